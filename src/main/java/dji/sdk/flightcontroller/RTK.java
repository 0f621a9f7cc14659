/*
 * An empty public class with no fields, constructors or methods declared.
 */
package dji.sdk.flightcontroller;

public class RTK {
}
