/*
 * A public interface that declares no constants and no methods.
 */
package com.dji.constants;

public interface PathConstants {
}
