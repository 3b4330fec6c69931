/*
 * Task that clears the shared running flag when run; it writes the same field as
 * ResetRunningFlagRunnable.
 */
package app.ui;

public final class ResetLoadingFlagRunnable implements Runnable {
    public final AdPurchaseActivity mainState;

    public ResetLoadingFlagRunnable(AdPurchaseActivity mainState) {
        this.mainState = mainState;
    }

    @Override
    public final void run() {
        mainState.running = false;
    }
}
