/*
 * Holds the shared playback state of one camera's video player and lets subclasses implement
 * start, stop, pause, resume and seek. The constructor creates a state builder and a player picked
 * by product type and camera index. Subclasses are expected to call createListeners before
 * registerListeners, guard commands with the check methods, which return an error or null, and
 * report transitions through onStarted, onPaused, onStopped and onResumed. Each transition updates
 * the builder and hands a StateChangeNotifier to CallbackRunner for the registered state
 * listeners. After release the builder is null, so the transition methods do nothing.
 */
package dji.internal.camera;

import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.log.DJILog;
import dji.midware.StringDecoder;
import dji.midware.data.manager.P3.DJIProductManager;
import dji.midware.media.player.VideoPlayer;
import dji.midware.media.player.VideoPlayerFactory;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BasePlaybackController {
    private static final String TAG = StringDecoder.decode("CUYoOwIs");
    protected VideoPlayer player = null;
    protected VideoPlayer.DataListener dataListener = null;
    protected VideoPlayer.StateListener listener = null;
    protected VideoPlayer.EventListener eventHandler = null;
    protected MediaManager.VideoPlaybackState.Builder stateBuilder;
    protected int cameraIndex = -1;
    /**
     * A copy-on-write list lets notifications iterate while listeners are added or removed; add,
     * remove and clear also lock on this.
     */
    protected volatile List<MediaManager.VideoPlaybackStateListener> stateListeners = new CopyOnWriteArrayList<>();

    public BasePlaybackController(int cameraIndex) {
        this.stateBuilder = new MediaManager.VideoPlaybackState.Builder();
        this.cameraIndex = cameraIndex;
        // The player is created inside the base constructor, so it already exists when a subclass
        // constructor body runs.
        initPlayer();
    }

    public void addStateListener(MediaManager.VideoPlaybackStateListener listener) {
        synchronized (this) {
            stateListeners.add(listener);
        }
    }

    public void removeStateListener(MediaManager.VideoPlaybackStateListener listener) {
        synchronized (this) {
            stateListeners.remove(listener);
        }
    }

    protected void initPlayer() {
        DJILog.d(TAG, StringDecoder.decode("MEQgNg=="), new Object[0]);
        // The factory is given the current product type and this controller's camera index.
        this.player = VideoPlayerFactory.create(DJIProductManager.getInstance().getProductType(), this.cameraIndex);
    }

    /**
     * Nulls the player, the three player listeners and the builder, then clears state listeners;
     * the on* methods check the builder for null and become no-ops afterwards.
     */
    public void release() {
        this.player = null;
        this.dataListener = null;
        this.listener = null;
        this.eventHandler = null;
        this.stateBuilder = null;
        synchronized (this) {
            this.stateListeners.clear();
        }
    }

    public abstract void startPlayback(MediaFile mediaFile, CommonCallbacks.CompletionCallback completionCallback);

    public abstract void stopPlayback(CommonCallbacks.CompletionCallback completionCallback);

    public abstract void pausePlayback(CommonCallbacks.CompletionCallback completionCallback);

    public abstract void resumePlayback(CommonCallbacks.CompletionCallback completionCallback);

    public abstract void seekPlayback(float position, CommonCallbacks.CompletionCallback completionCallback);

    protected DJIError checkNotPlayingOrPaused() {
        // Returns an execution error while a file is playing or paused and null in any other
        // status, so it can guard starting a new playback.
        return (this.stateBuilder.getStatus() == MediaFile.VideoPlaybackStatus.PLAYING || this.stateBuilder.getStatus() == MediaFile.VideoPlaybackStatus.PAUSED) ? DJICameraError.COMMON_EXECUTION_FAILED : null;
    }

    protected DJIError checkPaused() {
        return this.stateBuilder.getStatus() != MediaFile.VideoPlaybackStatus.PAUSED ? DJICameraError.COMMON_EXECUTION_FAILED : null;
    }

    protected DJIError checkPlaying() {
        return this.stateBuilder.getStatus() != MediaFile.VideoPlaybackStatus.PLAYING ? DJICameraError.COMMON_EXECUTION_FAILED : null;
    }

    protected DJIError checkIdle() {
        // Returns null only when playing or paused, the opposite of checkNotPlayingOrPaused.
        return (this.stateBuilder.getStatus() == MediaFile.VideoPlaybackStatus.PLAYING || this.stateBuilder.getStatus() == MediaFile.VideoPlaybackStatus.PAUSED) ? null : DJICameraError.COMMON_EXECUTION_FAILED;
    }

    protected DJIError checkSeekPosition(float position) {
        // Fails when no media file has been started or the position exceeds the file duration; for
        // a 30-second file, 30 passes and 30.5 is rejected.
        return (this.stateBuilder.getMediaFile() == null || position > this.stateBuilder.getMediaFile().getDurationInSeconds()) ? DJICameraError.COMMON_PARAM_ILLEGAL : null;
    }

    public abstract boolean canPlay(MediaFile mediaFile);

    protected void createListeners() {
        DJILog.d(TAG, StringDecoder.decode("MEQgNis3KhA8RCwwFA=="), new Object[0]);
        // Each listener is built with this controller so player callbacks can reach it.
        this.listener = new PlaybackStateListener(this);
        this.eventHandler = new PlaybackEventListener(this);
        this.dataListener = new PlaybackDataListener(this);
    }

    protected void registerListeners() {
        DJILog.d(TAG, StringDecoder.decode("Kk89Dg4tLQE3Tzsx"), new Object[0]);
        // Passes the fields set by createListeners; calling this first would hand the player null
        // listeners.
        this.player.addStateListener(this.listener);
        this.player.addEventListener(this.eventHandler);
        this.player.addDataListener(this.dataListener);
    }

    protected void notifyStateChanged() {
        // Dispatch goes through CallbackRunner with a notifier bound to this controller.
        dji.internal.util.CallbackRunner.run(new StateChangeNotifier(this));
    }

    protected void onStarted(MediaFile mediaFile) {
        if (this.stateBuilder != null) {
            // Starting resets the position and both cache-progress values to zero for the new file
            // before marking it PLAYING.
            this.stateBuilder
                    .mediaFile(mediaFile)
                    .status(MediaFile.VideoPlaybackStatus.PLAYING)
                    .position(0.0f)
                    .cachedPercentage(0)
                    .cachedPosition(0);
            notifyStateChanged();
        }
    }

    protected void onPaused() {
        if (this.stateBuilder != null) {
            this.stateBuilder.status(MediaFile.VideoPlaybackStatus.PAUSED);
            notifyStateChanged();
        }
    }

    protected void onStopped() {
        if (this.stateBuilder != null) {
            this.stateBuilder.status(MediaFile.VideoPlaybackStatus.STOPPED);
            notifyStateChanged();
        }
    }

    protected void onResumed() {
        if (this.stateBuilder != null) {
            this.stateBuilder.status(MediaFile.VideoPlaybackStatus.PLAYING);
            notifyStateChanged();
        }
    }
}
