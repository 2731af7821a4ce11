// Stand-in for Play services' Continuation on a fetch.
package tasks;

public interface FetchListener {
    Object onFetchComplete(FetchTask task);
}
