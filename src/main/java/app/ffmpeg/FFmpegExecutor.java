package app.ffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public final class FFmpegExecutor {
    /**
     * Source of execution ids; they start at 1, so a running execution never takes the negative
     * states a remove task uses.
     */
    public static final AtomicLong idCounter = new AtomicLong();

    private FFmpegExecutor() {
    }
}
