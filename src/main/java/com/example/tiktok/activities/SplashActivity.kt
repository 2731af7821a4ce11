/*
 * Shows a splash screen and then opens MainActivity, choosing its path from a stored first-launch
 * flag. On first launch it clears the flag and moves on after 2 seconds. On later launches it
 * loads a native ad when ads are enabled. A loaded ad view is shown with a 4-second skip countdown
 * that ends on the main screen, and a missing view goes straight there. A 10-second coroutine acts
 * as a fallback unless the countdown has been created, and onDestroy cancels the countdown.
 */
package com.example.tiktok.activities

import adconfig.AdConfig
import app.ads.ClickHandler
import ads.RemoteConfig
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.campaign.DispatchTask
import com.example.tiktok.databinding.ActivitySplashBinding
import com.tiktokdownloader.downloadnotwatermark.R
import preferences.AppPreferences
import common.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nativead.NativeAdLoader

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Stays null until an ad view is shown; a non-null value suppresses the 10-second fallback,
     * and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Triggers the class's static initialization.
        AppUtils.defaultItems

        // The default of true makes a missing key count as a first launch.
        if (!AppPreferences.sharedPreferences.getBoolean("IS_THE_FIRST_GO_TO_APP", true)) {
            // Not the first launch: load the ad, falling back to the main screen after 10 seconds.
            initAd()
            lifecycleScope.launch {
                delay(10000) // Wait for 10 seconds
                // Opens the main screen only if no ad countdown was started within the 10 seconds.
                if (timer == null) startMainActivity()
            }
        } else {
            // First launch: mark it as done and open the main screen after 2 seconds.
            lifecycleScope.launchWhenResumed {
                // The flag is written before the delay, so the next launch takes the ad path even
                // if this wait is cut short.
                AppPreferences.sharedPreferences.edit().putBoolean("IS_THE_FIRST_GO_TO_APP", false).apply()

                delay(2000)

                startMainActivity()
            }
        }
    }

    private fun initAd() {

        // Passed by reference as both the load listener and the click listener, so both paths end
        // here.
        fun onAdLoaded(adView: View?) {
            when {
                // Once the activity is destroyed, neither the ad is shown nor the main screen
                // started.
                isDestroyed -> return
                adView != null -> {
                    // Show the loaded ad view.
                    binding.nativeContainer.run {
                        removeAllViews()
                        addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                    // Plays the layout's motion transition once the ad view is in place.
                    binding.motionLayout.transitionToEnd()

                    startCountDown()
                }
                else -> {
                    // No ad view: go straight to the main screen.
                    startMainActivity()
                }
            }
        }

        // With ads disabled, the null ad view sends control straight to the main screen.
        if (AdConfig.instance.isEnabled) {
            val nativeAdLoader = NativeAdLoader(this)
            // The ad unit id comes from remote config under this key.
            nativeAdLoader.adUnitIds = listOf(RemoteConfig.getString("tikdown_native_splash_ad_unit"))
            nativeAdLoader.loadListener = DispatchTask(this, ::onAdLoaded)
            nativeAdLoader.clickListener = ClickHandler(::onAdLoaded)
            nativeAdLoader.adLoader.load()
        } else {
            onAdLoaded(null)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSkipClicked(v: View?) = startMainActivity()

    private fun startCountDown() {

        binding.shipButton.setOnClickListener(::onSkipClicked)

        val prefix = getString(R.string.skip)
        // Ticks about once a second for 4 seconds; integer division truncates, so 3999 ms left
        // shows as "(3)" after the skip text.
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.shipButton.text = String.format("%s (%d)", prefix, millisUntilFinished / 1000)
            }

            override fun onFinish() = startMainActivity()
        }.also { it.start() }
    }

    /**
     * Finishing removes the splash from the back stack.
     */
    private fun startMainActivity() {

        startActivity(Intent(this, MainActivity::class.java))

        finish()
    }

    override fun onDestroy() {

        // Cancelling keeps onFinish from opening the main screen after the splash is gone.
        timer?.cancel()

        super.onDestroy()
    }
}
