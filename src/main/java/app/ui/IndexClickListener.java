package app.ui;

import android.view.View;

/**
 * A click listener that passes a fixed index to {@link HomeActivity#purchaseItem(int)}.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final HomeActivity owner;
    public final int index;

    /**
     * Creates a new click listener with an index attached.
     *
     * @param owner Enclosing {@link HomeActivity}.
     * @param index Index passed to the owner on click.
     */
    public IndexClickListener(HomeActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The view is ignored; every click forwards the index fixed at construction.
        owner.purchaseItem(index);
    }
}
