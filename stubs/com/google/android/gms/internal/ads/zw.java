// Stand-in for the channel factory (short name zw): p() the push-message channel "1",
// a() the daily reminder channel "ChannelNotification01".
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class zw {
    private zw() {}

    public static NotificationChannel p() {
        return new NotificationChannel("1", "Messages", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel a() {
        return new NotificationChannel("ChannelNotification01", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
