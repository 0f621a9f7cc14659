/*
 * Holds a flight count and a long flight time, exposed through getters only.
 */
package dji.sdk.flighthub.model;

public class HistoricalFlight {

    private int flightCount;
    private long flightTime;

    public int getFlightCount() {
        return this.flightCount;
    }

    public long getFlightTime() {
        return this.flightTime;
    }
}
