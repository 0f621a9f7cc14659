/*
 * Holds the shared state of a remote controller calibration: the calibration command, the callback
 * it reports to, the started and calibrating flags, and the current mode. begin marks a run as
 * started. reset puts the flags and the mode back to idle.
 */
package dji.internal.logics.calibration;

import dji.annotation.TypeMarker;
import dji.midware.callback.CommandCallback;
import dji.midware.data.model.P3.DataRcSetCalibration;
import dji.midware.data.model.P3.DataRcSetCalibration.MODE;

@TypeMarker
public abstract class BaseCalibration {
    protected DataRcSetCalibration calibrationData = null;
    protected CommandCallback sender = null;
    protected boolean calibrating = false;
    protected boolean started = false;
    /**
     * Starts as OTHER and reset restores it, and begin only sends a mode command while it is still
     * OTHER.
     */
    private MODE mode = MODE.OTHER;

    /**
     * Subclasses supply how a calibration run is started.
     */
    protected abstract void startCalibration();

    protected void begin() {
        this.started = true;
        // With no mode chosen yet, put the remote controller into normal calibration mode.
        if (MODE.OTHER == this.mode && this.calibrationData != null) {
            this.calibrationData.setMode(MODE.Normal).start(this.sender);
        }
    }

    protected void handleModeSwitch(boolean start) {
    }

    protected void reset() {
        this.calibrating = false;
        this.started = false;
        this.mode = MODE.OTHER;
    }

    protected boolean isCalibrating() {
        return this.calibrating;
    }

    /**
     * Returns the stored mode, and the flag is not read here.
     */
    protected MODE getMode(boolean needUpdate) {
        return this.mode;
    }
}
