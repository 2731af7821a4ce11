// Stand-in for an obfuscated native-ad view binder interface.
package v0;

import android.view.View;

public interface c_2 {
    View a(a_2 views);
}
