/*
 * Holds only an empty nested class CameraType, with no members.
 */
package dji.midware.data.model.P3;

public class DataCameraGetPushStateInfo {

    public static class CameraType {
    }
}
