// Stand-in for the text field's password-toggle end-icon delegate (short name f7.u_2): f is the
// field; q() refreshes the end icon, and this stand-in has none, so it has nothing to do.
package f7;

import android.widget.EditText;

public final class u_2 {
    public EditText f;

    public void q() {
    }
}
