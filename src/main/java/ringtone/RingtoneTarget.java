/*
 * Holds three int codes (alarm, notification, ringtone) that decide which MediaStore type flag a
 * newly inserted audio file gets, and sets a file as the device's default ringtone. The factories
 * and fromSettings build instances through the four-argument constructor, whose mode argument
 * picks how its second and third arguments map onto fields. setAsDefaultRingtone then finds or
 * inserts the file's MediaStore row and passes that row's content URI to RingtoneManager.
 */
package ringtone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.zzazx;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneTarget {
    public final int notificationType;
    public final int alarmType;
    public final int ringtoneType;

    /**
     * Fixed codes 1, 2 and 3, so setAsDefaultRingtone compares ringtoneType 3 against alarm 1 and
     * notification 2, and a new row is marked IS_RINGTONE.
     */
    public RingtoneTarget() {
        alarmType = 1;
        notificationType = 2;
        ringtoneType = 3;
    }

    /**
     * All three codes are 0, so in setAsDefaultRingtone the first check, against alarmType,
     * already matches and a new row is flagged IS_ALARM.
     */
    public static RingtoneTarget empty() {
        return new RingtoneTarget(0, 0, 0, 3);
    }

    /**
     * Mode 3 sends getTypes to ringtoneType and types to notificationType, and alarmType is 1; for
     * example create(3, 2) ends with ringtone 3 and notification 2.
     */
    public static RingtoneTarget create(int getTypes, int types) {
        return new RingtoneTarget(1, getTypes, types, 3);
    }

    /**
     * Returns true only when a content URI was found or inserted; a file that does not exist gives
     * false. The default is always set for TYPE_RINGTONE, whatever the codes say.
     */
    public boolean setAsDefaultRingtone(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        int typeRingtone = ringtoneType;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        Uri uri = null;
        File file = new File(filePath);
        if (file.exists()) {

            /// look up filePath in MediaStore, insert it if missing
            Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
            String selection = MediaStore.MediaColumns.DATA + "=?";
            String[] selectionArgs = {filePath};

            Cursor cursor = context.getContentResolver().query(audioUri, projection, selection, selectionArgs, null);
            if (cursor != null) try {
                if (cursor.moveToFirst()) {
                    // The row's URI is the collection URI plus a separator and the row's _ID, so
                    // an _ID of 42 gives the collection URI followed by /42.
                    String uriString = audioUri.toString() + File.separator + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    uri = Uri.parse(uriString);
                }
            } catch(Exception e) {
                // A read failure is only printed; uri stays null, so the insert below still runs.
                e.printStackTrace();
            } finally{
                cursor.close();
            }
            // Reached both when no row matched and when the query returned a null cursor.
            if(uri == null){
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.Audio.AudioColumns.TITLE, file.getName());
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");

                // The checks run in this order, so when codes are equal the earlier flag wins; if
                // none matches, no type flag is set.
                if (typeRingtone == alarmType) {
                    values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
                } else if (typeRingtone == notificationType) {
                    values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
                } else if (typeRingtone == ringtoneType) {
                    values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                }
                // insert can return null, and that leads to false below.
                uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        if(uri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri); ///default ringtone
            return true;
        }
        return false;
    }

    /**
     * Only the first branch of fromSettings sets alarmType to 3; the no-argument constructor gives
     * 1, so it returns false there.
     */
    public boolean isAlarm() {
        return alarmType == 3;
    }
    /**
     * Modes 2 and 4 and any other value give the same mapping; only mode 3 differs.
     */
    public RingtoneTarget(final int alarmType, final int ringtoneType, final int notificationType, final int mode) {
        switch (mode) {
            case 2:
            {
                this.alarmType = alarmType;
                this.notificationType = ringtoneType;
                this.ringtoneType = notificationType;
                return;
            }
            case 3:
            {
                // mode 3 takes the second and third values in swapped order
                this.alarmType = alarmType;
                this.notificationType = notificationType;
                this.ringtoneType = ringtoneType;
                return;
            }
            case 4:
            {
                this.alarmType = alarmType;
                this.notificationType = ringtoneType;
                this.ringtoneType = notificationType;
                return;
            }
        }
        this.alarmType = alarmType;
        this.notificationType = ringtoneType;
        this.ringtoneType = notificationType;
    }
    /**
     * The flags are tested in the order v, A, z, so the first one that is true decides; if none is
     * set, x and u go to create.
     */
    public static RingtoneTarget fromSettings(zzazx settings) {
        if (settings.v) {
            return new RingtoneTarget(3, 0, 0, 3);
        }
        if (settings.A) {
            return new RingtoneTarget(2, 0, 0, 3);
        }
        if (settings.z) {
            return empty();
        }
        else {
            return create(settings.x, settings.u);
        }
    }
}
