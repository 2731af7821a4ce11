// Stand-in for the display state of Firebase In-App Messaging (needs a Firebase project and Google's servers): the active message.
package display;

import android.app.Activity;

import com.google.firebase.inappmessaging.e_2;

import model.DisplayMessage;

public class FiamState {
    public DisplayMessage activeMessage;
    public e_2 activeCallbacks;
    public Object config;
    public Activity shownOn;

    public void showActiveMessage(Activity activity) {
        shownOn = activity;
    }
}
