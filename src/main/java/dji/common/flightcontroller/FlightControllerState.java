/*
 * An immutable flight controller snapshot of three values fixed at construction: the flight mode,
 * whether the aircraft is flying, and whether landing needs confirmation. The nested Callback
 * passes each new snapshot to a listener.
 */
package dji.common.flightcontroller;

/**
 * A snapshot of the flight controller's state.
 */
public class FlightControllerState {

    /**
     * Stored as given, so it is null if the constructor received null; nothing checks it.
     */
    private final FlightMode flightMode;
    private final boolean flying;
    private final boolean landingConfirmationNeeded;

    public FlightControllerState(FlightMode flightMode, boolean flying, boolean landingConfirmationNeeded) {
        this.flightMode = flightMode;
        this.flying = flying;
        this.landingConfirmationNeeded = landingConfirmationNeeded;
    }

    public FlightMode getFlightMode() {
        return this.flightMode;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public boolean isLandingConfirmationNeeded() {
        return this.landingConfirmationNeeded;
    }

    public interface Callback {

        void onUpdate(FlightControllerState state);
    }
}
