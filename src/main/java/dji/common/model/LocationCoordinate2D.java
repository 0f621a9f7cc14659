/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.common.model;

public class LocationCoordinate2D {
}
