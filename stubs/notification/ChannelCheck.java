// Stand-in for the check made before a notification channel is created: channels exist from API 26 on.
package notification;

import android.os.Build;

public final class ChannelCheck {
    private ChannelCheck() {}

    public static void requireApi26() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }
}
