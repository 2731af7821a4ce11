/*
 * Exposes the file list from loadFiles as LiveData, collected in viewModelScope's coroutine
 * context, and derives an empty flag from each emitted list.
 */
package com.example.tiktok.screen.download.image

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.files.FileOperations

class ImageViewModel(private val imageRepository: FileOperations) : ViewModel() {
    val listItem: LiveData<List<String>> = imageRepository.loadFiles().asLiveData(
        context = viewModelScope.coroutineContext
    )

    /**
     * ImageListFunction maps a null or zero-length list to true and any other list to false.
     */
    val empty: LiveData<Boolean> = this.listItem.map(ImageListFunction()::apply)
}

private class ImageListFunction : Function<List<String>, Boolean> {
    override fun apply(input: List<String>?): Boolean {
        return input == null || input.isEmpty()
    }

}
