package app.media3;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells devices that should not carry extra GPU work (off-screen video rendering) from the rest.
 */
public final class DeviceTier {

    private DeviceTier() {
    }

    /**
     * A device the system itself marks as low on memory counts as low-end.
     */
    public static boolean isLowEndDevice(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }
}
