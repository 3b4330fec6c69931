// Stand-in for the text field's password-toggle end-icon delegate (shrunk name f7.u_2): f is the
// field; q() marks the end icon activated while the password is shown.
package f7;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class u_2 {
    public final EditText f;
    public final View endIcon;

    public u_2(EditText field, View endIcon) {
        this.f = field;
        this.endIcon = endIcon;
    }

    public void q() {
        endIcon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
