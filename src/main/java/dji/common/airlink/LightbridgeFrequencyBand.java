/*
 * A plain enum with a single constant and no fields or methods.
 */
package dji.common.airlink;

public enum LightbridgeFrequencyBand {
    FREQUENCY_BAND_2_DOT_4_GHZ
}
