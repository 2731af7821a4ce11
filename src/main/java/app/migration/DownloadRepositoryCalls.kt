package app.migration

import com.example.tiktok.downloader.data.TikDownloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadRepository.getByUrl(key: String): TikDownloadInfo? =
    withContext(Dispatchers.IO) { findByKey(key) }

suspend fun DownloadRepository.getById(downloadId: Int): TikDownloadInfo? =
    withContext(Dispatchers.IO) { findByDownloadId(downloadId) }

suspend fun DownloadRepository.insert(info: TikDownloadInfo) =
    withContext(Dispatchers.IO) { save(info) }

suspend fun DownloadRepository.delete(id: String) =
    withContext(Dispatchers.IO) { deleteById(id) }
