/*
 * Keeps a device's values and per-key listeners in concurrent maps. setValue wraps the data, swaps
 * it in, then calls the listeners of that exact key with the old and new wrappers. removeListener
 * strips a listener from every key.
 */
package dji.sdksharedlib.store;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;

/**
 * The values known of a device, by key, and the listeners told when one changes.
 */
public class DeviceStore {

    private final Map<DJISDKCacheKey, DJISDKCacheParamValue> values = new ConcurrentHashMap<>();
    private final Map<DJISDKCacheKey, Set<DJIParamAccessListener>> listeners = new ConcurrentHashMap<>();

    public DJISDKCacheParamValue getValue(DJISDKCacheKey key) {
        return this.values.get(key);
    }

    /**
     * Stores the value and tells the key's listeners.
     */
    public void setValue(DJISDKCacheKey key, Object data) {
        DJISDKCacheParamValue newValue = new DJISDKCacheParamValue(data);
        // put returns the replaced wrapper, or null on a key's first value; listeners receive it
        // as the old value.
        DJISDKCacheParamValue oldValue = this.values.put(key, newValue);
        Set<DJIParamAccessListener> keyListeners = this.listeners.get(key);
        if (keyListeners != null) {
            // Copy-on-write iteration walks a snapshot, so listeners added or removed during a
            // callback do not change this pass.
            for (DJIParamAccessListener listener : keyListeners) {
                listener.onValueChange(key, oldValue, newValue);
            }
        }
    }

    public void addListener(DJISDKCacheKey key, DJIParamAccessListener listener) {
        // putIfAbsent keeps a set that another thread created first; the set ignores the same
        // listener added twice for one key.
        this.listeners.putIfAbsent(key, new CopyOnWriteArraySet<DJIParamAccessListener>());
        this.listeners.get(key).add(listener);
    }

    public void removeListener(DJIParamAccessListener listener) {
        // Sets that become empty stay in the map.
        for (Set<DJIParamAccessListener> keyListeners : this.listeners.values()) {
            keyListeners.remove(listener);
        }
    }
}
