/*
 * Wraps one value of varying type so a single class can serve many roles: logging catcher outcomes
 * to Firebase Analytics, filling a Facebook native ad layout, reading a cached settings JSON from
 * app storage, reading boolean flags from shared preferences, turning a cursor into a key/value
 * map, and forwarding results or errors to wrapped objects. Each constructor fixes both the stored
 * value and kind. Most methods cast the stored value to the type they need, so they only work on
 * an instance built by the matching constructor; a value of another type makes the cast throw
 * ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import c8.x0_2;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import config.AppConfig;

import d9.t3_2;
import d9.v3_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

import y8.bk;
import y8.pn;
import y8.q40;
import y8.rw;
import y8.xa1;

import zg.c0_2;

public class AdDelegate implements v0.c_2, xa1 ,v3_2, wb.a_2.a_3, j9.d_2 {

    /**
     * Tag fixed by the constructor; k and zza branch on it, with 4 meaning the value is stored and
     * handed back as is.
     */
    public final int kind;
    /**
     * The wrapped value; its real type follows from the constructor used, for example a
     * FirebaseAnalytics instance for the context constructor's default kinds or a NativeAd for
     * kind 1.
     */
    public Object _object;
    /**
     * Cancels the wrapped ScheduledFuture (kind 11) without interrupting a task already running;
     * the argument plays no part.
     */
    @Override
    public void b(j9.i_2 task) {
        ((ScheduledFuture) this._object).cancel(false);
    }
    /**
     * With kind 4 the value is kept so zza can return it later; any other kind treats it as an
     * ArrayList and passes it to the wrapped rw (kind 6), logging and swallowing a
     * RemoteException.
     */
    @Override
    public void k(Object obj) {
        switch (kind) {
            case 4:
                this._object = obj;
                return;
            default:
                ArrayList list = (ArrayList) obj;
                try {
                    ((rw) this._object).T4(list);
                } catch (RemoteException e) {
                    x0_2.g("", e);
                }
        }
    }
    /**
     * Needs a Context as the wrapped value (kind 8). The hidden directory is created on demand on
     * each call, and a warning is logged when it neither exists nor can be created.
     */
    public File getSettingsFile() {
        File filesDir = ((Context) this._object).getFilesDir();
        File file = new File(filesDir, ".com.google.firebase.crashlytics");
        if (!file.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", (Throwable) null);
            file = null;
        }
        return new File(file, "com.crashlytics.settings.json");
    }


    /**
     * The event name is "tik_catcher_" plus the config name with dots turned into underscores plus
     * "_error", since Firebase event names accept only letters, digits and underscores; a name
     * "a.b" gives "tik_catcher_a_b_error". The URL travels under "catch_url".
     */
    public void logCatcherError( AppConfig config, String url) {

       String key= config.name;
        final Bundle bundle = o3.a_2.a("catch_url", url);
        ((FirebaseAnalytics) _object).logEvent(c.c_2.a("tik_catcher_").append(key.replace(".","_")).append("_error").toString(), bundle);
    }
    /**
     * Same naming as logCatcherError, but it takes the key directly and ends in "_time_out".
     */
    public void logTimeOut( String key, String url) {
        final Bundle bundle = o3.a_2.a("catch_url", url);
        ((FirebaseAnalytics) _object).logEvent(c.c_2.a("tik_catcher_").append(key.replace(".","_")).append("_time_out").toString(), bundle);
    }
    /**
     * Sends the URL under the "web_error" parameter rather than "catch_url".
     */
    public void logWebError( String key, String url) {

        final Bundle bundle = o3.a_2.a("web_error", url);
        ((FirebaseAnalytics) _object).logEvent(c.c_2.a("tik_catcher_").append(key.replace(".","_")).append("_web_error").toString(), bundle);
    }
    /**
     * Logs with no parameters, so only the event name carries information.
     */
    public void logCatcherSuccess( AppConfig config) {

        String key= config.name;

        ((FirebaseAnalytics) _object).logEvent(c.c_2.a("tik_catcher_").append(key.replace(".","_")).append("_success").toString(), null);
    }

    /**
     * Builds a NativeAdLayout around the caller's view and fills whichever slots of aVar are
     * present from the wrapped NativeAd (kind 1). The text and button views filled here become the
     * clickable views passed to registerViewForInteraction; the ad options slot and the media
     * slots are not included.
     */
    @Override
    public View a(v0.a_2 aVar) {
        Context context = aVar.a.getContext();
        // A view can have only one parent, so addView below would throw IllegalStateException if
        // the view were still attached elsewhere.
        if (aVar.a.getParent() instanceof ViewGroup) {
            ((ViewGroup) aVar.a.getParent()).removeView(aVar.a);
        }
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        nativeAdLayout.addView(aVar.a);
        ArrayList arrayList = new ArrayList();
        if (aVar.b != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, (NativeAd) this._object, nativeAdLayout);
            aVar.b.setAdChoicesView(adOptionsView);
            aVar.b.setSponsoredLabel(((NativeAd) this._object).getSponsoredTranslation());
        }
        if (aVar.e != null) {
            aVar.e.setText(((NativeAd) this._object).getAdvertiserName());
            arrayList.add(aVar.e);
        }
        if (aVar.f != null) {
            aVar.f.setText(((NativeAd) this._object).getAdBodyText());
            arrayList.add(aVar.f);
        }
        if (aVar.g != null) {
            // INVISIBLE, so the button keeps its layout space when there is no call to action.
            aVar.g.setVisibility(((NativeAd) this._object).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            aVar.g.setText(((NativeAd) this._object).getAdCallToAction());
            arrayList.add(aVar.g);
        }
        MediaView mediaView = null;
        // Media views are made only for slots that exist, and a missing slot passes null to
        // registerViewForInteraction. c's view goes in the media argument and d's in the icon
        // argument.
        MediaView mediaView2 = aVar.d != null ? new MediaView(context) : null;
        if (aVar.c != null) {
            mediaView = new MediaView(context);
        }
        if (aVar.d != null) {
            aVar.d.setMediaView(mediaView2);
        }
        if (aVar.c != null) {
            aVar.c.setMediaView(mediaView);
        }
        ((NativeAd) this._object).registerViewForInteraction(nativeAdLayout, mediaView, mediaView2, arrayList);
        return nativeAdLayout;
    }



    /**
     * Kind 3 reads the "google_ads_flags" preferences from the context that m8.e_2.a returns; a
     * null context or any Throwable leaves the value null, which getBooleanFlag reads as false.
     * Kind 8 keeps the context for getSettingsFile, and every other kind wraps the
     * FirebaseAnalytics instance used by the log methods.
     */
    public AdDelegate(Context context, int kind) {
        this.kind = kind;
        switch (kind){
            case  3 :
                try {
                    Context remoteContext = m8.e_2.a(context);
                    this._object = remoteContext == null ? null : remoteContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                } catch (Throwable e) {

                    Log.w("GmscoreFlag", "Error while getting SharedPreferences ", e);
                    this._object = null;
                }
                break;
            case 8:
                this._object = context;
                break;
            default:
        this._object= FirebaseAnalytics.getInstance(context);
        }

    }

    /**
     * Kind 9. Worked capacities: expectedSize 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, and from
     * 1073741824 up the capacity is Integer.MAX_VALUE.
     */
    public AdDelegate(int expectedSize) {
        kind = 9;
        // initial capacity large enough to hold expectedSize entries without rehashing
        this._object = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

/**
 * Only kind 13 gets a value: an empty insertion-ordered set that removeListener edits. Other kinds
 * leave the value null.
 */
public AdDelegate(int kind, q40 cp){
        this.kind = kind;
        switch (kind){
            case 13:
                LinkedHashSet<? extends Object> l_h=new LinkedHashSet<>();
                this._object=l_h ;

        }
}
    /**
     * Kind 0 keeps the holder's string as it is at this moment, and AdFormatFactory reads it as an
     * ad format name; later changes to the holder are not seen.
     */
    public AdDelegate(StringHolder h){
        kind=0;
        this._object= h.value;

    }
    public AdDelegate(ScheduledFuture<?> my){
        kind= 11;
this._object=my ;
    }
    public AdDelegate(ld.j_2 my){
        kind= 12;
        this._object=my ;
    }


    public AdDelegate(rw my){
        kind=6;
         this._object=my;

    }
    public AdDelegate(h8.e_2 my){
        kind= 5;
        this._object=my;

    }
    public AdDelegate(t3_2 my){
        kind= 7;
        this._object=my;

    }
    /**
     * Kind 4 returns what k stored. Any other kind queries through the wrapped t3_2 (kind 7) and
     * maps column 0 of each row to column 1, so a repeated key keeps the last row's value. A null
     * cursor or zero rows gives an immutable empty map, and the cursor is closed in finally even
     * if reading fails.
     */
    @Override
    public Object zza() {
        switch (kind){
            case 4: return  this._object;


            default:
        Cursor query = ((t3_2)_object).s.query(((t3_2)_object).t, t3_2.z, (String) null, (String[]) null, (String) null);

        if (query == null) {
            return Collections.emptyMap();
        }

        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Uses an ArrayMap for up to 256 rows, and otherwise a HashMap sized to the count with
            // load factor 1.0 so it never rehashes; for example, 300 rows gives HashMap(300, 1.0).
            Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);

            while (query.moveToNext()) {
                arrayMap.put(query.getString(0), query.getString(1));
            }


            return arrayMap;
        } finally {
            query.close();
        }
        }

    }


    public AdDelegate(NativeAd  obj){
        kind= 1;
        _object= obj;
    }
    public AdDelegate(FirebaseMessaging  obj){
        kind= 10;
        _object= obj;
    }
    /**
     * Zero counts as invalid as well as negatives.
     */
    public void checkDuration(float duration) {
        if (duration <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
    }
    /**
     * Needs the kind 12 constructor; sends a "skipped" event with no data through nd.f_2.a to the
     * target taken from the wrapped object's e field.
     */
    public void sendSkipped() {
        b1.b_2.d((ld.j_2) _object);
        rd.a_2 c = ((ld.j_2) _object).e;
        nd.f_2.a.a(c.f(), "skipped", (JSONObject) null);
    }

    /**
     * Same path as sendSkipped, but the event is "playerStateChange" with a JSON body holding the
     * state under "state".
     */
    public void sendPlayerState(md.b_2 state) {
        b1.b_2.d((ld.j_2) _object);
        JSONObject data=new JSONObject();
        pd.a_2.d(data, "state", state);
        rd.a_2 c=((ld.j_2) _object).e;
        nd.f_2.a.a(c.f(), "playerStateChange", data);
    }
    /**
     * Needs kind 5 and does nothing when the wrapped object's t is null. A bk controller and a
     * null controller both lead to k4(null); any other controller is only logged, not forwarded. A
     * RemoteException is logged, not rethrown.
     */
    public void setMediaContent(v7.l_2 videoController) {
        pn pnVar = ((h8.e_2) _object).t;
        if (pnVar != null) {
            try {
                if (videoController instanceof bk) {
                    Objects.requireNonNull((bk) videoController);

                    pnVar.k4(null);
                } else if (videoController != null) {
                    x0_2.d("Use MediaContent provided by NativeAd.getMediaContent");
                } else {
                    pnVar.k4(null);

                }
            } catch (RemoteException e) {
                x0_2.g("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    /**
     * Bounds are inclusive: 0.0 and 1.0 pass, while 1.01 or -0.01 throw.
     */
    public void checkVolume(float volume) {
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }

    /**
     * Reports to the wrapped rw (kind 6) with an "Internal error: " prefix. A null message becomes
     * "Internal error: null" through String.valueOf, and an empty one leaves only the prefix.
     */
    @Override
    public void n(Throwable th) {
        try {
            rw r0 = (rw)  _object ;
            String valueOf = String.valueOf(th.getMessage());
            r0.t(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
        } catch (RemoteException e) {
            x0_2.g("", e);
        }
    }

    /**
     * Needs the kind 13 set and is synchronized on this instance; removing a listener that is not
     * there changes nothing.
     */
    public synchronized void removeListener(c0_2 listener) {
        ((Set) this._object).remove(listener);
    }

    /**
     * Returns null when the file is missing or on any exception, including a JSON parse error. The
     * "\\A" delimiter makes the Scanner return the whole file as one token; an empty file yields
     * "", which JSONObject rejects, so the result is null. The stream, possibly still null, is
     * passed to eb.e_2.a in finally.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = getSettingsFile();
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(settingsFile);
            Scanner useDelimiter = new Scanner(fileInputStream).useDelimiter("\\A");
            return new JSONObject(useDelimiter.hasNext() ? useDelimiter.next() : "");
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            eb.e_2.a(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Returns false when the preferences could not be opened, when the key is absent, or when the
     * read throws, for example a ClassCastException for a non-boolean value stored under the key.
     */
    public boolean getBooleanFlag(String str) {
        try {
            if (_object == null) {
                return false;
            }
            return ((SharedPreferences)_object).getBoolean(str, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }
}
