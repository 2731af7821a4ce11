package o3

import android.os.Bundle

object BundleUtils {
    /** A Bundle of one event parameter. */
    @JvmStatic
    fun bundleOf(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
