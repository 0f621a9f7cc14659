package dji.internal.fsm;

import dji.internal.media.MediaFileListManager;

public class MediaManagerStateMachine {

    public static int MSG_UPDATE_TO_UP_TO_DATE;

    public static int MSG_UPDATE_TO_INCOMPLETE;

    public static int MSG_UPDATE_TO_UNKNOWN;

    public static int MSG_UPDATE_FILE_LIST_FAILED;

    public static int MSG_RENAMING_FILE;

    public static int MSG_RENAMING_FILE_FAILED;

    public static int MSG_DELETING_FILES;

    public static int MSG_DELETE_FILES_FAILED;

    public static int MSG_REVERT_TO_RESET;

    public MediaManagerStateMachine(String name, MediaFileListManager<?> manager) {
    }

    public void sendMessage(int what) {
        throw new UnsupportedOperationException();
    }

    public void addCallback(Callback callback) {
        throw new UnsupportedOperationException();
    }

    public void removeCallback(Callback callback) {
        throw new UnsupportedOperationException();
    }

    public void start() {
        throw new UnsupportedOperationException();
    }

    public void quiteNowDecorator() {
        throw new UnsupportedOperationException();
    }

    public interface Callback {
    }
}
