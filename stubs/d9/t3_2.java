// Stand-in for Play services' content-provider flag source (obfuscated d9.t3_2): resolver, URI and projection.
package d9;

import android.content.ContentResolver;
import android.net.Uri;

public class t3_2 {
    public static final String[] z = {"key", "value"};
    public final ContentResolver s;
    public final Uri t;

    public t3_2(ContentResolver resolver, Uri uri) {
        this.s = resolver;
        this.t = uri;
    }
}
