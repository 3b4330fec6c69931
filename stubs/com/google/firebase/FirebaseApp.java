// Stand-in for FirebaseApp: the default app holds the application Context (`applicationContext`);
// initializeApp(context) sets it up (call it from Application.onCreate), getInstance() returns it.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized void initializeApp(Context context) {
        if (defaultApp == null) defaultApp = new FirebaseApp(context.getApplicationContext());
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized; call FirebaseApp.initializeApp(context) first");
        }
        return defaultApp;
    }

    /** Checks the app is usable: it has its Context. */
    public void checkNotDeleted() {
        if (applicationContext == null) throw new IllegalStateException("FirebaseApp has no application Context");
    }
}
