package dji.midware.media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import dji.annotation.TypeMarker;

import java.io.IOException;
import java.nio.ByteBuffer;

@TypeMarker
public interface Muxer {
    void prepare(String str) throws IOException;

    int addTrack(MediaFormat mediaFormat);

    void start();

    void stop();

    void release();

    void writeSampleData(int i, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo, long j);

    int getTrackCount();
}
