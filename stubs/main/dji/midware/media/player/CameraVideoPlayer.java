/*
 * Stand-in for the camera's video playback, a device this machine lacks: it keeps the listeners it
 * is given, and whoever plays the camera's part reports to them.
 */
package dji.midware.media.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraVideoPlayer extends VideoPlayer {

    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();

    public void addStateListener(StateListener listener) {
        this.stateListeners.add(listener);
    }

    public void addEventListener(EventListener listener) {
        this.eventListeners.add(listener);
    }

    public void addDataListener(DataListener listener) {
        this.dataListeners.add(listener);
    }

    public List<StateListener> getStateListeners() {
        return this.stateListeners;
    }

    public List<EventListener> getEventListeners() {
        return this.eventListeners;
    }

    public List<DataListener> getDataListeners() {
        return this.dataListeners;
    }
}
