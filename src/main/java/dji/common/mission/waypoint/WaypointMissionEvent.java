/*
 * Abstract base for waypoint mission events that holds one nullable error, fixed at construction
 * and returned as-is by getError.
 */
package dji.common.mission.waypoint;

import android.support.annotation.Nullable;

import dji.annotation.TypeMarker;
import dji.common.error.DJIError;

@TypeMarker
public abstract class WaypointMissionEvent {
    @Nullable
    private final DJIError error;

    public WaypointMissionEvent(@Nullable DJIError djiError) {
        this.error = djiError;
    }

    @Nullable
    public DJIError getError() {
        return this.error;
    }
}
