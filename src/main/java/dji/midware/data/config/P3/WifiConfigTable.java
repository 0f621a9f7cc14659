/*
 * WIFI-set table. Ids 1 and 2 are pushes whose data objects come from the getInstance of
 * DataWifiGetPushSignal and DataWifiGetPushElecSignal. Ids 3 and 4 are commands that
 * DataWifiSetSelectionMode and DataWifiGetSelectionMode send.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataWifiGetPushElecSignal;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.data.model.P3.DataWifiGetSelectionMode;
import dji.midware.data.model.P3.DataWifiSetSelectionMode;
import dji.midware.protocol.ProtocolEntry;

class WifiConfigTable extends CmdSetConfigTable {
    /**
     * A request from a class listed here goes to receiver 7, because doStart uses the set's own
     * value, unless doPack changes it.
     */
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.push(CmdIdWifi.CmdIdType.GetPushSignal.value(), DataWifiGetPushSignal.class),
            DefaultProtocolEntry.push(CmdIdWifi.CmdIdType.GetPushElecSignal.value(), DataWifiGetPushElecSignal.class),
            DefaultProtocolEntry.cmd(CmdIdWifi.CmdIdType.SetSelectionMode.value(), DataWifiSetSelectionMode.class),
            DefaultProtocolEntry.cmd(CmdIdWifi.CmdIdType.GetSelectionMode.value(), DataWifiGetSelectionMode.class)
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
