// Stand-in for FirebaseApp (needs a Firebase project): its options.
package com.google.firebase;

public class FirebaseApp {
    public final Options options;
    public boolean deleted;

    /**
     * This constructor is public, unlike Firebase, which builds apps only through
     * FirebaseApp.initializeApp.
     */
    public FirebaseApp(Options options) {
        this.options = options;
    }

    public void ensureValid() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static class Options {
        public final String projectNumber;
        public final String appId;

        public Options(String projectNumber, String appId) {
            this.projectNumber = projectNumber;
            this.appId = appId;
        }
    }
}
