// Stand-in for an obfuscated native-ad view holder: the views a binder fills.
package v0;

import android.view.View;
import android.widget.TextView;

public class a_2 {
    public View a;
    public Header b;
    public MediaSlot c;
    public MediaSlot d;
    public TextView e;
    public TextView f;
    public TextView g;

    public interface Header {
        void setAdChoicesView(View view);

        void setSponsoredLabel(String label);
    }

    public interface MediaSlot {
        void setMediaView(View view);
    }
}
