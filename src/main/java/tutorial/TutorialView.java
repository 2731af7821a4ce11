/*
 * Collapses or opens the tutorial body by its height and swaps the toggle icon to match; expand()
 * only reads the expanded field, so callers set it first.
 */
package tutorial;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.tiktokdownloader.downloadnotwatermark.R;

/** The home tutorial's body and its expand icon: expand() shows the state that expanded names. */
public final class TutorialView {
    public final View body;
    public final AppCompatImageView icon;
    public boolean expanded;

    public TutorialView(View body, AppCompatImageView icon, boolean expanded) {
        this.body = body;
        this.icon = icon;
        this.expanded = expanded;
    }

    public void expand() {
        // Height 0 hides the body while it stays visible; its layout params must already exist, or
        // this throws.
        body.getLayoutParams().height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        body.requestLayout();
        icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(),
                expanded ? R.drawable.home_narrow_icon : R.drawable.home_expand_icon));
    }
}
