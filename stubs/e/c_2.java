// Stand-in for AndroidX's RequestPermission contract (short name e.c_2): input a permission
// name; the callback gets a Boolean, true when granted.
package e;

import android.app.Activity;

public final class c_2 extends g.g_2.Contract {
    @Override
    public void launch(Activity activity, int requestCode, Object input) {
        activity.requestPermissions(new String[] {(String) input}, requestCode);
    }
}
