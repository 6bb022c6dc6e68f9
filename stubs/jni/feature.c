/*
 * Stands in for libfeature.so, the app's own native library behind com.ss.common.NDKUtil
 * (not in the tree), with the natives the build calls. Keys: getSuccessAuthKey(context) is the
 * context's package name as it is (e.g. "com.ss.feature"). getSignString(key, timestamp) is
 * NDKUtil.md5Sign(key, timestamp), the lower-case hex MD5 of key + timestamp, so a server checks a
 * request's sign as md5(packageName + timestamp). goAdminPassword always says no, tryCrash does
 * nothing.
 */
#include <jni.h>

static jstring package_name(JNIEnv *env, jobject context) {
    if (context == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) (*env)->ThrowNew(env, npe, "context");
        return NULL;
    }
    jclass cls = (*env)->GetObjectClass(env, context);
    jmethodID mid = (*env)->GetMethodID(env, cls, "getPackageName", "()Ljava/lang/String;");
    if (mid == NULL) return NULL;
    return (jstring) (*env)->CallObjectMethod(env, context, mid);
}

JNIEXPORT jstring JNICALL
Java_com_ss_common_NDKUtil_getSuccessAuthKey(JNIEnv *env, jclass clazz, jobject context) {
    return package_name(env, context);
}

JNIEXPORT jstring JNICALL
Java_com_ss_common_NDKUtil_getSignString(JNIEnv *env, jobject thiz, jstring key, jstring timestamp) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID mid = (*env)->GetMethodID(env, cls, "md5Sign",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    if (mid == NULL) return NULL;
    return (jstring) (*env)->CallObjectMethod(env, thiz, mid, key, timestamp);
}

JNIEXPORT jboolean JNICALL
Java_com_ss_common_NDKUtil_goAdminPassword(JNIEnv *env, jobject thiz, jobject context, jstring password) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_ss_common_NDKUtil_tryCrash(JNIEnv *env, jclass clazz, jobject context) {
}
