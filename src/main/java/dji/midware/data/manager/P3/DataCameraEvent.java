/*
 * Enum of two camera connection events, ConnectOK and ConnectLose.
 */
package dji.midware.data.manager.P3;

public enum DataCameraEvent {
    ConnectOK, ConnectLose
}
