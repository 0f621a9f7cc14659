/*
 * Callback that receives recorded data as bytes, together with an int, a long and a flag.
 */
package dji.midware.media.record;

import dji.annotation.TypeMarker;

@TypeMarker
public interface RecordDataListener {
    void onRecordData(byte[] bArr, int i, long j, boolean z);
}
