/*
 * An empty public class with no fields, constructors or methods.
 */
package dji.sdk.camera;

public class Capabilities {
}
