// Stand-in for an ad SDK's native-ad view binder (obfuscated v0.c_2).
package v0;

import android.view.View;

public interface c_2 {
    View a(a_2 holder);
}
