/*
 * Collects device and app details for reporting, and each getter catches its own failures and
 * returns a fallback (0, "" or "Unknown") instead of throwing. An instance holds the Context and a
 * TelephonyManager looked up once in the constructor. getSubscriberId uses that field, while
 * getNetworkType looks the service up again. Brand, model and network type go through
 * replaceSpaces, so they come back without spaces. The language and SDK version are static and
 * need no instance.
 */
package com.ss.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * @ClassName: DeviceInfo
 * @Description: 设备信息
 */
public class DeviceInfo {

    /**
     * Looked up once in the constructor and read only by getSubscriberId.
     */
    public final TelephonyManager telephonyManager;
    public final Context context;

    /**
     * 获取语言，固定返回 ja
     * @return "ja"
     */
    public static String getLanguage() {
        // Ignores the device locale entirely.
        return "ja";
    }

    public DeviceInfo(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取当前 Android 系统版本号
     */
    public static int getSdkVersion() {
        int sdkVersionInt = 0;
        try {
            sdkVersionInt = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdkVersionInt;
    }

    /**
     * 获取当前 app 版本号
     */
    public int getAppVersionCode() {
        // Callers get 0 when the package lookup throws.
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前 app 版本名
     */
    public String getAppVersionName() {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // versionName can be null in the package info, so null and empty both become "".
        if (versionName == null || versionName.length() == 0) {
            versionName = "";
        }
        return versionName;
    }

    /**
     * 获取当前 app 版本
     */
    public String getAppVersion() {
        // Returns the version code as a decimal string, so a failed lookup gives "0" rather than
        // an empty string.
        String result = String.valueOf(getAppVersionCode());
        if (result.length() == 0)
            result = "";
        return result;
    }

    /**
     * 设备品牌
     */
    public String getBrand() {
        String result = "";
        try {
            result = Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null check must run before replaceSpaces, which throws on null.
        if (result == null || result.length() == 0) {
            result = "";
        }

        result = replaceSpaces(result);
        return result;
    }

    /**
     * 获取用户识别码 (IMSI)，无效值返回空字符串
     */
    public String getSubscriberId() {
        // The IMSI is read only when READ_PHONE_STATE is granted; otherwise the result stays "".
        boolean permission = context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        String subscriberId = "";
        if (permission) {
            try {
                subscriberId = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (subscriberId == null || subscriberId.length() == 0) {
            subscriberId = "";
        }
        // Five fixed values are treated as invalid and mapped to "", so callers see them the same
        // as a missing IMSI.
        if ("00000000000000".equals(subscriberId)) {
            subscriberId = "";
        }
        if ("000000000000000".equals(subscriberId)) {
            subscriberId = "";
        }
        if ("001010000000000".equals(subscriberId)) {
            subscriberId = "";
        }
        if ("111111111110111".equals(subscriberId)) {
            subscriberId = "";
        }
        if ("012345678901234".equals(subscriberId)) {
            subscriberId = "";
        }
        return subscriberId;
    }

    /**
     * 机器型号
     */
    public String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (model == null || model.length() == 0) {
            model = "";
        }
        model = replaceSpaces(model);
        return model;
    }

    /**
     * 获取网络类型
     */
    public String getNetworkType() {
        String result = "";
        // Without ACCESS_NETWORK_STATE the method returns "" without touching ConnectivityManager.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                // This is set before the null check, so having no active network yields "Unknown".
                // It also stays the answer for any mobile subtype not listed in the switch,
                // because default leaves it unchanged.
                result = "Unknown";
                if (activeNetworkInfo == null)
                    return result;

                // WiMAX is reported as "Wifi", and any type other than Wi-Fi, WiMAX or mobile
                // gives "".
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
                    result = "Wifi";
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // A mobile connection without a ready SIM reports "" rather than a generation.
                    if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                        result = "";
                    } else {
                        int networkType = telephonyManager.getNetworkType();
                        switch (networkType) {
                            //2G
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                result = "2G";
                                break;
                            //3G
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                result = "3G";
                                break;
                            //4G
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                result = "4G";
                                break;
                            default:
                        }
                    }
                } else {
                    result = "";
                }
            } catch (Exception e) {
                result = "";
                e.printStackTrace();
            }
        }

        if (result.length() == 0) {
            result = "";
        }

        result = replaceSpaces(result);
        return result;
    }

    /**
     * 获取 android 版本
     */
    public String getOsVersion() {
        String version = "";
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (version == null || version.length() == 0) {
            version = "";
        }

        return version;
    }

    /**
     * Swaps each space for an underscore, so "a b c" becomes "a_b_c". The pattern is a regex
     * matching only a literal space, so tabs are kept. The argument must not be null.
     */
    public final String replaceSpaces(String orignal) {
        if (orignal.indexOf(" ") >= 0) {
            return orignal.replaceAll(" ", "_");
        }
        return orignal;
    }

}
