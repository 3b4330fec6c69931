/*
 * A click listener that switches between two views according to kind. Only kind 0 acts: it makes
 * the main card visible and sets the prize card to GONE, so the prize card takes no layout space.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * kind 0: closes the prize card and brings the main lotto card back.
 */
public final class PanelSwapClickListener implements View.OnClickListener {
    public final LinearLayout mainCard;
    public final MaterialCardView prizeCard;
    public final int kind;

    public PanelSwapClickListener(LinearLayout mainCard, MaterialCardView prizeCard, int kind) {
        this.mainCard = mainCard;
        this.prizeCard = prizeCard;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind leaves both views unchanged.
        if (kind == 0) {
            mainCard.setVisibility(View.VISIBLE);
            prizeCard.setVisibility(View.GONE);
        }
    }
}
