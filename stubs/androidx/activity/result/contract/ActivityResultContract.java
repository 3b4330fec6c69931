// Stand-in for AndroidX's ActivityResultContract: how a registered request starts for its input;
// the result comes back through the activity.
package androidx.activity.result.contract;

import android.app.Activity;

public abstract class ActivityResultContract<I, O> {
    public abstract void launch(Activity activity, int requestCode, I input);
}
