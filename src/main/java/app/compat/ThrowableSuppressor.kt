/*
 * Records a suppressed exception with Throwable.addSuppressed when the Android API level is at
 * least 19 or cannot be read, and otherwise hands it to the PlatformSupport base implementation.
 */
package app.compat

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {

    // SDK_INT read reflectively; null when not running on Android
    object SdkVersion {
        val sdkInt: Int? =
            try {
                val sdkInt = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
                if (sdkInt is Int) {
                    sdkInt
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }?.let { value ->
                if (value > 0) value else null
            }
    }

    /**
     * A non-positive SDK_INT also becomes null, and a null level counts as satisfied, so a plain
     * JVM always passes; with level 18, isApiAtLeast(19) is false.
     */
    fun isApiAtLeast(apiLevel: Int): Boolean =
        SdkVersion.sdkInt?.let { value ->
            value >= apiLevel
        } ?: true

    override fun addSuppressed(cause: Throwable, exception: Throwable){
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
