package dji.internal.util;

/**
 * Holds the key holder of one request: its key and component index.
 */
public class CompletionTester {

    /**
     * This field is public and not final, so callers may replace the holder after construction.
     */
    public KeyHolder keyHolder;

    public CompletionTester(KeyHolder keyHolder) {
        this.keyHolder = keyHolder;
    }

    /**
     * Both fields are final, so one holder can be shared without copying.
     */
    public static class KeyHolder {

        private final String key;
        private final int index;

        public KeyHolder(String key, int index) {
            this.key = key;
            this.index = index;
        }

        public String getKey() {
            return this.key;
        }

        public int getIndex() {
            return this.index;
        }
    }
}
