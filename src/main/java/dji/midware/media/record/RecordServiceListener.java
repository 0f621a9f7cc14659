/*
 * Interface for a named recording service that reports whether it is active and receives
 * Service_Action events.
 */
package dji.midware.media.record;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import dji.annotation.TypeMarker;

@TypeMarker
public interface RecordServiceListener {
    String getServiceName();

    boolean isServiceActive();

    /**
     * EventBus's BACKGROUND mode delivers Service_Action posts off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    void onEvent3BackgroundThread(RecorderManager.Service_Action serviceAction);
}
