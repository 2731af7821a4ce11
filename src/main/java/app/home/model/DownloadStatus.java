/*
 * Seven ordered statuses, each with a code equal to 16 raised to its ordinal.
 */
package app.home.model;

public enum DownloadStatus {
    IDLE(1),
    PENDING(16),
    STARTED(256),
    DOWNLOADING(4096),
    PAUSED(65536),
    ERROR(1048576),
    COMPLETED(16777216);
    
    public final int code;

    DownloadStatus(int i) {
        this.code = i;
    }
}
