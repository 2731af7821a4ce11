package remover;

/**
 * Observer for remove-task lifecycle events. Each callback receives the task itself, so its time
 * and duration fields can be read when reporting progress.
 */
public interface RemoveTaskListener {
    /**
     * Callback when a {@link TikRemoveTask} is created.
     *
     * @param item the created item
     */
    void onCreated(TikRemoveTask item);

    /**
     * Callback when a {@link TikRemoveTask} is added to the queue.
     *
     * @param item the enqueued item
     */
    void onQueued(TikRemoveTask item);

    /**
     * Callback when a {@link TikRemoveTask} is started processing.
     *
     * @param item the processing task
     */
    void onStarted(TikRemoveTask item);

    /**
     * Callback when progress of the current {@link TikRemoveTask} is updated.
     *
     * @param item the updated task
     */
    void onProgress(TikRemoveTask item);

    /**
     * Callback when a {@link TikRemoveTask} is successfully finished.
     *
     * @param item the finished task
     */
    void onCompleted(TikRemoveTask item);

    /**
     * Callback when a {@link TikRemoveTask} failed to finish.
     *
     * @param item the failed task
     */
    void onFailed(TikRemoveTask item);
}
