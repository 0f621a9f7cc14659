/*
 * Tracks whether a timeline action is running and reports each lifecycle change to the
 * MissionControl singleton. startRun and resumeRun reset the retry and command state, switch the
 * running flag from false to true, notify, and call the subclass's startListen. pauseRun, stopRun
 * and finishRun switch it back, call stopListen and notify, so each only acts while running.
 * Failed commands go through retryCommand, which waits one second per attempt and finishes the
 * action with the error once the attempts run out.
 */
package dji.sdk.mission.timeline.actions;

import android.support.annotation.Nullable;

import dji.common.error.DJIError;
import dji.sdk.mission.MissionControl;
import dji.sdk.mission.timeline.TimelineElement;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is the base class for all concrete action.
 */
public abstract class MissionAction extends TimelineElement {
    /**
     * Changed only by compareAndSet in the run methods, so a second pause, stop or finish on a
     * stopped action sends no further notification.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private static final int RETRY_TIMES = 10;
    private int retryTime = 0;
    /**
     * Gate that subclasses use so that one device command is in flight at a time; it reopens
     * before each retry.
     */
    public AtomicBoolean canSendCommand = new AtomicBoolean(true);

    public boolean isRunning(){ return isRunning.get();}

    protected void setRunning(boolean flag) {
        isRunning.set(flag);
    }

    public void retryCommand(final DJIError djiError) {
        // Post-increment: calls made while retryTime is 0 through 9 schedule a retry, so ten
        // retries happen and the eleventh failure finishes the action with that error.
        if (retryTime++ < RETRY_TIMES) {
            // The callback runs one second later on the RxJava computation scheduler, not on the
            // caller's thread.
            Observable.just(true).delay(1L, TimeUnit.SECONDS, Schedulers.computation()).subscribe(
                    new Action1<Boolean>() {
                        @Override
                        public void call(Boolean b) {
                            canSendCommand.set(true);
                            onRetryCommand();
                        }
                    });
        } else {
            finishRun(djiError);
        }
    }

    /**
     * Reset states in {@code MissionAction} before every {@code startRun} call.
     */
    protected void resetStateBeforeStartRun(){
        retryTime = 0;
        canSendCommand.set(true);
        isRunning.set(false);
    }

    protected void startRun(){
        // The reset forces the flag to false, so the compareAndSet below always succeeds and
        // onStart is sent even if the action was already running.
        resetStateBeforeStartRun();
        if (isRunning.compareAndSet(false,true)) {
            MissionControl.getInstance().onStart(this);
            startListen();
        }
    }

    protected abstract void startListen();

    protected abstract void stopListen();

    /**
     * Reset states in {@code MissionAction} before every {@code resumeRun} call.
     */
    protected void resetStateBeforeResumeRun(){
        retryTime = 0;
        canSendCommand.set(true);
        isRunning.set(false);
    }

    public void resumeRun(@Nullable DJIError error) {
        // As in startRun, the reset makes the following compareAndSet always succeed.
        resetStateBeforeResumeRun();
        if (isRunning.compareAndSet(false,true)) {
            if (error == null){
                MissionControl.getInstance().onResume(this);
            }else{
                MissionControl.getInstance().onResumeWithError(this, error);
            }
            startListen();
        }
    }

    public void pauseRun(@Nullable DJIError djiError){
        if (isRunning.compareAndSet(true,false)) {
            stopListen();
            if (djiError == null){
                MissionControl.getInstance().onPause(this);
            }else{
                MissionControl.getInstance().onPauseWithError(this, djiError);
            }
        }
    }

    public void stopRun(@Nullable DJIError error){
        if (isRunning.compareAndSet(true,false)) {
            stopListen();
            // A null error is passed on unchanged, which marks a stop without failure.
            MissionControl.getInstance().onStopWithError(this, error);
        }
    }

    @Override
    public void finishRun(@Nullable DJIError djiError) {
        // Also reached from retryCommand when retries are exhausted.
        if (isRunning.compareAndSet(true,false)) {
            stopListen();
            MissionControl.getInstance().onFinishWithError(this, djiError);
        }
    }

    protected void getCacheKeyValue() {

    }

    protected void onRetryCommand() {

    }

    /**
     * Only unsubscribes; the running flag stays as it is and MissionControl is not notified.
     */
    public void destroy(){
        stopListen();
    }
}
