package dji.midware.component;

/**
 * What is known of the connected product's components; nothing is known until the code that
 * learns it sets it.
 */
public class DJIComponentManager {

    private static final DJIComponentManager INSTANCE = new DJIComponentManager();

    /**
     * The field is volatile so that a type set on one thread is seen by readers on other threads
     * without locking.
     */
    private volatile PlatformType platformType;

    public static DJIComponentManager getInstance() {
        return INSTANCE;
    }

    /**
     * The platform type, or null while it is not known.
     */
    public PlatformType getPlatformType() {
        return this.platformType;
    }

    /**
     * Null is allowed and puts the manager back in the unknown state.
     */
    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public enum PlatformType {
        /**
         * Reordering these constants changes their ordinals; the names stay as they are.
         */
        a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, MULTI_BAND_PLATFORM_1, MULTI_BAND_PLATFORM_2, MULTI_BAND_PLATFORM_3, MULTI_BAND_PLATFORM_4, MULTI_BAND_PLATFORM_5, SINGLE_BAND_PLATFORM
    }

    public enum CameraComponentType {
        b, c, d, j, k, l, m, n, o, p, q, r, s, t, u, v, y, z, A, B
    }

    public enum GimbalComponentType {
        a, b, c, d, e, f, g, h, i, j
    }

    public enum RcComponentType {
        a, b, c, d, e, f, g, h, i, k, l, m, n, o, p, q, r
    }
}
