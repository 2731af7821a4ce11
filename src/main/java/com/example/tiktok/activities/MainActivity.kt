/*
 * Hosts the main screen: it applies the stored night mode, inflates the layout, sends share
 * intents, notification taps and clipboard text to MainActivityViewModel, and sets up the trigger,
 * interstitial, back-press and exit ads from remote config. URLs reach the view model through
 * shareOrClipboardUrl, and a notification tap becomes a lookup by download id. hasUrlFromIntent
 * links the share path to the clipboard path, so the first new clipboard string caught after a
 * share is dropped instead of being sent. After ad setup, the view model's showRate stream is
 * observed. Back presses go to the registered callbacks before the exit dialog or finish.
 */
package com.example.tiktok.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import app.ads.AdPreferences
import app.ads.Analytics
import app.ads.MultiModeDialog
import app.ads.RemoteConfigInit
import app.insets.UiUtils
import adtype.AdUnitType
import ads.BackPressAd
import ads.ExitAd
import ads.NoWatermarkInterstitialAd
import ads.OtherInterstitialAd
import ads.TriggerAd
import com.example.tiktok.BaseApplication
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.util.ScreenObserver
import com.example.tiktok.databinding.ActivityMainBinding
import com.tiktokdownloader.downloadnotwatermark.R
import preferences.AppPreferences
import interstitial.InterstitialAd
import triggertype.TriggerAdHelper
import java.lang.ref.WeakReference
import adsdk.AdSdk
import org.json.JSONObject
import adunit.AdUnit
import adunit.BitmapUtils
import settings.DisclaimerDialog
import adstyle.AdStyle
import trigger.TriggerAdConfig

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var backPressed: BackPressAd
    /**
     * Set by a share intent and cleared by the next clipboard string that passes the catcher; that
     * string is cached but not sent to the view model.
     */
    private var hasUrlFromIntent = false

    /**
     * adEnabled stays true only while the stored rate-in-version value is below RATE_VERSION, and
     * a missing key reads as 0. BackPressAd is always created, so onBackPressed can use it, but
     * every other ad holder is filled only when AdSdk.isEnabled and keeps just a WeakReference to
     * this activity.
     */
    private fun initAd() {
        val adPreferences = AdPreferences.instance!!
        val sharedPref = adPreferences.sharedPreferences
        adPreferences.adEnabled = sharedPref.getInt(Analytics.KEY_RATE_IN_VERSION, 0) < Analytics.RATE_VERSION
        backPressed = BackPressAd(this)
        if (AdSdk.isEnabled) {
            TriggerAd.activityRef = WeakReference(this@MainActivity)
            val config = TriggerAdConfig(this)
            // Each key in this JSON must match an AdUnitType key, ignoring case, and maps to an
            // object that is parsed into that type's ad units; unknown keys are skipped.
            val unitJson =
                RemoteConfigInit.getConfigValue("tikdown_trigger_ad_unit")
            val units = HashMap<AdUnitType, List<AdUnit>>()
            try {
                val json = JSONObject(unitJson)
                val it: Iterator<String> = json.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    var adUnitType: AdUnitType? = null
                    for (type in AdUnitType.values()) {
                        if (type.key.equals(key, ignoreCase = true)) {
                            adUnitType = type
                            break
                        }
                    }
                    if (adUnitType != null) {
                        val adUnitsJson = json.getJSONObject(key)
                        units[adUnitType] = BitmapUtils.parseAdUnits(adUnitsJson)
                    }
                }
            } catch (ignored: Exception) {
            }
            // units holds whatever types were parsed before any exception, so unreadable JSON
            // leaves it partly filled or empty.
            config.adUnits = units
            val showTypeKey = RemoteConfigInit.getConfigValue("tikdown_trigger_show_type")
            // Used when no trigger type matches the configured key
            var showType = 4
            // The show type is the first trigger type whose triggerKey equals the remote value
            // exactly; unlike the ad unit keys above, this match is case-sensitive.
            for (type in TriggerAdHelper.triggerAdTypeValues()) {
                if (TriggerAdHelper.triggerKey(type) == showTypeKey) {
                    showType = type
                    break
                }
            }
            config.showType = showType
            val style = AdStyle()
            style.statusBarColor = R.color.ad_matrix_app_wall_default_status_bar_color
            style.title = R.string.ad_matrix_market
            config.style = style
            TriggerAd.config = config
        }
        if (AdSdk.isEnabled) {
            OtherInterstitialAd.activityRef = WeakReference(this@MainActivity)
            // Both interstitials load at once with isAutoShow set and are then stored on their
            // static holders; they differ only in the remote config key for their unit.
            val otherInterstitialAd = InterstitialAd(this)
            val unit =
                BitmapUtils.parseAdUnit(RemoteConfigInit.getConfigValue("tikdown_interstitial_download_other_ad_unit"))
            otherInterstitialAd.adUnit = unit
            otherInterstitialAd.isAutoShow = true
            otherInterstitialAd.loader.load()
            OtherInterstitialAd.interstitial = otherInterstitialAd
        }
        if (AdSdk.isEnabled) {
            NoWatermarkInterstitialAd.activityRef = WeakReference(this@MainActivity)
            val noWatermarkInterstitialAd = InterstitialAd(this)
            val unit =
                BitmapUtils.parseAdUnit(RemoteConfigInit.getConfigValue("tikdown_interstitial_download_no_watermark_ad_unit"))
            noWatermarkInterstitialAd.adUnit = unit
            noWatermarkInterstitialAd.isAutoShow = true
            noWatermarkInterstitialAd.loader.load()
            NoWatermarkInterstitialAd.interstitial = noWatermarkInterstitialAd
        }
        if (AdSdk.isEnabled) {
            ExitAd.activityRef = WeakReference(this@MainActivity)
        }
    }

    /**
     * True only on a fresh creation: there is no saved state, and the activity was not reopened
     * from recents. Reopening from recents redelivers the old intent with
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY set, so the masked value is nonzero and the old share is
     * not processed again.
     */
    private fun isFirstLaunch(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState == null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
    }

    /**
     * The factory passes the application's downloader into the view model, and viewModels keeps
     * the same instance across configuration changes.
     */
    private val activityViewModel by viewModels<MainActivityViewModel> {
        MainViewModelFactory(BaseApplication.Companion.instance.downloader)
    }

    /**
     * Holds strings the catcher has already accepted, so each one is acted on at most once per
     * activity instance; the list is not saved, so a recreated activity starts with it empty.
     */
    private val cacheAutoUrl: MutableList<String> = ArrayList()

    /**
     * Catch clipboard with a check cache string
     */
    private fun catchWithClipboard(string: String) {
        // If the same link is copied twice, the second focus gain finds it here and does nothing.
        // A string that shouldCatch rejects is not cached, so it is checked again on every focus
        // gain.
        if (!cacheAutoUrl.contains(string)) {
            if ((application as BaseApplication)
                    .catcher.shouldCatch(string)
            ) {
                cacheAutoUrl.add(string)

                if (hasUrlFromIntent) {
                    hasUrlFromIntent = false
                } else {
                    activityViewModel.shareOrClipboardUrl(string)
                }
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored DARK_MODE flag, off by default, picks the mode, and it is set before the
        // layout is inflated.
        val mode = if (AppPreferences.sharedPreferences.getBoolean(
                "DARK_MODE",
                false
            )
        ) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(mode)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        UiUtils.setEdgeToEdge(this, true)

        // Start Activity - not start from Activity History
        if (isFirstLaunch(savedInstanceState)) {
            handleIntent(intent)
        }

        // The disclaimer shows on every creation until IS_AGREE_DISCLAIMER is stored as true.
        if (!AppPreferences.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false)) {
            DisclaimerDialog(this, true).show()
        }

        initAd()
        observerRate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Both handlers run on every intent, and each returns without effect when the intent is not
     * its kind.
     */
    private fun handleIntent(intent: Intent) {
        handleShareIntent(intent)
        handleNotificationAction(intent)
    }

    private fun handleNotificationAction(intent: Intent) {
        val action = intent.action

        if ("notification_action" != action) {
            return
        }

        // A missing extra is passed on as id 0.
        val notificationId = intent.getIntExtra("extra_notification_id", 0)
        activityViewModel.setNotificationDownloadId(notificationId)
    }

    private fun handleShareIntent(intent: Intent) {
        val type = intent.type

        // Only ACTION_SEND with a type of exactly text/plain and a non-null EXTRA_TEXT is used;
        // the whole text is passed on unchanged as the URL.
        if (intent.action == Intent.ACTION_SEND && type != null) {
            if ("text/plain" == type) {
                val url = intent.getStringExtra(Intent.EXTRA_TEXT)

                if (url != null) {
                    hasUrlFromIntent = true
                    activityViewModel.shareOrClipboardUrl(url)
                }
            }
        }
    }

    /** True while the pages' back callback (MainFragment) has the press. */
    private var dispatchingBack = false

    override fun onBackPressed() {
        // The pages take the press first; on the home page MainFragment hands it back here.
        if (!dispatchingBack && onBackPressedDispatcher.hasEnabledCallbacks()) {
            // The flag guards against re-entry. If a callback hands the press back to
            // onBackPressed, the second call skips the dispatcher and falls through to the exit
            // dialog instead of looping.
            dispatchingBack = true
            onBackPressedDispatcher.onBackPressed()
            dispatchingBack = false
            return
        }
        val dialog = backPressed.dialog
        // The exit dialog shows only if BackPressAd built one and ads are enabled; otherwise the
        // activity finishes.
        if (dialog != null && AdSdk.isEnabled) {
            dialog.show()
        } else {
            backPressed.activity.finish()
        }
    }

    private fun observerRate() {
        // ScreenObserver gets each download that showRate emits, and the observation is tied to
        // this activity's lifecycle.
        activityViewModel.showRate.observe(this, ScreenObserver(this))
    }

    override fun onStart() {
        super.onStart()
        // Portrait orientation is requested again on every start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Android 10 and later only let the focused app read the clipboard, so the check runs each
        // time focus is gained.
        if (hasFocus) {
            catchFromClipboard()
        }
    }

    fun catchFromClipboard() {
        val clipboard = UiUtils.getClipboardText(this)

        // If there is no clipboard text, nothing happens.
        clipboard?.let {
            catchWithClipboard(clipboard.toString())
        }
    }

    companion object {
        /** A finished download asks for a rating, unless the rate rule holds it back. */
        @JvmStatic
        fun onShowRate(activity: MainActivity, media: DownloadInfo) {
            val videoId = media.id

            // Ads are turned off before the dialog by clearing the same adEnabled flag that initAd
            // recomputes from the rate version on the next creation.
            if (Analytics.isRatePromptAllowed()) {
                // disable ad
                AdPreferences.instance!!.adEnabled = false
                MultiModeDialog(activity, videoId).show()
            }
        }
    }
}
