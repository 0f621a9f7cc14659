/*
 * Holds only a nested enum of three states: GRAY, GREEN, GREEN_FLASH.
 */
package dji.midware.data.model.P3;

public class DataFlycRedundancyStatus {

    public enum COLOR_STATUS {
        GRAY, GREEN, GREEN_FLASH
    }
}
