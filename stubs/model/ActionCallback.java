// Stand-in for an action callback of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package model;

public class ActionCallback {
}
