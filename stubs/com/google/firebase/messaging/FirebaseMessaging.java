// Stand-in for Firebase Cloud Messaging, which needs a Firebase project: only its type is used.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }
}
