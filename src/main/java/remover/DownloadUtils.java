package remover;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    /**
     * The file ffmpeg writes the cleaned video to, beside the task's output, before it is renamed
     * to the output.
     */
    public static String tempPath(TikRemoveTask task) {
        return task.output + ".temp.mp4";
    }

    /**
     * The removal's progress, 0 to 100, from the time ffmpeg reached and the video's duration.
     */
    public static int progressPercent(TikRemoveTask task) {
        if (task.duration <= 0L || task.time <= 0) {
            return 0;
        }
        return (int) Math.min(100L, task.time * 100L / task.duration);
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
