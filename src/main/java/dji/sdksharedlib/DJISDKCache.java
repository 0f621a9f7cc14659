package dji.sdksharedlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dji.common.error.DJIError;
import dji.internal.util.Util;
import dji.sdksharedlib.hardware.abstractions.Abstraction;
import dji.sdksharedlib.hardware.abstractions.AbstractionBase;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;
import dji.sdksharedlib.store.DeviceStore;

/**
 * The SDK's in-memory store of values by key. Setting, getting or performing on a key goes to the
 * abstraction registered for the key's component when it declares the key; otherwise values are
 * set in and read from the store.
 */
public class DJISDKCache {

    private static final DJISDKCache instance = new DJISDKCache();

    private final DeviceStore store = new DeviceStore();
    /**
     * One abstraction per component key. Adding again replaces the earlier one, and a null key or
     * abstraction throws, as in any ConcurrentHashMap.
     */
    private final Map<DJISDKCacheKey, AbstractionBase> abstractions = new ConcurrentHashMap<>();

    public static DJISDKCache getInstance() {
        return instance;
    }

    public DeviceStore getStore() {
        return this.store;
    }

    /**
     * Routes the keys of a component to an abstraction; the component key has no param key.
     */
    public void addAbstraction(DJISDKCacheKey componentKey, AbstractionBase abstraction) {
        this.abstractions.put(componentKey, abstraction);
    }

    public void removeAbstraction(DJISDKCacheKey componentKey, AbstractionBase abstraction) {
        // The two-argument remove drops the entry only while it still maps to this abstraction, so
        // a stale caller cannot remove a newer one.
        this.abstractions.remove(componentKey, abstraction);
    }

    /**
     * Reads only the store and never asks the abstraction, so a value the abstraction holds but
     * has not reported is absent here.
     */
    public DJISDKCacheParamValue getAvailableValue(DJISDKCacheKey key) {
        return this.store.getValue(key);
    }

    public void setValue(final DJISDKCacheKey key, final Object value, final Util.CacheCallback callback) {
        AbstractionBase abstraction = this.abstractions.get(key.getComponentKey());
        // True means the abstraction handles the key and will answer through the callback; false
        // falls through to the store below.
        if (abstraction != null && abstraction.setValue(key.getParamKey(), value, new Abstraction.Callback() {
            @Override
            public void onSuccess(Object result) {
                // The stored value is the one requested, not the result; the store changes only
                // after the abstraction reports success.
                DJISDKCache.this.store.setValue(key, value);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(toError(error));
                }
            }
        })) {
            return;
        }
        // With no abstraction for the key, the value is stored and success is reported at once on
        // the caller's thread.
        this.store.setValue(key, value);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void getValue(final DJISDKCacheKey key, Util.CacheCallbackWith<?> callback) {
        // An unchecked cast: the result's type is never checked against the callback's, so a
        // mismatch surfaces as a ClassCastException inside the callback.
        final Util.CacheCallbackWith<Object> resultCallback = (Util.CacheCallbackWith<Object>) callback;
        AbstractionBase abstraction = this.abstractions.get(key.getComponentKey());
        if (abstraction != null && abstraction.getValue(key.getParamKey(), new Abstraction.Callback() {
            @Override
            public void onSuccess(Object result) {
                // The fetched value is cached, so getAvailableValue and the store's listeners see
                // it.
                DJISDKCache.this.store.setValue(key, result);
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(DJIError error) {
                if (resultCallback != null) {
                    resultCallback.onFailure(toError(error));
                }
            }
        })) {
            return;
        }
        // The store fallback: a key with no stored value fails as unsupported, even when the key
        // is known but has never been set.
        DJISDKCacheParamValue value = this.store.getValue(key);
        if (resultCallback == null) {
            return;
        }
        if (value != null) {
            resultCallback.onSuccess(value.getData());
        } else {
            resultCallback.onFailure(DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Performs the action the key names with the given arguments; fails as unsupported when no
     * abstraction declares it.
     */
    public void performAction(DJISDKCacheKey key, final Util.CacheCallback callback, Object... args) {
        AbstractionBase abstraction = this.abstractions.get(key.getComponentKey());
        if (abstraction != null && abstraction.performAction(key.getParamKey(), args, new Abstraction.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(toError(error));
                }
            }
        })) {
            return;
        }
        // Actions have no store fallback, so a key no abstraction declares always fails.
        if (callback != null) {
            callback.onFailure(DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Tells the listener of each change of the key's value; with notifyCurrentValue it first
     * hears the value already held.
     */
    public void startListeningForUpdates(DJISDKCacheKey key, DJIParamAccessListener listener, boolean notifyCurrentValue) {
        // The listener is added before the current value is read, so no change can fall between
        // the two. A change racing this call may reach the listener before the current value does.
        this.store.addListener(key, listener);
        DJISDKCacheParamValue value = notifyCurrentValue ? this.store.getValue(key) : null;
        if (value != null) {
            // The old value is null because the listener had none before this.
            listener.onValueChange(key, null, value);
        }
    }

    public void stopListening(DJIParamAccessListener listener) {
        this.store.removeListener(listener);
    }

    // Abstractions report some failures without an error; the caller still gets one.
    private static DJIError toError(DJIError error) {
        return error != null ? error : DJIError.COMMON_UNKNOWN;
    }
}
