package com.example.tiktok.screen.download.audio.data

import com.example.tiktok.downloader.data.TikDownloadInfo

/** A row of the downloaded-music list: a group header (downloading or downloaded) or one track. */
sealed class TikDownloadAudioItem {
    data class HeaderItem(@JvmField val isDownloading: Boolean) : TikDownloadAudioItem()

    data class AudioItem(@JvmField val info: TikDownloadInfo) : TikDownloadAudioItem()
}
