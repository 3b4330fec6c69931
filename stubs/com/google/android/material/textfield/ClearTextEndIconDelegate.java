// Stand-in for Material's text-field clear-text end-icon delegate: editText is the field;
// refreshIconState() refreshes the end icon, and this stand-in has none, so it has nothing to do.
package com.google.android.material.textfield;

import android.widget.EditText;

public final class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
