// Stand-in for AndroidX's NotificationManagerCompat: mNotificationManager is the framework NotificationManager;
// the side channel (sSideChannelManager, guarded by sLock) posts queued notifications on the main looper.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static class NotifyTask {
        private final String packageName;
        private final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /** Side channel: each message carrying a NotifyTask posts its notification, tagged with the package name. */
    public static class SideChannelManager {
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mHandler = new Handler(Looper.getMainLooper(), message -> {
                NotifyTask task = (NotifyTask) message.obj;
                manager.notify(task.packageName, 0, task.notification);
                return true;
            });
        }
    }
}
