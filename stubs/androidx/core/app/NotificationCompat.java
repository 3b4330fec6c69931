// Stand-in for AndroidX NotificationCompat: its Builder keeps what the caller sets (icon and flags in
// mNotification, texts cut to the notification limit, priority, content intent, BigTextStyle) and build()
// hands them on to the framework Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;

    private NotificationCompat() {}

    /** Holds the big text; Builder.build() applies it. */
    public static class BigTextStyle {
        public CharSequence mBigText;
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private BigTextStyle style;
        /** Carries the small icon, the sound and the flags (auto-cancel). */
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public int mPriority;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Cuts over-long text to the notification limit. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH
                    ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        public void setSmallIcon(int iconResId) { mNotification.icon = iconResId; }

        public void setContentTitle(CharSequence title) { mContentTitle = limitCharSequenceLength(title); }

        public void setContentText(CharSequence text) { mContentText = limitCharSequenceLength(text); }

        public void setStyle(BigTextStyle style) { this.style = style; }

        public void setAutoCancel(boolean autoCancel) {
            if (autoCancel) mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            else mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }

        public void setSound(Uri sound) { mNotification.sound = sound; }

        public void setContentIntent(PendingIntent intent) { mContentIntent = intent; }

        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            builder.setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            builder.setSound(mNotification.sound);
            if (style != null) builder.setStyle(new Notification.BigTextStyle().bigText(style.mBigText));
            return builder.build();
        }
    }
}
