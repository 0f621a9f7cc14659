package dji.midware.data.model.P3;

public class DataOsdGetPushPowerStatus {

    public static DataOsdGetPushPowerStatus getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean getIsPowerOff() {
        throw new UnsupportedOperationException();
    }

    public int getPowerStatus() {
        throw new UnsupportedOperationException();
    }
}
