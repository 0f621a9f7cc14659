/*
 * A plain enum of two constants, AUTO and MANUAL, with no fields or methods.
 */
package dji.common.airlink;

public enum WiFiSelectionMode {
    AUTO, MANUAL
}
