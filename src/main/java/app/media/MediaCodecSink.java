/*
 * Receiver for encoded MediaCodec output. It takes a track format with its extractor, accepts
 * codec config and sample buffers with their BufferInfo, reports whether more data remains and its
 * current timestamp, and has a release step.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface MediaCodecSink {

    void setTrack(MediaFormat mediaFormat, MediaExtractor mExtractor);

    boolean hasMore();

    void writeSampleData(ByteBuffer encodedData, MediaCodec.BufferInfo mBufferInfo);

    void writeCodecConfig(ByteBuffer encodedData, MediaCodec.BufferInfo mBufferInfo);

    void release();

    long getTimestampUs();
}
