/*
 * An empty public class with no declared fields, constructors or methods.
 */
package com.dji.mapkit.core.models;

public class DJILatLng {
}
