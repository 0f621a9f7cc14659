package dji.midware.data.manager.P3;

import dji.midware.data.config.P3.ProductType;

public class DJIProductManager {

    public static DJIProductManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public ProductType getProductType() {
        throw new UnsupportedOperationException();
    }
}
