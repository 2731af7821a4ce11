package app.util

import com.example.tiktok.downloader.data.TikDownloadInfo

// A download's progress, as the Kotlin screens call it, on DownloadHelper.

fun TikDownloadInfo.getTotalProgress(): Int = DownloadHelper.getTotalProgress(this)
