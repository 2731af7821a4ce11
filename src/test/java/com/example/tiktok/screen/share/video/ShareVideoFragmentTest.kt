/*
 * Exercises the video detail sheet for a finished no-watermark download, using the store and
 * screen helpers inherited from DownloadsScreenTest. open stores the download, navigates to the
 * sheet by its id and waits for its model to hold the video path. click presses a button, idles,
 * and returns the next activity the host started, or null. The tests check the intents sent by the
 * cover, repost, share and live-wallpaper buttons, copying the caption, and deleting the download
 * after confirmation.
 */
package com.example.tiktok.screen.share.video

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.helpers.navigateToVideoDetail
import app.insets.UiUtils
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.screen.download.DownloadsScreenTest
import com.tiktokdownloader.downloadnotwatermark.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import wallpaper.VideoWallpaperService

class ShareVideoFragmentTest : DownloadsScreenTest() {
    private lateinit var video: TikDownloadInfo

    /** The sheet on a finished download, opened as the list's long-press opens it. */
    private fun open(): ShareVideoFragment {
        video = store("post1_no_watermark")
        launch()
        navigateToVideoDetail(host.navController, video.id)
        // Loaded once the sheet's model has the download (the model exists with the sheet's view).
        waitFor { sheet<ShareVideoFragment>()?.view != null && ViewModelProvider(sheet<ShareVideoFragment>()!!)[ShareVideoViewModel::class.java].videoPath.isNotEmpty() }
        return sheet()!!
    }

    /**
     * Returns null when the click started no activity, as with the copy button.
     */
    private fun click(sheet: ShareVideoFragment, id: Int): Intent? {
        sheet.requireView().requireViewById<View>(id).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theCoverOpensThePlayerAndRepostHandsTheFileToTheInstalledTikTok() {
        val tiktok = UiUtils.tiktokPackages.first()
        // Registers the first package in UiUtils.tiktokPackages as installed, with matching
        // application info, so repost finds a target.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = tiktok; applicationInfo = ApplicationInfo().apply { packageName = tiktok } })
        val sheet = open()

        val player = click(sheet, R.id.card_video_img)!!
        // The player is named by class and gets the download id as its video_id extra.
        assertEquals("com.example.tiktok.activities.VideoPlayerActivity", player.component!!.className)
        assertEquals(video.id, player.getStringExtra("video_id"))
        val repost = click(sheet, R.id.re_post_btn)!!
        assertEquals(Intent.ACTION_SEND, repost.action)
        // Repost sends straight to that package instead of through a chooser.
        assertEquals(tiktok, repost.`package`)
        assertEquals("post1_no_watermark.mp4", repost.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun shareCopyAndLiveWallpaperTakeTheFileAndCaption() {
        val sheet = open()

        val share = click(sheet, R.id.share_btn)!!
        // Share wraps the send intent in a chooser; the stream is read from the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("post1_no_watermark.mp4", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // Copy starts no activity, so its result is ignored and the clipboard is checked instead.
        click(sheet, R.id.coppy_text_btn)
        assertEquals(video.caption, clipboardText(app))
        val wallpaper = click(sheet, R.id.set_live_wallpaper_btn)!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.action)
        // The live wallpaper picker is aimed at the app's own VideoWallpaperService.
        assertEquals(ComponentName(app, VideoWallpaperService::class.java), wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun deleteAsksThenRemovesTheDownloadAndClosesTheSheet() {
        val sheet = open()

        click(sheet, R.id.delete_btn)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.do_you_want_to_delete_this_video), shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The sheet closing and the record's removal are awaited separately, and the final assert
        // checks the removal once more.
        waitFor { sheet<ShareVideoFragment>() == null }
        waitFor { runBlocking { app.downloader.getMediaByUrl(video.id) } == null }
        assertNull(runBlocking { app.downloader.getMediaByUrl(video.id) })
    }
}
