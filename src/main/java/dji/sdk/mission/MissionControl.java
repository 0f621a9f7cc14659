package dji.sdk.mission;

import dji.common.error.DJIError;
import dji.sdk.mission.timeline.TimelineElement;

public class MissionControl {

    public static MissionControl getInstance() {
        throw new UnsupportedOperationException();
    }

    public void onStart(TimelineElement element) {
        throw new UnsupportedOperationException();
    }

    public void onStartWithError(TimelineElement element, DJIError error) {
        throw new UnsupportedOperationException();
    }

    public void onResume(TimelineElement element) {
        throw new UnsupportedOperationException();
    }

    public void onResumeWithError(TimelineElement element, DJIError error) {
        throw new UnsupportedOperationException();
    }

    public void onPause(TimelineElement element) {
        throw new UnsupportedOperationException();
    }

    public void onPauseWithError(TimelineElement element, DJIError error) {
        throw new UnsupportedOperationException();
    }

    public void onStopWithError(TimelineElement element, DJIError error) {
        throw new UnsupportedOperationException();
    }

    public void onFinishWithError(TimelineElement element, DJIError error) {
        throw new UnsupportedOperationException();
    }
}
