// Stand-in for the notification-channel compat helper (short name a0.u_2): on API 26+ the framework
// channel is used as it is, so g() has nothing to do.
package a0;

import android.app.NotificationChannel;

public final class u_2 {
    private u_2() {}

    public static void g(NotificationChannel channel) {
    }
}
