// Stand-in for Retrofit's built-in converters: Retrofit.Builder puts its own first, so this only marks the place.
package rest;

public final class StandardConverters {
}
