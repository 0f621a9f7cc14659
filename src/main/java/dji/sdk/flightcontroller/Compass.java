/*
 * An empty public class with no fields, constructors or methods of its own.
 */
package dji.sdk.flightcontroller;

public class Compass {
}
