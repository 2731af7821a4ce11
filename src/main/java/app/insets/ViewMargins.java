package app.insets;

/**
 * A view's margins on each side, in pixels, as setWindowInsetsListener captured them.
 */
public final class ViewMargins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
