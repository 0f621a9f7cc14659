/*
 * Camera-set table with no pushes: id 1, DeleteFile, is a command whose request
 * DataCameraDeleteFile sends.
 */
package dji.midware.data.config.P3;

import dji.midware.data.model.P3.DataCameraDeleteFile;
import dji.midware.protocol.ProtocolEntry;

class CameraConfigTable extends CmdSetConfigTable {
    private static final ProtocolEntry[] ENTRIES = {
            DefaultProtocolEntry.cmd(CmdIdCamera.CmdIdType.DeleteFile.value(), DataCameraDeleteFile.class)
    };

    @Override
    protected ProtocolEntry[] getAllEntries() {
        return ENTRIES;
    }
}
