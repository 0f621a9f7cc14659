package dji.sdk.media;

public class MediaManager {

    public enum FileListState {
        UP_TO_DATE, INCOMPLETE, RESET, SYNCING, DELETING, RENAMING, UNKNOWN
    }

    public interface FileListStateListener {

        void onFileListStateChange(FileListState state);
    }

    public interface VideoPlaybackStateListener {
    }

    public static class VideoPlaybackState {

        public static class Builder {

            public MediaFile.VideoPlaybackStatus getStatus() {
                throw new UnsupportedOperationException();
            }

            public MediaFile getMediaFile() {
                throw new UnsupportedOperationException();
            }

            public Builder mediaFile(MediaFile mediaFile) {
                throw new UnsupportedOperationException();
            }

            public Builder status(MediaFile.VideoPlaybackStatus status) {
                throw new UnsupportedOperationException();
            }

            public Builder position(float position) {
                throw new UnsupportedOperationException();
            }

            public Builder cachedPercentage(int percentage) {
                throw new UnsupportedOperationException();
            }

            public Builder cachedPosition(int position) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
