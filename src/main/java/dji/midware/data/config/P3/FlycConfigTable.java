/*
 * FLYC-set table holding two commands and no pushes: id 1 is sent by DataFlycConfirmLanding and id
 * 2 by DataFlycCancelLanding, each found by its class in CmdSet.findCmdId.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataFlycCancelLanding;
import dji.midware.data.model.P3.DataFlycConfirmLanding;
import dji.midware.protocol.ProtocolEntry;

class FlycConfigTable extends CmdSetConfigTable {
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.cmd(CmdIdFlyc.CmdIdType.ConfirmLanding.value(), DataFlycConfirmLanding.class),
            DefaultProtocolEntry.cmd(CmdIdFlyc.CmdIdType.CancelLanding.value(), DataFlycCancelLanding.class)
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
