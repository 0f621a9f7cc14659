package dji.midware.media.player;

import dji.sdk.media.MediaFile;

/**
 * A player of the camera's recorded videos: it reports its state changes, its events and the
 * data it caches to the listeners added to it.
 */
public abstract class VideoPlayer {

    /**
     * Listeners can only be added; this class declares no way to remove one.
     */
    public abstract void addStateListener(StateListener listener);

    public abstract void addEventListener(EventListener listener);

    public abstract void addDataListener(DataListener listener);

    public interface DataListener {

        /**
         * Both values are passed through as given; no range is checked here.
         */
        void onCacheUpdate(int cachedPercentage, int cachedPosition);
    }

    public interface StateListener {

        void onStart(MediaFile mediaFile);

        void onPause();

        void onResume();

        void onStop();
    }

    public interface EventListener {

        void onPositionUpdate(float position);
    }
}
