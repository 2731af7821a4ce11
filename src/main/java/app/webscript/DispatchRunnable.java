/*
 * Bundles a target, an argument and an extra object with an integer kind, fixed by whichever
 * constructor was used, so that one Runnable type can carry ten different deferred calls. run()
 * switches on kind, casts the three fields back to the types that constructor took, and makes that
 * call. ScriptLinkResolver posts kind 0 to a main-looper Handler, which evaluates a script in a
 * fresh JavaScript-enabled WebView and hands the result to a callback.
 */
package app.webscript;

import a7.f_2;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import b6.m0_2;
import b6.u0_2;

import c6.u_2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.i_2;
import com.google.android.exoplayer2.source.j_2;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.k0_2;
import com.google.common.collect.q_2;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

import d6.n_2;

import e6.g_2;

import ic.k_2;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;

import s7.r_2;

// Runs one of several deferred calls; kind selects which one and how target, arg and extra are used.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Each constructor sets its own value from 0 to 9, and 9 reaches
     * the default reward branch.
     */
    public final int kind;
    /**
     * Held as Object and cast back in run(). The cast matches only the constructor that also set
     * kind, so a mismatched pair would throw ClassCastException.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public DispatchRunnable(ScriptLinkResolver target, String arg, ValueCallback extra) {
        this.kind = 0;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(m0_2 target, q_2.a_2 arg, i_2.a_2 callback) {
        this.kind = 1;
        this.target = target;
        this.arg = arg;
        this.extra = callback;
    }

    public DispatchRunnable(n_2.a_2 target, Format arg, g_2 extra) {
        this.kind = 2;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(com.google.android.exoplayer2.drm.e_2.a_2 target, com.google.android.exoplayer2.drm.e_2 arg, Exception extra) {
        this.kind = 3;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(j_2.a_2 target, j_2 arg, f_2 extra) {
        this.kind = 4;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(r_2.a_2 target, Format arg, g_2 extra) {
        this.kind = 5;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(k_2.a_2 target, mc.i_2 arg, mc.a_2 extra) {
        this.kind = 6;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(k_2.c_2 target, mc.i_2 arg, com.google.firebase.inappmessaging.e_2.b_2 extra) {
        this.kind = 7;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchRunnable(t8.b_2 target, String arg, xc.d_2 extra) {
        this.kind = 8;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Unlike the other constructors, this one takes extra before arg, so the reward is the second
     * parameter and the ad unit id is the third.
     */
    public DispatchRunnable(AdAdapter target, MoPubReward extra, String arg) {
        this.kind = 9;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ScriptLinkResolver resolver = (ScriptLinkResolver) target;
                String script = (String) arg;
                ValueCallback valueCallback = (ValueCallback) extra;
                // A WebView must be created and driven on a looper thread, which is why this
                // runnable is posted to the main looper rather than run by the resolving thread.
                WebView view = new WebView(resolver.context);
                view.getSettings().setJavaScriptEnabled(true);
                // The view is destroyed once it has answered.
                view.evaluateJavascript(script, value -> {
                    // The value is the JSON encoding of the script's result, so a returned string
                    // arrives quoted and escaped; ScriptLinkResolver.parseHtml scans for that
                    // escaped form.
                    valueCallback.onReceiveValue(value);
                    view.destroy();
                });
                break;
            case 1:
                m0_2 source = (m0_2) target;
                q_2.a_2 builder = (q_2.a_2) arg;
                i_2.a_2 callback = (i_2.a_2) extra;
                u_2 collector = source.c;
                // The built queue becomes the tracker's list b. Only a non-empty queue also sets e
                // to its first entry and records callback as f; an empty queue leaves e and f as
                // they were.
                AbstractCollection queue = builder.c();
                u_2.a_2 tracker = collector.v;
                u0_2 player = collector.y;
                Objects.requireNonNull(player);
                Objects.requireNonNull(tracker);
                tracker.b = q_2.A(queue);
                if (!queue.isEmpty()) {
                    tracker.e = (i_2.a_2) ((k0_2) queue).get(0);
                    Objects.requireNonNull(callback);
                    tracker.f = callback;
                }
                // d is computed only on first use, from player, the list, e and a. Later runs keep
                // the existing d and only call d with the current timeline.
                if (tracker.d == null) tracker.d = u_2.a_2.b(player, tracker.b, tracker.e, tracker.a);
                tracker.d(player.getCurrentTimeline());
                break;
            case 2:
                n_2.a_2 formatTarget = (n_2.a_2) target;
                Format format = (Format) arg;
                g_2 details = (g_2) extra;
                int ignored = Util.SDK_INT;
                formatTarget.b.I(format);
                formatTarget.b.n(format, details);
                break;
            case 3:
                com.google.android.exoplayer2.drm.e_2.a_2 drmTarget = (com.google.android.exoplayer2.drm.e_2.a_2) target;
                ((com.google.android.exoplayer2.drm.e_2) arg).h(drmTarget.a, drmTarget.b, (Exception) extra);
                break;
            case 4:
                j_2.a_2 sourceTarget = (j_2.a_2) target;
                ((j_2) arg).C(sourceTarget.a, sourceTarget.b, (f_2) extra);
                break;
            case 5:
                r_2.a_2 formatTarget2 = (r_2.a_2) target;
                Format format2 = (Format) arg;
                g_2 details2 = (g_2) extra;
                int ignored2 = Util.SDK_INT;
                formatTarget2.b.A(format2);
                formatTarget2.b.T(format2, details2);
                break;
            case 6:
                k_2.a_2 listenerTarget = (k_2.a_2) target;
                BlockingQueue<Runnable> executorQueue = k_2.e;
                Objects.requireNonNull(listenerTarget);
                throw null;
            case 7:
                k_2.c_2 listenerTarget2 = (k_2.c_2) target;
                BlockingQueue<Runnable> executorQueue2 = k_2.e;
                Objects.requireNonNull(listenerTarget2);
                throw null;
            case 8:
                t8.b_2 receiver = (t8.b_2) target;
                String text = (String) arg;
                xc.d_2 callback2 = (xc.d_2) extra;
                int ignored3 = xc.f_2.e;
                receiver.a(text, callback2);
                break;
            default:
                AdAdapter adAdapter = (AdAdapter) target;
                MoPubReward defaultReward = (MoPubReward) extra;
                String adUnitId = (String) arg;
                // Looks up the reward recorded for this adapter in the manager's shared map; it
                // may be absent.
                MoPubReward rewardAttemptedToShow = MoPubRewardedAdManager.l.d.f.get(adAdapter);
                // Only a successful default reward is replaced by the recorded one. An
                // unsuccessful default, or a successful one with nothing recorded, is passed on
                // unchanged.
                if (defaultReward.isSuccessful() && rewardAttemptedToShow != null) {
                    defaultReward = rewardAttemptedToShow;
                }
                HashSet<String> adUnitIds = new HashSet<String>();
                // With no ad unit id given, every id the manager links to this adapter is
                // reported; otherwise only the given id is reported.
                if (TextUtils.isEmpty(adUnitId)) {
                    adUnitIds.addAll(MoPubRewardedAdManager.l.d.b(adAdapter));
                } else {
                    adUnitIds.add(adUnitId);
                }
                MoPubLog.log(MoPubLog.AdLogEvent.SHOULD_REWARD, defaultReward.getAmount(), defaultReward.getLabel());
                MoPubRewardedAdListener rewardedAdListener = MoPubRewardedAdManager.l.e_4;
                // With no listener registered, the reward is logged but no listener is told.
                if (rewardedAdListener != null) {
                    rewardedAdListener.onRewardedAdCompleted(adUnitIds, defaultReward);
                }
                break;
        }
    }
}
