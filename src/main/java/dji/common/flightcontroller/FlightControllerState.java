package dji.common.flightcontroller;

public class FlightControllerState {

    public FlightMode getFlightMode() {
        throw new UnsupportedOperationException();
    }

    public boolean isFlying() {
        throw new UnsupportedOperationException();
    }

    public boolean isLandingConfirmationNeeded() {
        throw new UnsupportedOperationException();
    }

    public interface Callback {
    }
}
