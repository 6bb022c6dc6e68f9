/*
 * Builds ffmpeg argument arrays for blur, scale, HLS download, audio extraction, video-only copy,
 * re-encode and mux. Each builder first creates the output's parent directory. It then appends the
 * input, any trim arguments from appendTrimArgs, its filter or codec options and, last, the output
 * path. The object keeps no state, so calls are independent.
 */
package com.ss.ffm

import io.microshow.rxffmpeg.RxFFmpegCommandList

import java.io.File
import java.util.Formatter
import java.util.Locale

object FfmpegCommands {

    /**
     * Applies a boxblur=5:1 filter to the optionally trimmed input with the superfast preset.
     * Unlike most builders it adds no -y.
     */
    fun buildBlurCommand(inputPath: String, outputPath: String, startMs: Long, endMs: Long): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        appendTrimArgs(config, startMs, endMs)
        config.append("-vf")
        config.append("boxblur=5:1")
        config.append("-preset")
        config.append("superfast")
        config.append(outputPath)
        return config.build()
    }

    fun buildScaleCommand(
            inputPath: String,
            outputPath: String,
            startMs: Long,
            endMs: Long,
            fps: Int,
            width: Int,
            height: Int
    ): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        appendTrimArgs(config, startMs, endMs)

        // A positive width and height give -s WxH. If one of them is zero, a scale filter gets -1
        // for that side, so ffmpeg keeps the aspect ratio. Any other mix adds no size option.
        // Example: width 640, height 0 and fps 15 give -vf scale=640:-1 -r 15.
        when {
            width > 0 && height > 0 -> {
                config.append("-s")
                config.append("${width}x${height}")
            }

            width > 0 && height == 0 -> {
                config.append("-vf")
                config.append("scale=$width:-1")
            }

            width == 0 && height > 0 -> {
                config.append("-vf")
                config.append("scale=-1:$height")
            }
        }

        if (fps > 0) {
            config.append("-r")
            config.append("$fps")
        }
        config.append("-y")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Copies an HLS playlist's streams into one file without re-encoding. The whitelist lets the
     * playlist reach files and http(s) segments, and aac_adtstoasc rewrites the ADTS audio headers
     * for the output container.
     */
    fun buildHlsCommand(m3u8Url: String, outputPath: String): Array<String>? {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-allowed_extensions")
        config.append("ALL")
        config.append("-protocol_whitelist")
        config.append("file,http,https,tls,tcp,crypto")
        config.append("-i")
        config.append(m3u8Url)
        config.append("-vcodec")
        config.append("copy")
        config.append("-acodec")
        config.append("copy")
        config.append("-absf")
        config.append("aac_adtstoasc")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Keeps only the audio (-vn) of the optionally trimmed input, copied without re-encoding.
     */
    fun buildAudioExtractCommand(inputPath: String, outputPath: String, startMs: Long, endMs: Long): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        appendTrimArgs(config, startMs, endMs)
        config.append("-acodec")
        config.append("copy")
        config.append("-vn")
        config.append("-y")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Copies the video stream without re-encoding and drops the audio (-an). No trimming is
     * applied.
     */
    fun buildCopyVideoCommand(inputPath: String, outputPath: String): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        config.append("-vcodec")
        config.append("copy")
        config.append("-an")
        config.append("-y")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Re-encodes the video with libx264 at CRF 18 and copies the audio, over the optionally
     * trimmed range.
     */
    fun buildTranscodeCommand(inputPath: String, outputPath: String, startMs: Long, endMs: Long): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        appendTrimArgs(config, startMs, endMs)
        config.append("-c:v")
        config.append("libx264")
        config.append("-crf")
        config.append("18")
        config.append("-c:a")
        config.append("copy")
        config.append("-y")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Sets codecs, a 192k audio bitrate and -shortest, which ends the output at the shortest
     * stream, and overwrites any existing output.
     */
    fun buildMuxCommand(inputPath: String, outputPath: String): Array<String> {
        ensureParentDir(outputPath)
        val config = RxFFmpegCommandList()
        config.append("-i")
        config.append(inputPath)
        config.append("-c:v")
        config.append("libx264")
        config.append("-c:a")
        config.append("aac")
        config.append("-b:a")
        config.append("192k")
        config.append("-shortest")
        config.append("-vcodec")
        config.append("copy")
        config.append("-acodec")
        config.append("copy")
        config.append("-y")
        config.append(outputPath)
        return config.build()
    }

    /**
     * Creates missing parent directories. A bare file name has no parent and is left alone, and a
     * mkdirs failure is not reported.
     */
    fun ensureParentDir(path: String) {
        val outFile = File(path)
        val parent = outFile.parentFile
        if (parent != null && !parent.exists()) {
            outFile.parentFile?.mkdirs()
        }
    }

    /**
     * Trims only when both bounds are non-zero, so a start of 0 keeps the whole input even if
     * endMs is set. -t takes a length, not an end time. Example: 5000 and 65000 give -ss 00:05 -t
     * 01:00.
     */
    fun appendTrimArgs(config: RxFFmpegCommandList, startMs: Long, endMs: Long) {
        if (startMs != 0L && endMs != 0L) {
            config.append("-ss")
            config.append(formatTime(startMs))
            config.append("-t")
            config.append(formatTime(endMs - startMs))
        }
    }

    /**
     * Gives MM:SS, or HH:MM:SS from one hour up, and drops sub-second remainders. Zero or less
     * gives 00:00. Example: 3725000 ms is 3725 s, so 1 hour, 2 minutes and 5 seconds give
     * 01:02:05. Locale.US keeps the digits ASCII.
     */
    fun formatTime(ms: Long): String {
        if (ms <= 0) {
            return "00:00"
        }
        val totalSeconds = ms / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        val builder = StringBuilder()
        val formatter = Formatter(builder, Locale.US)
        return if (hours > 0) {
            formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }
}
