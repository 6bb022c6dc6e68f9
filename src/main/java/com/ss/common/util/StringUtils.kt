package com.ss.common.util

import android.app.ActivityManager
import android.content.Context
import com.ss.common.BaseContextApplication
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
object StringUtils {

    /** Null or no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !isEmpty(text)
    }

    /**
     * Keeps the first [maxLength] characters and marks the cut with "...". Null gives "".
     */
    @JvmStatic
    fun truncate(text: String?, maxLength: Int): String {
        if (text == null) return ""
        if (maxLength < 0 || text.length <= maxLength) return text
        return text.substring(0, maxLength) + "..."
    }

    /** 0 for null or text that is not a whole number. */
    @JvmStatic
    fun parseInt(text: String?): Int {
        return text?.trim()?.toIntOrNull() ?: 0
    }

    /** Two lower-case hex digits per byte. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }

    /**
     * True when the device reports an OpenGL ES version at least [requiredVersion], given in the
     * form of ConfigurationInfo.reqGlEsVersion (e.g. 0x20000 for 2.0).
     */
    @JvmStatic
    fun isOpenGLContextSupported(requiredVersion: Int): Boolean {
        val context = BaseContextApplication.getAppContext() ?: return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.deviceConfigurationInfo.reqGlEsVersion >= requiredVersion
    }
}
