// Stand-in for the app's messaging-token listener (short name a0.v_2): logs the token.
package a0;

import android.util.Log;

public final class v_2 implements com.google.android.gms.tasks.OnCompleteListener<String> {
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FCM", "FCM token: " + task.getResult());
        } else {
            Log.w("FCM", "Fetching the FCM registration token failed");
        }
    }
}
