package ads;

import android.content.pm.PackageManager;

/**
 * Probes the package manager of RateManager.mActivity, which must already be set; getPackageInfo
 * throwing NameNotFoundException is the only way to get false.
 */
final class PackageChecker {
    // Whether the package is installed on this device.
    static boolean checkAPP(String packName) {
        try {
            RateManager.mActivity.getPackageManager().getPackageInfo(packName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
