/*
 * Adapts a platform LocaleList to the LocaleListApi interface by delegating equality, hashing,
 * text and first-locale lookup to the wrapped list.
 */
package app.util;

import android.os.LocaleList;

import java.util.Locale;

/**
 * A {@link LocaleListApi} backed by a platform {@link LocaleList}.
 */
public final class LocaleListWrapper implements LocaleListApi {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Object localeList() {
        return localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // other must be a LocaleListApi; the wrapped lists are compared, in line with hashCode.
        var otherList = ((LocaleListApi) other).localeList();
        return localeList.equals(otherList);
    }

    @Override
    public final Locale get() {
        // Returns the first locale, or null when the list is empty.
        return localeList.get(0);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
