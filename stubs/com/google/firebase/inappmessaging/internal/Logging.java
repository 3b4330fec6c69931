// Stand-in for the in-app messaging log: logd at debug, logi at info level.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    private static final String LOG_TAG = "InAppMessaging";

    private Logging() {
    }

    public static void logd(String message) {
        Log.d(LOG_TAG, message);
    }

    public static void logi(String message) {
        Log.i(LOG_TAG, message);
    }
}
