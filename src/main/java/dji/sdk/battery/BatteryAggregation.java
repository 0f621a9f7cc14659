/*
 * Listens to the cache's connection key for batteries 0 to numberOfBatteries-1 once start() is
 * called. On any change it counts the connected batteries again and passes the count to the static
 * callback on Battery. stop() and release() both remove every registration of this listener.
 */
package dji.sdk.battery;

import dji.common.battery.AggregationState;
import dji.keysdk.DJIKey;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.extension.CacheHelper;
import dji.sdksharedlib.extension.KeyHelper;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;

/**
 * Aggregates several batteries: while started, each change of a battery's connection reports
 * how many are connected to {@link Battery}'s aggregation state callback.
 */
public class BatteryAggregation implements DJIParamAccessListener {

    /**
     * The indexes 0 to numberOfBatteries-1 are the ones registered in start() and counted in
     * onValueChange.
     */
    private final int numberOfBatteries;

    public BatteryAggregation(int numberOfBatteries) {
        this.numberOfBatteries = numberOfBatteries;
    }

    public void start() {
        for (int i = 0; i < this.numberOfBatteries; i++) {
            DJISDKCache.getInstance().startListeningForUpdates(KeyHelper.getBatteryKey(i, DJIKey.CONNECTION), this, false);
        }
    }

    public void stop() {
        // Removes every key this object listens to at once, so calling it twice is harmless.
        DJISDKCache.getInstance().stopListening(this);
    }

    public void release() {
        stop();
    }

    @Override
    public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
        // The static field is read once into a local, so a callback cleared between the check and
        // the call cannot be invoked as null.
        AggregationState.Callback callback = Battery.aggregationStateCallback;
        if (callback == null) {
            return;
        }
        // Every battery is counted again on each change rather than adjusting by the one key that
        // changed. Only a cached value equal to Boolean.TRUE counts. For example, with three
        // batteries cached as true, null and false, the count is 1.
        int connected = 0;
        for (int i = 0; i < this.numberOfBatteries; i++) {
            if (Boolean.TRUE.equals(CacheHelper.getValue(KeyHelper.getBatteryKey(i, DJIKey.CONNECTION)))) {
                connected++;
            }
        }
        callback.onUpdate(new AggregationState(connected));
    }
}
