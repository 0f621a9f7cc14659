/*
 * Defines the base contract for a gimbal component. Subclasses must implement attitude fine-tuning
 * and rotation, reset, mode, calibration, and the per-axis controller and smooth-track settings.
 * Optional features such as motor tuning, endpoints, selfie toggling and attitude sync default to
 * handing DJIGimbalError.COMMON_UNSUPPORTED to the caller's callback. Results always come back
 * through CompletionCallback or CompletionCallbackWith, never as return values. Three
 * CompletionTester.KeyHolder fields pair a fixed key string with a component index;
 * setComponentIndex rebuilds them and rewires any testers already present, so until it runs every
 * key refers to index 0.
 */
package dji.sdk.gimbal;

import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.error.DJIGimbalError;
import dji.common.gimbal.Attitude;
import dji.common.gimbal.Axis;
import dji.common.gimbal.CapabilityKey;
import dji.common.gimbal.EndpointDirection;
import dji.common.gimbal.GimbalMode;
import dji.common.gimbal.GimbalState;
import dji.common.gimbal.MotorControlPreset;
import dji.common.gimbal.MovementSettings;
import dji.common.gimbal.MovementSettingsProfile;
import dji.common.gimbal.Rotation;
import dji.common.handheldcontroller.ControllerMode;
import dji.common.util.CommonCallbacks.CompletionCallback;
import dji.common.util.CommonCallbacks.CompletionCallbackWith;
import dji.common.util.DJIParamCapability;
import dji.internal.callback.UiThreadRunner;
import dji.internal.util.CompletionTester;
import dji.midware.StringDecoder;
import dji.sdk.base.BaseComponent;

import java.util.Map;

/**
 * Subclasses override only the defaulted methods their hardware supports; any they leave alone
 * keep answering with the unsupported error.
 */
public abstract class Gimbal extends BaseComponent {
    private static final String TAG = StringDecoder.decode("HkMkIAYy");
    /**
     * Each holder starts at component index 0 and pairs a decoded key string with that index for
     * use by a CompletionTester. setComponentIndex replaces these objects rather than mutating
     * them, so code holding an old reference keeps the old index.
     */
    protected CompletionTester.KeyHolder gimbalResetHolder = new CompletionTester.KeyHolder(
            StringDecoder.decode("C28aBzMBHi0UaAgO"), 0);
    protected CompletionTester.KeyHolder gimbalChangeModeHolder = new CompletionTester.KeyHolder(
            StringDecoder.decode("GmIIDCAbBiMQZwsDKwEUKx1v"), 0);
    protected CompletionTester.KeyHolder gimbalCalibHolder = new CompletionTester.KeyHolder(
            StringDecoder.decode("HmMEACYSBiUMfgYdJB8VLRt4CBYuERc="), 0);
    /**
     * These stay null unless assigned elsewhere; setComponentIndex only repoints the ones that are
     * non-null when it runs.
     */
    protected CompletionTester gimbalResetCompletionTester;
    protected CompletionTester gimbalCalibrationCompletionTester;
    protected CompletionTester gimbalChangeModeCompletionTester;
    protected Attitude attitude;

    /**
     * Listener type for setBatteryChargeRemainingCallback; the base class never invokes it, so
     * updates arrive only if that setter is overridden.
     */
    public interface BatteryChargeRemainingCallback {
        void onUpdate(@IntRange(from = 0, to = 100) int chargeRemainingInPercent);
    }

    /**
     * Each fine-tune call takes one axis's value bounded to ±2 degrees, while rotate takes a whole
     * Rotation; setter callbacks are nullable, so implementations must cope with a caller who
     * wants no result.
     */
    public abstract void fineTunePitchInDegrees(@FloatRange(from = -2.0d, to = 2.0d) float degrees, @Nullable CompletionCallback completionCallback);

    public abstract void fineTuneRollInDegrees(@FloatRange(from = -2.0d, to = 2.0d) float degrees, @Nullable CompletionCallback completionCallback);

    public abstract void fineTuneYawInDegrees(@FloatRange(from = -2.0d, to = 2.0d) float degrees, @Nullable CompletionCallback completionCallback);

    /**
     * Getters are per Axis and deliver their value only through a non-null CompletionCallbackWith,
     * unlike setters whose callbacks may be null.
     */
    public abstract void getControllerMaxSpeed(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void getControllerSmoothingFactor(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void getControllerSpeedCoefficient(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void getMovementSettingsProfile(@NonNull CompletionCallbackWith<MovementSettingsProfile> completionCallbackWith);

    public abstract void getPitchRangeExtensionEnabled(@NonNull CompletionCallbackWith<Boolean> completionCallbackWith);

    public abstract void getSmoothTrackAcceleration(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void getSmoothTrackDeadband(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void getSmoothTrackEnabled(@NonNull Axis axis, @NonNull CompletionCallbackWith<Boolean> completionCallbackWith);

    public abstract void getSmoothTrackSpeed(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> completionCallbackWith);

    public abstract void reset(@Nullable CompletionCallback completionCallback);

    public abstract void rotate(@NonNull Rotation rotation, @Nullable CompletionCallback completionCallback);

    /**
     * Annotated ranges differ by setting: max speed, speed coefficient and smooth-track speed are
     * 0 to 100, smoothing factor and acceleration 0 to 30, and deadband 0 to 90.
     */
    public abstract void setControllerMaxSpeed(@NonNull Axis axis, @IntRange(from = 0, to = 100) int maxSpeed, @Nullable CompletionCallback completionCallback);

    public abstract void setControllerSmoothingFactor(@NonNull Axis axis, @IntRange(from = 0, to = 30) int smoothingFactor, @Nullable CompletionCallback completionCallback);

    public abstract void setControllerSpeedCoefficient(@NonNull Axis axis, @IntRange(from = 0, to = 100) int speedCoefficient, @Nullable CompletionCallback completionCallback);

    public abstract void setMode(@NonNull GimbalMode gimbalMode, @Nullable CompletionCallback completionCallback);

    public abstract void setMovementSettingsCallback(@Nullable MovementSettings.Callback callback);

    public abstract void setMovementSettingsProfile(@NonNull MovementSettingsProfile movementSettingsProfile, @Nullable CompletionCallback completionCallback);

    public abstract void setPitchRangeExtensionEnabled(boolean enabled, @Nullable CompletionCallback completionCallback);

    public abstract void setSmoothTrackAcceleration(@NonNull Axis axis, @IntRange(from = 0, to = 30) int acceleration, @Nullable CompletionCallback completionCallback);

    public abstract void setSmoothTrackDeadband(@NonNull Axis axis, @IntRange(from = 0, to = 90) int deadband, @Nullable CompletionCallback completionCallback);

    public abstract void setSmoothTrackEnabled(@NonNull Axis axis, boolean enabled, @Nullable CompletionCallback completionCallback);

    public abstract void setSmoothTrackSpeed(@NonNull Axis axis, @IntRange(from = 0, to = 100) int speed, @Nullable CompletionCallback completionCallback);

    public abstract void setStateCallback(@Nullable GimbalState.Callback callback);

    public abstract void startCalibration(@Nullable CompletionCallback completionCallback);

    /**
     * The base returns null rather than an empty map, so callers must null-check the result unless
     * the subclass overrides this.
     */
    public Map<CapabilityKey, DJIParamCapability> getCapabilities() {
        return null;
    }

    /**
     * The base body is empty: the callback is dropped and never called unless a subclass overrides
     * this setter.
     */
    public void setBatteryChargeRemainingCallback(@Nullable BatteryChargeRemainingCallback callback) {
    }

    /**
     * Every defaulted operation from here down, apart from setComponentIndex and destroy, ignores
     * its arguments and reports COMMON_UNSUPPORTED through UiThreadRunner; setters use invokeError
     * and getters use invokeErrorWith, so the typed callback receives the failure instead of a
     * value.
     */
    public void restoreFactorySettings(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void applyMotorControlPreset(@NonNull MotorControlPreset preset, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setMotorControlStiffness(@NonNull Axis axis, @IntRange(from = 0, to = 100) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * No value is produced here; a caller expecting an Integer gets only the error path of its
     * callback.
     */
    public void getMotorControlStiffness(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setMotorControlStrength(@NonNull Axis axis, @IntRange(from = 0, to = 100) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getMotorControlStrength(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setMotorControlGyroFilteringFactor(@NonNull Axis axis, @IntRange(from = 0, to = 100) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getMotorControlGyroFilteringFactor(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setMotorControlPreControl(@NonNull Axis axis, @IntRange(from = 0, to = 100) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getMotorControlPreControl(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * Endpoint values are bounded per direction from 0 to 179, a different range from the 0 to 100
     * motor-control settings above.
     */
    public void setEndpoint(@NonNull EndpointDirection direction, @IntRange(from = 0, to = 179) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getEndpoint(@NonNull EndpointDirection direction, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setControllerDeadband(@NonNull Axis axis, @IntRange(from = 0, to = 90) int value, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getControllerDeadband(@NonNull Axis axis, @NonNull CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setMotorEnabled(boolean isEnabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * As with the other defaulted getters, a caller reading motor state from a subclass that does
     * not override this always sees the unsupported error, never true or false.
     */
    public void getMotorEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void startBalanceTest(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void toggleSelfie(@Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setControllerMode(@NonNull ControllerMode mode, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getControllerMode(@NonNull CompletionCallbackWith<ControllerMode> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void setInvertedControlEnabled(@NonNull Axis axis, boolean isEnabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getInvertedControlEnabled(@NonNull Axis axis, @NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * Moves the completion keys to a new component index so that reset, calibration and
     * mode-change tracking use the same index as the component itself.
     */
    @Override
    public void setComponentIndex(int componentIndex) {
        // BaseComponent's own index handling runs first; the rest of the method only adds the key
        // updates on top.
        super.setComponentIndex(componentIndex);
        // Worked example: after setComponentIndex(1), the reset holder becomes the same key paired
        // with 1 instead of the initial 0, and the calibration and mode-change holders follow the
        // same pattern.
        this.gimbalResetHolder = new CompletionTester.KeyHolder(StringDecoder.decode("C28aBzMBHi0UaAgO"), componentIndex);
        this.gimbalCalibHolder = new CompletionTester.KeyHolder(StringDecoder.decode("HmMEACYSBiUMfgYdJB8VLRt4CBYuERc="), componentIndex);
        this.gimbalChangeModeHolder = new CompletionTester.KeyHolder(StringDecoder.decode("GmIIDCAbBiMQZwsDKwEUKx1v"), componentIndex);
        // Existing testers get the fresh holder so they stop using the old index; a tester
        // assigned after this call is not updated here and must be given the current holder field.
        if (this.gimbalResetCompletionTester != null) {
            this.gimbalResetCompletionTester.keyHolder = this.gimbalResetHolder;
        }
        if (this.gimbalCalibrationCompletionTester != null) {
            this.gimbalCalibrationCompletionTester.keyHolder = this.gimbalCalibHolder;
        }
        if (this.gimbalChangeModeCompletionTester != null) {
            this.gimbalChangeModeCompletionTester.keyHolder = this.gimbalChangeModeHolder;
        }
    }

    public void setAttitudeSynchronizationEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * The getter takes an Axis while the setter takes none; both simply report unsupported in the
     * base class.
     */
    public void getAttitudeSynchronizationEnabled(@NonNull Axis axis, @NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * Yaw simultaneous follow is a single flag with no Axis on either the setter or the getter.
     */
    public void setYawSimultaneousFollowEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        UiThreadRunner.invokeError(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    public void getYawSimultaneousFollowEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeErrorWith(callback, DJIGimbalError.COMMON_UNSUPPORTED);
    }

    /**
     * Adds no teardown of its own: the key holders, testers and attitude field are left as they
     * are, and cleanup rests entirely on BaseComponent or subclass overrides.
     */
    @Override
    protected void destroy() {
        super.destroy();
    }
}
