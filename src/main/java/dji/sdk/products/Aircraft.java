package dji.sdk.products;

import dji.sdk.flightcontroller.FlightController;

public class Aircraft {

    public FlightController getFlightController() {
        throw new UnsupportedOperationException();
    }
}
