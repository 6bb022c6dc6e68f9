/*
 * Decides whether video decoding uses hardware and which codec name to report. The constructor
 * reads a stored preference and then computes useHardwareDecode. refreshHardwareDecode recomputes
 * that value later, for example after disableHardwareDecode changes.
 */
package app.player;

import android.content.Context;

import com.ss.common.util.DensityUtil;
import com.ss.common.util.DeviceInfo;
import com.ss.common.util.KeyValueStore;

public class PlayerConfig {
    public Context context;
    public String codecName = "";
    public boolean useHardwareDecode = true;
    public boolean mediaCodecEnabled = false;


    public PlayerConfig(Context context) {
        this.context = context.getApplicationContext();
        // Uses getBoolean with false as the fallback when USE_MEDIACODEC_DECODE has no stored
        // value.
        this.mediaCodecEnabled = KeyValueStore.get("nono_play_setting").getBoolean("USE_MEDIACODEC_DECODE", false);
        this.useHardwareDecode = checkHardwareDecode();
    }

    public static boolean disableHardwareDecode = false;

    public String getCodecName() {
        String result = "";
        int sdkVersion = DeviceInfo.getSdkVersion();
        // SDK 21 to 23 on a device matched by isTargetDevice gets a fixed name; every other case
        // returns codecName, which is empty unless assigned.
        if (sdkVersion >= 21 && sdkVersion < 24 && DensityUtil.isTargetDevice(context)) {
            result = "fcc-_es2";
        } else {
            result = codecName;
        }
        return result;
    }

    public final boolean checkHardwareDecode() {
        if (DeviceInfo.getSdkVersion() < 18)
            return false;

        // A static switch shared by all instances; an existing instance sees a change only after
        // refreshHardwareDecode.
        if (disableHardwareDecode) {
            return false;
        }

        // 白名单设备：直接使用硬件解码
        if (isDeviceWhitelisted()) {
            // isDeviceWhitelisted returns true, so once the two checks above pass, this line
            // decides the result.
            return true;
        }

        // 非白名单设备：根据用户设置决定
        return mediaCodecEnabled;
    }

    public String getDefaultCodec() {
        return codecName;
    }

    public boolean refreshHardwareDecode() {
        useHardwareDecode = checkHardwareDecode();
        return useHardwareDecode;
    }

    public boolean isUsingFallback() {
        return false;
    }

    public final boolean isDeviceWhitelisted() {
        return true;
    }
}
