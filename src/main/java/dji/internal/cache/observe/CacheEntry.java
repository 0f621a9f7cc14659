package dji.internal.cache.observe;

public class CacheEntry {

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public boolean setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean removeValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean clearValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean reset(Object value) {
        throw new UnsupportedOperationException();
    }
}
