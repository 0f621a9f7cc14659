package dji.sdk.mission.timeline;

import dji.common.error.DJIError;

/**
 * An element of a mission timeline: something that runs, and may be paused, resumed and stopped.
 */
public abstract class TimelineElement {

    public abstract void run();

    /**
     * Says whether pause and resume apply to this element; this base class enforces neither.
     */
    public abstract boolean isPausable();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    /**
     * Null when the element can run, else why not.
     */
    public abstract DJIError checkValidity();

    public abstract void finishRun(DJIError error);
}
