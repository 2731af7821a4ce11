// Stand-in for Firebase In-App Messaging (needs a Firebase project and Google's servers)'s display callbacks (obfuscated e_2).
package com.google.firebase.inappmessaging;

public interface e_2 {
    interface a_2 {
    }

    interface b_2 {
    }
}
