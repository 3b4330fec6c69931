// Stand-in for AndroidX's TransitionManager under a readable name (p1.l_2 holds the work).
package transitions;

public final class DelayedTransitions {
    public static void begin(android.view.ViewGroup sceneRoot, android.transition.Transition transition) {
        p1.l_2.a(sceneRoot, transition);
    }
}
