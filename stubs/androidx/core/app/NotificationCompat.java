// Stand-in for AndroidX NotificationCompat: its Builder hands each setter on to the framework Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class NotificationCompat {
    private NotificationCompat() {}

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        public void setSmallIcon(int iconResId) { builder.setSmallIcon(iconResId); }

        public void setContentTitle(CharSequence title) { builder.setContentTitle(title); }

        public void setContentText(CharSequence text) { builder.setContentText(text); }

        public void setAutoCancel(boolean autoCancel) { builder.setAutoCancel(autoCancel); }

        public void setSound(Uri sound) { builder.setSound(sound); }

        public void setContentIntent(PendingIntent intent) { builder.setContentIntent(intent); }

        public Notification build() { return builder.build(); }
    }
}
