package dji.sdksharedlib.hardware.abstractions.wifi;

import dji.annotation.TypeMarker;
import dji.common.airlink.WiFiFrequencyBand;
import dji.common.airlink.WiFiMagneticInterferenceLevel;
import dji.common.airlink.WiFiSelectionMode;
import dji.midware.StringDecoder;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataOsdGetPushSignalQuality;
import dji.midware.data.model.P3.DataRcGetWifiFreqInfo;
import dji.midware.data.model.P3.DataWifiGetPushElecSignal;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.data.model.P3.DataWifiGetSelectionMode;
import dji.midware.data.model.P3.DataWifiSetSelectionMode;
import dji.midware.interfaces.DJIDataCallBack;
import dji.midware.util.EventBusHelper;
import dji.sdksharedlib.hardware.abstractions.Abstraction.Callback;
import dji.sdksharedlib.hardware.abstractions.Abstraction.InitCallback;
import dji.sdksharedlib.hardware.abstractions.ActionAnnotation;
import dji.sdksharedlib.hardware.abstractions.AbstractionBase;
import dji.sdksharedlib.hardware.abstractions.GetKey;
import dji.sdksharedlib.hardware.abstractions.SetKey;
import dji.sdksharedlib.keycatalog.airlink.WifiKeys;
import dji.sdksharedlib.store.DeviceStore;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@TypeMarker
public abstract class WifiAbstraction extends AbstractionBase {
    private static final String encodedTag = StringDecoder.decode("");

    @Override
    protected void registerKeyCatalog() {
        registerCatalog(WifiKeys.class, getClass());
    }

    @Override
    public void init(String component, int index, String subComponent, int subIndex, DeviceStore store, InitCallback initCallback) {
        super.init(component, index, subComponent, subIndex, store, initCallback);
        EventBusHelper.register(this);
    }

    // Replays push data that has already been received.
    @Override
    public void refreshPushData() {
        if (DataWifiGetPushSignal.getInstance().isGetted()) {
            onEvent3BackgroundThread(DataWifiGetPushSignal.getInstance());
        }
        if (DataWifiGetPushElecSignal.getInstance().isGetted()) {
            onEvent3BackgroundThread(DataWifiGetPushElecSignal.getInstance());
        }
        if (DataOsdGetPushSignalQuality.getInstance().isGetted()) {
            onEvent3BackgroundThread(DataOsdGetPushSignalQuality.getInstance());
        }
    }

    @SetKey(value = "FrequencyBand")
    public abstract void setFrequencyBand(WiFiFrequencyBand wiFiFrequencyBand, Callback callback);

    @GetKey(value = "FrequencyBand")
    public abstract void getFrequencyBand(Callback callback);

    @SetKey(value = "SSID")
    public abstract void setSsid(String ssid, Callback callback);

    @GetKey(value = "SSID")
    public abstract void getSsid(Callback callback);

    @SetKey(value = "Password")
    public abstract void setPassword(String password, Callback callback);

    @GetKey(value = "Password")
    public abstract void getPassword(Callback callback);

    @GetKey(value = "CountryCodeFromRc")
    public void getCountryCodeFromRc(final Callback callback) {
        DataRcGetWifiFreqInfo.getCcInstance().start(new DJIDataCallBack() {
            public void onSuccess(Object obj) {
                if (callback != null) {
                    callback.onSuccess(DataRcGetWifiFreqInfo.getCcInstance().getCcodeStr());
                }
            }

            public void onFailure(Ccode ccode) {
                if (callback != null) {
                    callback.onFailure(null);
                }
            }
        });
    }

    @GetKey(value = "CountryCodeFromSky")
    public void getCountryCodeFromSky(final Callback callback) {
        DataRcGetWifiFreqInfo.getSkyCcInstance().start(new DJIDataCallBack() {
            public void onSuccess(Object obj) {
                if (callback != null) {
                    callback.onSuccess(DataRcGetWifiFreqInfo.getSkyCcInstance().getCcodeStr());
                }
            }

            public void onFailure(Ccode ccode) {
                if (callback != null) {
                    callback.onFailure(null);
                }
            }
        });
    }

    @SetKey(value = "SelectionMode")
    public void setSelectionMode(WiFiSelectionMode wiFiSelectionMode, final Callback callback) {
        int modeValue;
        DataWifiSetSelectionMode request = new DataWifiSetSelectionMode();
        // 0 selects automatic mode, 1 any other mode
        if (wiFiSelectionMode == WiFiSelectionMode.AUTO) {
            modeValue = 0;
        } else {
            modeValue = 1;
        }
        request.setMode(modeValue).start(new DJIDataCallBack() {
            public void onSuccess(Object obj) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            public void onFailure(Ccode ccode) {
                if (callback != null) {
                    callback.onFailure(null);
                }
            }
        });
    }

    @GetKey(value = "SelectionMode")
    public void getSelectionMode(final Callback callback) {
        final DataWifiGetSelectionMode dataWifiGetSelectionMode = new DataWifiGetSelectionMode();
        dataWifiGetSelectionMode.start(new DJIDataCallBack() {
            public void onSuccess(Object obj) {
                if (callback != null) {
                    callback.onSuccess(dataWifiGetSelectionMode.getSelectionMode());
                }
            }

            public void onFailure(Ccode ccode) {
                if (callback != null) {
                    callback.onFailure(null);
                }
            }
        });
    }

    @ActionAnnotation(value = "Reboot")
    public abstract void reboot(Callback callback);

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataOsdGetPushSignalQuality dataOsdGetPushSignalQuality) {
        if (dataOsdGetPushSignalQuality.isGetRcQuality()) {
            notifyValue(Integer.valueOf(dataOsdGetPushSignalQuality.getUpSignalQuality()), StringDecoder.decode(""));
        } else {
            notifyValue(Integer.valueOf(dataOsdGetPushSignalQuality.getUpSignalQuality()), StringDecoder.decode(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataWifiGetPushSignal dataWifiGetPushSignal) {
        if (dataWifiGetPushSignal != null) {
            notifyValue(Integer.valueOf(dataWifiGetPushSignal.getSignal()), StringDecoder.decode(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataWifiGetPushElecSignal dataWifiGetPushElecSignal) {
        if (dataWifiGetPushElecSignal != null) {
            notifyValue(WiFiMagneticInterferenceLevel.find(dataWifiGetPushElecSignal.getSignalStatus().value()), StringDecoder.decode(""));
            notifyValue(dataWifiGetPushElecSignal.getSignalStatus(), StringDecoder.decode(""));
        }
    }

    @Override
    public void destroy() {
        EventBusHelper.unregister(this);
        super.destroy();
    }
}
