package app.ffmpeg;

/**
 * Receives the return code of an ffmpeg execution; 0 means success.
 */
public interface ExecutionCallback {
    void onExecutionResult(long executionId, int returnCode);
}
