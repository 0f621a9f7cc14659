package dji.internal.util;

public class CompletionTester {

    public KeyHolder keyHolder;

    public static class KeyHolder {

        public KeyHolder(String key, int index) {
        }
    }
}
