// Stand-in for the app-compat activity base (short name g.g_2): a framework Activity with the
// activity-result registry (z), its request counter (y), fragment lookup (F.a.v.D), the back-press
// dispatcher, and start/stop reports to the process lifecycle.
package g;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Pair;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.e_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 extends Activity {
    /** How a contract launches its input; the result comes back through this activity. */
    public abstract static class Contract {
        public abstract void launch(Activity activity, int requestCode, Object input);
    }

    /** Result registry: one request code per key, its callback run when the result arrives. */
    public final class ResultRegistry {
        private final Map<String, Integer> requestCodes = new HashMap<>();
        private final Map<Integer, ActivityResultCallback<Object>> callbacks = new HashMap<>();

        @SuppressWarnings("unchecked")
        public e_2 c(String key, g_2 owner, Contract contract, ActivityResultCallback<?> callback) {
            Integer requestCode = requestCodes.get(key);
            if (requestCode == null) {
                requestCode = requestCodes.size() + 1;
                requestCodes.put(key, requestCode);
            }
            final int code = requestCode;
            callbacks.put(code, (ActivityResultCallback<Object>) callback);
            return new e_2() {
                @Override
                public void A(Object input) {
                    contract.launch(owner, code, input);
                }
            };
        }

        private void deliver(int requestCode, Object result) {
            ActivityResultCallback<Object> callback = callbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(result);
            }
        }
    }

    /** Fragment lookup as the callers reach it: F.a.v.D(id). */
    public final class FragmentController {
        public final FragmentHost a = new FragmentHost();
    }

    public final class FragmentHost {
        public final FragmentLookup v = new FragmentLookup();
    }

    public final class FragmentLookup {
        public Fragment D(int id) {
            return getFragmentManager().findFragmentById(id);
        }
    }

    public final ResultRegistry z = new ResultRegistry();
    public final AtomicInteger y = new AtomicInteger();
    public final FragmentController F = new FragmentController();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        z.deliver(requestCode, Pair.create(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        z.deliver(requestCode, granted);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.Companion.get().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.Companion.get().activityStopped();
    }
}
