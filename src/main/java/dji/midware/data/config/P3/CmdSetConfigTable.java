package dji.midware.data.config.P3;

/**
 * The base of the command sets' tables: a key names the data class of (sender, set, id), which
 * exists only for ids a table gives a class.
 */
abstract class CmdSetConfigTable extends ProtocolConfigTable {

    @Override
    public String buildKey(int senderType, int cmdSetId, int cmdId) {
        // For example, sender 9, set 9 and id 1 give the key ending "Data_9_9_1".
        return "dji.midware.data.model.P3.Data_" + senderType + "_" + cmdSetId + "_" + cmdId;
    }
}
