package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataWifiGetPushElecSignal;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.protocol.ProtocolEntry;

class WifiConfigTable extends CmdSetConfigTable {
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.push(CmdIdWifi.CmdIdType.GetPushSignal.value(), DataWifiGetPushSignal.class, DataWifiGetPushSignal::getInstance),
            DefaultProtocolEntry.push(CmdIdWifi.CmdIdType.GetPushElecSignal.value(), DataWifiGetPushElecSignal.class, DataWifiGetPushElecSignal::getInstance),
            DefaultProtocolEntry.cmd(CmdIdWifi.CmdIdType.SetSelectionMode.value()),
            DefaultProtocolEntry.cmd(CmdIdWifi.CmdIdType.GetSelectionMode.value())
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
