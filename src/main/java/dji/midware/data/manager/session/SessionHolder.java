package dji.midware.data.manager.session;

public class SessionHolder {

    public static Object sessionId() {
        throw new UnsupportedOperationException();
    }
}
