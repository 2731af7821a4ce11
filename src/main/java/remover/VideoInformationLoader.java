/*
 * A Kotlin suspend lambda runs ffprobe through mobile-ffmpeg on inputPath and parses its JSON
 * report into a t1.e_2. That result holds the whole object and one t1.i_2 per stream object. The
 * lambda returns null when ffprobe returns nonzero or its output fails to parse. create and invoke
 * build fresh instances with the same path.
 */
package remover;

import kotlin.Unit;

import android.util.Log;

import com.arthenica.mobileffmpeg.Config;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@DebugMetadata(c = "com.example.tiktok.remover.TikLogoRemoverKt$getVideoInformation$2", f = "TikLogoRemover.kt", l = {}, m = "invokeSuspend")
public final class VideoInformationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String inputPath;

    public VideoInformationLoader(final String inputPath, final Continuation<? super VideoInformationLoader> continuation) {
        super(2, (Continuation) continuation);
        this.inputPath = inputPath;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoInformationLoader(this.inputPath, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return new VideoInformationLoader(this.inputPath, (Continuation) o2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final String inputPath = this.inputPath;
        // The arguments ask ffprobe for JSON describing the container format and every stream,
        // printing only errors. A return code of 0 means success.
        final int returnCode = Config.nativeFFprobeExecute(new String[]{"-v", "error", "-hide_banner", "-print_format", "json", "-show_format", "-show_streams", "-i", inputPath});
        final com.arthenica.mobileffmpeg.a_2 configState = Config.a;
        t1.e_2 probeResult = null;
        if (returnCode == 0) {
            // On success, the text from Config.b() is parsed as the JSON report. On failure, the
            // same call's text is only logged as a warning.
            final String output = Config.b();
            try {
                final JSONObject jsonObject = new JSONObject(output);
                final JSONArray optJSONArray = jsonObject.optJSONArray("streams");
                final ArrayList<t1.i_2> list = new ArrayList<t1.i_2>();
                int i = 0;
                // A missing streams array gives an empty list rather than an error. Entries that
                // are not objects are skipped, so the list can be shorter than the array.
                while (optJSONArray != null && i < optJSONArray.length()) {
                    final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        list.add(new t1.i_2(optJSONObject));
                    }
                    ++i;
                }
                probeResult = new t1.e_2(jsonObject, list);
            }
            catch (JSONException ex) {
                // JSON errors are logged and swallowed, which leaves probeResult null for the
                // caller.
                Log.e("mobile-ffmpeg", "MediaInformation parsing failed.", ex);
                ex.printStackTrace();
            }
        }
        else {
            Log.w("mobile-ffmpeg", Config.b());
        }
        return probeResult;
    }
}
