/*
 * Holder pairing a string with an integer index and the CharacterStyle objects to apply to it. The
 * varargs array is stored as given, so passing no styles yields an empty array.
 */
package app.ui;

import android.text.style.CharacterStyle;

public final class StyledText {
    public final int index;
    public final CharacterStyle[] styles;
    public final String text;

    public StyledText(int index, String text, CharacterStyle... styles) {
        this.index = index;
        this.text = text;
        this.styles = styles;
    }
}
