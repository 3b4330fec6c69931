// Stand-in for androidx.transition.TransitionManager: a delayed transition with the default
// transition, handed on to the framework's.
package androidx.transition;

import android.view.ViewGroup;

public final class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
    }
}
