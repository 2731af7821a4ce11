package com.example.tiktok.activities

import android.os.Looper
import app.util.NotificationEvent
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.TikDownloadManagerImplTest
import com.example.tiktok.downloader.data.TikDownloadInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityViewModelTest : TikDownloadManagerImplTest() {
    @Test
    fun aFinishedDownloadAsksForTheRatingAndItsNotificationOpensTheVideo() {
        val model = MainActivityViewModel(manager)
        val rated = ArrayList<TikDownloadInfo>()
        val events = ArrayList<NotificationEvent?>()
        model.showRate.observeForever { rated.add(it) }
        model.notificationAction.observeForever { events.add(it) }

        val info = downloadPost1()
        AndroidHost.waitFor { shadowOf(Looper.getMainLooper()).idle(); rated.isNotEmpty() }
        model.setNotificationDownloadId(info.downloadId)
        AndroidHost.waitFor { shadowOf(Looper.getMainLooper()).idle(); events.isNotEmpty() }

        assertEquals("post1_no_watermark", rated.single().id)
        assertEquals("post1_no_watermark", (events.single() as NotificationEvent.MessageNotification).message)
    }
}
