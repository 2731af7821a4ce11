package app.stats

import com.arthenica.mobileffmpeg.a_2
import remover.TikWatermarkRemover

/**
 * Passes the time an execution has reached to its running remove task and reports the progress.
 */
class StatisticsCallback(private val remover: TikWatermarkRemover) : (a_2) -> Unit {

    override fun invoke(statistics: a_2) {
        val task = synchronized(remover.executing) {
            remover.executing.firstOrNull { it.executionId == statistics.executionId }
        } ?: return
        task.time = statistics.time
        remover.store.onProgress(task)
    }
}
