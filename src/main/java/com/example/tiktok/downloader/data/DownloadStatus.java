/*
 * The eight states a download can report, from IDLE to COMPLETED.
 */
package com.example.tiktok.downloader.data;

public enum DownloadStatus {
    IDLE,
    PENDING,
    STARTED,
    CONNECTED,
    PROGRESS,
    PAUSED,
    ERROR,
    COMPLETED
}
