// Stand-in for AndroidX's AppCompatActivity with the ComponentActivity and FragmentActivity members
// its callers reach: a framework Activity with the activity-result registry, its request counter,
// the fragments, the back-press dispatcher, and start/stop reports to the process lifecycle.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Pair;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final FragmentController fragments = new FragmentController(new FragmentHostCallback(this));
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Here both activity and permission results reach super and then the registry; AndroidX's
     * ComponentActivity calls super only when the registry has no callback for the code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultRegistry.dispatchResult(requestCode, Pair.create(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        activityResultRegistry.dispatchResult(requestCode, granted);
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
