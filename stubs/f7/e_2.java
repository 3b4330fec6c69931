// Stand-in for the text field's clear-text end-icon delegate (shrunk name f7.e_2): i is the field;
// q() shows the end icon only while the field has text.
package f7;

import android.view.View;
import android.widget.EditText;

public final class e_2 {
    public final EditText i;
    public final View endIcon;

    public e_2(EditText field, View endIcon) {
        this.i = field;
        this.endIcon = endIcon;
    }

    public void q() {
        endIcon.setVisibility(i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
