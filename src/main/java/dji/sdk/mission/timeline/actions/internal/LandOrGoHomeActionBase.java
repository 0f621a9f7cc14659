/*
 * Base for actions that put the aircraft into a landing or go-home flight mode and finish once it
 * is on the ground. run takes the flight controller from the connected product and starts the run,
 * which subscribes to OSD push events. Each event hands the controller's state to the subclass
 * through onReceivedState, and onReceivedStateToCompare does the shared checks against a target
 * mode. It sends the start command once, confirms landings, and finishes when the landing modes
 * end with the aircraft down. Pause, resume and stop call the subclass's start and stop commands
 * and hand failures to the inherited retry logic.
 */
package dji.sdk.mission.timeline.actions.internal;

import dji.common.error.DJIError;
import dji.common.error.DJIMissionError;
import dji.common.error.DJISDKError;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightMode;
import dji.common.util.CommonCallbacks;
import dji.midware.data.model.P3.DataOsdGetPushCommon;
import dji.midware.util.EventBusHelper;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.mission.MissionControl;
import dji.sdk.mission.timeline.actions.MissionAction;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LandOrGoHomeActionBase extends MissionAction {
    /**
     * True until the first state after a start has been checked.
     */
    private AtomicBoolean checkonce;

    private FlightMode previousFlightMode;
    /**
     * Set once the target mode is seen or the start command has been sent, and cleared again if
     * that command fails.
     */
    AtomicBoolean isActionStarted;
    protected FlightController flightController;
    /**
     * When false, a landing that needs confirmation is cancelled instead of confirmed.
     */
    private boolean autoConfirmLandingEnabled = true;

    protected abstract void onStopAction(CommonCallbacks.CompletionCallback callback);
    protected abstract void onStartAction(CommonCallbacks.CompletionCallback callback);
    protected abstract void onReceivedState(FlightControllerState state);

    protected void setAutoConfirmLandingEnabled(boolean flag){
        autoConfirmLandingEnabled = flag;
    }

    protected boolean getAutoConfirmLandingEnabled(){
        return autoConfirmLandingEnabled;
    }

    /**
     * New objects on every start, so a restart checks the first state again and resends the start
     * command; resume does not reset them.
     */
    private void initOrRestoreFlagVariables() {
        checkonce = new AtomicBoolean(true);
        isActionStarted = new AtomicBoolean(false);
    }

    @Override
    protected void resetStateBeforeStartRun() {
        super.resetStateBeforeStartRun();
        initOrRestoreFlagVariables();
    }

    @Override
    public void run() {
        // The cast assumes the current product is an Aircraft.
        Aircraft aircraft = (Aircraft) DJISDKManager.getInstance().getProduct();
        if (aircraft != null) {
            flightController = aircraft.getFlightController();
            if (flightController != null) {
                startRun();
            } else {
                MissionControl.getInstance().onStartWithError(this, DJISDKError.DEVICE_NOT_FOUND);
            }
        } else {
            MissionControl.getInstance().onStartWithError(this, DJISDKError.DEVICE_NOT_FOUND);
        }
    }

    @Override
    public boolean isPausable() {
        return true;
    }

    @Override
    public void pause() {
        // flightController is only set by run, so pausing before run reports DEVICE_NOT_FOUND.
        if (flightController != null) {
            onStopAction(new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError djiError) {
                    canSendCommand.set(true);
                    if (djiError == null) {
                        stopListen();
                        pauseRun(null);
                    } else {
                        // Failures go through the inherited retry; after ten retries the action
                        // finishes with this error.
                        retryCommand(djiError);
                    }
                }
            });
        } else {
            MissionControl.getInstance().onPauseWithError(this, DJISDKError.DEVICE_NOT_FOUND);
        }
    }

    @Override
    public void resume() {
        if (flightController != null) {
            onStartAction(new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError djiError) {
                    canSendCommand.set(true);
                    if (djiError == null) {
                        resumeRun(null);
                    } else {
                        retryCommand(djiError);
                    }
                }
            });
        } else {
            MissionControl.getInstance().onResumeWithError(this, DJISDKError.DEVICE_NOT_FOUND);
        }

    }

    @Override
    public void stop() {
        if (flightController != null) {
            onStopAction(new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError djiError) {
                    canSendCommand.set(true);
                    if (djiError == null) {
                        stopRun(null);
                    } else {
                        retryCommand(djiError);
                    }
                }
            });
        } else {
            // Without a controller there is nothing to send, so the action stops locally.
            stopRun(null);
        }
    }

    @Override
    public DJIError checkValidity() {
        // Null means the action is valid.
        return null;
    }

    protected void onReceivedStateToCompare(FlightControllerState state, FlightMode flightMode) {
        // Events that arrive after pause, stop or finish are ignored.
        if (!isRunning()) {
            return;
        }
        // First state only: if the aircraft is already in the target mode, no start command is
        // sent; if it is not flying, the action ends with AIRCRAFT_NOT_IN_THE_AIR.
        if (checkonce.compareAndSet(true, false)) {
            if (state.getFlightMode() == flightMode) {
                isActionStarted.set(true);
            }
            if (!state.isFlying()) {
                finishRun(DJIMissionError.AIRCRAFT_NOT_IN_THE_AIR);
                return;
            }

        }
        // compareAndSet sends the start command once. On failure the flag is cleared, so the next
        // state event sends it again alongside the delayed retry.
        if (isActionStarted.compareAndSet(false, true)) {
            onStartAction(new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError djiError) {
                    canSendCommand.set(true);
                    if (djiError != null) {
                        isActionStarted.set(false);
                        retryCommand(djiError);
                    }
                }
            });

        } else {
            // Once the action has started, every state event may confirm a pending landing.
            confirmLanding();
            // For example, if the previous mode was AUTO_LANDING and the current mode is another
            // one, the action finishes successfully only when isFlying is false; while it is still
            // airborne it keeps waiting.
            if ((previousFlightMode == FlightMode.AUTO_LANDING || previousFlightMode == FlightMode.CONFIRM_LANDING)
                    && state.getFlightMode() != FlightMode.AUTO_LANDING && state.getFlightMode() != FlightMode.CONFIRM_LANDING) {
                if (!state.isFlying()) {
                    finishRun(null);
                }
            } else if (state.isLandingConfirmationNeeded() && !autoConfirmLandingEnabled) {
                flightController.cancelLanding(null);
                finishRun(null);
            }
        }
        // Kept so the next event can detect the change out of the landing modes.
        previousFlightMode = state.getFlightMode();
    }

    private void confirmLanding() {
        final FlightControllerState flightControllerState = flightController.getState();
        if (flightControllerState.isLandingConfirmationNeeded() && autoConfirmLandingEnabled) {
            // Skips sending while another command holds the gate, so repeated state events do not
            // stack confirm requests.
            if (canSendCommand.compareAndSet(true, false)) {
                flightController.confirmLanding(new CommonCallbacks.CompletionCallback() {
                    @Override
                    public void onResult(DJIError djiError) {
                        canSendCommand.set(true);
                        if (djiError != null) {
                            retryCommand(djiError);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void startListen() {
        EventBusHelper.register(this);
    }

    @Override
    protected void stopListen() {
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on an EventBus background thread, so onReceivedState and the commands it sends run
     * off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(DataOsdGetPushCommon event)
    {
        if (flightController != null) {
            onReceivedState(flightController.getState());
        }
    }
}
