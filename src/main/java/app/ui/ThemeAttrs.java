/*
 * Exposes one shared int array holding a single value; a write to it is seen by every reader.
 */
package app.ui;

public final class ThemeAttrs {
    public static final int[] attrs = {2130903932};
}
