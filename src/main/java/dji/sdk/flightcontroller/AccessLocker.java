package dji.sdk.flightcontroller;

public class AccessLocker {

    public void destroy() {
        throw new UnsupportedOperationException();
    }
}
