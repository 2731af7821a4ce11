/*
 * Plays a list of download items in a full-screen, portrait, vertical pager. The view model is
 * built from the app's downloader and the "video_id" intent extra, and its LiveData drives the
 * screen. A null or empty list finishes the activity. Otherwise the tutorial overlay is updated,
 * the adapter gets the items, and the saved page is restored on a posted call that also registers
 * the page callback once. Page changes report their position to the view model and fade the
 * tutorial out. Back, from the system or the on-screen button, may first show an interstitial held
 * by the shared BackAdController. onCreate reschedules that controller's timeout runnable.
 */
package com.example.tiktok.activities

import adconfig.AdConfig
import app.ads.AdPreferences
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.ui.animation.AnimationUpdateListener as TutorialFadeUpdateListener
import backad.AdDismissCallback
import backad.BackAdController
import com.example.tiktok.BaseApplication
import com.example.tiktok.databinding.ActivityPlayerBinding
import com.example.tiktok.screen.player.adapter.PlayerViewPagerAdapter
import com.tiktokdownloader.downloadnotwatermark.R
import preferences.AppPreferences
import common.AppUtils
import java.lang.ref.WeakReference
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import session.AdSession
import app.insets.GoneOnAnimationEndListener
import app.insets.UiUtils
import app.insets.setVisibleIf

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding : ActivityPlayerBinding

    private val pagerAdapter: PlayerViewPagerAdapter by lazy { PlayerViewPagerAdapter(this) }

    private val activityViewModel: VideoPlayerActivityViewModel by viewModels {
        VideoPlayerActivityFactory(
            (application as BaseApplication).downloader,
            intent.getStringExtra("video_id").orEmpty()
        )
    }

    /**
     * Null until the first restore; the null check prevents duplicate registration, and onDestroy
     * unregisters it.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null

    override fun onBackPressed() {

        fun onDismiss() {
            finish()
        }

        val backAdController = BackAdController.instance
        val activity = backAdController.activityRef?.get()
        val interstitialAd = backAdController.interstitialAd
        // Drops the pending timeout runnable before deciding, whichever branch follows.
        backAdController.handler.removeCallbacks(backAdController.timeoutRunnable)
        // The activity comes from a weak reference and may already be cleared; the ad is shown on
        // that referenced activity, and the finish waits for the dismiss callback.
        if (activity != null && interstitialAd != null && interstitialAd.isLoaded() && AdConfig.instance.isEnabled) {
            interstitialAd.listener = AdDismissCallback(::onDismiss, backAdController)
            AdSession.isShowingFullScreenAd = true
            interstitialAd.show(activity)
        } else {
            onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)

        UiUtils.setFullScreen(this, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, the window never lays out into the display cutout area.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }

        initViewPager()
        observerData()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding.backImg.setOnClickListener(::onBackButtonClicked)

        val backAdController = BackAdController.instance

        if (AdConfig.instance.isEnabled) {

            // A WeakReference lets the shared controller point at this activity without keeping it
            // alive.
            backAdController.activityRef = WeakReference(this)

            val lastAdToFinishTime = AdPreferences.instance!!.sharedPreferences.getLong("last_time_show_video_player", 0)
            val intervalTime = System.currentTimeMillis() - lastAdToFinishTime
            // Waits out the rest of a 45-second window since the stored time; for example, 30000
            // ms ago gives 15000 ms, while over 45000 ms, or no stored time (0), gives 0.
            val timeoutForIgnoreReloadAd: Long = if (intervalTime > 45000) 0 else 45000 - intervalTime

            backAdController.handler.removeCallbacks(backAdController.timeoutRunnable)
            // Removing before posting leaves at most one pending run of the runnable.
            backAdController.handler.postDelayed(backAdController.timeoutRunnable, timeoutForIgnoreReloadAd)
        }
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = pagerAdapter
        }
    }

    private fun observerData() {
        // Observed with this activity as the lifecycle owner, so updates stop when it is
        // destroyed.
        activityViewModel.downloadItems.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                finish()
            } else {
                updateListData(list)
            }
        }
    }

    /**
     * Selects the view model's current item, then starts listening for page changes.
     */
    private fun restoreCurrentPage() {
        // False jumps to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(activityViewModel.getCurrentIndex(), false)
        registerOnPageChangeCallback()
    }

    private fun registerOnPageChangeCallback() {

        if (callback == null) {

            callback = object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Keeps the view model's current item in step with the visible page.
                    activityViewModel.updateCurrentId(position)

                    if (AppUtils.shouldShowTutorial()) {
                        binding.tutorialMotion.root.apply root@{
                            // Fades the tutorial over 250 ms, from 1 to 0, with both listeners
                            // attached to the tutorial root.
                            ValueAnimator.ofFloat(1f, 0f).apply {
                                duration = 250
                                addUpdateListener(TutorialFadeUpdateListener(this@root))
                                addListener(GoneOnAnimationEndListener(this@root))
                            }.also { it.start() }
                        }
                        AppPreferences.sharedPreferences.edit().putBoolean("IS_FIRST_TIME_OPEN_PLAYER", false).apply() // Marks the player tutorial as shown.
                    }
                }
            }.also { binding.viewPager.registerOnPageChangeCallback(it) }
        }
    }

    private var tutorialAnimator: ValueAnimator? = null

    private fun showTutorial(list: List<DownloadInfo>) {
        // A list with a single item never shows the tutorial.
        val shouldShow = AppUtils.shouldShowTutorial() && list.size > 1

        binding.tutorialMotion.root.setVisibleIf(shouldShow)

        if (shouldShow) {
            binding.tutorialMotion.root.isEnabled = false
            // The tutorial animation loops from 0 to 1 every 1500 ms; a list update starts it again,
            // and the screen's end stops it.
            tutorialAnimator?.cancel()
            tutorialAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                // Each frame feeds the animated value into the tutorial's progress through
                // updateTutorialProgress.
                addUpdateListener(::updateTutorialProgress)
                repeatCount = ValueAnimator.INFINITE
            }.also { it.start() }
        }
    }

    private fun updateListData(downloadItems: List<DownloadInfo>) {
        showTutorial(downloadItems)

        pagerAdapter.updateItems(downloadItems)

        // Posting runs the restore on a later turn of the main thread, after this adapter update
        // returns.
        binding.viewPager.post(::restoreCurrentPage)
    }

    override fun onDestroy() {

        super.onDestroy()

        // Remove the page change callback.
        callback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        // The animator repeats forever, so it is cancelled here.
        tutorialAnimator?.cancel()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackButtonClicked(v: View) {
        // The on-screen button goes through the same back-ad logic as the system back.
        onBackPressed()
    }

    private fun updateTutorialProgress(animator: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat.
        binding.tutorialMotion.root.progress = animator.animatedValue as Float
    }
}
