/*
 * Declares the file-list states, listener interfaces for file-list and playback changes, and a
 * playback state built through a Builder. The builder collects the file, status, position and
 * cache values through chained calls that each return the builder. build then copies them into a
 * new state whose fields are final, so once a state is handed to a VideoPlaybackStateListener it
 * cannot be reassigned, although the MediaFile it points to can still change.
 */
package dji.sdk.media;

public class MediaManager {

    public enum FileListState {
        UP_TO_DATE, INCOMPLETE, RESET, SYNCING, DELETING, RENAMING, UNKNOWN
    }

    public interface FileListStateListener {

        void onFileListStateChange(FileListState state);
    }

    public interface VideoPlaybackStateListener {

        void onUpdate(VideoPlaybackState state);
    }

    /**
     * The state of a video playback: the file, its status, the position played (seconds) and how
     * much of the file is cached.
     */
    public static class VideoPlaybackState {
        private final MediaFile playingMediaFile;
        private final MediaFile.VideoPlaybackStatus playbackStatus;
        /**
         * cachedPercentage and cachedPosition are stored as given; no link between them, or to the
         * file's duration, is computed or checked.
         */
        private final float playingPosition;
        private final int cachedPercentage;
        private final int cachedPosition;

        /**
         * Reads the builder's fields only once, so changing the builder after build does not touch
         * this state, and one builder can produce several states.
         */
        private VideoPlaybackState(Builder builder) {
            this.playingMediaFile = builder.mediaFile;
            this.playbackStatus = builder.status;
            this.playingPosition = builder.position;
            this.cachedPercentage = builder.cachedPercentage;
            this.cachedPosition = builder.cachedPosition;
        }

        public MediaFile getPlayingMediaFile() {
            return this.playingMediaFile;
        }

        public MediaFile.VideoPlaybackStatus getPlaybackStatus() {
            return this.playbackStatus;
        }

        public float getPlayingPosition() {
            return this.playingPosition;
        }

        public int getCachedPercentage() {
            return this.cachedPercentage;
        }

        public int getCachedPosition() {
            return this.cachedPosition;
        }

        /**
         * Fields that are never set keep Java defaults: a null file and status, and zero for the
         * position and both cache values.
         */
        public static class Builder {
            private MediaFile mediaFile;
            private MediaFile.VideoPlaybackStatus status;
            private float position;
            private int cachedPercentage;
            private int cachedPosition;

            /**
             * These getters let a caller see the status and file set so far, before calling build.
             */
            public MediaFile.VideoPlaybackStatus getStatus() {
                return this.status;
            }

            public MediaFile getMediaFile() {
                return this.mediaFile;
            }

            public Builder mediaFile(MediaFile mediaFile) {
                this.mediaFile = mediaFile;
                return this;
            }

            public Builder status(MediaFile.VideoPlaybackStatus status) {
                this.status = status;
                return this;
            }

            public Builder position(float position) {
                this.position = position;
                return this;
            }

            public Builder cachedPercentage(int percentage) {
                this.cachedPercentage = percentage;
                return this;
            }

            public Builder cachedPosition(int position) {
                this.cachedPosition = position;
                return this;
            }

            public VideoPlaybackState build() {
                return new VideoPlaybackState(this);
            }
        }
    }
}
