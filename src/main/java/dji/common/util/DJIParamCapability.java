/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.common.util;

public class DJIParamCapability {
}
