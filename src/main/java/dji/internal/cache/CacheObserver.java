package dji.internal.cache;

import dji.internal.cache.observe.KeyedCache;
import dji.midware.util.EventBusHelper;

/**
 * Keyed cache that can register itself with and unregister itself from the event bus.
 *
 * @param <K> cache key type
 */
public abstract class CacheObserver<K> extends KeyedCache<K> {
    /**
     * Subscribes this cache to the event bus; callers pair it with unregister so the bus stops
     * delivering events.
     */
    public void register() {
        EventBusHelper.register(this);
    }
    public void unregister() {
        EventBusHelper.unregister(this);
    }
}
