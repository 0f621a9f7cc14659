/*
 * A plain enum of two constants, HDMI and SDI, with no fields or methods.
 */
package dji.common.airlink;

public enum LightbridgeSecondaryVideoOutputPort {
    HDMI, SDI
}
