package preferences;

import android.Manifest;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The auto-download setting: a caught link starts its download at once while it is on. */
public final class AutoDownloadPreferences {
    /**
     * What saving to the public folders needs. From Android 10 the app saves through MediaStore and
     * needs none.
     */
    public static final List<String> permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? Collections.unmodifiableList(Arrays.asList(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            : Collections.<String>emptyList();

    private AutoDownloadPreferences() {
    }

    public static boolean isAutoDownloadEnabled() {
        return AppPreferences.sharedPreferences.getBoolean("AUTO_DOWNLOAD", false);
    }
}
