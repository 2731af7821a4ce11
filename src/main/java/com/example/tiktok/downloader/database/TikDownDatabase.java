/*
 * Room database that keeps download records (TikDownloadInfo) in tik_down.db and reaches them
 * through getTikDownDao.
 */
package com.example.tiktok.downloader.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.migration.DownloadRepository;

import com.example.tiktok.downloader.data.TikDownloadInfo;

@Database(entities = {TikDownloadInfo.class}, version = 1, exportSchema = false)
public abstract class TikDownDatabase extends RoomDatabase {
    public abstract DownloadRepository getTikDownDao();

    public static TikDownDatabase create(Context context) {
        // Each call builds a new database instance, and it holds the application context rather
        // than the caller's.
        return Room.databaseBuilder(context.getApplicationContext(), TikDownDatabase.class, "tik_down.db").build();
    }
}
