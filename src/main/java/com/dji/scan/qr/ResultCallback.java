/*
 * Callback for scan output: a finished ScanResult, or a list of ZXing result points.
 */
package com.dji.scan.qr;

import com.google.zxing.ResultPoint;

import java.util.List;

@dji.annotation.TypeMarker
public interface ResultCallback {

    void onResultFound(ScanResult result);
    void onPointsFound(List<ResultPoint> points);

}
