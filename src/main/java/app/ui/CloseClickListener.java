/*
 * Click handler that delegates entirely to the shared state's resetState, so each click on the
 * attached view runs that reset.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AdPurchaseActivity mainState;

    public CloseClickListener(AdPurchaseActivity mainState) {
        this.mainState = mainState;
    }

    @Override
    public final void onClick(View v) {
        this.mainState.resetState();
    }
}
