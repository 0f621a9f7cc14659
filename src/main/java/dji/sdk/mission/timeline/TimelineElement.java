package dji.sdk.mission.timeline;

import dji.common.error.DJIError;

public abstract class TimelineElement {

    public void run() {
        throw new UnsupportedOperationException();
    }

    public boolean isPausable() {
        throw new UnsupportedOperationException();
    }

    public void pause() {
        throw new UnsupportedOperationException();
    }

    public void resume() {
        throw new UnsupportedOperationException();
    }

    public void stop() {
        throw new UnsupportedOperationException();
    }

    public DJIError checkValidity() {
        throw new UnsupportedOperationException();
    }

    public void finishRun(DJIError error) {
        throw new UnsupportedOperationException();
    }
}
