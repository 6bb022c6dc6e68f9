/*
 * Exposes functions from the native 'feature' library, which loads when the class initializes, as
 * static and instance methods. Instance methods are reached through a lazily created shared
 * instance. Two Java helpers MD5-hash concatenated strings.
 */
package com.ss.common;

import android.content.Context;
import android.util.Log;

import com.ss.common.util.Md5Utils;

public class NDKUtil {

    // Loads the native 'feature' library when the class is first used.
    static {
        System.loadLibrary("feature");
    }

    /**
     * 获取单例
     */
    private static NDKUtil instance = null;

    public static NDKUtil getInstance() {
        // Creates the instance on the first call and returns that same object afterward.
        if (instance == null) instance = new NDKUtil();
        return instance;
    }

    public static native String getSuccessAuthKey(Context context);

    public static native String getPBEPwd(Context context);

    public static native String getGPTSecretKey(Context context);

    public native int calculateNumber(int a, int b);

    public native void startCallJava(int count);

    public void stringFromJava(int a, int b) {
        // Logs the sum under tag "TAB", so (2, 3) logs 5.
        Log.d("TAB", "你好，我是Java呀: " + (a + b));
    }

    public native String stringFromJNI();

    public native boolean checkRegister(String arr, String arr2);

    public native String getSignString(String arr, String arr2);

    public native boolean goAdminPassword(Context context, String password);

    public native static void tryCrash(Context context);


    public String md5Sign(String param1, String param2) {
        // The arguments are joined with no separator, so ("ab", "c") and ("a", "bc") give the same
        // digest.
        return Md5Utils.md5(param1 + param2);
    }

    public String md5Sign(String param1, String param2, String param3) {
        return Md5Utils.md5(param1 + param2 + param3);
    }

}
