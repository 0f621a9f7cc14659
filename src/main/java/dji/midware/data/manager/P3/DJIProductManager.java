package dji.midware.data.manager.P3;

import dji.midware.data.config.P3.ProductType;

/**
 * What is known of the connected product; its type is None until the code that learns it sets it.
 */
public class DJIProductManager {

    private static final DJIProductManager INSTANCE = new DJIProductManager();

    private volatile ProductType productType = ProductType.None;

    public static DJIProductManager getInstance() {
        return INSTANCE;
    }

    public ProductType getProductType() {
        return this.productType;
    }
}
