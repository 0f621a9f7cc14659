/*
 * Maps each DataCameraEvent ordinal to a 1-based case number, ConnectOK to 1 and ConnectLose to 2,
 * leaving every other ordinal at 0.
 */
package dji.sdk.sdkmanager;

import dji.midware.data.manager.P3.DataCameraEvent;

class DataCameraEventSwitchMap {
    static final int[] dataCameraEventMap = new int[DataCameraEvent.values().length];

    static {
        try {
            dataCameraEventMap[DataCameraEvent.ConnectOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataCameraEventMap[DataCameraEvent.ConnectLose.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
