/*
 * Loads an interstitial ad for the configured unit through the Play services ads classes and
 * reports the outcome to the receivers inherited from the base loader. loadAd first builds a fresh
 * result callback, then creates a remote ad object and passes it the flags, a wrapper around that
 * callback, and the request. Results arrive later in the callback. destroy only clears the
 * receivers.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import c8.x0_2;

import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbad;

import interstitial.InterstitialAdHolder;

import java.util.Objects;

import v7.k_2;

import y8.gt;
import y8.hh_2;
import y8.hi;
import y8.kh_2;
import y8.mh_2;
import y8.pc_2;
import y8.uj;
import y8.vj;
import y8.zg_2;

public class InterstitialAdLoader extends BaseAdLoader {

    /**
     * Replaced on every loadAd call, so only the callback from the latest call is held here.
     */
    public x7.a_2.a_3 adLoadCallback;

    public InterstitialAdLoader(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        // After both receivers are cleared, late results from a pending load go nowhere, because
        // each callback checks them for null before use.
        loadListener = null;
        adCallback = null;
    }

    @Override
    public void loadAd() {
        // adUnit must be set before loadAd, or this line throws.
        String adUnitId = adUnit.id;

        adLoadCallback = new x7.a_2.a_3() {
            @Override
            public void b(@NonNull Object ad) {
                x7.a_2 inter = (x7.a_2) ad;
                Objects.toString(inter.a());
                // On success the ad is wrapped in an InterstitialAdHolder and given to adCallback
                // first, then loadListener is signalled; either may be null after destroy.
                if (adCallback != null) {
                    adCallback.onAdReady(new InterstitialAdHolder(inter));
                }
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
            }

            @Override
            public void a(@NonNull k_2 adError) {
                adError.toString();
                // Failure notifies only loadListener; adCallback hears nothing.
                if (loadListener != null) {
                    loadListener.onAdFailed();
                }
            }
        };

        // The request objects are given the application context rather than the context the loader
        // was built with.
        Context context = this.context.getApplicationContext();

        uj requestBuilder = new uj();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        vj adRequest = new vj(requestBuilder);
        int flags = adFlags;
        x7.a_2.a_3 callback = adLoadCallback;
        com.google.android.gms.common.internal.c_2.h(context, "Context cannot be null.");
        com.google.android.gms.common.internal.c_2.h(adUnitId, "adUnitId cannot be null.");
        gt adapterCreator = new gt();
        zg_2 requestMapper = zg_2.a;
        try {
            kh_2 clientFactory = mh_2.f.b;
            hi remoteAd = (hi) new hh_2(clientFactory, context, zzazx.c(), adUnitId, adapterCreator, 1).d(context, false);
            zzbad flagsParcel = new zzbad(flags);
            // When creation returns null nothing is sent, and neither the callback nor the
            // listener ever fires for this load.
            if (remoteAd != null) {
                remoteAd.X1(flagsParcel);
                remoteAd.Z4(new pc_2(callback, adUnitId));
                remoteAd.Z(requestMapper.a(context, adRequest));
            }
        } catch (RemoteException e) {
            x0_2.l("#007 Could not call remote method.", e);
            if (loadListener != null) {
                loadListener.onAdFailed();
            }
        }
    }
}
