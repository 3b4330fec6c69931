// Stand-in for the in-app-messaging debug log (short name androidx.appcompat.widget.o_2: B, C).
package androidx.appcompat.widget;

import android.util.Log;

public final class o_2 {
    private static final String LOG_TAG = "InAppMessaging";

    public static void B(String message) {
        Log.d(LOG_TAG, message);
    }

    public static void C(String message) {
        Log.d(LOG_TAG, message);
    }
}
