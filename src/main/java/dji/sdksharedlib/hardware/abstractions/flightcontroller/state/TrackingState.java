/*
 * Same shape: a private constructor, one eager instance, no state.
 */
package dji.sdksharedlib.hardware.abstractions.flightcontroller.state;

public class TrackingState {

    private static final TrackingState instance = new TrackingState();

    private TrackingState() {
    }

    public static TrackingState getInstance() {
        return instance;
    }
}
