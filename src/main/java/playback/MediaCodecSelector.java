/*
 * Decides whether hardware decoding through MediaCodec may be used, reading a stored preference
 * once at construction and re-evaluating on each refreshEnabled call.
 */
package playback;

import android.content.Context;

import com.ss.common.util.DeviceInfo;
import cache.MmkvStore;
import cache.MmkvWrapper;

public class MediaCodecSelector {
    public Context appContext;
    public String codecName;
    public boolean mediaCodecEnabled;
    public static boolean disabled = false;
    public boolean settingEnabled = false;

    public MediaCodecSelector(Context context) {
        codecName = "";
        mediaCodecEnabled = true;
        appContext = context.getApplicationContext();

        MmkvWrapper pref = MmkvStore.getStore("nono_play_setting");
        settingEnabled = pref.getBoolean("USE_MEDIACODEC_DECODE", false);

        mediaCodecEnabled = checkMediaCodecSupport();
    }

    /**
     * Because isHardwareSupported returns true, the result is true on API 18 and above unless the
     * static disabled flag is set; below API 18 it is false.
     */
    public final boolean checkMediaCodecSupport() {
        if (DeviceInfo.getSdkVersion() < 18) {
            return false;
        }

        if (disabled) {
            return false;
        }

        if (isHardwareSupported()) {
            return true;
        }

        return settingEnabled;
    }

    public boolean refreshEnabled() {
        mediaCodecEnabled = checkMediaCodecSupport();

        return mediaCodecEnabled;
    }

    public final boolean isHardwareSupported() {
        return true;
    }
}
