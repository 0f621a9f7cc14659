/*
 * Maps integer ids to protocol entries that a subclass supplies, and answers per-id questions:
 * whether it is push, command or single-send data, which data class it has, and creating that
 * data. The constructor fills the sparse array once from getAllEntries(). The query methods then
 * read only that array, while findEntry scans getAllEntries() again on each call.
 */
package dji.midware.data.config.P3;

import android.util.SparseArray;

import dji.annotation.TypeMarker;
import dji.midware.data.manager.P3.DataBase;
import dji.midware.protocol.ProtocolEntry;

@TypeMarker
public abstract class ProtocolConfigTable {
    // Entries keyed by their id; lookups of unknown ids fall back to the default entry
    SparseArray<ProtocolEntry> entries = new SparseArray();

    protected abstract ProtocolEntry[] getAllEntries();

    public abstract String buildKey(int senderType, int cmdSetId, int cmdId);

    ProtocolConfigTable() {
        for (ProtocolEntry entry : getAllEntries()) {
            // When two entries share an id, put overwrites, so the map keeps the last one in array
            // order.
            this.entries.put(entry.getId(), entry);
        }
    }

    public ProtocolEntry findEntry(int id) {
        for (ProtocolEntry entry : getAllEntries()) {
            // Returns the first match in array order, so with duplicate ids this can differ from
            // what the map-backed queries use; returns null rather than the default when nothing
            // matches.
            if (entry.getId() == id) {
                return entry;
            }
        }
        return null;
    }

    public boolean isPushData(int id) {
        return this.entries.get(id, DefaultProtocolEntry.getInstance()).isPushData();
    }

    public boolean isCmdData(int id) {
        return this.entries.get(id, DefaultProtocolEntry.getInstance()).isCmdData();
    }

    public boolean isSingleSend(int id) {
        return this.entries.get(id, DefaultProtocolEntry.getInstance()).isSingleSend();
    }

    public Class<? extends DataBase> getDataClass(int id) {
        return this.entries.get(id, DefaultProtocolEntry.getInstance()).getDataClass();
    }

    public DataBase createData(int id) {
        return this.entries.get(id, DefaultProtocolEntry.getInstance()).createData();
    }
}
