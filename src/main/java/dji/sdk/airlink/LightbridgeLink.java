package dji.sdk.airlink;

import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.LightbridgePIPPosition;
import dji.common.LightbridgeSecondaryVideoFormat;
import dji.common.airlink.ChannelInterference;
import dji.common.airlink.ChannelSelectionMode;
import dji.common.airlink.LightbridgeAntennaRSSI;
import dji.common.airlink.LightbridgeDataRate;
import dji.common.airlink.LightbridgeFrequencyBand;
import dji.common.airlink.LightbridgeSecondaryVideoDisplayMode;
import dji.common.airlink.LightbridgeSecondaryVideoOutputPort;
import dji.common.airlink.LightbridgeTransmissionMode;
import dji.common.airlink.LightbridgeUnit;
import dji.common.airlink.SignalQualityCallback;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.internal.callback.UiThreadRunner;
import dji.internal.util.Util;
import dji.midware.StringDecoder;
import dji.midware.component.DJIComponentManager;
import dji.midware.data.model.P3.DataOsdGetPushSignalQuality;
import dji.midware.data.model.P3.DataOsdGetPushSweepFrequency;
import dji.midware.util.EventBusHelper;
import dji.sdk.base.BaseComponent;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.extension.KeyHelper;
import dji.sdksharedlib.extension.KeyListenerHelper;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LightbridgeLink extends BaseComponent implements DJIParamAccessListener {
    private static final String sourceId = StringDecoder.decode("");
    private static final int defaultChannelCount = 8;
    private static final int sweepBinCount = 29;
    private static final int defaultSignalOffset = 12;
    private static final int signalOffsetAlt = 19;
    SignalQualityCallback linkStatusCallback;
    SignalQualityCallback pushSignalQualityCallback;
    Integer[] channelList;
    AntennaRSSICallback aircraftAntennaRssiCallback;
    AntennaRSSICallback remoteControllerAntennaRssiCallback;
    private DJIParamAccessListener aircraftAntennaRssiListener;
    private DJIParamAccessListener remoteControllerAntennaRssiListener;
    private DJIParamAccessListener linkStatusListener;
    private DJIParamAccessListener pushSignalQualityListener;
    private ChannelInterferenceCallback channelInterferenceCallback;
    private LightbridgeFrequencyBand frequencyBand;

    public LightbridgeLink() {
        EventBusHelper.register(this);
        DJIComponentManager.PlatformType platformType = DJIComponentManager.getInstance().getPlatformType();
        if (platformType == DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_1 || platformType == DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_2 || platformType == DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_3 || platformType == DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_4 || platformType == DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_5) {
            KeyListenerHelper.startListening(this, StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (platformType == DJIComponentManager.PlatformType.SINGLE_BAND_PLATFORM) {
            this.frequencyBand = LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ;
            this.channelList = new Integer[]{13, 14, 15, 16, 17, 18, 19, 20};
        }
    }

    @Override
    public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
        if (newValue != null && newValue.getData() != null) {
            if (key.getParamKey().equals(StringDecoder.decode(""))) {
                this.frequencyBand = (LightbridgeFrequencyBand) KeyListenerHelper.getValue(StringDecoder.decode(""));
            } else if (key.getParamKey().equals(StringDecoder.decode(""))) {
                synchronized (this) {
                    Object channels = KeyListenerHelper.getValue(StringDecoder.decode(""));
                    if (channels instanceof Integer[]) {
                        this.channelList = (Integer[]) channels;
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        EventBusHelper.unregister(this);
        KeyListenerHelper.stopListening(this);
        setChannelInterferenceCallback(null);
        setAircraftAntennaRSSICallback(null);
        setRemoteControllerAntennaRSSICallback(null);
        setPushSignalQualityCallback(null);
        setLinkStatusCallback(null);
    }

    public abstract boolean isSecondaryVideoOutputSupported();

    @Deprecated
    public boolean isDualEncodeModeSupported() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataOsdGetPushSweepFrequency event) {
        Integer[] channelList = this.channelList;
        if (channelList != null) {
            int[] signalList = event.getSignalList();
            int minChannel = channelList[0].intValue();
            ChannelInterference[] result = new ChannelInterference[channelList.length];
            for (int i = 0; i < channelList.length; i++) {
                result[i] = new ChannelInterference();
                result[i].setChannel(channelList[i].intValue());
                // channel numbers start at 1, so the first channel maps to index minChannel - 1
                result[i].setPower(signalList[i + (minChannel - 1)]);
            }
            if (this.channelInterferenceCallback != null) {
                this.channelInterferenceCallback.onResult(result);
            }
        } else {
            ChannelInterference[] result = new ChannelInterference[defaultChannelCount];
            int[] signalList = event.getSignalList();
            for (int i = 0; i < defaultChannelCount; i++) {
                result[i] = new ChannelInterference();
                result[i].setChannel(i);
                result[i].setPower(signalList[i + defaultSignalOffset]);
            }
            if (this.channelInterferenceCallback != null) {
                this.channelInterferenceCallback.onResult(result);
            }
        }
    }

    public void setChannelInterferenceCallback(ChannelInterferenceCallback channelInterferenceCallback) {
        this.channelInterferenceCallback = channelInterferenceCallback;
        if (null != channelInterferenceCallback) {
            onEvent3BackgroundThread(DataOsdGetPushSweepFrequency.getInstance());
        }
    }

    public void setAircraftAntennaRSSICallback(AntennaRSSICallback aircraftAntennaRSSICallback) {
        this.aircraftAntennaRssiCallback = aircraftAntennaRSSICallback;
        if (aircraftAntennaRSSICallback == null) {
            DJISDKCache.getInstance().stopListening(this.aircraftAntennaRssiListener);
            return;
        }
        DJISDKCacheParamValue paramValue = DJISDKCache.getInstance().getAvailableValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")));
        if (paramValue != null && paramValue.getData() instanceof LightbridgeAntennaRSSI) {
            aircraftAntennaRSSICallback.onUpdate((LightbridgeAntennaRSSI) paramValue.getData());
        }
        if (this.aircraftAntennaRssiListener == null) {
            this.aircraftAntennaRssiListener = new DJIParamAccessListener() {
                @Override
                public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
                    if (newValue != null && newValue.getData() != null && LightbridgeLink.this.aircraftAntennaRssiCallback != null) {
                        LightbridgeLink.this.aircraftAntennaRssiCallback.onUpdate((LightbridgeAntennaRSSI) newValue.getData());
                    }
                }
            };
        }
        DJISDKCache.getInstance().startListeningForUpdates(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), this.aircraftAntennaRssiListener, false);
    }

    public void setRemoteControllerAntennaRSSICallback(AntennaRSSICallback remoteControllerAntennaRSSICallback) {
        this.remoteControllerAntennaRssiCallback = remoteControllerAntennaRSSICallback;
        if (remoteControllerAntennaRSSICallback == null) {
            DJISDKCache.getInstance().stopListening(this.remoteControllerAntennaRssiListener);
            return;
        }
        DJISDKCacheParamValue paramValue = DJISDKCache.getInstance().getAvailableValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")));
        if (paramValue != null && paramValue.getData() instanceof LightbridgeAntennaRSSI) {
            remoteControllerAntennaRSSICallback.onUpdate((LightbridgeAntennaRSSI) paramValue.getData());
        }
        if (this.remoteControllerAntennaRssiListener == null) {
            this.remoteControllerAntennaRssiListener = new DJIParamAccessListener() {
                @Override
                public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
                    if (newValue != null && newValue.getData() != null && LightbridgeLink.this.remoteControllerAntennaRssiCallback != null) {
                        LightbridgeLink.this.remoteControllerAntennaRssiCallback.onUpdate((LightbridgeAntennaRSSI) newValue.getData());
                    }
                }
            };
        }
        DJISDKCache.getInstance().startListeningForUpdates(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), this.remoteControllerAntennaRssiListener, false);
    }

    void setPushSignalQualityCallback(SignalQualityCallback pushRSSICallback) {
        this.pushSignalQualityCallback = pushRSSICallback;
        if (pushRSSICallback == null) {
            DJISDKCache.getInstance().stopListening(this.pushSignalQualityListener);
            return;
        }
        if (DataOsdGetPushSignalQuality.getInstance().isGetted()) {
            pushRSSICallback.onUpdate(DataOsdGetPushSignalQuality.getInstance().getUpSignalQuality());
        }
        if (this.pushSignalQualityListener == null) {
            this.pushSignalQualityListener = new DJIParamAccessListener() {
                @Override
                public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
                    if (newValue != null && newValue.getData() != null && LightbridgeLink.this.pushSignalQualityCallback != null) {
                        LightbridgeLink.this.pushSignalQualityCallback.onUpdate(((Integer) newValue.getData()).intValue());
                    }
                }
            };
        }
        DJISDKCache.getInstance().startListeningForUpdates(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), this.pushSignalQualityListener, false);
    }

    void setLinkStatusCallback(SignalQualityCallback linkStatusCallback) {
        this.linkStatusCallback = linkStatusCallback;
        if (linkStatusCallback == null) {
            DJISDKCache.getInstance().stopListening(this.linkStatusListener);
            return;
        }
        DJISDKCacheParamValue paramValue = DJISDKCache.getInstance().getAvailableValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")));
        if (paramValue != null && paramValue.getData() instanceof Integer) {
            linkStatusCallback.onUpdate(((Integer) paramValue.getData()).intValue());
        }
        if (this.linkStatusListener == null) {
            this.linkStatusListener = new DJIParamAccessListener() {
                @Override
                public void onValueChange(DJISDKCacheKey key, DJISDKCacheParamValue oldValue, DJISDKCacheParamValue newValue) {
                    if (newValue != null && newValue.getData() != null && LightbridgeLink.this.linkStatusCallback != null) {
                        LightbridgeLink.this.linkStatusCallback.onUpdate(((Integer) newValue.getData()).intValue());
                    }
                }
            };
        }
        DJISDKCache.getInstance().startListeningForUpdates(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), this.linkStatusListener, false);
    }

    public void setChannelSelectionMode(ChannelSelectionMode mode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), mode, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getChannelSelectionMode(final CommonCallbacks.CompletionCallbackWith<ChannelSelectionMode> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build();
        DJISDKCache.getInstance().getValue(key, new Util.CacheCallbackWith<ChannelSelectionMode>() {
            public void onSuccess(ChannelSelectionMode object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setChannelNumber(int channel, @Nullable final CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Integer.valueOf(channel), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getChannelNumber(final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build();
        DJISDKCache.getInstance().getValue(key, new Util.CacheCallbackWith<Integer>() {
            public void onSuccess(Integer object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setDataRate(LightbridgeDataRate rate, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), rate, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getDataRate(final CommonCallbacks.CompletionCallbackWith<LightbridgeDataRate> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgeDataRate>() {
            public void onSuccess(LightbridgeDataRate object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setTransmissionMode(@NonNull LightbridgeTransmissionMode transmissionMode, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), transmissionMode, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getTransmissionMode(final CommonCallbacks.CompletionCallbackWith<LightbridgeTransmissionMode> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgeTransmissionMode>() {
            public void onSuccess(LightbridgeTransmissionMode object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOutputEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Boolean.valueOf(enabled), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOutputEnabled(final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Boolean>() {
            public void onSuccess(Boolean object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOutputPort(LightbridgeSecondaryVideoOutputPort port, CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    public void getSecondaryVideoOutputPort(final CommonCallbacks.CompletionCallbackWith<LightbridgeSecondaryVideoOutputPort> callback) {
        if (isSecondaryVideoOutputSupported()) {
            DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgeSecondaryVideoOutputPort>() {
                public void onSuccess(LightbridgeSecondaryVideoOutputPort object) {
                    if (callback == null) {
                        return;
                    }
                    if (object != null) {
                        UiThreadRunner.invokeOnSuccess(callback, object);
                    } else {
                        callback.onFailure(DJIError.COMMON_UNKNOWN);
                    }
                }

                public void onFailure(DJIError error) {
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            });
        } else {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    public void setSecondaryVideoDisplay(LightbridgeSecondaryVideoDisplayMode displayMode, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), displayMode, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoDisplay(final CommonCallbacks.CompletionCallbackWith<LightbridgeSecondaryVideoDisplayMode> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgeSecondaryVideoDisplayMode>() {
            public void onSuccess(LightbridgeSecondaryVideoDisplayMode object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setBandwidthAllocationForLBVideoInputPort(@FloatRange(from = 0.0d, to = 1.0d) float bandwidth, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Float.valueOf(bandwidth), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getBandwidthAllocationForLBVideoInputPort(final CommonCallbacks.CompletionCallbackWith<Float> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build();
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(key);
        if (value == null || !(value.getData() instanceof Float)) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
        } else {
            UiThreadRunner.invokeOnSuccess(callback, (Float) value.getData());
        }
    }

    public void setSecondaryVideoOSDEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Boolean.valueOf(enabled), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDEnabled(final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Boolean>() {
            public void onSuccess(Boolean object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOSDTopMargin(int topMargin, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Integer.valueOf(topMargin), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDTopMargin(final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Integer>() {
            public void onSuccess(Integer object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOSDLeftMargin(int leftMargin, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Integer.valueOf(leftMargin), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDLeftMargin(final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Integer>() {
            public void onSuccess(Integer object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOSDBottomMargin(int bottomMargin, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Integer.valueOf(bottomMargin), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDBottomMargin(final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Integer>() {
            public void onSuccess(Integer object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOSDRightMargin(int rightMargin, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Integer.valueOf(rightMargin), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDRightMargin(final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Integer>() {
            public void onSuccess(Integer object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoOSDUnit(LightbridgeUnit unit, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), unit, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOSDUnit(final CommonCallbacks.CompletionCallbackWith<LightbridgeUnit> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgeUnit>() {
            public void onSuccess(LightbridgeUnit object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    private DJISDKCacheKey getSecondaryVideoOutputPortKey(LightbridgeSecondaryVideoOutputPort destination) {
        if (destination == LightbridgeSecondaryVideoOutputPort.HDMI) {
            return KeyHelper.getLightbridgeLinkKey(StringDecoder.decode(""));
        }
        if (destination == LightbridgeSecondaryVideoOutputPort.SDI) {
            return KeyHelper.getLightbridgeLinkKey(StringDecoder.decode(""));
        }
        return null;
    }

    public void setSecondaryVideoOutputFormat(LightbridgeSecondaryVideoFormat format, LightbridgeSecondaryVideoOutputPort destination, CommonCallbacks.CompletionCallback callback) {
        DJISDKCacheKey key = getSecondaryVideoOutputPortKey(destination);
        if (key == null) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
            return;
        }
        DJISDKCache.getInstance().setValue(key, format, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoOutputFormatForPort(LightbridgeSecondaryVideoOutputPort destination, final CommonCallbacks.CompletionCallbackWith<LightbridgeSecondaryVideoFormat> callback) {
        DJISDKCacheKey key = getSecondaryVideoOutputPortKey(destination);
        if (key == null) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
            return;
        }
        DJISDKCache.getInstance().getValue(key, new Util.CacheCallbackWith<LightbridgeSecondaryVideoFormat>() {
            public void onSuccess(LightbridgeSecondaryVideoFormat object) {
                if (callback != null && object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else if (callback != null) {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setSecondaryVideoPIPPosition(LightbridgePIPPosition pipPosition, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), pipPosition, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getSecondaryVideoPIPPosition(final CommonCallbacks.CompletionCallbackWith<LightbridgePIPPosition> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<LightbridgePIPPosition>() {
            public void onSuccess(LightbridgePIPPosition object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setEXTVideoInputPortEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Boolean.valueOf(enabled), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getEXTVideoInputPortEnabled(final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Boolean>() {
            public void onSuccess(Boolean object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setBandwidthAllocationForHDMIVideoInputPort(float bandwidth, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Float.valueOf(bandwidth), new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getBandwidthAllocationForHDMIVideoInputPort(final CommonCallbacks.CompletionCallbackWith<Float> callback) {
        DJISDKCache.getInstance().getValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), new Util.CacheCallbackWith<Float>() {
            public void onSuccess(Float object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setFrequencyBand(LightbridgeFrequencyBand frequencyBand, CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), frequencyBand, new Util.CacheCallback() {
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getFrequencyBand(CommonCallbacks.CompletionCallbackWith<LightbridgeFrequencyBand> callback) {
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")));
        if (value == null || !(value.getData() instanceof LightbridgeFrequencyBand)) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
        } else {
            UiThreadRunner.invokeOnSuccess(callback, (LightbridgeFrequencyBand) value.getData());
        }
    }

    public void getSupportedFrequencyBands(final CommonCallbacks.CompletionCallbackWith<LightbridgeFrequencyBand[]> callback) {
        DJISDKCache.getInstance().getValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), new Util.CacheCallbackWith<LightbridgeFrequencyBand[]>() {
            public void onSuccess(LightbridgeFrequencyBand[] object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getChannelRange(final CommonCallbacks.CompletionCallbackWith<Integer[]> callback) {
        DJISDKCache.getInstance().getValue(KeyHelper.getLightbridgeLinkKey(StringDecoder.decode("")), new Util.CacheCallbackWith<Integer[]>() {
            public void onSuccess(Integer[] object) {
                if (callback == null) {
                    return;
                }
                if (object != null) {
                    UiThreadRunner.invokeOnSuccess(callback, object);
                } else {
                    callback.onFailure(DJIError.COMMON_UNKNOWN);
                }
            }

            public void onFailure(DJIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void setBandwidthAllocationForMainCamera(@FloatRange(from = 0.0d, to = 1.0d) float bandwidth, @Nullable CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Float.valueOf(bandwidth), Util.getDefaultSetCallback(callback));
    }

    public void getBandwidthAllocationForMainCamera(@NonNull CommonCallbacks.CompletionCallbackWith<Float> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build();
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(key);
        if (value == null || !(value.getData() instanceof Float)) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
        } else {
            UiThreadRunner.invokeOnSuccess(callback, (Float) value.getData());
        }
    }

    public void setBandwidthAllocationForLeftCamera(@FloatRange(from = 0.0d, to = 1.0d) float bandwidth, @Nullable CommonCallbacks.CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build(), Float.valueOf(bandwidth), Util.getDefaultSetCallback(callback));
    }

    public void getBandwidthAllocationForLeftCamera(@NonNull CommonCallbacks.CompletionCallbackWith<Float> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component(StringDecoder.decode("")).subComponent(sourceId).paramKey(StringDecoder.decode("")).build();
        DJISDKCacheParamValue value = DJISDKCache.getInstance().getAvailableValue(key);
        if (value == null || !(value.getData() instanceof Float)) {
            UiThreadRunner.invokeOnFailure(callback, DJIError.COMMON_UNSUPPORTED);
        } else {
            UiThreadRunner.invokeOnSuccess(callback, (Float) value.getData());
        }
    }

    public interface ChannelInterferenceCallback {
        void onResult(ChannelInterference[] interferences);
    }

    public interface AntennaRSSICallback {
        void onUpdate(LightbridgeAntennaRSSI rssi);
    }
}
