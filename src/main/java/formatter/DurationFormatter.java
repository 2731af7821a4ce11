package formatter;

import android.widget.TextView;

import java.util.Locale;

/** Shows a post's length, given in seconds, as minutes and seconds ("1:05"). */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static void format(TextView view, long seconds) {
        view.setText(String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60));
    }
}
