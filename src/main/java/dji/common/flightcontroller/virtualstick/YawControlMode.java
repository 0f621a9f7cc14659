/*
 * A plain enum of two constants, ANGLE and ANGULAR_VELOCITY, with no fields or methods.
 */
package dji.common.flightcontroller.virtualstick;

public enum YawControlMode {
    ANGLE, ANGULAR_VELOCITY
}
