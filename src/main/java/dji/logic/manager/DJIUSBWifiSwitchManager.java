package dji.logic.manager;

public class DJIUSBWifiSwitchManager {

    public static DJIUSBWifiSwitchManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean isSwitching() {
        throw new UnsupportedOperationException();
    }
}
