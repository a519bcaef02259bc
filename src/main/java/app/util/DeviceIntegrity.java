/*
 * Returns true, the flagged case, when the build tags contain test-keys. The answer depends only
 * on Build.TAGS.
 */
package app.util;

import android.content.Context;
import android.os.Build;

/**
 * Splash's check that the system image is a released build: one signed with test keys is a
 * custom or developer image.
 */
public final class DeviceIntegrity {

    private DeviceIntegrity() {
    }

    public static boolean check(Context context) {
        // A null Build.TAGS is treated as not test-signed.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
