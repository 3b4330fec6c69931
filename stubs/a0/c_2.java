// Stand-in for AndroidX's ActivityCompat (short name a0.c_2): in b_2, whether to show a
// permission rationale.
package a0;

import android.app.Activity;

public final class c_2 {
    public static final class b_2 {
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
