// Stand-in for Play services' authentication error.
package playservices;

public class AuthException extends Exception {
}
