// Stand-in for the notification-channel compat step: on API 26+ the framework channel is used as it is,
// so prepare() has nothing to do.
package notification;

import android.app.NotificationChannel;

public final class ChannelSetup {
    private ChannelSetup() {}

    public static void prepare(NotificationChannel channel) {
    }
}
