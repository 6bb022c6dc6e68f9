/*
 * Finds the first encoder that accepts the format's MIME type and returns its video size limits as
 * a two-item list, the width range and then the height range. An empty list means no encoder
 * accepted the type.
 */
package app.media2

import android.media.MediaCodecList
import android.media.MediaFormat
import android.util.Log
import android.util.Range

object FrameCodecInspector {

    fun findSupportedSizes(codecs: MediaCodecList, format: MediaFormat): List<Range<Int>> {
        val type = format.getString(MediaFormat.KEY_MIME)

        // Codecs are scanned in list order, and the first match returns at once, so later encoders
        // are never checked.
        codecs.codecInfos.forEach {
            if (it.isEncoder) {
                // getCapabilitiesForType throws IllegalArgumentException for a type the codec does
                // not handle. That exception is swallowed and the scan moves on.
                try {
                    val info = it.getCapabilitiesForType(type)
                    info?.let { cap ->
                        Log.d("FrameBuilder", "codec: ${it.name} supports $type with caps $cap")
                        Log.d("FrameBuilder", "支持的宽高：${cap.videoCapabilities.supportedWidths} ${cap.videoCapabilities.supportedHeights}")
                        val list = mutableListOf<Range<Int>>()
                        list.add(cap.videoCapabilities.supportedWidths)
                        list.add(cap.videoCapabilities.supportedHeights)
                        return list
                    }
                    if (info == null) {
                        Log.d("FrameBuilder", "codec: ${it.name} does not support $type")
                    }
                } catch (_: IllegalArgumentException) {}
            }
        }
        // Reached only when no encoder matched.
        return mutableListOf()
    }



}
