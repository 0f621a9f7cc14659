/*
 * A plain enum of two constants, ANGLE and VELOCITY, with no fields or methods.
 */
package dji.common.flightcontroller.virtualstick;

public enum RollPitchControlMode {
    ANGLE, VELOCITY
}
