/*
 * Enum of three event values: ConnectOK, CameraLose and CameraOK.
 */
package dji.midware.data.manager.P3;

public enum DataModuleEvent {
    ConnectOK, CameraLose, CameraOK
}
