// Stand-in for AndroidX's LocaleListCompat helper (short name a0.c0_2): d gives the first locale.
package a0;

import android.os.LocaleList;

import java.util.Locale;

public final class c0_2 {
    private c0_2() {
    }

    /** The first locale of the list, or null when it is empty. */
    public static Locale d(LocaleList locales) {
        return locales.get(0);
    }
}
