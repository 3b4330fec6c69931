// Stand-in for AndroidX's FragmentManager: finds fragments through the framework fragment manager of
// its activity.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int id) {
        return activity.getFragmentManager().findFragmentById(id);
    }
}
