package dji.sdksharedlib.hardware.abstractions.flightcontroller.state;

public class ControllerState {

    public static ControllerState getInstance() {
        throw new UnsupportedOperationException();
    }
}
