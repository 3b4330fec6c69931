// Stand-in for AndroidX's ActivityResultContracts. RequestPermission: input a permission name; the
// callback gets a Boolean, true when granted. StartActivityForResult: input an Intent; the callback
// gets an android.util.Pair of the result code (Integer) and the data Intent.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

public final class ActivityResultContracts {
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public void launch(Activity activity, int requestCode, String input) {
            activity.requestPermissions(new String[] {input}, requestCode);
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, Pair<Integer, Intent>> {
        @Override
        public void launch(Activity activity, int requestCode, Intent input) {
            activity.startActivityForResult(input, requestCode);
        }
    }
}
