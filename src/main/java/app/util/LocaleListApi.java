package app.util;

import java.util.Locale;

/** A locale list seen through its platform object and its first locale. */
public interface LocaleListApi {
    /** The wrapped platform locale list. */
    Object localeList();

    /** The first locale, or null for an empty list. */
    Locale get();
}
