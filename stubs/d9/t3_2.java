// Stand-in for an obfuscated Google Play services flag-provider query (resolver, uri, columns).
package d9;

import android.content.ContentResolver;
import android.net.Uri;

public class t3_2 {
    public static String[] z = {"key", "value"};
    public ContentResolver s;
    public Uri t;
}
