// Stand-in for an ad SDK's native-ad view holder (obfuscated v0.a_2): the root view and its slots.
package v0;

import android.view.View;
import android.widget.TextView;

public class a_2 {
    public View a;
    public AdChoicesSlot b;
    public MediaSlot c;
    public MediaSlot d;
    public TextView e;
    public TextView f;
    public TextView g;

    public interface AdChoicesSlot {
        void setAdChoicesView(View view);

        void setSponsoredLabel(String label);
    }

    public interface MediaSlot {
        void setMediaView(View view);
    }
}
