package dji.sdk.base;

/**
 * Base of the products the SDK connects to.
 */
public abstract class BaseProduct {
}
