package dji.midware.component;

public class DJIComponentManager {

    public static DJIComponentManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public PlatformType getPlatformType() {
        throw new UnsupportedOperationException();
    }

    public enum PlatformType {
        b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, MULTI_BAND_PLATFORM_1, MULTI_BAND_PLATFORM_2, MULTI_BAND_PLATFORM_3, MULTI_BAND_PLATFORM_4, MULTI_BAND_PLATFORM_5, SINGLE_BAND_PLATFORM
    }

    public enum CameraComponentType {
        b, c, d, j, k, l, m, n, o, p, q, r, s, t, u, v, y, z, A, B
    }

    public enum GimbalComponentType {
        b, c, d, e, f, g, h, i, j
    }

    public enum RcComponentType {
        a, b, c, d, e, f, g, h, i, k, l, m, n, o, p, q, r
    }
}
