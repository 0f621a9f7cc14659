/*
 * A plain enum of two constants, VELOCITY and POSITION, with no fields or methods.
 */
package dji.common.flightcontroller.virtualstick;

public enum VerticalControlMode {
    VELOCITY, POSITION
}
