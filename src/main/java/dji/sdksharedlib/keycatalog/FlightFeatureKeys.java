package dji.sdksharedlib.keycatalog;

public class FlightFeatureKeys {
}
