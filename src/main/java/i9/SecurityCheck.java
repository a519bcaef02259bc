/*
 * Reports the device as blocked when a file exists at any of nine fixed su paths; nothing is
 * cached, so every isBlocked call probes the file system again.
 */
package i9;

import android.content.Context;

import java.io.File;

/**
 * Splash's check for a su binary left at one of the fixed places root kits install it, which the
 * PATH search in Splash does not look at.
 */
public class SecurityCheck {

    private static final String[] SU_LOCATIONS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    public SecurityCheck(Context context) {
    }

    public boolean isBlocked() {
        // Returns at the first path that exists, so the array order only decides how many paths
        // get probed.
        for (String location : SU_LOCATIONS) {
            if (new File(location).exists()) {
                return true;
            }
        }
        return false;
    }
}
