/*
 * An abstract keyed cache. A subclass loads values with or without a parameter, either waiting on
 * a callback or in the background, and returns the current value for a key. Listeners register per
 * key, or on several keys at once, and receive the key with its new and old values on each change.
 * Load outcomes arrive as a DJIError in the callbacks.
 */
package dji.internal.cache.observe;

import dji.common.error.DJIError;
import java.util.Set;

public abstract class CacheBase<K> {

    public abstract void loadWithCallback(K key, Object param, LoadCallback<K> callback);

    public abstract void loadAsync(K key, AsyncLoadCallback<K> callback);

    public abstract Object getValue(K key);

    public abstract void addListener(K key, Listener<K> listener);

    public abstract void addListeners(K[] keys, Listener<K> listener);

    public abstract void removeListenerFromAll(Listener<K> listener);

    public abstract void removeListener(K key, Listener<K> listener);

    public abstract Set<Listener<K>> getListeners(K key);

    public interface Listener<K> {

        void onValueChanged(K key, Object newValue, Object oldValue);
    }

    public interface LoadCallback<K> {

        void onResult(DJIError error);
    }

    public interface AsyncLoadCallback<K> {

        void onResult(DJIError error);
    }
}
