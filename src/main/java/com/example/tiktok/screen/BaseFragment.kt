package com.example.tiktok.screen

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    var enableBackPressed = false
        set(value) {
            // The callback is created in onCreate, so setting this earlier throws.
            callback.isEnabled = value
            field = value
        }

    private lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops it when the fragment is destroyed.
        callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@BaseFragment.onBackPressed()
        }
        // Back presses go to the activity until a subclass turns this on.
        enableBackPressed = false
    }

    open fun onBackPressed() = Unit
}
