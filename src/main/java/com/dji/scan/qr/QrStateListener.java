/*
 * Callback that receives a scanner state change as an integer code.
 */
package com.dji.scan.qr;

@dji.annotation.TypeMarker
public interface QrStateListener {

    void onStateChanged(int state);

}
