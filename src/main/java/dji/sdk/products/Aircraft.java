/*
 * An aircraft product that makes its AircraftFlightController once, together with itself, and
 * returns that same object from every getFlightController call.
 */
package dji.sdk.products;

import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.AircraftFlightController;
import dji.sdk.flightcontroller.FlightController;

public class Aircraft extends BaseProduct {

    private final FlightController flightController = new AircraftFlightController();

    public FlightController getFlightController() {
        return this.flightController;
    }
}
