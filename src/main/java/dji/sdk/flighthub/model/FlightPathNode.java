package dji.sdk.flighthub.model;

public class FlightPathNode {
}
