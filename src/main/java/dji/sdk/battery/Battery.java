package dji.sdk.battery;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.battery.AggregationState;
import dji.common.battery.BatteryState;
import dji.common.battery.ConnectionState;
import dji.common.battery.LowVoltageBehavior;
import dji.common.battery.PairingState;
import dji.common.battery.WarningRecord;
import dji.common.util.CommonCallbacks.CompletionCallback;
import dji.common.util.CommonCallbacks.CompletionCallbackWith;
import dji.midware.StringDecoder;
import dji.sdk.base.BaseComponent;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.extension.CacheHelper;
import dji.sdksharedlib.extension.KeyHelper;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.store.DJISDKCacheParamValue;

/**
 * Class for managing battery on the aircraft.
 */
public abstract class Battery extends BaseComponent {

    private static final String TAG = StringDecoder.decode("");
    protected static BatteryAggregation batteryAggregation = null;

    protected BatteryState.Builder stateBuilder;
    protected BatteryState.Callback stateCallback;
    protected static AggregationState.Callback aggregationStateCallback;
    protected int numberOfCells = -1;

    //region Life cycle

    public Battery() {
        stateBuilder = new BatteryState.Builder();
    }

    /**
     * Returns whether the battery is connected or not.
     *
     * @return {@code true} if the battery is connected, {@code false} otherwise.
     */
    @Override
    public boolean isConnected() {
        Boolean isConnected = (Boolean) CacheHelper.getValue(KeyHelper.getBatteryKey(this.index, StringDecoder.decode("")));
        return isConnected != null && isConnected;
    }

    @Override
    protected void destroy() {
        if (Battery.batteryAggregation != null) {
            Battery.batteryAggregation.release();
        }
    }

    //endregion

    //region Callback

    /**
     * Set a callback interface that will be called when battery state is updated.
     * The callback is invoked once immediately with the currently cached state.
     *
     * @param callback Callback interface to set. Default is null.
     */
    public void setStateCallback(@Nullable BatteryState.Callback callback) {
        int fullChargeCapacity = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int chargeRemaining = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int voltage = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int current = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int lifetimeRemaining = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        boolean isBigBattery = CacheHelper.toBoolean(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int chargeRemainingInPercent = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        float temperature = CacheHelper.toFloat(CacheHelper.getCachedValue(StringDecoder.decode("")));
        int numberOfDischarges = CacheHelper.toInt(CacheHelper.getCachedValue(StringDecoder.decode("")));
        ConnectionState connectionState = (ConnectionState) CacheHelper.getCachedValue(StringDecoder.decode(""));
        stateBuilder
                .fullChargeCapacity(fullChargeCapacity)
                .chargeRemaining(chargeRemaining)
                .voltage(voltage)
                .current(current)
                .lifetimeRemaining(lifetimeRemaining)
                .chargeRemainingInPercent(chargeRemainingInPercent)
                .temperature(temperature)
                .numberOfDischarges(numberOfDischarges)
                .isBigBattery(isBigBattery)
                .connectionState(connectionState);

        stateCallback = callback;
        if (null != callback && null != stateBuilder) {
            stateCallback.onUpdate(stateBuilder.build());
        }
    }

    /**
     * Sets a callback interface that will be called when battery aggregation state is updated.
     * Setting a callback starts the battery aggregation, setting {@code null} stops it.
     *
     * @param callback Callback interface to set. Default is {@code null}.
     */
    public static void setAggregationStateCallback(@Nullable AggregationState.Callback callback) {
        aggregationStateCallback = callback;
        if (batteryAggregation == null) {
            return;
        }

        if (callback != null) {
            Battery.batteryAggregation.start();
        } else {
            Battery.batteryAggregation.stop();
        }
    }

    //endregion

    //region Getters

    /**
     * Get the number of cells in the battery
     *
     * @return Int value indicating the number of cells in the smart battery.
     */
    public int getNumberOfCells() {
        return this.numberOfCells;
    }

    //endregion

    //region Actions

    /**
     * Get an array of warning records stored in the battery.
     *
     * @param callback Completion callback with an array of warning records as result.
     */
    public abstract void getWarningRecords(@NonNull CompletionCallbackWith<WarningRecord[]> callback);

    /**
     * Get the latest warning record stored in the battery.
     *
     * @param callback Completion callback with the latest warning record as result.
     */
    public abstract void getLatestWarningRecord(@NonNull CompletionCallbackWith<WarningRecord> callback);

    /**
     * Get the cell voltages of a smart battery
     *
     * @param callback Completion callback with an array of integers containing the voltage of each cell as result.
     */
    public abstract void getCellVoltages(@NonNull CompletionCallbackWith<Integer[]> callback);

    /**
     * Set the number of days a smart battery is allowed to self discharge.
     *
     * @param selfDischargeInDays Int value between 1 to 20 indicating the number of self discharge days.
     * @param callback            Completion callback.
     */
    public abstract void setSelfDischargeInDays(@IntRange(from = 1, to = 20) int selfDischargeInDays,
                                                @Nullable CompletionCallback callback);

    /**
     * Get the number of days a smart battery is allowed to self discharge.
     *
     * @param callback Completion callback with an int value indicating the number of self discharge days.
     */
    public abstract void getSelfDischargeInDays(@NonNull CompletionCallbackWith<Integer> callback);

    //endregion

    @Override
    public void getFirmwareVersion(@NonNull CompletionCallbackWith<String> callback) {
        //default do nothing
    }

    @Override
    public void getSerialNumber(@NonNull CompletionCallbackWith<String> callback) {
        //default do nothing
    }

    public boolean isSmartBattery() {
        DJISDKCacheParamValue paramValue = DJISDKCache.getInstance().getAvailableValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).index(this.index).paramKey(StringDecoder.decode("")).build());
        if (paramValue != null) {
            return (Boolean) paramValue.getData();
        }
        return false;
    }

    /**
     * Set the number of cells in a battery
     *
     * @param numberOfCells Int value between 3 to 12 indicating the number of cells.
     * @param callback      Completion callback.
     */
    public abstract void setNumberOfCells(@IntRange(from = 3, to = 12) int numberOfCells, @Nullable CompletionCallback callback);

    /**
     * Set the level 1 voltage threshold
     *
     * @param level1CellVoltageThreshold Int value between 3600 to 4000 indicating the voltage threshold.
     * @param callback                   Completion callback.
     */
    public abstract void setLevel1CellVoltageThreshold(@IntRange(from = 3600, to = 4000) int level1CellVoltageThreshold, @Nullable CompletionCallback
            callback);

    /**
     * Get the level 1 voltage threshold
     *
     * @param callback Completion callback with latest voltage threshold as result.
     */
    public abstract void getLevel1CellVoltageThreshold(@NonNull CompletionCallbackWith<Integer> callback);

    /**
     * Set the level 2 voltage threshold
     *
     * @param level2CellVoltageThreshold Int value between 3500 to 3800 indicating the voltage threshold.
     * @param callback                   Completion callback.
     */
    public abstract void setLevel2CellVoltageThreshold(@IntRange(from = 3500, to = 3800) int level2CellVoltageThreshold, @Nullable CompletionCallback
            callback);

    /**
     * Get the level 2 voltage threshold
     *
     * @param callback Completion callback with the latest voltage threshold as result.
     */
    public abstract void getLevel2CellVoltageThreshold(@NonNull CompletionCallbackWith<Integer> callback);

    /**
     * Set the level 1 voltage behavior
     *
     * @param level1CellVoltageBehavior LowVoltageBehavior enum indicating the behavior to set.
     * @param callback                  Completion callback.
     */
    public abstract void setLevel1CellVoltageBehavior(@NonNull LowVoltageBehavior level1CellVoltageBehavior, @Nullable CompletionCallback callback);

    /**
     * Get the level 1 voltage behavior
     *
     * @param callback Completion callback with the latest behavior as result.
     */
    public abstract void getLevel1CellVoltageBehavior(@NonNull CompletionCallbackWith<LowVoltageBehavior> callback);

    /**
     * Set the level 2 voltage behavior
     *
     * @param level2CellVoltageBehavior LowVoltageBehavior enum indicating the behavior to set
     * @param callback                  Completion Callback.
     */
    public abstract void setLevel2CellVoltageBehavior(@NonNull LowVoltageBehavior level2CellVoltageBehavior, @Nullable CompletionCallback callback);

    /**
     * Get the level 2 voltage behavior
     *
     * @param callback Completion callback with the latest behavior as result.
     */
    public abstract void getLevel2CellVoltageBehavior(@NonNull CompletionCallbackWith<LowVoltageBehavior> callback);

    /**
     * Gets the pairing state of the smart batteries.
     *
     * @param callback Completion callback with the pairing state of the batteries.
     */
    public abstract void getPairingState(@NonNull CompletionCallbackWith<PairingState> callback);

    /**
     * Pairs the selected batteries.
     *
     * @param callback Completion Callback.
     */
    public abstract void pairBatteries(@Nullable CompletionCallback callback);
}
