// Stand-in for the reactive action type of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package actions;

public interface ViewCallback extends Runnable {
}
