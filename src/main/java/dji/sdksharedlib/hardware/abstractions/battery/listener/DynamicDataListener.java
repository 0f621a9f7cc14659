package dji.sdksharedlib.hardware.abstractions.battery.listener;

import dji.annotation.TypeMarker;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataSmartBatteryGetPushDynamicData;

@TypeMarker
public interface DynamicDataListener {
    void onCountryCode(Ccode ccode);

    void onDynamicData(DataSmartBatteryGetPushDynamicData dataSmartBatteryGetPushDynamicData);
}
