// Stand-in for Material's Snackbar: shows its text as an android.widget.Toast. A Toast has no
// anchor, so the anchor view is accepted and not used.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    public static Snackbar make(Context context, View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(context, text, duration));
    }

    /** make with the short duration. */
    public static Snackbar j(Context context, View view, CharSequence text) {
        return make(context, view, text, Toast.LENGTH_SHORT);
    }

    public Snackbar setAnchorView(View anchor) {
        return this;
    }

    /** setAnchorView */
    public Snackbar f(View anchor) {
        return setAnchorView(anchor);
    }

    public void show() {
        toast.show();
    }

    /** show */
    public void k() {
        show();
    }
}
