package dji.sdk.flighthub.model;

public class RealTimeFlightData {
}
