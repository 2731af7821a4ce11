// Stand-in for Firebase Cloud Messaging, which needs a Firebase project and Google's servers.
package com.google.firebase.messaging;

public class FirebaseMessaging {
}
