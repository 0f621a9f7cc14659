/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package dji.sdk.flightcontroller;

public class LandingGear {
}
