package dji.sdk.sdkmanager;

import dji.midware.sockets.P3.LinkService;
import dji.sdk.base.BaseProduct;
import dji.sdk.products.Aircraft;

public class DJISDKManager {

    private static final DJISDKManager instance = new DJISDKManager();

    private BaseProduct product;

    private DJISDKManager() {
    }

    public static DJISDKManager getInstance() {
        return instance;
    }

    /**
     * The product at the far end of the link, made on the first call while the link is up; null
     * while it is down.
     */
    public synchronized BaseProduct getProduct() {
        // A down link returns null but keeps the product, so the same instance comes back once the
        // link is up again.
        if (!LinkService.getInstance().isOK()) {
            return null;
        }
        if (this.product == null) {
            this.product = new Aircraft();
        }
        return this.product;
    }
}
