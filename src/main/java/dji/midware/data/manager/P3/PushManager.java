/*
 * Commands register under their seq in a concurrent map held by one shared instance. A
 * registration that never gets a reply stays in the map until unregister drops it.
 */
package dji.midware.data.manager.P3;

import dji.midware.data.packet.core.DataPack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands each reply read from the link to the command waiting for its seq, once.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<Integer, PendingCommand> pending = new ConcurrentHashMap<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(int seq, PendingCommand command) {
        // A seq that is already registered is overwritten, and the earlier command then never gets
        // a reply.
        this.pending.put(seq, command);
    }

    public void unregister(int seq) {
        this.pending.remove(seq);
    }

    public void onPackReceived(DataPack pack) {
        // Removing rather than reading means a second pack with the same seq finds nothing; an
        // unknown seq is ignored.
        PendingCommand command = this.pending.remove(pack.seq);
        if (command != null) {
            command.onReply(pack);
        }
    }

    public interface PendingCommand {
        void onReply(DataPack pack);
    }
}
