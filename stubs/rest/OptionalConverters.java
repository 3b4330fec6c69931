// Stand-in for Retrofit's Optional converters: Retrofit.Builder adds its own last on Java 8 platforms.
package rest;

public final class OptionalConverters {
    public static final OptionalConverters INSTANCE = new OptionalConverters();

    private OptionalConverters() {
    }
}
