/*
 * Exposes the repository's file paths as LiveData for an image preview and tracks which path is
 * selected, so that path's position in the loaded list can be observed.
 */
package com.example.tiktok.screen.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.files.FileOperations

class ImagePreviewViewModel(
    private val currentPath: String,
    private val imageRepository: FileOperations
) : ViewModel() {
    /**
     * This starts at the opening path. It falls back to that path when a position has no loaded
     * list.
     */
    private var currentPathSelected = currentPath

    val listData: LiveData<List<String>> = imageRepository.loadFiles().asLiveData(viewModelScope.coroutineContext)

    fun getFilePathImage(index: Int): String? {
        return listData.value?.get(index)
    }

    fun updateCurrentPath(position: Int) {
        getFilePathImage(position)?.let {
            currentPathSelected = it
        } ?: run {
            currentPathSelected = currentPath
        }
    }

    /**
     * This is recomputed only when listData emits, using whichever path is selected at that
     * moment. It gives -1 when that path is not in the list.
     */
    val index = listData.map {
        it.indexOfFirst { path ->
            path == currentPathSelected
        }
    }

    /**
     * This does nothing until the list has loaded.
     */
    fun deleteImage(activity: ComponentActivity, position: Int) {
        getFilePathImage(position)?.let {
            imageRepository.showPicker(activity, it)
        }
    }
}
