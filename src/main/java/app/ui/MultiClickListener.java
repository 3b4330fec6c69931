/*
 * Handles clicks in one of two ways chosen by kind. Kind 0 runs the host purchase screen's
 * back-press callback and then its onBackHandled. Every other kind toggles a
 * PasswordToggleEndIconDelegate's field between masked and shown text. target must have the type
 * its kind expects, or the cast throws.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdPurchaseActivity adPurchaseActivity = (AdPurchaseActivity) this.target;
                // A null target throws here, before any back handling.
                Intrinsics.checkNotNullParameter(adPurchaseActivity, "this$0");
                androidx.activity.OnBackPressedCallback onBackPressedCallback = adPurchaseActivity.backPressedCallback;
                // If backPressedCallback has not been set, the click throws an
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (onBackPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                    throw null;
                }
                onBackPressedCallback.handleOnBackPressed();
                // onBackHandled runs only after the callback has handled the back press.
                adPurchaseActivity.onBackHandled();
                return;
            default:
                PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) this.target;
                // With no edit text attached, the click does nothing.
                if (passwordToggle.editText != null) {
                    // Toggle between showing and hiding the password, keeping the cursor position
                    int selectionEnd = passwordToggle.editText.getSelectionEnd();
                    TextView textView = passwordToggle.editText;
                    // Text that is masked now is unmasked by clearing the method. Any other
                    // method, including none, is replaced by password masking.
                    if (!(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.editText.setTransformationMethod(null);
                    }
                    // Changing the transformation can move the cursor, so the saved end is put
                    // back. A value of -1, meaning no selection, is skipped.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Runs after the change, so the icon is refreshed against the new masking
                    // state.
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
        }
    }
}
