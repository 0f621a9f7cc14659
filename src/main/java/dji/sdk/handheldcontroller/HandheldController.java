/*
 * Base class for handheld-controller components. Construction registers the object on the event
 * bus and fetches the shared SDK cache, and Destroy unregisters it. Pushed power-status events
 * arrive on a background thread and are forwarded to the power-mode listener, and setting that
 * listener sends the shared power-status instance through the same handler at once. Firmware
 * version is requested from the DM368_G device and reported through the caller's callback. Power
 * mode, LED commands and stick gimbal control are left to subclasses.
 */
package dji.sdk.handheldcontroller;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.error.DJIError;
import dji.common.handheld.HardwareState;
import dji.common.handheld.LEDCommand;
import dji.common.handheld.PowerMode;
import dji.common.util.CommonCallbacks;
import dji.midware.StringDecoder;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.model.P3.DataCommonGetVersion;
import dji.midware.data.model.P3.DataOsdGetPushPowerStatus;
import dji.midware.interfaces.DJIDataCallBack;
import dji.midware.util.EventBusHelper;
import dji.sdk.base.BaseComponent;
import dji.sdksharedlib.DJISDKCache;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HandheldController extends BaseComponent {

    protected DJISDKCache cache                             = null;
    protected HardwareState.Callback hardwareStateCallback  = null;
    protected PowerMode.Callback powerModeCallback;
    protected final static String COMPONENT                 = StringDecoder.decode("EUsnJg87NQAaRSc2FTE1CDxY");
    protected final static int COMPONENT_INDEX              = 0;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataOsdGetPushPowerStatus controllerPowerStatus) {
        // Reading the field once into a local means a concurrent setPowerModeCallback(null)
        // between the null check and the call cannot cause a NullPointerException.
        PowerMode.Callback powerModeCallback = this.powerModeCallback;
        if (null != powerModeCallback) {
            // A power-off report always yields OFF, whatever status code it carries; otherwise the
            // status code is mapped through PowerMode.find.
            if (!controllerPowerStatus.getIsPowerOff()) {
                powerModeCallback.onUpdate(PowerMode.find(controllerPowerStatus.getPowerStatus()));
            } else {
                powerModeCallback.onUpdate(PowerMode.OFF);
            }
        }
    }

    /**
     * Registration holds this object on the bus, so Destroy must be called to stop event delivery
     * and release the reference.
     */
    public HandheldController() {
        EventBusHelper.register(this);
        cache = DJISDKCache.getInstance();
    }

    public void Destroy() {
        EventBusHelper.unregister(this);
    }

    public void setPowerModeCallback(@NonNull final PowerMode.Callback callback) {
        this.powerModeCallback = callback;
        // Despite the annotation, a null callback is accepted: it clears the listener and skips
        // the immediate update.
        if (null != this.powerModeCallback) {
            onEvent3BackgroundThread(DataOsdGetPushPowerStatus.getInstance());
        }
    }

    public abstract void setPowerMode(@NonNull PowerMode mode, @Nullable CommonCallbacks.CompletionCallback callback);

    public void setHardwareStateCallback(@Nullable HardwareState.Callback callback) {
        this.hardwareStateCallback = callback;
    }

    @Override
    public void getFirmwareVersion(@NonNull final CommonCallbacks.CompletionCallbackWith<String> callback) {
        StringDecoder.decode("dw==");
        final DataCommonGetVersion dataCommonGetVersion = new DataCommonGetVersion();
        dataCommonGetVersion.setDeviceType(DeviceType.DM368_G);
        dataCommonGetVersion.start(new DJIDataCallBack() {
            public void onSuccess(Object result) {
                // An MCU-version result and any non-String result are dropped, so the caller gets
                // neither success nor failure for them.
                if (!dataCommonGetVersion.isGetMcuVersion()) {
                    if (result instanceof String) {
                        if (callback != null) {
                            callback.onSuccess((String) result);
                        }
                    }
                }
            }

            // The transport failure code is converted to a DJIError before it is reported.
            public void onFailure(Ccode ccode) {
                if (callback != null) {
                    callback.onFailure(DJIError.getDJIErrorFromCcode(ccode));
                }
            }
        });
    }

    public abstract void controlLEDWithCommand(@NonNull LEDCommand command, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void setStickGimbalControlEnabled(boolean enabled, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getStickGimbalControlEnabled(@NonNull CommonCallbacks.CompletionCallbackWith<Boolean> callback);
}
