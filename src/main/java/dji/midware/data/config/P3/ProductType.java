/*
 * Product types; None is its one value, and DJIProductManager always returns it.
 */
package dji.midware.data.config.P3;

public enum ProductType {
    None
}
