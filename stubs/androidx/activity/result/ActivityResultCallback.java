// Stand-in for AndroidX's ActivityResultCallback: receives what a launched contract gives back.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
