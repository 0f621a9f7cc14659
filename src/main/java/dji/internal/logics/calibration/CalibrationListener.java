/*
 * Receives pushed controller parameters and changes of the calibration mode.
 */
package dji.internal.logics.calibration;

import dji.annotation.TypeMarker;

@TypeMarker
public interface CalibrationListener {
    void onParamsPushed(PushParams pushParams);

    void onModeChanged(RemoteControllerCalibrationMode mode);
}
