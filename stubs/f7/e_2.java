// Stand-in for the text field's clear-text end-icon delegate (short name f7.e_2): i is the field;
// q() refreshes the end icon, and this stand-in has none, so it has nothing to do.
package f7;

import android.widget.EditText;

public final class e_2 {
    public EditText i;

    public void q() {
    }
}
