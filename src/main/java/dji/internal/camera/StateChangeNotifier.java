package dji.internal.camera;

import dji.sdk.media.MediaManager;

/**
 * Builds the controller's playback state as it is when made, and tells it to every state listener
 * when run, unless the controller has been released by then.
 */
public class StateChangeNotifier implements Runnable {
    private final BasePlaybackController controller;
    private final MediaManager.VideoPlaybackState state;

    /**
     * The state is built here, not in run. Builder changes made between posting and running are
     * therefore not part of this notification.
     */
    public StateChangeNotifier(BasePlaybackController controller) {
        this.controller = controller;
        MediaManager.VideoPlaybackState.Builder builder = controller.stateBuilder;
        // A builder that is already gone leaves no state, and run then does nothing.
        this.state = builder == null ? null : builder.build();
    }

    public void run() {
        // The controller is checked again when this runs, because it may have been released after
        // this notifier was made.
        if (this.state == null || this.controller.stateBuilder == null) {
            return;
        }
        // Every listener receives the same state instance.
        for (MediaManager.VideoPlaybackStateListener listener : this.controller.stateListeners) {
            listener.onUpdate(this.state);
        }
    }
}
