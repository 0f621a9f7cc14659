/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package dji.sdk.mission.timeline.triggers;

public class Trigger {
}
