package dji.keysdk;

import android.support.annotation.NonNull;

import dji.midware.StringDecoder;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All keys should extend this class.
 * <br>
 * <p>{@link #equals} {@link #hashCode} {@link #toString} are implemented so keys with
 * the same cache key can be regarded as the same.
 */
public abstract class DJIKey {
    //region Constants
    /* Common Keys Start */
    public static final String FIRMWARE_VERSION = StringDecoder.decode("");
    public static final String CONNECTION = StringDecoder.decode("");
    public static final String SERIAL_NUMBER = StringDecoder.decode("");
    /* Common Keys End */

    @Retention(RetentionPolicy.CLASS)
    @interface DJIParamKey {

    }

    static final int MAX_COMPONENT_INDEX = 10;
    //endregion

    //region Private
    private final DJISDKCacheKey cacheKey;

    DJIKey(@NonNull DJISDKCacheKey cacheKey) {
        this.cacheKey = cacheKey;
    }
    //endregion

    //region Package
    @NonNull
    DJISDKCacheKey getCacheKey() {
        return this.cacheKey;
    }
    //endregion

    //region Override
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (obj instanceof DJIKey) {
            return this.getCacheKey().equals(((DJIKey) obj).getCacheKey());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.getCacheKey() != null) {
            return this.getCacheKey().hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return this.getCacheKey().toString();
    }
    //endregion
}
