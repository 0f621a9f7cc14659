package dji.sdksharedlib.hardware.abstractions;

import dji.sdksharedlib.store.DeviceStore;

public abstract class AbstractionBase {

    protected void registerKeys() {
        throw new UnsupportedOperationException();
    }

    protected void registerKeyCatalog() {
        throw new UnsupportedOperationException();
    }

    protected void registerKeyCatalog(Class<?> keyCatalog, Class<?> abstractionClass) {
        throw new UnsupportedOperationException();
    }

    protected void registerCatalog(Class<?> keyCatalog, Class<?> abstractionClass) {
        throw new UnsupportedOperationException();
    }

    public void init(String component, int index, String subComponent, int subIndex, DeviceStore store, Abstraction.InitCallback initCallback) {
        throw new UnsupportedOperationException();
    }

    public void destroy() {
        throw new UnsupportedOperationException();
    }

    public void refreshPushData() {
        throw new UnsupportedOperationException();
    }

    protected void notifyValue(Object value, String key) {
        throw new UnsupportedOperationException();
    }
}
