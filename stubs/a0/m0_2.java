// Stand-in for NotificationManagerCompat (short name a0.m0_2): `a` is the framework NotificationManager;
// the side channel (`f`, guarded by `e`) posts queued notifications on the main looper.
package a0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m0_2 {
    public static final Object e = new Object();
    public static c_2 f;

    public final NotificationManager a;

    public m0_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static class a_2 {
        private final String packageName;
        private final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /** Side channel: each message carrying an a_2 task posts its notification, tagged with the package name. */
    public static class c_2 {
        public final Handler s;

        public c_2(Context context) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            s = new Handler(Looper.getMainLooper(), message -> {
                a_2 task = (a_2) message.obj;
                manager.notify(task.packageName, 0, task.notification);
                return true;
            });
        }
    }
}
