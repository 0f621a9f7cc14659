package dji.internal.cache.observe;

/**
 * Holds one cached value. Each change reports whether the held value changed, so the cache tells
 * its listeners only of real changes.
 */
public class CacheEntry {

    private Object value;

    public Object getValue() {
        return this.value;
    }

    /**
     * Returns true only when the held value actually changed. Setting a value equal to the held
     * one returns false and keeps the held instance.
     */
    public boolean setValue(Object value) {
        return this.reset(value);
    }

    /**
     * Drops the held value only when it is the given one.
     */
    public boolean removeValue(Object value) {
        // The comparison uses the held value's equals. A null argument never matches, and nothing
        // is removed while the entry is empty.
        if (this.value == null || !this.value.equals(value)) {
            return false;
        }
        this.value = null;
        return true;
    }

    /**
     * Drops the held value whatever it is; the given value is the one the caller reports as
     * cleared.
     */
    public boolean clearValue(Object value) {
        // The argument is not compared with anything. The result is false only when the entry was
        // already empty.
        return this.reset(null);
    }

    public boolean reset(Object value) {
        // The equality check is null-safe: null matches only null, and otherwise the held value's
        // equals decides.
        if (this.value == null ? value == null : this.value.equals(value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
