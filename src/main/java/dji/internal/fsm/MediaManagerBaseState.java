package dji.internal.fsm;

public class MediaManagerBaseState {

    public String getName() {
        throw new UnsupportedOperationException();
    }
}
