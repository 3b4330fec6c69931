// Stand-in for the channel factory: messageChannel() the push-message channel "1",
// reminderChannel() the daily reminder channel "ChannelNotification01".
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    private NotificationChannels() {}

    public static NotificationChannel messageChannel() {
        return new NotificationChannel("1", "Messages", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel reminderChannel() {
        return new NotificationChannel("ChannelNotification01", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
