/*
 * Callback receiving a scanned FrameData result or a scan exception.
 */
package com.dji.scan.qr.camera;

import com.dji.scan.qr.FrameData;

@dji.annotation.TypeMarker
public interface ScanCallback {

    void onScanned(FrameData result);
    void onScanError(Exception error);

}
