package dji.midware.data.manager.session;

import java.util.UUID;

/**
 * Holds the id of this run of the program, which tells its log lines from those of other runs.
 */
public class SessionHolder {

    /**
     * Made once when the class loads, so it stays the same for the whole run.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static Object sessionId() {
        return SESSION_ID;
    }
}
