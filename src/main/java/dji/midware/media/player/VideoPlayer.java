package dji.midware.media.player;

public class VideoPlayer {

    public void addStateListener(StateListener listener) {
        throw new UnsupportedOperationException();
    }

    public void addEventListener(EventListener listener) {
        throw new UnsupportedOperationException();
    }

    public void addDataListener(DataListener listener) {
        throw new UnsupportedOperationException();
    }

    public interface DataListener {
    }

    public interface StateListener {
    }

    public interface EventListener {
    }
}
