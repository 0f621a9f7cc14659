/*
 * Key names for flight feature settings. When a catalog class is handed to
 * AbstractionBase.registerCatalog, its public static String fields are the only names accepted. A
 * method annotated with a value missing from this list is never registered.
 */
package dji.sdksharedlib.keycatalog;

/**
 * The key names of the flight feature settings.
 */
public class FlightFeatureKeys {

    public static final String ACTIVE_TRACK_MODE = "ActiveTrackMode";
    public static final String ACTIVE_TRACK_CIRCULAR_SPEED = "ActiveTrackCircularSpeed";
    public static final String ACTIVE_TRACK_GPS_ASSISTANT_ENABLED = "ActiveTrackGPSAssistantEnabled";
    public static final String ADVANCED_GESTURE_CONTROL_ENABLED = "AdvancedGestureControlEnabled";
    public static final String COLLISION_AVOIDANCE_ENABLED = "CollisionAvoidanceEnabled";
    public static final String IS_USER_AVOID_ENABLE = "IsUserAvoidEnable";
    public static final String VISION_POSITIONING_ENABLED = "VisionPositioningEnabled";
    public static final String ROOF_AVOIDANCE = "RoofAvoidance";
    public static final String ACTIVE_BACKWARD_FLYING_ENABLED = "ActiveBackwardFlyingEnabled";
}
