/*
 * OSD-set table whose four ids, 1 to 4, are all pushes. createData on any of them returns what
 * that class's getInstance returns, so each id maps to one data object.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataOsdGetPushCommon;
import dji.midware.data.model.P3.DataOsdGetPushPowerStatus;
import dji.midware.data.model.P3.DataOsdGetPushSignalQuality;
import dji.midware.data.model.P3.DataOsdGetPushSweepFrequency;
import dji.midware.protocol.ProtocolEntry;

class OsdConfigTable extends CmdSetConfigTable {
    /**
     * Order does not matter: findCmdId takes the first entry whose class matches, and each class
     * appears only once.
     */
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.push(CmdIdOsd.CmdIdType.GetPushCommon.value(), DataOsdGetPushCommon.class),
            DefaultProtocolEntry.push(CmdIdOsd.CmdIdType.GetPushSignalQuality.value(), DataOsdGetPushSignalQuality.class),
            DefaultProtocolEntry.push(CmdIdOsd.CmdIdType.GetPushSweepFrequency.value(), DataOsdGetPushSweepFrequency.class),
            DefaultProtocolEntry.push(CmdIdOsd.CmdIdType.GetPushPowerStatus.value(), DataOsdGetPushPowerStatus.class)
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
