/*
 * Builds a PackageInfoFlags value with no flags set (0).
 */
package app.ui;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsHelper {
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
