/*
 * Handles two kinds of click chosen by actionType. Type 0 resets the activity, sets a pending-skip
 * count on its app manager and opens a store page picked from a prefix check and the package name.
 * Any other type clears a text field and refreshes its clear-text icon.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CrispyAppManager;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ViewClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs target to be a HomeActivity, since it is cast to one below. Any other type
        // needs a ClearTextEndIconDelegate.
        switch (actionType) {
            case 0: {
                var act = (BaseActivity) target;
                // resetState runs first, before the app manager and URL steps.
                act.resetState();

                CrispyAppManager appManager = ((HomeActivity) act).appManager;
                // A null appManager skips only this step; the URL is still opened.
                if (appManager != null) {
                    appManager.pendingSkips = 2;
                }

                String url;
                // hasZeroPrefix chooses a fixed store page. Otherwise the package name picks
                // between two developer pages: one for either of two package prefixes, the other
                // for everything else.
                if (act.hasZeroPrefix()) {
                    url = "https://m.onestore.co.kr/mobilepoc/web/apps/"
                            + "appsDetail/more/sellerOtherProduct.omp?"
                            + "sellerKey=SELLER_KEY&"
                            + "prodId=PRODUCT_ID&categoryId=DP08";
                } else {
                    String packageName = act.getActivity().getApplicationContext()
                            .getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName,
                            "packgeName");

                    if (packageName.startsWith("com.sampleapps.contents.")
                            || packageName.startsWith("com.sampleapps.travel.")) {
                        url = "https://play.google.com/store/apps/developer?id=Sample Apps Studio";
                    } else {
                        url = "https://play.google.com/store/apps/developer?id=Sample Apps";
                    }
                }
                act.openExternalUrl(url);
                return;
            }
            default: {
                var clearText = (ClearTextEndIconDelegate) target;
                EditText editText = clearText.editText;
                // Nothing happens without the field. refreshIconState runs whenever the field exists, even if its
                // text was null.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // The Editable is cleared in place rather than replaced with new text.
                        editable.clear();
                    }
                    clearText.refreshIconState();
                }
            }
        }
    }
}
