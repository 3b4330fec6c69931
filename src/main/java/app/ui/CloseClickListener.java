package app.ui;

import android.view.View;

/**
 * Field is typed Object and cast back to LottoActivity on every click.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object fragment;

    public CloseClickListener(AdPurchaseActivity adPurchaseActivity) {
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void onClick(View v) {
        LottoActivity lottoActivity = (LottoActivity) this.fragment;
        lottoActivity.resetState();
    }
}
