package com.example.tiktok.screen.home.model

import app.home.model.DownloadStatus
import app.home.model.HomeItem
import app.home.model.HomeItemsKt

// The home rows' status and progress, as the Kotlin screens call them, on the helpers of app.home.model.

fun HomeItem.AudioItem.getAudioStatus(): DownloadStatus = HomeItemsKt.getAudioStatus(this)

fun HomeItem.VideoItem.toCacheKey(): String = HomeItemsKt.getCacheKey(this)

fun HomeItem.VideoItem.getNoWatermarkProgress(): Int = HomeItemsKt.getNoWatermarkProgress(this)

fun HomeItem.VideoItem.getNoWatermarkStatus(): DownloadStatus = HomeItemsKt.getNoWatermarkStatus(this)

fun HomeItem.VideoItem.getCoverStatus(): DownloadStatus = HomeItemsKt.getCoverStatus(this)

fun HomeItem.VideoItem.getWatermarkProgress(): Int = HomeItemsKt.getWatermarkProgress(this)

fun HomeItem.VideoItem.getWatermarkStatus(): DownloadStatus = HomeItemsKt.getWatermarkStatus(this)
