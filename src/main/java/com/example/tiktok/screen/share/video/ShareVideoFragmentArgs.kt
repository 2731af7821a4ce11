/*
 * Carries the single required videoId navigation argument. It is written into a Bundle under the
 * "videoId" key and read back with checks.
 */
package com.example.tiktok.screen.share.video

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShareVideoFragmentArgs(
    val videoId: String
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("videoId", this.videoId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareVideoFragmentArgs {
            bundle.classLoader = ShareVideoFragmentArgs::class.java.classLoader
            val videoId: String
            // A missing key and a key holding null both throw IllegalArgumentException, so a built
            // object always has a non-null videoId.
            if (bundle.containsKey("videoId")) {
                videoId = bundle.getString("videoId")
                    ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            return ShareVideoFragmentArgs(videoId)
        }
    }
}
