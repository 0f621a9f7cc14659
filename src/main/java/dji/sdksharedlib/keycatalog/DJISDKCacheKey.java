package dji.sdksharedlib.keycatalog;

public class DJISDKCacheKey {

    public String getParamKey() {
        throw new UnsupportedOperationException();
    }

    public static class Builder {

        public Builder component(String component) {
            throw new UnsupportedOperationException();
        }

        public Builder subComponent(String subComponent) {
            throw new UnsupportedOperationException();
        }

        public Builder index(int index) {
            throw new UnsupportedOperationException();
        }

        public Builder paramKey(String paramKey) {
            throw new UnsupportedOperationException();
        }

        public DJISDKCacheKey build() {
            throw new UnsupportedOperationException();
        }
    }
}
