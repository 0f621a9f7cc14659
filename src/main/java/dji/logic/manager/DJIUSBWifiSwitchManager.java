package dji.logic.manager;

/**
 * Switches the link between USB and Wi-Fi; this part of the SDK never starts a switch.
 */
public class DJIUSBWifiSwitchManager {
    private static final DJIUSBWifiSwitchManager INSTANCE = new DJIUSBWifiSwitchManager();

    public static DJIUSBWifiSwitchManager getInstance() {
        return INSTANCE;
    }

    /**
     * This always returns false, so callers that wait for a switch to finish never wait.
     */
    public boolean isSwitching() {
        return false;
    }
}
