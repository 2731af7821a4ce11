// Stand-in for an R8-outlined helper (obfuscated o3.a_2): a Bundle holding one string.
package o3;

import android.os.Bundle;

public final class a_2 {
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
