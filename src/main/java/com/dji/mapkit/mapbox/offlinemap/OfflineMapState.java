/*
 * Integer codes for an offline map download's state: -1 for unknown, and 1 to 4 for downloading,
 * paused, completed and failed.
 */
package com.dji.mapkit.mapbox.offlinemap;

public interface OfflineMapState {
    public static final int STATE_UNKNOWN         = -1;
    public static final int STATE_DOWNLOADING     = 1;
    public static final int STATE_PAUSED          = 2;
    public static final int STATE_COMPLETED       = 3;
    public static final int STATE_FAILED          = 4;
}
