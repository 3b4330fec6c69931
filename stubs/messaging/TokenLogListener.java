// Stand-in for the app's messaging-token listener: logs the token.
package messaging;

import android.util.Log;

public final class TokenLogListener implements com.google.android.gms.tasks.OnCompleteListener<String> {
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FCM", "FCM token: " + task.getResult());
        } else {
            Log.w("FCM", "Fetching the FCM registration token failed");
        }
    }
}
