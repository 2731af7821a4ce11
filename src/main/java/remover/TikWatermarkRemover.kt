/*
 * Queues watermark-masking jobs for downloaded videos and runs them one at a time through an
 * FFmpeg video filter. startNext takes a task from pending, probes its size and duration, computes
 * four corner boxes, launches an FFmpegTask and moves the task into executing. onExecutionResult
 * later renames the temporary output into place or reports failure, then calls startNext again.
 * cancelById can withdraw a task from either list. Task state is signalled through executionId and
 * the RemoveTaskListener callbacks.
 */
package remover

import android.app.Application
import android.graphics.Rect
import android.os.AsyncTask
import app.bitmap.BitmapUtils
import app.ffmpeg.ExecutionCallback
import app.ffmpeg.FFmpegExecutor
import app.ffmpeg.FFmpegTask
import app.stats.StatisticsCallback
import com.arthenica.mobileffmpeg.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * This class is the ExecutionCallback for every FFmpegTask it launches, so FFmpeg completions come
 * back through onExecutionResult with the id that startNext stored in the task.
 */
class TikWatermarkRemover(private val application: Application,
                          val store: RemoveTaskListener
) : ExecutionCallback {

    /**
     * This list is public so tasks can be queued from outside. startNext always takes the front
     * entry first.
     */
    val pending = Collections.synchronizedList(ArrayList<TikRemoveTask>()) as MutableList<TikRemoveTask>
    /**
     * Holds tasks whose FFmpeg command has been launched. onExecutionResult looks them up by
     * executionId, and cancelById looks them up by downloadId.
     */
    val executing = Collections.synchronizedList(ArrayList<TikRemoveTask>()) as MutableList<TikRemoveTask>
    /**
     * The scope runs on the main thread. The SupervisorJob keeps one failing launch from
     * cancelling the scope and every later launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val maxConcurrent = 1
    /**
     * Handle of the most recent startNext coroutine, which is cancelled before a new one is
     * launched.
     */
    private var job: Job? = null

    init {
        Config.b = StatisticsCallback(this)
    }

    /**
     * Returns four boxes in frame pixels: a logo and the author name in the top-left, and a logo
     * and the author name in the bottom-right. Sizes scale with the longer frame side, capped at
     * 1024. For a 720x1280 video the side is 1024, so the top logo starts as Rect(18, 18, 151, 58)
     * before inflate and clamp. The result is null only when the resolution probe fails, and that
     * probe also sets task.duration.
     */
    private suspend fun buildMaskRects(task: TikRemoveTask): List<Rect>? {
        val resolution = getVideoResolution(task) ?: return null
        val width = resolution.first
        val height = resolution.second
        val author = task.author
        val list = ArrayList<Rect>()

        // logo in the top-left corner
        val side = min(max(width, height), 1024).toFloat()
        val logoWidth = side * 0.13f
        val margin = (side * 0.018f).toInt()
        // The margin grows with frame size but never exceeds 18 px. A 1024 side gives 18, and a
        // 540 side gives 9.
        val logoLeft = min(margin, 18)
        val logoTop = min(margin, 18)
        // The height is the logo width divided by 3.32, so a box 133 wide is 40 high.
        val logoRect = Rect(logoLeft, logoTop, logoWidth.toInt() + logoLeft, (logoWidth / 3.32f).toInt() + logoTop)
        BitmapUtils.inflate(logoRect, 0.15f, 0.15f)
        BitmapUtils.clamp(logoRect, width, height)

        // author name below the top-left logo
        val nameSide = min(max(width, height), 1024)
        // With a 1024 side, left is 12 and top is 66, capped at 15 and 68.
        val nameLeft = min((nameSide * 0.012f).toInt(), 15)
        val nameTop = min((nameSide * 0.065f).toInt(), 68)
        val nameBounds = Rect()
        // The text is measured at the paint's own size and scaled by nameSide/1024 to match the
        // frame.
        BitmapUtils.textPaint(application).getTextBounds(author, 0, author.length, nameBounds)
        val nameWidth = nameBounds.width() * nameSide / 1024.0f
        val nameHeight = nameSide * nameBounds.height() / 1024.0f
        // Reuses nameBounds to measure a single "m". Twice its width becomes horizontal padding on
        // the name box.
        BitmapUtils.textPaint(application).getTextBounds("m", 0, 1, nameBounds)
        val nameRect = Rect(nameLeft, nameTop, nameWidth.toInt() + nameLeft, nameHeight.toInt() + nameTop)
        BitmapUtils.inflate(nameRect, 0.0f, 0.4f)
        BitmapUtils.grow(nameRect, nameBounds.width() * 2, 0)
        BitmapUtils.clamp(nameRect, width, height)
        list.addAll(listOf(logoRect, nameRect))

        // logo in the bottom-right corner
        val bottomSide = min(max(width, height), 1024).toFloat()
        val bottomLogoWidth = 0.13f * bottomSide
        // The box is anchored from the right and bottom edges. A 720x1280 frame gives right 701
        // and bottom 1234, so the box starts as Rect(568, 1194, 701, 1234).
        val logoRight = (width - bottomSide * 0.018f).toInt()
        val logoBottom = (height - bottomSide * 0.044f).toInt()
        val bottomLogoRect = Rect(logoRight - bottomLogoWidth.toInt(), logoBottom - (bottomLogoWidth / 3.32f).toInt(), logoRight, logoBottom)
        BitmapUtils.inflate(bottomLogoRect, 0.15f, 0.15f)
        BitmapUtils.clamp(bottomLogoRect, width, height)

        // author name in the bottom-right corner
        val bottomNameSide = min(max(width, height), 1024)
        // At a 1024 side, the right edge sits 12 px in and the bottom 18 px up. The box extends
        // left and up by the scaled text size.
        val nameRight = (width - bottomNameSide * 0.012f).toInt()
        val nameBottom = (height - bottomNameSide * 0.018f).toInt()
        val bottomNameBounds = Rect()
        BitmapUtils.textPaint(application).getTextBounds(author, 0, author.length, bottomNameBounds)
        val bottomNameWidth = bottomNameBounds.width() * bottomNameSide / 1024.0f
        val bottomNameHeight = bottomNameBounds.height() * bottomNameSide / 1024.0f
        BitmapUtils.textPaint(application).getTextBounds("m", 0, 1, bottomNameBounds)
        val bottomNameRect = Rect(nameRight - bottomNameWidth.toInt(), nameBottom - bottomNameHeight.toInt(), nameRight, nameBottom)
        BitmapUtils.inflate(bottomNameRect, 0.0f, 0.4f)
        BitmapUtils.grow(bottomNameRect, bottomNameBounds.width() * 2, 0)
        BitmapUtils.clamp(bottomNameRect, width, height)
        list.addAll(listOf(bottomLogoRect, bottomNameRect))

        return if (list.isNotEmpty()) list else null
    }

    /**
     * Shared failure path: removes the task from executing, sets executionId to -2 and reports it
     * through onFailed.
     */
    private fun dropTask(task: TikRemoveTask) {
        removeExecuting(task.executionId)
        task.executionId = -2
        store.onFailed(task)
    }

    /**
     * Ids with no task in executing are ignored, including tasks already removed by cancelById.
     * startNext runs at once, before the launched rename finishes, so the next task can start
     * while this one is still being moved.
     */
    override fun onExecutionResult(id: Long, result: Int) {
        executing.firstOrNull { it.executionId == id }?.let { task ->
            if (result == 0) {
                scope.launch {
                    // FFmpeg wrote to the temporary path. Renaming that file to task.output on the
                    // IO dispatcher publishes the result, and the input file is deleted only after
                    // the rename succeeds.
                    val source = DownloadUtils.tempPath(task)
                    val newName = task.output
                    val renamedSuccessfully = withContext(Dispatchers.IO) { File(source).renameTo(File(newName)) }
                    if (renamedSuccessfully) {
                        File(task.input).takeIf { it.exists() }?.delete()
                        removeExecuting(task.executionId)
                        task.executionId = -4
                        store.onCompleted(task)
                    } else {
                        dropTask(task)
                    }
                }
            } else {
                removeExecuting(task.executionId)
                task.executionId = -2
                store.onFailed(task)
            }
        }
        startNext()
    }

    /**
     * Tasks are matched by downloadId, not executionId. An executing task leaves the list before
     * its native FFmpeg run is cancelled, so the result that follows finds no task and is ignored.
     * With notify set, a task found in either list gets executionId -3 and is handed back through
     * onCreated. startNext is not called here.
     */
    fun cancelById(id: Int, notify: Boolean) {
        val inExecuting = executing.firstOrNull {  it.downloadId == id }
        if (inExecuting == null) {
            val inPending = pending.firstOrNull { it.downloadId == id }
            // Only the first pending entry with this downloadId is removed.
            val pendingIndex = pending.indexOfFirst { id == it.downloadId }
            if (pendingIndex >= 0) {
                pending.removeAt(pendingIndex)
            }
            if (notify && inPending != null) {
                val task = inPending
                task.executionId = -3
                store.onCreated(task)
            }
        } else {
            val task = inExecuting
            removeExecuting(task.executionId)
            Config.nativeFFmpegCancel(task.executionId)
            if (notify) {
                task.executionId = -3
                store.onCreated(task)
            }
        }
    }

    /**
     * Loads stream information for the input on the IO dispatcher. Width and height come from the
     * first stream whose product is positive, for example the video stream when an audio stream
     * comes first. Returns null when no stream qualifies.
     */
    private suspend fun getVideoResolution(task: TikRemoveTask): Pair<Int, Int>? {
        val input = task.input
        val probeResult = withContext(Dispatchers.IO, VideoInformationLoader(input, null) as suspend CoroutineScope.() -> t1.e_2?)
        val streams = probeResult?.streams
        var width = 0L
        var height = 0L
        if (streams != null && streams.size > 0) {
            for (stream in streams) {
                if (stream != null) {
                    width = stream.longByName("width") ?: 0L
                    height = stream.longByName("height") ?: 0L
                    if (width * height > 0) {
                        break
                    }
                }
            }
        }

        // As a side effect, the container duration is stored on the task in milliseconds. A
        // duration of "12.5" becomes 12500, and a missing or unparsable value becomes 0.
        return if (width * height > 0) {
            var durationInSeconds = 0.0
            val durationInSecondsStr = probeResult?.json?.optJSONObject("format")
                ?.takeIf { it.has("duration") }
                ?.optString("duration")
            if (durationInSecondsStr != null) {
                durationInSecondsStr.toDoubleOrNull()?.let { durationInSeconds = it }
            }
            task.duration = (durationInSeconds * 1000).toLong()
            width.toInt() to height.toInt()
        } else {
            null
        }
    }

    /**
     * Removes the first task with this executionId and returns it, or returns null when none
     * matches.
     */
    private fun removeExecuting(id: Long) =
        executing.indexOfFirst { id == it.executionId }
            .takeIf { it >= 0 }
            ?.let { executing.removeAt(it) }

    /**
     * Each call launches at most one task, and only while a copy of Config.d is smaller than
     * maxConcurrent.
     */
    fun startNext() {
        if (ArrayList(Config.d).size < maxConcurrent) {
            pending.removeFirstOrNull()?.let { task ->
                job?.cancel(null)
                job = scope.launch {
                    val rects = buildMaskRects(task)
                    if (rects != null) {
                        val output = DownloadUtils.tempPath(task)
                        val oldFile = File(output)
                        // Deletes a stale temporary file left by an earlier run.
                        if (oldFile.exists()) {
                            oldFile.delete()
                        }
                        val inputPath = task.input
                        val outputPath = DownloadUtils.tempPath(task)
                        // Zero-area boxes are left out of the filter chain. If none remain, the
                        // task fails with -2.
                        val validRects = rects.filter { it.width() * it.height() > 0 }
                        val drawString = validRects.joinToString(separator = ",", transform = DelogoRectFormatter.FORMATTER as (Rect) -> CharSequence)
                        val executionId = if (drawString.isNotEmpty()) {
                            // -y lets FFmpeg overwrite the output, the filter chain masks each
                            // box, and the audio stream is copied without re-encoding.
                            val command = "-y -i $inputPath -vf $drawString -c:a copy $outputPath"
                            // Ids come from a shared atomic counter so onExecutionResult can match
                            // this run. The FFmpegTask runs on the AsyncTask thread pool, not in
                            // this coroutine.
                            val newId = FFmpegExecutor.idCounter.incrementAndGet()
                            FFmpegTask(newId, command, this@TikWatermarkRemover)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            newId
                        } else {
                            -2L
                        }
                        task.executionId = executionId
                        // A task enters executing only after its command has been launched.
                        if (task.executionId == -2L) {
                            dropTask(task)
                        } else {
                            executing.add(task)
                            store.onStarted(task)
                        }
                    } else {
                        dropTask(task)
                    }
                }
            }
        }
    }
}
