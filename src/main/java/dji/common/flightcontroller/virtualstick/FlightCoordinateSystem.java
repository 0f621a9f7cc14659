/*
 * A plain enum of two constants, GROUND and BODY, with no fields or methods.
 */
package dji.common.flightcontroller.virtualstick;

public enum FlightCoordinateSystem {
    GROUND, BODY
}
