// Stand-in for Firebase's network error.
package errors;

public class NetworkException extends Exception {
}
