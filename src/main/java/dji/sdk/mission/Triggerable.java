package dji.sdk.mission;

import dji.sdk.mission.timeline.triggers.Trigger;

import java.util.List;

/**
 * This interface is used for providing the trigger list.
 */

public interface Triggerable {
    /**
     * To get all attached triggers.
     */
    public List<Trigger> getTriggers();


    /**
     * Set a list of trigger to corresponding action or MissionControl.
     */
    public void setTriggers(List<Trigger> triggerList);

}
