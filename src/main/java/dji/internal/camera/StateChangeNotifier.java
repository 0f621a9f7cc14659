package dji.internal.camera;

public class StateChangeNotifier implements Runnable {

    public StateChangeNotifier(BasePlaybackController controller) {
    }

    public void run() {
        throw new UnsupportedOperationException();
    }
}
