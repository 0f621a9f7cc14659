/*
 * Immutable description of one table row. Because the constructor is private and the factories are
 * package-private, only this package builds entries. push sets only the push flag and cmd only the
 * cmd flag, and the shared unknown entry reports id -1. createData turns a push entry into its
 * data object by reflection.
 */
package dji.midware.data.config.P3;

import dji.midware.data.manager.P3.DataBase;
import dji.midware.protocol.ProtocolEntry;

/**
 * One id of a command set: a push, whose data object is its class's getInstance() singleton, or a
 * command. The instance from getInstance() stands for an id no table knows: neither, with no data.
 */
public class DefaultProtocolEntry implements ProtocolEntry {
    /**
     * Both flags are false and dataClass is null, so createData returns null for it.
     */
    private static final DefaultProtocolEntry INSTANCE = new DefaultProtocolEntry(-1, false, false, null);
    private final int id;
    private final boolean push;
    private final boolean cmd;
    private final Class<? extends DataBase> dataClass;

    private DefaultProtocolEntry(int id, boolean push, boolean cmd, Class<? extends DataBase> dataClass) {
        this.id = id;
        this.push = push;
        this.cmd = cmd;
        this.dataClass = dataClass;
    }

    public static ProtocolEntry getInstance() {
        return INSTANCE;
    }

    static ProtocolEntry push(int id, Class<? extends DataBase> dataClass) {
        return new DefaultProtocolEntry(id, true, false, dataClass);
    }

    static ProtocolEntry cmd(int id) {
        // A command with no data class; a class lookup in CmdSet.findCmdId never matches it, since
        // getClass() is never null.
        return cmd(id, null);
    }

    static ProtocolEntry cmd(int id, Class<? extends DataBase> dataClass) {
        return new DefaultProtocolEntry(id, false, true, dataClass);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean isPushData() {
        return this.push;
    }

    @Override
    public boolean isCmdData() {
        return this.cmd;
    }

    @Override
    public boolean isSingleSend() {
        // Every entry, the unknown one included, reports false.
        return false;
    }

    @Override
    public Class<? extends DataBase> getDataClass() {
        return this.dataClass;
    }

    @Override
    public DataBase createData() {
        // Commands and the unknown entry yield null; only pushes build data.
        if (!this.push) {
            return null;
        }
        try {
            // Calls the static no-argument getInstance of the data class; a class without one
            // raises NoSuchMethodException, which is wrapped below.
            return (DataBase) this.dataClass.getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into an unchecked exception, so createData declares none.
            throw new IllegalStateException(e);
        }
    }
}
