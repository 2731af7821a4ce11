// Stand-in for the value half of a Volley cache header.
package app.http;

public class CacheValue {
}
