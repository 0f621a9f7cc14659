/*
 * An immutable key, made only through its Builder, which copies the builder's fields when build
 * runs. Parts never set stay null or 0, so a builder given only a param key yields a null
 * component and index 0.
 */
package dji.sdksharedlib.keycatalog;

import java.util.Objects;

/**
 * Names one value of the cache: a component and its index, an optional sub-component and its
 * index, and the param key. Keys with equal parts are equal.
 */
public class DJISDKCacheKey {

    private final String component;
    private final int index;
    private final String subComponent;
    private final int subIndex;
    private final String paramKey;

    private DJISDKCacheKey(Builder builder) {
        this.component = builder.component;
        this.index = builder.index;
        this.subComponent = builder.subComponent;
        this.subIndex = builder.subIndex;
        this.paramKey = builder.paramKey;
    }

    public String getComponent() {
        return this.component;
    }

    public int getIndex() {
        return this.index;
    }

    public String getParamKey() {
        return this.paramKey;
    }

    /**
     * The key of the component part alone, without the param key.
     */
    public DJISDKCacheKey getComponentKey() {
        // The param key stays null, so the result equals any key built from the same four parts
        // with no param key, such as AbstractionBase.getKey(null).
        return new Builder().component(this.component).index(this.index).subComponent(this.subComponent).subIndex(this.subIndex).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DJISDKCacheKey)) {
            return false;
        }
        DJISDKCacheKey other = (DJISDKCacheKey) obj;
        // Ints compare directly and strings compare through Objects.equals, so two null components
        // count as equal instead of throwing.
        return this.index == other.index && this.subIndex == other.subIndex && Objects.equals(this.component, other.component)
                && Objects.equals(this.subComponent, other.subComponent) && Objects.equals(this.paramKey, other.paramKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same five parts that equals compares, so equal keys land together in the maps
        // DeviceStore keys by them.
        return Objects.hash(this.component, this.index, this.subComponent, this.subIndex, this.paramKey);
    }

    @Override
    public String toString() {
        // Nulls print as the text null: component Battery with index 1 and nothing else set gives
        // Battery/1/null/0/null.
        return this.component + "/" + this.index + "/" + this.subComponent + "/" + this.subIndex + "/" + this.paramKey;
    }

    /**
     * Each setter returns the builder for chaining; the builder can be reused, and each build
     * takes a snapshot of its current fields.
     */
    public static class Builder {

        private String component;
        private int index;
        private String subComponent;
        private int subIndex;
        private String paramKey;

        public Builder component(String component) {
            this.component = component;
            return this;
        }

        public Builder subComponent(String subComponent) {
            this.subComponent = subComponent;
            return this;
        }

        public Builder index(int index) {
            this.index = index;
            return this;
        }

        public Builder subIndex(int subIndex) {
            this.subIndex = subIndex;
            return this;
        }

        public Builder paramKey(String paramKey) {
            this.paramKey = paramKey;
            return this;
        }

        public DJISDKCacheKey build() {
            return new DJISDKCacheKey(this);
        }
    }
}
