/*
 * Feeds messages to a MediaManagerStateMachine and records each state change as last>current, with
 * an empty left side for the first state. Messages are handled on the main looper, so run idles
 * the looper after sending. The tests pin which messages move the list between Reset, UpToDate,
 * Deleting, Renaming, Incomplete and Unknown. They also pin which messages are ignored in the
 * current state, and that removed callbacks and a quit machine report nothing.
 */
package dji.internal.fsm;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static dji.internal.fsm.MediaManagerStateMachine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerStateMachineTest {
    private final MediaManagerStateMachine machine = new MediaManagerStateMachine("list", null);
    private final List<String> changes = new ArrayList<>();

    private MediaManagerStateMachine.Callback recorder(List<String> into) {
        return (last, current) -> into.add((last == null ? "" : last.getName()) + ">" + current.getName());
    }

    private void run(int... messages) {
        for (int message : messages) {
            machine.sendMessage(message);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesMoveTheListThroughItsStates() {
        machine.addCallback(recorder(changes));
        machine.start();
        // start alone reports nothing until the looper runs, and the first entry, >Reset, comes
        // from the first idle.
        assertTrue(changes.isEmpty());
        run(MSG_UPDATE_TO_UP_TO_DATE, MSG_DELETING_FILES, MSG_DELETING_FILES, MSG_DELETE_FILES_FAILED, MSG_RENAMING_FILE,
                MSG_UPDATE_TO_INCOMPLETE, MSG_UPDATE_FILE_LIST_FAILED, MSG_UPDATE_TO_UNKNOWN, MSG_REVERT_TO_RESET);

        // The second MSG_DELETING_FILES leaves Deleting unchanged, and MSG_UPDATE_FILE_LIST_FAILED
        // takes Incomplete back to Reset.
        assertEquals(Arrays.asList(">Reset", "Reset>UpToDate", "UpToDate>Deleting", "Deleting>UpToDate", "UpToDate>Renaming",
                "Renaming>Incomplete", "Incomplete>Reset", "Reset>Unknown", "Unknown>Reset"), changes);
    }

    @Test
    public void failuresOutsideTheirStateRemovedCallbacksAndQuitChangeNothing() {
        List<String> removed = new ArrayList<>();
        MediaManagerStateMachine.Callback callback = recorder(removed);
        machine.addCallback(callback);
        machine.addCallback(recorder(changes));
        machine.removeCallback(callback);
        machine.start();
        run(MSG_UPDATE_TO_INCOMPLETE, MSG_RENAMING_FILE, MSG_DELETE_FILES_FAILED, MSG_RENAMING_FILE_FAILED, MSG_RENAMING_FILE_FAILED);
        // MSG_DELETE_FILES_FAILED is ignored while Renaming, and the second
        // MSG_RENAMING_FILE_FAILED is ignored once the list is back in Incomplete.
        assertEquals(Arrays.asList(">Reset", "Reset>Incomplete", "Incomplete>Renaming", "Renaming>Incomplete"), changes);

        machine.sendMessage(MSG_UPDATE_TO_UP_TO_DATE);
        // Quitting here also drops the MSG_UPDATE_TO_UP_TO_DATE already queued, since the next
        // idle adds no change.
        machine.quiteNowDecorator();
        run(MSG_UPDATE_TO_UNKNOWN);

        assertEquals(4, changes.size());
        assertTrue(removed.isEmpty());
    }
}
