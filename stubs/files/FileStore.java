// Stand-in for the type of DownloadHelper.sharedInstance, a field nothing reads.
package files;

public final class FileStore {
}
