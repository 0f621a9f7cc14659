package dji.internal.version.dataevent;

import dji.midware.data.manager.P3.DataEvent;

/**
 * Only ConnectOK maps, to 1; every other DataEvent reads 0 and matches no case.
 */
class DataEventMap2 {
    static final int[] dataEventMap = new int[DataEvent.values().length];

    static {
        try {
            dataEventMap[DataEvent.ConnectOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
