/*
 * Polls once a second on the main thread until the requested permissions are granted, then brings
 * the app's activity back to the front and reports success through the callback.
 * startSettingPermissionBackAction sets the activity, handler and runnable together and starts the
 * polling. closeHandler clears all three together, after success or when the activity starts again
 * or is destroyed.
 */
package com.example.permissions.helper.normal;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Arrays;

import permission.Callback;
import permission.PermissionChecker;

public class PermissionSettingHandle implements LifecycleObserver {

    private static final int DELAY = 1000;

    private ComponentActivity activity;
    private Handler handler;
    private Runnable runnable;

    /**
     * Order matters here. The activity is used for the relaunch before closeHandler clears it, and
     * the callback fires only after polling has stopped.
     */
    private void backToMyApp(final Callback callback) {
        Intent backMainIntent = new Intent(activity, activity.getClass());
        backMainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(backMainIntent);
        closeHandler();
        callback.onGranted();
    }

    public static PermissionSettingHandle makeInstance() {
        return new PermissionSettingHandle();
    }

    /**
     * Acts only when all three fields are set, so any later calls do nothing. Coming back to the
     * foreground ends the polling without calling the callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void closeHandler() {
        if (activity != null && handler != null && runnable != null) {
            activity.getLifecycle().removeObserver(this);
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
            activity = null;
        }
    }

    /** An activity destroyed in the background stops the polling too. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        closeHandler();
    }

    public void startSettingPermissionBackAction(final ComponentActivity componentActivity,
                                                 final String[] permissions,
                                                 final Callback callback) {
        this.activity = componentActivity;
        // Registering before the handler exists means any ON_START the lifecycle replays to the
        // new observer finds handler null, so the polling cannot be ended before it starts.
        componentActivity.getLifecycle().addObserver(this);
        this.handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                if (PermissionChecker.hasPermissions(componentActivity, Arrays.asList(permissions))) {
                    backToMyApp(callback);
                } else {
                    // Not granted yet, so this same runnable is posted again and keeps polling
                    // until it is granted or closeHandler removes it.
                    handler.postDelayed(this, DELAY);
                }
            }
        }, DELAY);
    }

}
