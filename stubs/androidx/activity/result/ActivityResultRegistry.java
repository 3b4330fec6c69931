// Stand-in for AndroidX's ActivityResultRegistry: one request code per key, its callback run when
// the activity dispatches the result.
package androidx.activity.result;

import android.app.Activity;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    private final Map<String, Integer> requestCodes = new HashMap<>();
    private final Map<Integer, ActivityResultCallback<Object>> callbacks = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <I> ActivityResultLauncher<I> register(String key, Activity owner, ActivityResultContract<I, ?> contract, ActivityResultCallback<?> callback) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            // Codes count 1, 2, 3 per new key, unlike AndroidX, which draws random codes.
            requestCode = requestCodes.size() + 1;
            requestCodes.put(key, requestCode);
        }
        final int code = requestCode;
        callbacks.put(code, (ActivityResultCallback<Object>) callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                contract.launch(owner, code, input);
            }
        };
    }

    public void dispatchResult(int requestCode, Object result) {
        ActivityResultCallback<Object> callback = callbacks.get(requestCode);
        // A result lacking a callback is dropped here, where AndroidX keeps it pending.
        if (callback != null) {
            callback.onActivityResult(result);
        }
    }
}
