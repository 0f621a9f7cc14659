package dji.internal.logics.calibration;

import dji.midware.data.model.P3.DataRcGetPushParams;

public class PushParams {

    public PushParams(DataRcGetPushParams params) {
    }
}
