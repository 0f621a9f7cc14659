/*
 * Callback that receives one frame's bytes with its mime type, key-frame flag and dimensions.
 */
package dji.midware.media.record;

import dji.annotation.TypeMarker;

@TypeMarker
public interface RecordFrameListener {
    void onRecordFrame(byte[] bArr, int i, int mimeType, boolean isKeyFrame, int width, int height);
}
