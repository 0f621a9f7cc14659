/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.common.airlink;

public class LightbridgeSecondaryVideoDisplayMode {
}
