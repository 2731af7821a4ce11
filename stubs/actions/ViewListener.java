// Stand-in for the reactive function type of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package actions;

public interface ViewListener {
    Object apply(Object argument);
}
