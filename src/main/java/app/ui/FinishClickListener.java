/*
 * On any click, finishes the activity returned by the host's getActivity(); the host is held as
 * AdPurchaseActivity but read through its LottoActivity type.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;

    public FinishClickListener(AdPurchaseActivity adPurchaseActivity) {
        this.host = adPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        LottoActivity lottoActivity = this.host;
        // A null host throws here, before finish() is reached.
        Intrinsics.checkNotNullParameter(lottoActivity, "this$0");
        lottoActivity.getActivity().finish();
    }
}
