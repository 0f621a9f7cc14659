package dji.internal.fsm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dji.internal.media.MediaFileListManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The states of a media file list. Messages are handled in order on the main thread; each change
 * of state is told to every callback there, the first one (from no state to Reset) by
 * {@link #start()}. A failed rename or delete returns to the state the list was in before it.
 */
public class MediaManagerStateMachine {

    /**
     * The message numbers must stay distinct from each other and from MSG_START (0), since handle
     * switches on the number alone.
     */
    public static final int MSG_UPDATE_TO_UP_TO_DATE = 1;

    public static final int MSG_UPDATE_TO_INCOMPLETE = 2;

    public static final int MSG_UPDATE_TO_UNKNOWN = 3;

    /** A pull of the list failed: it is to be fetched anew (Reset). */
    public static final int MSG_UPDATE_FILE_LIST_FAILED = 4;

    public static final int MSG_RENAMING_FILE = 5;

    public static final int MSG_RENAMING_FILE_FAILED = 6;

    public static final int MSG_DELETING_FILES = 7;

    public static final int MSG_DELETE_FILES_FAILED = 8;

    /**
     * Leads to Reset from any state, like MSG_START and MSG_UPDATE_FILE_LIST_FAILED.
     */
    public static final int MSG_REVERT_TO_RESET = 9;

    private static final int MSG_START = 0;

    private final MediaManagerBaseState resetState = new MediaManagerBaseState("Reset");
    private final MediaManagerBaseState upToDateState = new MediaManagerBaseState("UpToDate");
    private final MediaManagerBaseState incompleteState = new MediaManagerBaseState("Incomplete");
    private final MediaManagerBaseState renamingState = new MediaManagerBaseState("Renaming");
    private final MediaManagerBaseState deletingState = new MediaManagerBaseState("Deleting");
    private final MediaManagerBaseState unknownState = new MediaManagerBaseState("Unknown");
    /**
     * A copy-on-write list, so callbacks added or removed during a notification do not disturb the
     * loop in progress. That loop sees the list as it was when it began.
     */
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler;
    /**
     * Volatile because sendMessage and quiteNowDecorator may run on other threads while the main
     * thread reads the flag in handleMessage.
     */
    private volatile boolean quit = false;
    /**
     * currentState and stateBeforeChange are changed only in handle, which runs on the main
     * thread.
     */
    private MediaManagerBaseState currentState;
    /**
     * The state to return to when a rename or delete fails. It is recorded only on entering
     * Renaming or Deleting.
     */
    private MediaManagerBaseState stateBeforeChange;

    public MediaManagerStateMachine(String name, MediaFileListManager<?> manager) {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages already queued before quit are still delivered here, so the flag is
                // checked again before they are handled.
                if (!MediaManagerStateMachine.this.quit) {
                    MediaManagerStateMachine.this.handle(msg.what);
                }
                // Always returns true, so the handler itself never handles these messages a second
                // time.
                return true;
            }
        });
    }

    /**
     * Safe to call from any thread, since the message is handled on the main thread. After quit,
     * nothing more is queued.
     */
    public void sendMessage(int what) {
        if (!this.quit) {
            this.handler.sendEmptyMessage(what);
        }
    }

    public void addCallback(Callback callback) {
        this.callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Enters the first state, Reset, before any message sent so far.
     */
    public void start() {
        // Put at the front of the queue, so Reset is entered before any message already sent.
        this.handler.sendMessageAtFrontOfQueue(this.handler.obtainMessage(MSG_START));
    }

    /**
     * Quits at once: the messages not yet handled are dropped and no more are handled.
     */
    public void quiteNowDecorator() {
        this.quit = true;
        // Removes every pending message from this handler, not only state messages.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void handle(int what) {
        MediaManagerBaseState next;
        switch (what) {
            case MSG_START:
            case MSG_UPDATE_FILE_LIST_FAILED:
            case MSG_REVERT_TO_RESET:
                next = this.resetState;
                break;
            case MSG_UPDATE_TO_UP_TO_DATE:
                next = this.upToDateState;
                break;
            case MSG_UPDATE_TO_INCOMPLETE:
                next = this.incompleteState;
                break;
            case MSG_UPDATE_TO_UNKNOWN:
                next = this.unknownState;
                break;
            case MSG_RENAMING_FILE:
                next = this.renamingState;
                break;
            case MSG_DELETING_FILES:
                next = this.deletingState;
                break;
            case MSG_RENAMING_FILE_FAILED:
                // Leaves Renaming for the state it was entered from. Outside Renaming, next equals
                // the current state and the early return below ignores the message. Example:
                // UpToDate, then Renaming (which records UpToDate), then a failed rename goes back
                // to UpToDate, and callbacks get (Renaming, UpToDate).
                next = this.currentState == this.renamingState ? this.stateBeforeChange : this.currentState;
                break;
            case MSG_DELETE_FILES_FAILED:
                // Leaves Deleting for the state it was entered from. If deleting began during
                // Renaming, a failed delete returns to Renaming.
                next = this.currentState == this.deletingState ? this.stateBeforeChange : this.currentState;
                break;
            default:
                // Unknown message numbers are ignored without telling any callback.
                return;
        }
        // A message leading to the current state changes nothing and tells no callback. This also
        // keeps a repeated rename or delete from overwriting stateBeforeChange.
        if (next == this.currentState) {
            return;
        }
        if (next == this.renamingState || next == this.deletingState) {
            // Set before currentState moves, so it holds the state the change started from.
            this.stateBeforeChange = this.currentState;
        }
        MediaManagerBaseState last = this.currentState;
        // currentState is updated before the callbacks run, so a callback that sends a message
        // sees the new state when that message is handled.
        this.currentState = next;
        for (Callback callback : this.callbacks) {
            // On the first change, lastState is null, because no state was entered before it.
            callback.onStateChange(last, next);
        }
    }

    public interface Callback {

        void onStateChange(MediaManagerBaseState lastState, MediaManagerBaseState currentState);
    }
}
