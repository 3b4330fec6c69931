/*
 * Puts a Size or SizeF into a Bundle under key; each method first fails fast on a null bundle or
 * key, while size itself is passed on without a check.
 */
package app.util;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

public final class BundleSizeHelper {
    public static final void putSize(Bundle bundle, String key, Size size) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF size) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, size);
    }
}
