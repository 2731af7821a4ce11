package com.example.tiktok.screen.download.video.data

import com.example.tiktok.downloader.data.TikDownloadInfo

/** A row of the downloaded-videos list: a group header (downloading or downloaded) or one video. */
sealed class TikDownloadVideoItem {
    data class HeaderItem(@JvmField val downloading: Boolean) : TikDownloadVideoItem()

    data class VideoItem(@JvmField val info: TikDownloadInfo) : TikDownloadVideoItem()
}
