package dji.sdksharedlib.hardware.abstractions.flightcontroller.state;

public class TrackingState {

    public static TrackingState getInstance() {
        throw new UnsupportedOperationException();
    }
}
