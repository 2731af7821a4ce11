// Stand-in for Play services' Task, as a finished fetch.
package tasks;

public class FetchTask {
    public final Exception exception;

    public FetchTask(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
