// Stand-in for the app's messaging-token listener: logs the token.
package messaging;

import android.util.Log;

public final class TokenLogListener implements b6.d_2 {
    @Override
    public void d(b6.i_2 task) {
        if (task.n()) {
            Log.d("FCM", "FCM token: " + task.j());
        } else {
            Log.w("FCM", "Fetching the FCM registration token failed");
        }
    }
}
