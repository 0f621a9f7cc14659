package dji.sdksharedlib.store;

public class DeviceStore {
}
