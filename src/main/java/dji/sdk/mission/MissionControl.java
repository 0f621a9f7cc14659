/*
 * Keeps one shared instance and a list of listeners. Each reporting method picks one Event and
 * calls notifyListeners, which calls every listener in turn on the caller's thread. The variants
 * without an error pass null; stop and finish exist only in forms that take an error, and that
 * error is passed on unchecked, null included.
 */
package dji.sdk.mission;

import dji.common.error.DJIError;
import dji.sdk.mission.timeline.TimelineElement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hears what the timeline elements report and tells its listeners, on the thread that reports it.
 */
public class MissionControl {

    private static final MissionControl instance = new MissionControl();

    /**
     * Iterating over a snapshot lets a listener add or remove listeners during notification
     * without a ConcurrentModificationException; the change only applies to later events.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private MissionControl() {
    }

    public static MissionControl getInstance() {
        return instance;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice for each event.
     */
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removes one occurrence; removing an absent listener does nothing.
     */
    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public void onStart(TimelineElement element) {
        notifyListeners(element, Event.STARTED, null);
    }

    public void onStartWithError(TimelineElement element, DJIError error) {
        notifyListeners(element, Event.STARTED, error);
    }

    public void onResume(TimelineElement element) {
        notifyListeners(element, Event.RESUMED, null);
    }

    public void onResumeWithError(TimelineElement element, DJIError error) {
        notifyListeners(element, Event.RESUMED, error);
    }

    public void onPause(TimelineElement element) {
        notifyListeners(element, Event.PAUSED, null);
    }

    public void onPauseWithError(TimelineElement element, DJIError error) {
        notifyListeners(element, Event.PAUSED, error);
    }

    public void onStopWithError(TimelineElement element, DJIError error) {
        notifyListeners(element, Event.STOPPED, error);
    }

    public void onFinishWithError(TimelineElement element, DJIError error) {
        notifyListeners(element, Event.FINISHED, error);
    }

    /**
     * Listeners are called synchronously and in the order they were added; if one throws, the
     * exception reaches the reporter and later listeners miss that event.
     */
    private void notifyListeners(TimelineElement element, Event event, DJIError error) {
        for (Listener listener : this.listeners) {
            listener.onEvent(element, event, error);
        }
    }

    public enum Event {
        STARTED, RESUMED, PAUSED, STOPPED, FINISHED
    }

    public interface Listener {

        /**
         * @param error null when the element did what the event names, else why it failed.
         */
        void onEvent(TimelineElement element, Event event, DJIError error);
    }
}
