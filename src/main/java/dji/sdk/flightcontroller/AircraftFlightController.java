/*
 * Each common OSD push becomes a new state object, which is stored and then handed to the state
 * callback if one is set. Confirming or cancelling a landing sends a midware command, and its
 * reply is turned into a completion callback run through UiThreadRunner. The constructor registers
 * the object on the event bus and destroy unregisters it, so each controller that is made must
 * later be destroyed. Apart from storing an IMU state callback, every other command fails at once
 * with COMMON_UNSUPPORTED and sends nothing. Every capability query answers false or zero.
 */
package dji.sdk.flightcontroller;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

import dji.common.error.DJIError;
import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.flightcontroller.ControlGimbalBehavior;
import dji.common.flightcontroller.ControlMode;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightMode;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.IOStateOnBoard;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.PowerStateOnBoard;
import dji.common.flightcontroller.RemoteControllerFlightMode;
import dji.common.flightcontroller.imu.IMUState;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.model.LocationCoordinate2D;
import dji.common.util.CommonCallbacks.CompletionCallback;
import dji.common.util.CommonCallbacks.CompletionCallbackWith;
import dji.internal.callback.UiThreadRunner;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycCancelLanding;
import dji.midware.data.model.P3.DataFlycConfirmLanding;
import dji.midware.data.model.P3.DataOsdGetPushCommon;
import dji.midware.interfaces.CommandCallback;
import dji.midware.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The aircraft's flight controller: its state follows the OSD pushes, landing is confirmed or
 * cancelled by command, and the other commands are not supported.
 */
public class AircraftFlightController extends FlightController {

    /**
     * Registration in the constructor means pushes start arriving as soon as the object exists,
     * before any state callback is set; the state is still stored for each of them.
     */
    public AircraftFlightController() {
        EventBusHelper.register(this);
    }

    /**
     * Runs on the posting thread, so the state is current before any background subscriber of the
     * same push reads it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent3PostingThread(DataOsdGetPushCommon push) {
        // The raw flight mode of the push goes through FlightMode.find, and the flying and
        // landing-confirmation flags are copied as they are. Each push gets a fresh state object,
        // and this code never changes one it has already handed out.
        FlightControllerState state = new FlightControllerState(FlightMode.find(push.getFlightMode()), push.isFlying(),
                push.isLandingConfirmationNeeded());
        // The state is stored before the callback runs, so the stored state already matches this
        // push by the time the callback hears it.
        setState(state);
        // With no state callback set, the push only updates the stored state.
        if (stateCallback != null) {
            stateCallback.onUpdate(state);
        }
    }

    @Override
    public void confirmLanding(@Nullable CompletionCallback callback) {
        // The command goes out at once, and the caller learns the outcome later through the
        // adapter, not when this returns. The stored landing-confirmation flag is not checked
        // first, so the outcome rests only on the command's reply.
        new DataFlycConfirmLanding().start(toCommandCallback(callback));
    }

    @Override
    public void cancelLanding(@Nullable CompletionCallback callback) {
        // Follows the same path as confirmLanding, with its own command object and adapter.
        new DataFlycCancelLanding().start(toCommandCallback(callback));
    }

    /**
     * Converts the midware reply into the SDK's completion form: success passes a null error and
     * failure turns the returned Ccode into a DJIError. In both cases the user's callback runs
     * through UiThreadRunner. Each command gets a new adapter, so commands running at the same
     * time keep their own callbacks.
     */
    private static CommandCallback toCommandCallback(final CompletionCallback callback) {
        return new CommandCallback() {
            @Override
            public void onSuccess(Object result) {
                UiThreadRunner.invokeCompletion(callback, null);
            }

            @Override
            public void onFailure(Ccode ccode) {
                UiThreadRunner.invokeCompletion(callback, DJIError.getDJIErrorFromCcode(ccode));
            }
        };
    }

    @Override
    protected void destroy() {
        // Unregistering comes before the superclass release so that later pushes stop reaching
        // this object; without it the event bus would keep the object subscribed after destroy.
        EventBusHelper.unregister(this);
        super.destroy();
    }

    /**
     * Capability queries return constants: no flight assistant, access locker, movable landing
     * gear, RTK, onboard SDK device, onboard F channel or virtual stick mode.
     */
    @Override
    public boolean isFlightAssistantSupported() {
        return false;
    }

    @Override
    public boolean isAccessLockerSupported() {
        return false;
    }

    @Override
    public boolean isLandingGearMovable() {
        return false;
    }

    /**
     * Zero compasses, and getIMUCount likewise answers zero.
     */
    @Override
    public int getCompassCount() {
        return 0;
    }

    @Override
    public boolean isRTKSupported() {
        return false;
    }

    /**
     * Unsupported setters ignore their argument and send no command; the nullable callback goes to
     * invokeFailure with COMMON_UNSUPPORTED.
     */
    @Override
    public void setConnectionFailSafeBehavior(@NonNull ConnectionFailSafeBehavior connectionFailSafeBehavior, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Unsupported getters use invokeFailureWith, so the typed callback only ever hears a failure
     * and never a value.
     */
    @Override
    public void getConnectionFailSafeBehavior(@NonNull CompletionCallbackWith<ConnectionFailSafeBehavior> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setNoviceModeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getNoviceModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Takeoff, landing start, motor and go-home commands all fail as unsupported here; only
     * confirming or cancelling a landing reaches the aircraft.
     */
    @Override
    public void startTakeoff(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void cancelTakeoff(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void startLanding(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void turnOnMotors(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void turnOffMotors(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void startGoHome(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void cancelGoHome(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * The location is neither checked nor kept, and getHomeLocation fails too instead of returning
     * it.
     */
    @Override
    public void setHomeLocation(@NonNull LocationCoordinate2D location, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getHomeLocation(@NonNull CompletionCallbackWith<LocationCoordinate2D> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * The 20 to 500 range is only an annotation and nothing checks it: 600 and 100 both fail the
     * same way, as unsupported.
     */
    @Override
    public void setGoHomeHeightInMeters(@IntRange(from = 20, to = 500) int goHomeHeightInMeters, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getGoHomeHeightInMeters(@NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public boolean isOnboardSDKDeviceAvailable() {
        return false;
    }

    /**
     * The 1 to 100 byte size is only declared: an empty or longer array meets the same unsupported
     * failure and is never read.
     */
    @Override
    public void sendDataToOnboardSDKDevice(@Size(min = 1, max = 100) byte[] data, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setLEDsEnabledSettings(LEDsSettings ledsSettings, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getLEDsEnabledSettings(@NonNull CompletionCallbackWith<LEDsSettings> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setFlightOrientationMode(@NonNull FlightOrientationMode flightOrientationMode, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void lockCourseUsingCurrentHeading(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public boolean isVirtualStickControlModeAvailable() {
        return false;
    }

    /**
     * Sending stick data or switching the mode fails as unsupported, which matches
     * isVirtualStickControlModeAvailable answering false.
     */
    @Override
    public void sendVirtualStickFlightControlData(@NonNull FlightControlData data, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setVirtualStickModeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getVirtualStickModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * The declared range of 15 to 50 is not enforced; the threshold is dropped along with the
     * unsupported failure.
     */
    @Override
    public void setLowBatteryWarningThreshold(@IntRange(from = 15, to = 50) int batteryThreshold, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getLowBatteryWarningThreshold(@NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * The serious threshold's range is 10 to 45. No comparison with the other threshold is made,
     * because neither value is kept.
     */
    @Override
    public void setSeriousLowBatteryWarningThreshold(@IntRange(from = 10, to = 45) int batteryThreshold, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getSeriousLowBatteryWarningThreshold(@NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setHomeLocationUsingAircraftCurrentLocation(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setMultipleFlightModeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getMultipleFlightModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * This is the only setter that succeeds. It stores the callback in the inherited
     * imuStateCallback field, replacing any earlier one, and null clears it. Nothing is reported
     * back to the caller.
     */
    @Override
    public void setIMUStateCallback(@Nullable IMUState.Callback callback) {
        this.imuStateCallback = callback;
    }

    @Override
    public void startIMUCalibration(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * The 0 to 2 index range is not checked and getIMUCount answers 0, so any index fails as
     * unsupported, like the overload without an index.
     */
    @Override
    public void startIMUCalibration(@IntRange(from = 0, to = 2) int imuIndex, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public int getIMUCount() {
        return 0;
    }

    @Override
    public void setControlMode(@NonNull ControlMode controlMode, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getControlMode(@NonNull CompletionCallbackWith<ControlMode> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setTripodModeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getTripodModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Sensitivity and yaw speed are taken with no range check, then fail as unsupported and are
     * not kept.
     */
    @Override
    public void setCinematicBrakeSensitivity(int sensitivity, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getCinematicBrakeSensitivity(@NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setCinematicYawSpeed(float cinematicYawSpeed, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getCinematicYawSpeed(@NonNull CompletionCallbackWith<Float> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setCinematicModeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getCinematicModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setAutoQuickSpinEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getQuickSpinEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Takes a boxed Boolean that is never unboxed here, so passing null fails as unsupported
     * instead of throwing.
     */
    @Override
    public void setTerrainFollowModeEnabled(Boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getTerrainFollowModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * No mapping array is ever produced; the callback hears only the unsupported failure.
     */
    @Override
    public void getRCSwitchFlightModeMapping(@NonNull CompletionCallbackWith<RemoteControllerFlightMode[]> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setSmartReturnToHomeEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getSmartReturnToHomeEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Confirming and declining both fail as unsupported; no answer is sent.
     */
    @Override
    public void confirmSmartReturnToHomeRequest(boolean confirm, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setControlGimbalBehavior(@NonNull ControlGimbalBehavior controlGimbalBehavior, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getControlGimbalBehavior(@NonNull CompletionCallbackWith<ControlGimbalBehavior> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setESCBeepEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getESCBeepEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public boolean isOnboardFChannelAvailable() {
        return false;
    }

    /**
     * Onboard power and IO commands fail without checking the port or the state they are given.
     */
    @Override
    public void setOnBoardPowerState(PowerStateOnBoard state, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getOnBoardPowerState(@NonNull CompletionCallbackWith<PowerStateOnBoard> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void initOnBoardIO(@NonNull Integer port, @NonNull IOStateOnBoard state, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void setOnBoardIO(@NonNull Integer port, @NonNull IOStateOnBoard state, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJIError.COMMON_UNSUPPORTED);
    }

    @Override
    public void getOnBoardIO(@NonNull Integer port, @NonNull CompletionCallbackWith<IOStateOnBoard> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJIError.COMMON_UNSUPPORTED);
    }
}
