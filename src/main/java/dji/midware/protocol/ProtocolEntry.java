/*
 * Describes one protocol message: its id, whether it is pushed, a command or sent only once, and
 * the DataBase class it makes.
 */
package dji.midware.protocol;

import dji.midware.data.manager.P3.DataBase;

public interface ProtocolEntry {

    int getId();

    boolean isPushData();

    boolean isCmdData();

    boolean isSingleSend();

    Class<? extends DataBase> getDataClass();

    DataBase createData();
}
