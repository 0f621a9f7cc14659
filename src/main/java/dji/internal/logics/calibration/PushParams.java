/*
 * Reads each of the five values once in the constructor and keeps it in a final int field. The
 * getters then return the values of that moment, and a later change in the source object cannot
 * reach them.
 */
package dji.internal.logics.calibration;

import dji.midware.data.model.P3.DataRcGetPushParams;

/**
 * The stick and dial positions of one push, copied when the push is delivered on the main thread.
 */
public class PushParams {
    private final int aileron;
    private final int elevator;
    private final int throttle;
    private final int rudder;
    private final int gyroValue;

    /**
     * The argument must not be null, since each of its five getters is called here.
     */
    public PushParams(DataRcGetPushParams params) {
        this.aileron = params.getAileron();
        this.elevator = params.getElevator();
        this.throttle = params.getThrottle();
        this.rudder = params.getRudder();
        this.gyroValue = params.getGyroValue();
    }

    public int getAileron() {
        return this.aileron;
    }

    public int getElevator() {
        return this.elevator;
    }

    public int getThrottle() {
        return this.throttle;
    }

    public int getRudder() {
        return this.rudder;
    }

    public int getGyroValue() {
        return this.gyroValue;
    }
}
