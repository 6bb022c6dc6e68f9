/*
 * Derives two device identifiers and keeps no state: an Android ID read from secure settings and
 * passed through StringCodec.encode, and a UUID computed only from Build fields and the serial.
 */
package com.ss.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public class DeviceIds {

    /**
     * 获取android id
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        if (androidId == null || androidId.length() == 0) {
            androidId = "";
        }

        if (StringUtils.isNotEmpty(androidId)) {
            androidId = StringCodec.encode(androidId);
        }

        return androidId;
    }

    public static String getDeviceId() {
        // The last four lengths are added as ints before they join the string, so they give one
        // number from 0 to 36. For example, 7+6+9+5 appends "27", not four digits.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10)
                + (Build.SUPPORTED_ABIS[0].length() % 10)
                + (Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10);
        try {
            // SERIAL is read by reflection, and any failure falls back to the fixed low half
            // below.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // 无法读取 SERIAL 时使用固定值
            return new UUID(m_szDevIDShort.hashCode(), -1038373421).toString();
        }
    }
}
