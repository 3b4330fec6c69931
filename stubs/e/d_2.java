// Stand-in for AndroidX's StartActivityForResult contract (short name e.d_2): input an Intent;
// the callback gets an android.util.Pair of the result code (Integer) and the data Intent.
package e;

import android.app.Activity;
import android.content.Intent;

public final class d_2 extends g.g_2.Contract {
    @Override
    public void launch(Activity activity, int requestCode, Object input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
