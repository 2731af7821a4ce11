/*
 * Carries the single required "url" navigation argument into and out of a Bundle.
 */
package com.example.tiktok.screen.popup

import android.os.Bundle
import androidx.navigation.NavArgs

data class PopupCatcherFragmentArgs(
    val url: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PopupCatcherFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its contents.
            bundle.classLoader = PopupCatcherFragmentArgs::class.java.classLoader
            return PopupCatcherFragmentArgs(
                bundle.containsKey("url").let {
                    if (it) bundle.getString("url")
                        ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                    else throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same "url" key that fromBundle reads, so the two round-trip.
        result.putString("url", this.url)
        return result
    }
}
