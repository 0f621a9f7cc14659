/*
 * Connects a calibrator to a set of listeners. register creates the listener list and subscribes
 * to the event bus. Each set of pushed controller parameters then arrives on the main thread and
 * is wrapped and handed to every listener. setCalibrating and stopCalibration forward to the
 * calibrator. unregister undoes the registration, drops pending handler work and resets the
 * calibrator.
 */
package dji.internal.logics.calibration;

import android.os.Handler;

import com.dji.annotations.TypeMarker;

import dji.midware.data.model.P3.DataRcGetPushParams;
import dji.midware.data.model.P3.DataRcSetCalibration.MODE;
import dji.midware.util.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

@TypeMarker
public abstract class CalibrationController {
    protected BaseCalibration calibrator;
    protected Handler handler;
    protected MODE mode = MODE.OTHER;

    /**
     * Stays null until register runs, so listeners added before that are dropped. register also
     * replaces any list that already exists.
     */
    protected ArrayList<CalibrationListener> listeners;

    protected void register() {
        this.listeners = new ArrayList<>();
        EventBusHelper.register(this);
    }

    protected void unregister() {
        EventBusHelper.unregister(this);
        if (this.listeners != null) {
            this.listeners.clear();
        }
        if (this.handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.calibrator != null) {
            this.calibrator.reset();
        }
    }

    /**
     * Uses the calibrator's mode when a calibrator is set and falls back to this controller's own
     * mode field otherwise. Either mode is looked up by its numeric value.
     */
    protected RemoteControllerCalibrationMode getCalibrationMode(boolean needUpdate) {
        if (this.calibrator != null) {
            return RemoteControllerCalibrationMode.find(this.calibrator.getMode(needUpdate).value());
        }
        return RemoteControllerCalibrationMode.find(this.mode.value());
    }

    protected void addListener(CalibrationListener listener) {
        if (this.listeners != null) {
            this.listeners.add(listener);
        }
    }

    protected void removeListener(CalibrationListener l) {
        if (this.listeners != null) {
            this.listeners.remove(l);
        }
    }

    protected void stopCalibration() {
        if (this.calibrator != null) {
            this.calibrator.handleModeSwitch(false);
        }
    }

    protected void setCalibrating(boolean calibrating) {
        if (calibrating) {
            if (this.calibrator != null) {
                this.calibrator.begin();
            }
        } else if (this.calibrator != null) {
            this.calibrator.reset();
        }
    }

    protected BaseCalibration getCalibrator() {
        return this.calibrator;
    }

    /**
     * EventBus delivers this on the main thread. Null events are ignored, and each listener gets
     * its own PushParams wrapper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent3MainThread(final DataRcGetPushParams pushParams) {
        if (pushParams != null) {
            if (this.listeners != null) {
                for (CalibrationListener l : this.listeners) {
                    l.onParamsPushed(new PushParams(pushParams));
                }
            }
        }
    }
}
