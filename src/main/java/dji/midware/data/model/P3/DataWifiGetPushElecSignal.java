/*
 * Decodes byte 0 of the shared instance's latest push into a SignalStatus constant.
 */
package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: byte 0 the level of electromagnetic interference on the Wi-Fi link (a SignalStatus
 * value).
 */
public class DataWifiGetPushElecSignal extends AbstractPushData {
    private static final DataWifiGetPushElecSignal INSTANCE = new DataWifiGetPushElecSignal();

    public static DataWifiGetPushElecSignal getInstance() {
        return INSTANCE;
    }

    public SignalStatus getSignalStatus() {
        return SignalStatus.find(getInt(0, 1));
    }

    public enum SignalStatus {
        /**
         * Each constant keeps the wire value it is matched against; OTHER also serves as the
         * fallback.
         */
        LOW(0), MEDIUM(1), HIGH(2), OTHER(0xFF);

        private final int value;

        SignalStatus(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        /**
         * Linear scan over the four constants. Any unmatched value, such as 3, yields OTHER, so
         * find never returns null.
         */
        public static SignalStatus find(int value) {
            for (SignalStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return OTHER;
        }
    }
}
