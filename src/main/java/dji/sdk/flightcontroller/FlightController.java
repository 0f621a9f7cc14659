package dji.sdk.flightcontroller;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.flightcontroller.ControlGimbalBehavior;
import dji.common.flightcontroller.ControlMode;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.IOStateOnBoard;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.PowerStateOnBoard;
import dji.common.flightcontroller.RemoteControllerFlightMode;
import dji.common.flightcontroller.adsb.AirSenseAvoidanceAction;
import dji.common.flightcontroller.adsb.AirSenseSystemInformation;
import dji.common.flightcontroller.imu.IMUState;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.flightcontroller.virtualstick.FlightCoordinateSystem;
import dji.common.flightcontroller.virtualstick.RollPitchControlMode;
import dji.common.flightcontroller.virtualstick.VerticalControlMode;
import dji.common.flightcontroller.virtualstick.YawControlMode;
import dji.common.model.LocationCoordinate2D;
import dji.common.util.CommonCallbacks.CompletionCallback;
import dji.common.util.CommonCallbacks.CompletionCallbackWith;
import dji.internal.util.Util;
import dji.midware.StringDecoder;
import dji.sdk.base.BaseComponent;
import dji.sdksharedlib.DJISDKCache;

public abstract class FlightController extends BaseComponent {
    private static final String TAG = StringDecoder.decode("");

    protected FlightControllerState currentState;

    protected FlightControllerState.Callback stateCallback;
    protected OnboardSDKDeviceDataCallback onboardSDKDeviceDataCallback;
    protected FlightAssistant flightAssistant;
    protected Simulator simulator;
    protected LandingGear landingGear;
    protected AccessLocker accessLocker;
    protected Compass compass;
    protected RTK rtk;

    protected IMUState.Callback imuStateCallback;

    protected AirSenseSystemInformation.Callback adsbInfoCallback;
    protected AirSenseAvoidanceAction.Callback adsbAvoidanceActionCallback;
    protected CompletionCallbackWith<Boolean> upgradeSelfCallback;

    protected VerticalControlMode verticalControlMode = VerticalControlMode.POSITION;
    protected RollPitchControlMode rollPitchControlMode = RollPitchControlMode.ANGLE;
    protected YawControlMode yawControlMode = YawControlMode.ANGLE;
    protected boolean virtualStickAdvancedModeEnabled = false;
    protected FlightCoordinateSystem rollPitchCoordinateSystem = FlightCoordinateSystem.GROUND;

    @Nullable
    public FlightAssistant getFlightAssistant() {
        return flightAssistant;
    }

    public abstract boolean isFlightAssistantSupported();

    public AccessLocker getAccessLocker() {
        return accessLocker;
    }

    public abstract boolean isAccessLockerSupported();

    public Simulator getSimulator() {
        return Simulator.getInstance();
    }

    /**
     * Return whether the landing gear is movable or not.
     *
     * @return {@code true} if the landing gear is movable, {@code false} otherwise.
     */
    public abstract boolean isLandingGearMovable();

    public LandingGear getLandingGear() {
        return landingGear;
    }

    public Compass getCompass() {
        return compass;
    }

    /**
     * Returns the number of compass available in the flight controller
     *
     * @return count of the number of Compass
     */
    public abstract int getCompassCount();

    /**
     * Get RTK
     *
     * @return RTK model
     */
    @Nullable
    public RTK getRTK() {
        return rtk;
    }

    /**
     * Returns {@code true} if RTK feature is supported.
     *
     * @return whether RTK feature is supported or not.
     */
    public abstract boolean isRTKSupported();

    public FlightController() {
        BaseComponent.getCompletionCallbackHashMap();
    }

    public abstract void setConnectionFailSafeBehavior(@NonNull ConnectionFailSafeBehavior connectionFailSafeBehavior, @Nullable CompletionCallback
            callback);

    public abstract void getConnectionFailSafeBehavior(@NonNull CompletionCallbackWith<ConnectionFailSafeBehavior> callback);

    /*
     * Novice Mode Setting setter and getter.
     * */
    public abstract void setNoviceModeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    public abstract void getNoviceModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    public abstract void startTakeoff(@Nullable CompletionCallback callback);

    public abstract void cancelTakeoff(@Nullable CompletionCallback callback);

    public abstract void startLanding(@Nullable CompletionCallback callback);

    public abstract void cancelLanding(@Nullable CompletionCallback callback);

    public abstract void turnOnMotors(@Nullable CompletionCallback callback);

    public abstract void turnOffMotors(@Nullable CompletionCallback callback);

    public abstract void startGoHome(@Nullable CompletionCallback callback);

    public abstract void cancelGoHome(@Nullable CompletionCallback callback);

    public abstract void setHomeLocation(@NonNull LocationCoordinate2D location, @Nullable CompletionCallback callback);

    public abstract void getHomeLocation(@NonNull CompletionCallbackWith<LocationCoordinate2D> callback);

    public abstract void setGoHomeHeightInMeters(@IntRange(from = 20, to = 500) int goHomeHeightInMeters, @Nullable CompletionCallback callback);

    public abstract void getGoHomeHeightInMeters(@NonNull CompletionCallbackWith<Integer> callback);

    public abstract boolean isOnboardSDKDeviceAvailable();

    public abstract void sendDataToOnboardSDKDevice(@Size(min = 1, max = 100) byte[] data, @Nullable CompletionCallback callback);

    public abstract void setLEDsEnabledSettings(LEDsSettings ledsSettings, @Nullable CompletionCallback callback);

    public abstract void getLEDsEnabledSettings(@NonNull CompletionCallbackWith<LEDsSettings> callback);

    public abstract void setFlightOrientationMode(@NonNull FlightOrientationMode flightOrientationMode, @Nullable CompletionCallback callback);

    public abstract void lockCourseUsingCurrentHeading(@Nullable CompletionCallback callback);

    //region Virtual Stick Related Methods/Getter/Setter

    /**
     * Returns whether Virtual Stick control mode is supported or not.
     *
     * @return {@code true} if the current setting of aircraft supports Virtual Stick control mode.
     * {@code false} otherwise.
     */
    public abstract boolean isVirtualStickControlModeAvailable();

    /**
     * Get Vertical Control Mode for Virtual Stick mode.
     *
     * @return Vertical Control Mode
     */
    public VerticalControlMode getVerticalControlMode() {
        return verticalControlMode;
    }

    /**
     * Set Vertical Control Mode
     *
     * @param verticalControlMode Vertical Control Mode to set
     */
    public void setVerticalControlMode(@NonNull VerticalControlMode verticalControlMode) {
        this.verticalControlMode = verticalControlMode;
    }

    /**
     * Get Roll Pitch Control Mode for Virtual Stick mode.
     *
     * @return Roll Pitch Control Mode
     */
    public RollPitchControlMode getRollPitchControlMode() {
        return rollPitchControlMode;
    }

    /**
     * Set Roll Pitch Control Mode
     *
     * @param rollPitchControlMode Roll Pitch Control Mode to set
     */
    public void setRollPitchControlMode(@NonNull RollPitchControlMode rollPitchControlMode) {
        this.rollPitchControlMode = rollPitchControlMode;
    }

    /**
     * Get Yaw Control Mode for Virtual Stick mode.
     *
     * @return Yaw Control Mode
     */
    public YawControlMode getYawControlMode() {
        return yawControlMode;
    }

    /**
     * Set Yaw Control Mode
     *
     * @param yawControlMode Yaw Control Mode to set
     */
    public void setYawControlMode(@NonNull YawControlMode yawControlMode) {
        this.yawControlMode = yawControlMode;
    }

    /**
     * Returns the flight coordinate system used to interpret Roll/Pitch commands during
     * Virtual Stick control.
     * <p>
     * The default flight coordinate system is GROUND.
     *
     * @return The {@code FlightCoordinateSystem} for the roll pitch control in virtual stick
     * mode.
     */
    public FlightCoordinateSystem getRollPitchCoordinateSystem() {
        return rollPitchCoordinateSystem;
    }

    /**
     * Sets the flight coordinate system that will be used to interpret Roll/Pitch commands during
     * Virtual Stick control.
     *
     * @param rollPitchCoordinateSystem Roll Pitch Coordinate System to set.
     */
    public void setRollPitchCoordinateSystem(@NonNull FlightCoordinateSystem rollPitchCoordinateSystem) {
        this.rollPitchCoordinateSystem = rollPitchCoordinateSystem;
    }

    /**
     * Enables or disables the virtual stick advanced mode.
     *
     * @param enabled {@code true} to enable the advanced mode, {@code false} otherwise.
     */
    public void setVirtualStickAdvancedModeEnabled(boolean enabled) {
        this.virtualStickAdvancedModeEnabled = enabled;
    }

    /**
     * Checks if the virtual stick advanced mode is enabled.
     *
     * @return {@code true} if the advanced mode is enabled, {@code false} otherwise.
     */
    public boolean isVirtualStickAdvancedModeEnabled() {
        return virtualStickAdvancedModeEnabled;
    }

    /**
     * Sends the FlightControlData to the aircraft's flight controller for virtual stick control.
     *
     * @param data     {@code FlightControlData} object includes vertical, roll/pitch, and yaw control data.
     * @param callback Completion callback.
     */
    public abstract void sendVirtualStickFlightControlData(@NonNull FlightControlData data, @Nullable CompletionCallback callback);

    /**
     * Enables or disables the virtual stick mode.
     *
     * @param enabled  {@code true} to enable the virtual stick mode, {@code false} otherwise.
     * @param callback Completion callback.
     */
    public abstract void setVirtualStickModeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    public abstract void getVirtualStickModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    public abstract void setLowBatteryWarningThreshold(@IntRange(from = 15, to = 50) int batteryThreshold, @Nullable CompletionCallback callback);

    public abstract void getLowBatteryWarningThreshold(@NonNull CompletionCallbackWith<Integer> callback);

    public abstract void setSeriousLowBatteryWarningThreshold(@IntRange(from = 10, to = 45) int batteryThreshold, @Nullable CompletionCallback callback);

    public abstract void getSeriousLowBatteryWarningThreshold(@NonNull CompletionCallbackWith<Integer> callback);

    public abstract void setHomeLocationUsingAircraftCurrentLocation(@Nullable CompletionCallback callback);

    public abstract void setMultipleFlightModeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    public abstract void getMultipleFlightModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    @Override
    protected void destroy() {
        if (null != flightAssistant) {
            flightAssistant.destroy();
        }
        if (null != accessLocker) {
            accessLocker.destroy();
        }
        super.destroy();
    }

    //region Callbacks
    public void setOnboardSDKDeviceDataCallback(@Nullable OnboardSDKDeviceDataCallback callback) {
        onboardSDKDeviceDataCallback = callback;
    }

    /**
     * Returns the current state of the {@code FlightController}.
     *
     * @return The current state of the {@code FlightController}.
     */
    @NonNull
    public FlightControllerState getState() {
        return currentState;
    }

    void setState(@NonNull FlightControllerState state) {
        this.currentState = state;
    }

    /**
     * Set a callback interface that will be called when flight controller state is updated.
     *
     * @param callBack Callback interface to set. Default is {@code null}.
     */
    public void setStateCallback(@Nullable FlightControllerState.Callback callBack) {
        stateCallback = callBack;
    }

    /**
     * Set a callback interface that will be called when IMU state is updated.
     *
     * @param callback Callback interface to set. Default is {@code null}.
     */
    public abstract void setIMUStateCallback(@Nullable IMUState.Callback callback);

    public void setASBInformationCallback(@Nullable AirSenseSystemInformation.Callback callback) {
        this.adsbInfoCallback = callback;
    }

    public void setADSBAvoidanceActionCallback(@Nullable AirSenseAvoidanceAction.Callback callback) {
        this.adsbAvoidanceActionCallback = callback;
    }
    //endregion

    //region IMU Calibration methods.
    /**
     * Start IMU(Inertial Measurement Unit) Calibration.
     *
     * @param callback Completion callback.
     */
    public abstract void startIMUCalibration(@Nullable CompletionCallback callback);

    /**
     * Start IMU(Inertial Measurement Unit) Calibration for a single IMU.
     *
     * @param imuIndex For flight controllers with multiple IMU units, indicates the index of the
     *                 IMU this calibration is to be done for, with values 0-2.
     * @param callback Completion callback.
     */
    public abstract void startIMUCalibration(@IntRange(from = 0, to = 2) int imuIndex, @Nullable CompletionCallback callback);

    //endregion

    /**
     * @return Count of IMUs in the {@code FlightController}.
     */
    public abstract int getIMUCount();



    /**
     * Sets the control mode of the aircraft.
     *
     * @param controlMode The control mode of the aircraft to set
     * @param callback    Completion callback.
     */
    public abstract void setControlMode(@NonNull ControlMode controlMode, @Nullable CompletionCallback callback);

    /**
     * Gets the control mode of the aircraft.
     *
     * @param callback Completion callback with the current ControlMode of the aircraft as result.
     */
    public abstract void getControlMode(@NonNull CompletionCallbackWith<ControlMode> callback);

    /**
     * Enables or disables the tripod mode of the aircraft.
     *
     * @param enabled  {@code true} to enable tripod mode, {@code false} otherwise.
     * @param callback Completion callback.
     */
    public abstract void setTripodModeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    /**
     * Checks if tripod mode of the aircraft is enabled.
     *
     * @param callback Completion callback with the current state of the tripod mode as result.
     */
    public abstract void getTripodModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    /**
     * Sets the sensitivity of cinematic brake when reaching a waypoint.
     *
     * @param sensitivity The sensitivity to set.
     * @param callback    Completion callback.
     */
    public abstract void setCinematicBrakeSensitivity(int sensitivity, @Nullable CompletionCallback callback);

    /**
     * Gets the current sensitivity value of cinematic brake when reaching a waypoint.
     *
     * @param callback Completion callback with the sensitivity value as result.
     */
    public abstract void getCinematicBrakeSensitivity(@NonNull CompletionCallbackWith<Integer> callback);

    /**
     * Sets the cinematic yaw speed of waypoint flight.
     *
     * @param cinematicYawSpeed Float value specifying the angle speed.
     * @param callback          Completion callback
     */
    public abstract void setCinematicYawSpeed(float cinematicYawSpeed, @Nullable CompletionCallback callback);

    /**
     * Gets the current cinematic yaw speed of waypoint flight.
     *
     * @param callback Completion callback with the cinematic yaw speed as result.
     */
    public abstract void getCinematicYawSpeed(@NonNull CompletionCallbackWith<Float> callback);

    /**
     * Enables or disables the ability to enter cinematic mode.
     *
     * @param enabled  {@code true} to enable cinematic mode, {@code false} otherwise.
     * @param callback Completion callback.
     */
    public abstract void setCinematicModeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    /**
     * Gets whether cinematic mode is enabled or not.
     *
     * @param callback Completion callback with the current state of cinematic mode as result.
     */
    public abstract void getCinematicModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    /**
     * Sets whether the quick spin option is enabled or not.
     *
     * @param enabled  {@code true} to enable quick spin, {@code false} otherwise.
     * @param callback Completion callback.
     */
    public abstract void setAutoQuickSpinEnabled(boolean enabled, @Nullable CompletionCallback callback);

    /**
     * Gets the quick spin option state.
     *
     * @param callback Completion callback with the state of the quick spin option as result.
     */
    public abstract void getQuickSpinEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    /**
     * Enables or disables the terrain-following mode of the aircraft.
     *
     * @param enabled  {@code true} to enable the terrain-following mode of the aircraft,
     *                 {@code false} otherwise.
     * @param callback Completion callback.
     */
    public abstract void setTerrainFollowModeEnabled(Boolean enabled, @Nullable CompletionCallback callback);

    /**
     * Gets the enable state of the terrain-following mode of the aircraft.
     *
     * @param callback Completion callback with the state of the terrain-following mode as result.
     */
    public abstract void getTerrainFollowModeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    /**
     * Confirms the landing of the aircraft.
     *
     * @param callback Completion callback.
     */
    public abstract void confirmLanding(@Nullable CompletionCallback callback);

    /**
     * Gets the mapped flight modes for the Remote Controller's flight mode switch.
     *
     * @param callback Completion callback with an array of RemoteControllerFlightMode that the flight mode
     *                 switch positions are mapped to as result.
     */
    public abstract void getRCSwitchFlightModeMapping(@NonNull CompletionCallbackWith<RemoteControllerFlightMode[]> callback);

    /**
     * Sets whether the smart return-to-home option is enabled or not.
     *
     * @param enabled  {@code true} to enable smart return-to-home
     * @param callback Completion callback.
     */
    public abstract void setSmartReturnToHomeEnabled(boolean enabled, @Nullable CompletionCallback callback);

    /**
     * Gets the smart return home state.
     *
     * @param callback Completion callback with the smart return home state as result.
     */
    public abstract void getSmartReturnToHomeEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    /**
     * Confirms or cancels the aircraft's smart return home request.
     *
     * @param confirm  {@code true} to confirm the request, {@code false} to cancel it.
     * @param callback Completion callback.
     */
    public abstract void confirmSmartReturnToHomeRequest(boolean confirm, @Nullable CompletionCallback callback);

    @Deprecated
    public abstract void setControlGimbalBehavior(@NonNull ControlGimbalBehavior controlGimbalBehavior, @Nullable CompletionCallback callback);

    @Deprecated
    public abstract void getControlGimbalBehavior(@NonNull CompletionCallbackWith<ControlGimbalBehavior> callback);

    public void setMaxFlightHeight(@IntRange(from = 20, to = 500) int maxFlightHeight, @Nullable CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(ParamKeys.create(StringDecoder.decode("")), maxFlightHeight, Util.getDefaultSetCallback
                (callback));
    }

    public void getMaxFlightHeight(@NonNull CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(ParamKeys.create(StringDecoder.decode("")), Util.getDefaultGetCallback(callback));
    }

    public void setMaxFlightRadius(@IntRange(from = 15, to = 8000) int maxFlightRadius, @Nullable CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(ParamKeys.create(StringDecoder.decode("")), maxFlightRadius, Util.getDefaultSetCallback
                (callback));
    }

    public void getMaxFlightRadius(@NonNull CompletionCallbackWith<Integer> callback) {
        DJISDKCache.getInstance().getValue(ParamKeys.create(StringDecoder.decode("")), Util.getDefaultGetCallback(callback));
    }

    public void setMaxFlightRadiusLimitationEnabled(boolean enabled, @Nullable CompletionCallback callback) {
        DJISDKCache.getInstance().setValue(ParamKeys.create(StringDecoder.decode("")), enabled, Util
                .getDefaultSetCallback(callback));
    }

    public void getMaxFlightRadiusLimitationEnabled(@NonNull CompletionCallbackWith<Boolean> callback) {
        DJISDKCache.getInstance().getValue(ParamKeys.create(StringDecoder.decode("")), Util.getDefaultGetCallback
                (callback));
    }

    public abstract void setESCBeepEnabled(boolean enabled, @Nullable CompletionCallback callback);

    public abstract void getESCBeepEnabled(@NonNull CompletionCallbackWith<Boolean> callback);

    public abstract boolean isOnboardFChannelAvailable();

    public abstract void setOnBoardPowerState(PowerStateOnBoard state, @Nullable CompletionCallback callback);

    public abstract void getOnBoardPowerState(@NonNull CompletionCallbackWith<PowerStateOnBoard> callback);

    public abstract void initOnBoardIO(@NonNull Integer port, @NonNull IOStateOnBoard state, @Nullable CompletionCallback callback);

    public abstract void setOnBoardIO(@NonNull Integer port, @NonNull IOStateOnBoard state, @Nullable CompletionCallback callback);

    public abstract void getOnBoardIO(@NonNull Integer port, @NonNull CompletionCallbackWith<IOStateOnBoard> callback);

    public void setUpgradeSelfCallback(CompletionCallbackWith<Boolean> upgradeSelfCallback) {
        this.upgradeSelfCallback = upgradeSelfCallback;
    }

    public interface OnboardSDKDeviceDataCallback {
        /**
         * Received data.
         *
         * @param data The data received.
         */
        void onReceive(byte[] data);
    }
}
