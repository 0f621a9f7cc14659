package com.dji.scan.qr;

/**
 * A width and height in pixels, equal to any other of the same dimensions.
 */
public class Size {

    /**
     * Two sizes are equal exactly when both width and height match, and hashCode is built from the
     * same two fields, so equal sizes always hash alike.
     */
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false rather than throwing. An
        // instance of a subclass with the same dimensions still counts as equal.
        if (!(obj instanceof Size)) {
            return false;
        }
        Size other = (Size) obj;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode() {
        // For example, 640x480 hashes to 31 * 640 + 480 = 20320. Distinct sizes can share a hash:
        // 1x31 and 2x0 both give 62.
        return 31 * this.width + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
