/*
 * Common-set table: GetVersion (1) is a command that DataCommonGetVersion sends. TransferFile (2)
 * is a command with no data class, so no class's request is addressed with it.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataCommonGetVersion;
import dji.midware.protocol.ProtocolEntry;

class CommonConfigTable extends CmdSetConfigTable {
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.cmd(CmdIdCommon.CmdIdType.GetVersion.value(), DataCommonGetVersion.class),
            DefaultProtocolEntry.cmd(CmdIdCommon.CmdIdType.TransferFile.value())
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
