package dji.sdksharedlib.hardware.abstractions.battery.listener;

import dji.annotation.TypeMarker;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataSmartBatteryGetMultBatteryInfo;

@TypeMarker
public interface MultBatteryInfoListener {
    void onCountryCode(Ccode ccode);

    void onMultBatteryInfo(DataSmartBatteryGetMultBatteryInfo dataSmartBatteryGetMultBatteryInfo);
}
