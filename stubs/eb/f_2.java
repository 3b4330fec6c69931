// Stand-in for the Rx completable with side actions (shrunk name eb.f_2): runs the source, then onComplete;
// a failure goes to onError and is rethrown.
package eb;

public final class f_2 implements Runnable {
    public final d_2 source;
    public final bb.a_2 onError;
    public final za.a_2 onComplete;

    public f_2(d_2 source, bb.a_2 onError, za.a_2 onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        try {
            source.run();
        } catch (RuntimeException error) {
            onError.a(error);
            throw error;
        }
        onComplete.run();
    }
}
