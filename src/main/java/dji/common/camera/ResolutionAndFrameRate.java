/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.common.camera;

public class ResolutionAndFrameRate {
}
