package app.migration;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The downloads table. The blocking calls are reached from Kotlin through the suspend functions in
 * DownloadRepositoryCalls.kt, which run them off the main thread.
 */
@Dao
public interface DownloadRepository {
    @Query("SELECT * FROM downloads ORDER BY time DESC")
    Flow<List<TikDownloadInfo>> observeAll();

    /** The screens pass a row's key or its url. */
    @Query("SELECT * FROM downloads WHERE id = :key OR url = :key LIMIT 1")
    TikDownloadInfo findByKey(String key);

    @Query("SELECT * FROM downloads WHERE downloadId = :downloadId LIMIT 1")
    TikDownloadInfo findByDownloadId(int downloadId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(TikDownloadInfo info);

    @Query("DELETE FROM downloads WHERE id = :id")
    void deleteById(String id);
}
