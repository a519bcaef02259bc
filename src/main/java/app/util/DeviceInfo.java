package app.util;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * Device Identity Provider
 *
 * Responsibility:
 * - Provide a hardware identifier for the device
 *
 */
public final class DeviceInfo {

    /**
     * Device serial number (read once)
     */
    @SuppressLint("HardwareIds")
    public static final String deviceSerial = Build.SERIAL;
}
