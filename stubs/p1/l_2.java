// Stand-in for AndroidX's TransitionManager (shrunk name p1.l_2): a() begins a delayed transition.
package p1;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class l_2 {
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
