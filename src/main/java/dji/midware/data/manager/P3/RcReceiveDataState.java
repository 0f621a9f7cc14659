/*
 * Enum of two states, NORMAL and ABNORMAL, carrying no further data.
 */
package dji.midware.data.manager.P3;

public enum RcReceiveDataState {
    NORMAL, ABNORMAL
}
