/*
 * Stands in for libfeature.so, the app's own native library behind com.ss.common.NDKUtil
 * (not in the tree). Keys: getSuccessAuthKey(context) is the context's package name as it is
 * (e.g. "com.ss.feature"); getPBEPwd(context) is that package name reversed ("erutaef.ss.moc").
 * getSignString(key, timestamp) is NDKUtil.md5Sign(key, timestamp), the lower-case hex MD5 of
 * key + timestamp, so a server checks a request's sign as md5(packageName + timestamp).
 * No key for the outside service (getGPTSecretKey gives ""), checkRegister and goAdminPassword
 * always say no, tryCrash does nothing.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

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
Java_com_ss_common_NDKUtil_getPBEPwd(JNIEnv *env, jclass clazz, jobject context) {
    jstring name = package_name(env, context);
    if (name == NULL) return NULL;
    jsize len = (*env)->GetStringLength(env, name);
    jchar *chars = malloc(sizeof(jchar) * (len > 0 ? len : 1));
    if (chars == NULL) return NULL;
    (*env)->GetStringRegion(env, name, 0, len, chars);
    for (jsize i = 0, j = len - 1; i < j; i++, j--) {
        jchar c = chars[i];
        chars[i] = chars[j];
        chars[j] = c;
    }
    jstring result = (*env)->NewString(env, chars, len);
    free(chars);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_ss_common_NDKUtil_getGPTSecretKey(JNIEnv *env, jclass clazz, jobject context) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL
Java_com_ss_common_NDKUtil_calculateNumber(JNIEnv *env, jobject thiz, jint a, jint b) {
    return a + b;
}

/* Calls the Java side's stringFromJava(i, i + 1) for i = 0 .. count - 1; it logs each sum. */
JNIEXPORT void JNICALL
Java_com_ss_common_NDKUtil_startCallJava(JNIEnv *env, jobject thiz, jint count) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID mid = (*env)->GetMethodID(env, cls, "stringFromJava", "(II)V");
    if (mid == NULL) return;
    for (jint i = 0; i < count; i++) {
        (*env)->CallVoidMethod(env, thiz, mid, i, i + 1);
        if ((*env)->ExceptionCheck(env)) return;
    }
}

JNIEXPORT jstring JNICALL
Java_com_ss_common_NDKUtil_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "Hello from JNI");
}

JNIEXPORT jboolean JNICALL
Java_com_ss_common_NDKUtil_checkRegister(JNIEnv *env, jobject thiz, jstring arr, jstring arr2) {
    return JNI_FALSE;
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
