package dji.sdk.mission.hotpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.error.DJIError;
import dji.common.mission.hotpoint.HotpointMissionEvent;

/**
 * Interface definition for a callback to be invoked when an hotpoint mission is pushed or received.
 *
 */
public interface HotpointMissionOperatorListener {

    /**
     * This method is used to provide the hotpoint mission status.
     */
    void onExecutionUpdate(@NonNull HotpointMissionEvent event);

    /**
     * This method is used to notify the app that the mission execution starts.
     */
    void onExecutionStart();

    /**
     * This method is used to notify the app that the mission finishes.
     * @param error: Return null it means no errors during the mission. Otherwise, it is not
     *             excuted normally.
     */
    void onExecutionFinish(@Nullable DJIError error);
}
