// Stand-in for AndroidX's ProcessLifecycleOwner: the app's own lifecycle, STARTED from the first
// AppCompatActivity start until the last one stops; observers get onStart/onStop then.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** Kotlin callers write ProcessLifecycleOwner.Companion.get(). */
    public static final Accessor Companion = new Accessor();

    public static final class Accessor {
        private final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

        public ProcessLifecycleOwner get() {
            return instance;
        }
    }

    /** Tracks the state and tells DefaultLifecycleObservers of each move. */
    private final class ProcessLifecycle extends Lifecycle {
        private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
        // Added since the last activity start: in a new process these are the only ones that belong to it.
        private final List<DefaultLifecycleObserver> recentObservers = new ArrayList<>();
        private State state = State.CREATED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (!(observer instanceof DefaultLifecycleObserver)) return;
            DefaultLifecycleObserver lifecycleObserver = (DefaultLifecycleObserver) observer;
            observers.add(lifecycleObserver);
            recentObservers.add(lifecycleObserver);
            // A late observer is brought up to the current state.
            lifecycleObserver.onCreate(ProcessLifecycleOwner.this);
            if (state == State.STARTED) lifecycleObserver.onStart(ProcessLifecycleOwner.this);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
            recentObservers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        private void moveTo(State newState) {
            if (state == newState) return;
            state = newState;
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                if (newState == State.STARTED) observer.onStart(ProcessLifecycleOwner.this);
                else observer.onStop(ProcessLifecycleOwner.this);
            }
        }
    }

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private Application application;
    private int startedCount;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void activityStarted(Activity activity) {
        // Another Application means a fresh process (as in successive Robolectric tests).
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedCount = 0;
            lifecycle.state = Lifecycle.State.CREATED;
            lifecycle.observers.retainAll(lifecycle.recentObservers);
        }
        lifecycle.recentObservers.clear();
        startedCount++;
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    public void activityStopped() {
        if (startedCount > 0 && --startedCount == 0) {
            lifecycle.moveTo(Lifecycle.State.CREATED);
        }
    }
}
