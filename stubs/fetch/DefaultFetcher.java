// Stand-in for Firebase's default fetcher.
package fetch;

public class DefaultFetcher {
}
