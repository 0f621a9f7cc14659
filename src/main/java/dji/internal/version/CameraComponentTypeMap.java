/*
 * Builds a table from each CameraComponentType ordinal to a small case number, filled once during
 * class initialization, so code in this package can look up a constant by its ordinal. Seven
 * constants get the numbers 1 to 7 in the order listed, and every other ordinal stays at 0.
 */
package dji.internal.version;

import dji.midware.component.DJIComponentManager.CameraComponentType;

class CameraComponentTypeMap {
    static final int[] cameraComponentTypeMap = new int[CameraComponentType.values().length];

    static {
        // Each store has its own try block. If a constant is missing from the enum at run time,
        // only its slot stays 0 and class initialization does not fail.
        try {
            cameraComponentTypeMap[CameraComponentType.j.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.k.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.l.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.q.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.m.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.n.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.z.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
