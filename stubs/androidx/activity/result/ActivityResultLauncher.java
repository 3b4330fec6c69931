// Stand-in for AndroidX's ActivityResultLauncher, returned by the ActivityResultRegistry;
// launch(input) starts its contract.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
