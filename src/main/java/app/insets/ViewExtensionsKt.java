/*
 * Data-binding adapters and helpers for views: visibility switches driven by booleans or by
 * whether a status is in a set of allowed statuses, Glide image loading from a URL, and padding
 * that follows system window insets. For insets, setWindowInsetsListener captures the view's
 * starting padding, margins and height and hands them to a WindowInsetsListener. On each dispatch
 * that listener passes them to a five-argument block such as SystemWindowInsetsPadding, which
 * rebuilds the padding from those captured values rather than from the current padding.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.example.tiktok.downloader.data.DownloadStatus;
import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import player.PlayerState;

public final class ViewExtensionsKt {
    /**
     * Because the method takes both sets, data binding passes the old values first and the new
     * ones after; with requireAll false, any one of the four attributes triggers it, and unset
     * ones arrive as false.
     */
    @BindingAdapter(requireAll = false, value = {"paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets", "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets"})
    public static final void setSystemWindowInsetsPadding(View view, boolean oldPaddingLeftSystemWindowInsets, boolean oldPaddingTopSystemWindowInsets, boolean oldPaddingRightSystemWindowInsets, boolean oldPaddingBottomSystemWindowInsets, final boolean newPaddingLeftSystemWindowInsets, final boolean newPaddingTopSystemWindowInsets, final boolean newPaddingRightSystemWindowInsets, final boolean newPaddingBottomSystemWindowInsets) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // When no flag changed, the listener already installed stays in place and nothing is
        // registered again.
        if (oldPaddingLeftSystemWindowInsets == newPaddingLeftSystemWindowInsets && oldPaddingTopSystemWindowInsets == newPaddingTopSystemWindowInsets && oldPaddingRightSystemWindowInsets == newPaddingRightSystemWindowInsets && oldPaddingBottomSystemWindowInsets == newPaddingBottomSystemWindowInsets) {
            return;
        }
        // Adds the selected system window insets to the view's initial padding
        final class SystemWindowInsetsPadding extends Lambda implements Function5 {
            SystemWindowInsetsPadding() {
                super(5);
            }

            @Override
            public Object invoke(Object view2, Object windowInsetsCompat, Object padding, Object margins, Object height) {
                View v = (View) view2;
                WindowInsetsCompat insets = (WindowInsetsCompat) windowInsetsCompat;
                ViewPadding initialPadding = (ViewPadding) padding;
                // Padding is the captured initial padding plus the chosen insets, so repeated
                // dispatches do not pile up: an initial left of 16 and a left inset of 24 give 40
                // on every dispatch with the left flag set, and 16 with it cleared.
                v.setPadding(initialPadding.left + (newPaddingLeftSystemWindowInsets ? insets.getSystemWindowInsetLeft() : 0), initialPadding.top + (newPaddingTopSystemWindowInsets ? insets.getSystemWindowInsetTop() : 0), initialPadding.right + (newPaddingRightSystemWindowInsets ? insets.getSystemWindowInsetRight() : 0), initialPadding.bottom + (newPaddingBottomSystemWindowInsets ? insets.getSystemWindowInsetBottom() : 0));
                return Unit.INSTANCE;
            }
        }
        // ViewCompat keeps one insets listener per view, so this replaces any earlier one,
        // including one built for a previous set of flags.
        setWindowInsetsListener(view, new SystemWindowInsetsPadding());
    }

    /**
     * A null URL leaves the ImageView as it is, still showing whatever it showed before; otherwise
     * Glide shows the placeholder color until the image loads.
     */
    @BindingAdapter("imageUrl")
    public static final void loadImage(ImageView imageView, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (imageUrl != null) {
            Glide.with(imageView.getContext()).load(imageUrl).placeholder(R.color.placeholder).into(imageView);
        }
    }

    /**
     * contains compares with equals, so a null status matches only a null entry in validStatus;
     * unlike the binding adapters, these vararg helpers do no null check on view.
     */
    public static final void setInvisibleIfNotIn(View view, PlayerState status, PlayerState... validStatus) {
        // INVISIBLE, so a hidden view still takes its space in the layout.
        view.setVisibility(ArraysKt.contains(validStatus, status) ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("goneIf")
    public static final void setGoneIf(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE, so a hidden view gives up its space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Mirror of goneIf: false gives GONE, so the hidden view also gives up its space.
     */
    @BindingAdapter("visibleIf")
    public static final void setVisibleIf(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same membership test as setInvisibleIfNotIn, but a status that is not listed gives GONE, so
     * the view gives up its space.
     */
    public static final void setVisibleIfIn(View view, PlayerState status, PlayerState... validStatus) {
        view.setVisibility(ArraysKt.contains(validStatus, status) ? View.VISIBLE : View.GONE);
    }

    public static final void setVisibleIfStatusIn(View view, DownloadStatus status, DownloadStatus... validStatus) {
        view.setVisibility(ArraysKt.contains(validStatus, status) ? View.GONE : View.VISIBLE);
    }

    // Bit 4 of the mask marks noPosition as not given
    public static void setStatusVisibility$default(View view, DownloadStatus status, DownloadStatus[] validStatus, boolean noPosition, int mask) {
        // With mask 4, the caller's noPosition is ignored and false is used, so a status outside
        // validStatus gives GONE; with mask 0, the passed value stands.
        if ((mask & 4) != 0) {
            noPosition = false;
        }
        setStatusVisibility(view, status, validStatus, noPosition);
    }

    /**
     * Example: a status in validStatus gives VISIBLE; otherwise noPosition true gives INVISIBLE,
     * keeping the slot, and noPosition false gives GONE.
     */
    public static final void setStatusVisibility(View view, DownloadStatus status, DownloadStatus[] validStatus, boolean noPosition) {
        int visibility;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(validStatus, "validStatus");
        if (ArraysKt.contains(validStatus, status)) {
            visibility = View.VISIBLE;
        } else {
            visibility = noPosition ? View.INVISIBLE : View.GONE;
        }
        view.setVisibility(visibility);
    }

    public static final void setWindowInsetsListener(View view, Function5<? super View, ? super WindowInsetsCompat, ? super ViewPadding, ? super ViewMargins, ? super Integer, Unit> block) {
        // Captured once, at registration, so the block always starts from the padding the view had
        // before any insets were applied.
        ViewPadding initialPadding = new ViewPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Layout params that are not MarginLayoutParams give all-zero margins.
        ViewMargins initialMargins = marginLayoutParams == null ? new ViewMargins(0, 0, 0, 0) : new ViewMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        // The height is the layout-params value, so it may be MATCH_PARENT or WRAP_CONTENT rather
        // than a size in pixels.
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsListener(block, initialPadding, initialMargins, view.getLayoutParams().height));
        // Below KITKAT_WATCH (API 20), the listener is set but no insets request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            return;
        }
        // A detached view has no window to dispatch insets from, so the request waits for
        // InsetsRequestOnAttachListener to fire at attach time.
        if (!view.isAttachedToWindow()) {
            view.addOnAttachStateChangeListener(new InsetsRequestOnAttachListener());
        } else {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
