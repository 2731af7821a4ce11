package app.util;

/**
 * What a tap on a download notification asks the main screen to open: the downloads page, then
 * the music tab on an audio download or the video tab on a video one.
 */
public abstract class NotificationEvent {
    private NotificationEvent() {
    }

    /** A video download; message is the download's id, null when its file is gone. */
    public static final class MessageNotification extends NotificationEvent {
        public final String message;

        public MessageNotification(String message) {
            this.message = message;
        }
    }

    /** An audio download; audioPath is the download's id, null when its file is gone. */
    public static final class OpenAudioNotification extends NotificationEvent {
        public final String audioPath;

        public OpenAudioNotification(String audioPath) {
            this.audioPath = audioPath;
        }
    }
}
