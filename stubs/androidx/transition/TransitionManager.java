// Stand-in for androidx.transition.TransitionManager: a delayed transition with the default
// transition (p1.l_2 holds the work).
package androidx.transition;

import android.view.ViewGroup;

public final class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        p1.l_2.a(sceneRoot, null);
    }
}
