package dji.midware.data.manager.P3;

import dji.midware.data.config.P3.ProductType;

/**
 * What is known of the connected product: nothing in this code learns its type, so it is None.
 */
public class DJIProductManager {

    private static final DJIProductManager INSTANCE = new DJIProductManager();

    public static DJIProductManager getInstance() {
        return INSTANCE;
    }

    /**
     * This is always None, whatever is connected, so callers cannot tell products apart here.
     */
    public ProductType getProductType() {
        return ProductType.None;
    }
}
