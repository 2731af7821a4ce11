// Stand-in for Firebase In-App Messaging (needs a Firebase project and Google's servers)'s display interface.
package com.google.firebase.inappmessaging;

import model.DisplayMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(DisplayMessage message, e_2 callbacks);
}
