// Stand-in for AndroidX's FragmentHostCallback: holds the fragment manager of its activity.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(Activity activity) {
        fragmentManager = new FragmentManager(activity);
    }
}
