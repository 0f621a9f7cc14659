/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.common.mission.hotpoint;

public class HotpointMissionEvent {
}
