// Stand-in for Retrofit's call adapter type; only its Factory is named by callers.
package rest;

public final class ResultAdapter {
    private ResultAdapter() {
    }

    /** Names one of Retrofit's own call adapter factories, which Retrofit.Builder adds itself. */
    public abstract static class Factory {
    }
}
