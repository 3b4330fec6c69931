// Stand-in for AndroidX's OnBackPressedCallback: handleOnBackPressed(), run by the activity's
// OnBackPressedDispatcher while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Handles the back press. */
    public abstract void handleOnBackPressed();
}
