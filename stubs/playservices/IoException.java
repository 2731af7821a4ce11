// Stand-in for Play services' I/O error.
package playservices;

public class IoException extends Exception {
}
