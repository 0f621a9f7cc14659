/*
 * RC-set table that mixes kinds. GetPushParams (1) is a push built from
 * DataRcGetPushParams.getInstance. SetCalibration (2) and GetWifiFreqInfo (3) are commands whose
 * requests those classes send, addressed to receiver type 6 unless doPack changes it.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataRcGetPushParams;
import dji.midware.data.model.P3.DataRcGetWifiFreqInfo;
import dji.midware.data.model.P3.DataRcSetCalibration;
import dji.midware.protocol.ProtocolEntry;

class RcConfigTable extends CmdSetConfigTable {
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.push(CmdIdRc.CmdIdType.GetPushParams.value(), DataRcGetPushParams.class),
            DefaultProtocolEntry.cmd(CmdIdRc.CmdIdType.SetCalibration.value(), DataRcSetCalibration.class),
            DefaultProtocolEntry.cmd(CmdIdRc.CmdIdType.GetWifiFreqInfo.value(), DataRcGetWifiFreqInfo.class)
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
