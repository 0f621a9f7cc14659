/*
 * Callback for live transcoding that is polled for whether a frame is ready and for the next
 * Frame, and receives frames, three plane buffers, a size and a status.
 */
package dji.midware.media.transcode.online;

import dji.annotation.TypeMarker;

@TypeMarker
public interface OnlineFrameCallback {
    boolean isFrameReady(long j);

    Frame nextFrame();

    void onFrame(Frame frame);

    void onPlanes(byte[] bArr, int i, byte[] bArr2, int i2, byte[] bArr3, int i3);

    void onSize(int i, int i2);

    void onStatus(int i);
}
