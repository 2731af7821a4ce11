/*
 * Exercises the audio share sheet under Robolectric with store, launch, sheet, waitFor and the
 * other helpers inherited from DownloadsScreenTest. open stores a download with its logo, gives
 * the shadow media player a two-second length for that file, navigates to the sheet and waits
 * until its view model holds the track path. The tests cover play and pause with the progress
 * ring; copying, sharing and deleting the track; and setting it as the ringtone with and without
 * the write-settings permission.
 */
package com.example.tiktok.screen.share.audio

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.widget.ImageView
import app.helpers.navigateToShareAudio
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.screen.download.DownloadsScreenTest
import com.example.tiktok.ui.audio.CircleProgressView
import com.tiktokdownloader.downloadnotwatermark.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

class ShareAudioFragmentTest : DownloadsScreenTest() {
    private lateinit var song: TikDownloadInfo

    /** The sheet on a video with its logo, opened as the home card's share and play-audio open it. */
    private fun open(autoPlay: Boolean): ShareAudioFragment {
        song = store("post1_watermark", hasLogo = true)
        // MediaInfo(2000, 0) gives the file a 2000 ms length with no preparation delay, and that
        // length becomes the ring's maximum asserted below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        launch()
        host.navController.navigateToShareAudio(song.id, autoPlay)
        // The model is fetched with the sheet as its owner; a non-empty path means the download
        // record has loaded into it.
        waitFor { sheet<ShareAudioFragment>()?.view != null && ViewModelProvider(sheet<ShareAudioFragment>()!!)[ShareAudioViewModel::class.java].path.isNotEmpty() }
        return sheet()!!
    }

    /**
     * Compares the resource id the controller icon was created from, which is how Robolectric
     * shows which drawable is on screen.
     */
    private fun shows(sheet: ShareAudioFragment, icon: Int) =
        shadowOf(sheet.requireView().requireViewById<ImageView>(R.id.controller_iv).drawable).createdFromResId == icon

    @Test
    fun playAndPauseTheTrackWithItsProgress() {
        val sheet = open(autoPlay = true)
        val progress = sheet.requireView().requireViewById<CircleProgressView>(R.id.progress)

        // autoPlay starts the track, so the ring's sweep grows without any click.
        waitFor { progress.sweepAngle > 0 }
        assertEquals(2000, progress.maxProgress)
        assertTrue(shows(sheet, R.drawable.player_pause_icon))
        sheet.requireView().requireViewById<View>(R.id.controller_iv).performClick()
        // Lets anything posted before the pause run first; the sweep read next must then stay the
        // same over a further 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val paused = progress.sweepAngle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(paused, progress.sweepAngle)
        assertTrue(shows(sheet, R.drawable.player_play_icon))
    }

    @Test
    fun copyShareAndDeleteTheTrack() {
        val sheet = open(autoPlay = false)

        sheet.requireView().requireViewById<View>(R.id.copy_btn).performClick()
        assertEquals(song.caption, clipboardText(app))
        sheet.requireView().requireViewById<View>(R.id.share_btn).performClick()
        // Sharing goes through a chooser, so the actual send intent sits in its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", share.type)
        // The stream URI ends in the stored file's name.
        assertEquals("post1_watermark.mp4", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)

        sheet.requireView().requireViewById<View>(R.id.delete_btn).performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.do_you_want_to_delete_this_audio), shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming must both close the sheet and remove the download record.
        waitFor { sheet<ShareAudioFragment>() == null && runBlocking { app.downloader.getMediaByUrl(song.id) } == null }
    }

    @Test
    fun setAsRingtoneWithWriteSettingsMakesTheTrackTheDefault() {
        // WRITE_SETTINGS is allowed through app ops, so setting the ringtone goes ahead without
        // asking.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Robolectric's fake MediaStore refuses _data as Android 10 does; without it the resolver records the insert.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        val sheet = open(autoPlay = false)

        sheet.requireView().requireViewById<View>(R.id.set_btn).performClick()

        assertEquals(app.getString(R.string.set_ringtone_success), ShadowToast.getTextOfLatestToast())
        // A non-null default ringtone URI shows the track was written as the system default.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun setAsRingtoneAsksForWriteSettingsAndGoesOnOnceGranted() {
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // MODE_ERRORED makes the sheet ask for the permission first.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        val sheet = open(autoPlay = false)

        sheet.requireView().requireViewById<View>(R.id.set_btn).performClick()
        // The ok button of the explanation dialog leads to the system write-settings screen.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ok).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The user grants it on the settings screen and comes back.
        screen.pause().stop()
        // Granting between the stop and the restart lets the sheet find the permission once it is
        // back in front and finish setting the ringtone.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        screen.start().resume()

        assertEquals(app.getString(R.string.set_ringtone_success), ShadowToast.getTextOfLatestToast())
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }
}
