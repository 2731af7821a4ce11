/*
 * Converts the share-audio screen's navigation arguments to and from a Bundle under the keys
 * audioId and autoPlay. fromBundle reads back what toBundle writes.
 */
package com.example.tiktok.screen.share.audio

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShareAudioFragmentArgs(
    val audioId: String,
    val autoPlay: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("audioId", this.audioId)
        result.putBoolean("autoPlay", this.autoPlay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareAudioFragmentArgs {
            // This sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = ShareAudioFragmentArgs::class.java.classLoader
            val __audioId : String?
            if (bundle.containsKey("audioId")) {
                __audioId = bundle.getString("audioId")
                if (__audioId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioId\" is missing and does not have an android:defaultValue")
            }
            val __autoPlay : Boolean
            // An absent autoPlay key becomes false, which matches the constructor default.
            if (bundle.containsKey("autoPlay")) {
                __autoPlay = bundle.getBoolean("autoPlay")
            } else {
                __autoPlay = false
            }
            return ShareAudioFragmentArgs(__audioId, __autoPlay)
        }
    }
}
