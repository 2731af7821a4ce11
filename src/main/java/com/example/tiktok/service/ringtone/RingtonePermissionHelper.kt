package com.example.tiktok.service.ringtone

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.ads.MultiModeDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * launch never stores the instance. Once the dialog callback registers it, the fragment's
 * lifecycle keeps it reachable.
 */
class RingtonePermissionHelper private constructor(
    val fragment: Fragment,
    val listener: () -> Unit
) :
    LifecycleObserver {
    private var job: Job? = null

    init {
        requestWriteSettingPermission()
    }

    private fun requestWriteSettingPermission() {
        if (!canWriteSetting(fragment)) {
            MultiModeDialog(fragment.requireContext()) {
                fragment.lifecycle.addObserver(this)
                requestWriteSettingPermission(fragment)
            }.show()
        } else {
            listener()
        }
    }

    /**
     * Before API 23, WRITE_SETTINGS is granted at install, so there is nothing to check at
     * runtime.
     */
    private fun canWriteSetting(fragment: Fragment) = if (Build.VERSION.SDK_INT >= 23) {
        Settings.System.canWrite(fragment.requireContext())
    } else {
        true
    }

    private fun finishActivity(fragment: Fragment, requestCode: Int) {
        fragment.requireActivity().finishActivity(requestCode)
    }

    private fun requestWriteSettingPermission(fragment: Fragment) {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + fragment.activity?.packageName)
        // Request code 1001 must match the one finishActivity uses to close the settings screen.
        startActivityFResult(this.fragment, intent, 1001)
    }

    private fun startActivityFResult(fragment: Fragment, intent: Intent, requestCode: Int) {
        fragment.requireActivity().startActivityForResult(intent, requestCode)
    }

    companion object {
        fun requestRingtonePermission(fragment: Fragment, listener: () -> Unit) {
            RingtonePermissionHelper(fragment, listener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val currentState = fragment.lifecycle.currentState
        // If the observer is added while the fragment is already resumed, the catch-up ON_START
        // sees RESUMED, so an existing grant calls listener at once. A return from settings
        // arrives as STARTED, stops polling and goes on when the permission was granted.
        if (currentState == Lifecycle.State.RESUMED) {
            if (canWriteSetting(fragment)) {
                listener()
            }
        } else if (currentState == Lifecycle.State.STARTED) {
            job?.cancel()
            fragment.lifecycle.removeObserver(this)
            if (canWriteSetting(fragment)) {
                listener()
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // While the settings screen covers the fragment, this polls every 500 ms. Once the
        // permission is granted, it unregisters, closes that screen to come back here and goes on.
        job = fragment.lifecycleScope.launch {
            delay(500)
            while (true) {
                if (canWriteSetting(fragment)) {
                    fragment.lifecycle.removeObserver(this@RingtonePermissionHelper)
                    finishActivity(fragment, 1001)
                    listener()
                    break
                } else {
                    delay(500)
                }
            }
        }
    }
}
