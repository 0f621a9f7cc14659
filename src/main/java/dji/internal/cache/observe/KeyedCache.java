/*
 * Keeps a per-key store of CacheEntry values together with a two-way index between keys and the
 * listeners subscribed to them. addListener and removeListener update both maps so that a key
 * lists its listeners and a listener lists its keys, which lets removeListenerFromAll drop one
 * listener everywhere without scanning every key. Subclasses change values through
 * setValueAndNotify, removeValueAndNotify, clearValueAndNotify or notifyExpired, and listeners are
 * called only when the CacheEntry reports that the operation changed something. Loading is not
 * supported, so values arrive only through these protected methods, initValue or setEntry.
 */
package dji.internal.cache.observe;

import dji.common.error.DJIError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A convenient implementation of {@link CacheBase}, with maps to manage key-value entries and key-listener
 * pairs
 *
 * @param <K> key type
 */
public abstract class KeyedCache<K> extends CacheBase<K> {
    /**
     * Both index maps must be updated together; each key set and listener set is a HashSet, so
     * adding the same pair twice keeps one copy.
     */
    protected Map<K,Set<CacheBase.Listener<K>>> listenersByKey = new HashMap<>();
    protected Map<CacheBase.Listener<K>,Set<K>> keysByListener = new HashMap<>();
    protected Map<K,CacheEntry> entries = new HashMap<>();

    /**
     * Not supported, always reports {@link DJIError#COMMON_UNSUPPORTED}
     */
    @Override
    public void loadWithCallback(final K key, final Object param, final CacheBase.LoadCallback<K> callback) {
        callback.onResult(DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Not supported, always reports {@link DJIError#COMMON_UNSUPPORTED}
     */
    @Override
    public void loadAsync(final K key, final CacheBase.AsyncLoadCallback<K> callback) {
        callback.onResult(DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public Object getValue(final K key) {
        // A null key yields null without touching the map, and so does an unknown key.
        if (key == null) return null;
        if (entries.containsKey(key))
            return entries.get(key).getValue();
        return null;
    }

    @Override
    public void addListener(final K key, final CacheBase.Listener<K> listener) {
        // Creates the listener set on first use for a key, then mirrors the pair in keysByListener
        // so later removal by listener can find every key.
        if (!listenersByKey.containsKey(key)) {
            listenersByKey.put(key, new HashSet<CacheBase.Listener<K>>());
        }
        listenersByKey.get(key).add(listener);
        if (!keysByListener.containsKey(listener)) {
            keysByListener.put(listener, new HashSet<K>());
        }
        keysByListener.get(listener).add(key);
    }

    @Override
    public void addListeners(final K[] keys, final CacheBase.Listener<K> listener) {
        for (K k : keys) {
            addListener(k, listener);
        }
    }

    @Override
    public void removeListenerFromAll(final CacheBase.Listener<K> listener) {
        // Removing the listener's key set first means each removeListener call below skips its
        // second half and only cleans listenersByKey; empty sets left behind stay in the map.
        if (keysByListener.containsKey(listener)) {
            Set<K> keys = keysByListener.remove(listener);
            for (K key: keys) {
                removeListener(key, listener);
            }
        }
    }

    @Override
    public void removeListener(final K key, final CacheBase.Listener<K> listener) {
        if (listenersByKey.containsKey(key)) {
            Set<CacheBase.Listener<K>> listeners = listenersByKey.get(key);
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
        if (keysByListener.containsKey(listener)) {
            Set<K> keys = keysByListener.get(listener);
            if (keys.contains(key)) {
                keys.remove(key);
            }
        }
    }

    /**
     * Returns the stored set itself, or null when no listener was ever added for the key, so
     * callers here check for null before iterating.
     */
    @Override
    public Set<CacheBase.Listener<K>> getListeners(final K key) {
        return listenersByKey.get(key);
    }

    public CacheEntry getEntry(final K key) {
        return entries.get(key);
    }

    public void setEntry(final K key, final CacheEntry entry) {
        entries.put(key, entry);
    }

    protected void notifyExpired() {
        // For each entry, the old value is captured before reset(null) and passed to listeners
        // only when reset returns true, so listeners see (key, null, oldValue).
        for (Map.Entry<K, CacheEntry> entry: entries.entrySet()) {
            K key = entry.getKey();
            CacheEntry cacheEntry = entry.getValue();
            Object oldValue = cacheEntry.getValue();
            if (cacheEntry.reset(null)) {
                Set<CacheBase.Listener<K>> listeners = getListeners(key);
                if (listeners != null)
                    for (CacheBase.Listener<K> listener: listeners)
                        listener.onValueChanged(key, null, oldValue);
            }
        }
    }

    /**
     * The old value is read before setValue so listeners receive both sides of the change; with no
     * listeners registered the change still happens but nothing is called.
     */
    protected void setValueAndNotify(K key, Object value) {
        CacheEntry cacheEntry = entries.get(key);
        if (cacheEntry == null)
            cacheEntry = new CacheEntry();
        Object oldValue = cacheEntry.getValue();
        if (cacheEntry.setValue(value)) {
            Set<CacheBase.Listener<K>> listeners = getListeners(key);
            if (listeners != null)
                for (CacheBase.Listener<K> listener : listeners)
                    listener.onValueChanged(key, value, oldValue);
        }
    }

    protected void removeValueAndNotify(K key, Object value) {
        CacheEntry cacheEntry = entries.get(key);
        if (cacheEntry == null)
            cacheEntry = new CacheEntry();
        Object oldValue = cacheEntry.getValue();
        if (cacheEntry.removeValue(value)) {
            Set<CacheBase.Listener<K>> listeners = getListeners(key);
            if (listeners != null)
                for (CacheBase.Listener<K> listener : listeners)
                    listener.onValueChanged(key, value, oldValue);
        }
    }

    protected void clearValueAndNotify(K key, Object value) {
        CacheEntry cacheEntry = entries.get(key);
        if (cacheEntry == null)
            cacheEntry = new CacheEntry();
        Object oldValue = cacheEntry.getValue();
        if (cacheEntry.clearValue(value)) {
            Set<CacheBase.Listener<K>> listeners = getListeners(key);
            if (listeners != null)
                for (CacheBase.Listener<K> listener : listeners)
                    listener.onValueChanged(key, value, oldValue);
        }
    }

    /**
     * Only the first call for a key stores a value; later calls return early, and reset is used
     * here so no listener is notified.
     */
    protected void initValue(K key, Object value) {
        CacheEntry cacheEntry = entries.get(key);
        if (cacheEntry != null) return;
        cacheEntry = new CacheEntry();
        cacheEntry.reset(value);
        entries.put(key, cacheEntry);
    }
}
