/*
 * Task that clears the shared running flag when run; it writes the same field as
 * ResetLoadingFlagRunnable.
 */
package app.ui;

public final class ResetRunningFlagRunnable implements Runnable {
    public final AdPurchaseActivity mainState;

    public ResetRunningFlagRunnable(AdPurchaseActivity mainState) {
        this.mainState = mainState;
    }

    @Override
    public final void run() {
        mainState.running = false;
    }
}
