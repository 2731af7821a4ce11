package app.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of earlier versions, tik_downloader.db, whose videos table is merged into the
 * downloads table once.
 */
public class OldDatabaseHelper extends SQLiteOpenHelper {
    public OldDatabaseHelper(Context context) {
        super(context, "tik_downloader.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS videos (video_id TEXT, video_url TEXT, nick_name TEXT, user_name TEXT,"
                + " description TEXT, duration INTEGER, avatar_url TEXT, date INTEGER, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
