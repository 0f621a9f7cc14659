/*
 * Builds cache keys that all share the component "FlightController" and differ only by the param
 * key passed to create.
 */
package dji.sdk.flightcontroller;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

/**
 * Keys of the flight controller's values.
 */
public class ParamKeys {

    private static final String FLIGHT_CONTROLLER = "FlightController";

    public static DJISDKCacheKey create(String paramKey) {
        return new DJISDKCacheKey.Builder().component(FLIGHT_CONTROLLER).paramKey(paramKey).build();
    }
}
