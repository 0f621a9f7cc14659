package dji.sdk.remotecontroller;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.error.DJIError;
import dji.common.remotecontroller.AircraftMapping;
import dji.common.remotecontroller.AircraftMappingStyle;
import dji.common.remotecontroller.AuthorizationInfo;
import dji.common.remotecontroller.ChargeMobileMode;
import dji.common.remotecontroller.ChargeRemaining;
import dji.common.remotecontroller.ConnectToMasterResult;
import dji.common.remotecontroller.Credentials;
import dji.common.remotecontroller.CustomButtonTags;
import dji.common.remotecontroller.FocusControllerState;
import dji.common.remotecontroller.GPSData;
import dji.common.remotecontroller.GimbalAxis;
import dji.common.remotecontroller.GimbalControlSpeedCoefficient;
import dji.common.remotecontroller.GimbalMapping;
import dji.common.remotecontroller.GimbalMappingStyle;
import dji.common.remotecontroller.HardwareState;
import dji.common.remotecontroller.Information;
import dji.common.remotecontroller.MasterSlaveState;
import dji.common.remotecontroller.PairingState;
import dji.common.remotecontroller.ProfessionalRC;
import dji.common.remotecontroller.RCMode;
import dji.common.remotecontroller.RequestGimbalControlResult;
import dji.common.remotecontroller.ResponseForGimbalControl;
import dji.common.util.CallbackUtils;
import dji.common.util.CommonCallbacks;
import dji.midware.StringDecoder;
import dji.sdk.base.BaseComponent;

public abstract class RemoteController extends BaseComponent
{
    public static final String DisplayNameMavicPro = StringDecoder.decode("");

    public static final String DisplayNameInspire1 = StringDecoder.decode("");

    public static final String DisplayNameLightbridge2 = StringDecoder.decode("");

    public static final String DisplayNameInspire2 = StringDecoder.decode("");

    public static final String DisplayNameCendence = StringDecoder.decode("");

    public static final String DisplayNamePhantom3Professinal = StringDecoder.decode("");

    public static final String DisplayNamePhantom3Standard = StringDecoder.decode("");

    public static final String DisplayNamePhantom4Pro = StringDecoder.decode("");

    public static final String DisplayNamePhantom4Advanced = StringDecoder.decode("");

    public static final String DisplayNamePhantom4ProV2 = StringDecoder.decode("");

    public static final String DisplayNameSpark = StringDecoder.decode("");

    public static final String DisplayNameMavicAir = StringDecoder.decode("");

    public static final String DisplayNameMavic2 = StringDecoder.decode("");

    private static final String TAG = RemoteController.class.getName();

    protected CommonCallbacks.CompletionCallbackWith<Information[]> masterSearchingCallback = null;
    protected HardwareState.HardwareStateCallback hardwareStateCallback = null;
    protected GPSData.Callback gpsDataCallback = null;
    protected ProfessionalRC.Callback proRcEventCallback = null;
    protected ChargeRemaining.Callback chargeRemainingCallback = null;
    protected MasterSlaveState.Callback masterSlaveStateUpdateCallback = null;
    protected Information.ControlRequestCallback controlRequestCallback = null;
    protected FocusControllerState.FocusControllerStateCallback focusControllerStateCallback = null;

    public abstract boolean isMasterSlaveModeSupported();
    public abstract boolean isFocusControllerSupported();
    public abstract boolean isCustomizableButtonSupported();

    public void setHardwareStateCallback(@Nullable HardwareState.HardwareStateCallback callback) {
        this.hardwareStateCallback = callback;
    }

    public void setGPSDataCallback(@Nullable GPSData.Callback callback) {
        this.gpsDataCallback = callback;
    }

    public void setProRCEventCallback(@Nullable ProfessionalRC.Callback callback) {
        this.proRcEventCallback = callback;
    }

    public void setChargeRemainingCallback(@Nullable ChargeRemaining.Callback callback) {
        this.chargeRemainingCallback = callback;
    }

    public void setMasterSlaveStateCallback(@Nullable MasterSlaveState.Callback callback) {
        this.masterSlaveStateUpdateCallback = callback;
    }

    public void setGimbalControlRequestFromSlaveCallback(@Nullable Information.ControlRequestCallback callback) {
        this.controlRequestCallback = callback;
    }

    public void setFocusControllerStateCallback(@Nullable FocusControllerState.FocusControllerStateCallback callback){
        this.focusControllerStateCallback = callback;
    }

    public abstract void setName(@NonNull String name, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getName(@NonNull CommonCallbacks.CompletionCallbackWith<String> callback);

    public abstract void setPassword(@NonNull String password, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getPassword(@NonNull CommonCallbacks.CompletionCallbackWith<String> callback);

    public abstract void setAircraftMappingStyle(@NonNull AircraftMappingStyle style, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getAircraftMappingStyle(@NonNull CommonCallbacks.CompletionCallbackWith<AircraftMappingStyle> callback);

    public abstract void setCustomAircraftMapping(@NonNull AircraftMapping aircraftMapping, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getCustomAircraftMapping(@NonNull CommonCallbacks.CompletionCallbackWith<AircraftMapping> callback);

    public abstract void startPairing(@Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void stopPairing(@Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getPairingState(@NonNull CommonCallbacks.CompletionCallbackWith<PairingState> callback);

    public abstract void setLeftWheelGimbalControlAxis(@NonNull GimbalAxis axis, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getLeftWheelGimbalControlAxis(@NonNull CommonCallbacks.CompletionCallbackWith<GimbalAxis> callback);

    public abstract void setCustomButtonTags(@NonNull CustomButtonTags customButtonTags, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getCustomButtonTags(@NonNull CommonCallbacks.CompletionCallbackWith<CustomButtonTags> callback);

    public abstract void setMode(@NonNull RCMode mode, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getMode(@NonNull CommonCallbacks.CompletionCallbackWith<RCMode> callback);

    public abstract void connectToMaster(@NonNull Credentials credentials, @Nullable CommonCallbacks.CompletionCallbackWith<ConnectToMasterResult> callback);

    public abstract void getConnectedMasterCredentials(@NonNull CommonCallbacks.CompletionCallbackWith<Credentials> callback);

    public abstract void getAvailableMasters(@NonNull CommonCallbacks.CompletionCallbackWith<Information[]> callback);

    public abstract void startMasterSearching(@NonNull MasterSearchingCallback callback);

    public abstract void stopMasterSearching(@Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getMasterSearchingState(@NonNull CommonCallbacks.CompletionCallbackWith<Boolean> callback);

    public abstract void getSlaveList(@NonNull CommonCallbacks.CompletionCallbackWith<Information[]> callback);

    public abstract void setGimbalMappingStyle(@NonNull GimbalMappingStyle gimbalMappingStyle, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getGimbalMappingStyle(@NonNull CommonCallbacks.CompletionCallbackWith<GimbalMappingStyle> callback);

    public abstract void setCustomGimbalMapping(@NonNull GimbalMapping gimbalMapping, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getCustomGimbalMapping(@NonNull CommonCallbacks.CompletionCallbackWith<GimbalMapping> callback);

    public abstract void setGimbalControlSpeedCoefficient(@NonNull GimbalControlSpeedCoefficient coefficient, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getGimbalControlSpeedCoefficient(@NonNull CommonCallbacks.CompletionCallbackWith<GimbalControlSpeedCoefficient> callback);

    public abstract void setLeftWheelGimbalControlSpeedCoefficient(int coefficient, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getLeftWheelGimbalControlSpeedCoefficient(@NonNull CommonCallbacks.CompletionCallbackWith<Integer> callback);

    public abstract void requestLegacyGimbalControl(@NonNull CommonCallbacks.CompletionCallbackWith<RequestGimbalControlResult> callback);

    public abstract void requestGimbalControl(@Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void respondToRequestForGimbalControl(ResponseForGimbalControl response);

    public abstract void getChargeMobileMode(@NonNull CommonCallbacks.CompletionCallbackWith<ChargeMobileMode> callback);

    public abstract void setChargeMobileMode(@NonNull ChargeMobileMode chargeMobileMode, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void setMasterAuthorizationCode(@NonNull String code, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void connectToMaster(@NonNull AuthorizationInfo authorizationInfo, @Nullable CommonCallbacks.CompletionCallback callback);

    public abstract void getMasters(@NonNull CommonCallbacks.CompletionCallbackWith<String[]> callback);

    @Override
    protected void destroy() {
        super.destroy();
    }

    // The following default implementations report that the hardware does not support the command.

    public void getButtonProfileGroups(CommonCallbacks.CompletionCallbackWith<String[]> callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void addButtonProfileGroup(String profileGroupNickname, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void removeButtonProfileGroup(String profileGroupNickname, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void renameButtonProfileGroup(String profileGroupNickname, String newProfileGroupNickname, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void selectButtonProfileGroup(String profileGroupNickname, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void getSelectedButtonProfileGroup(CommonCallbacks.CompletionCallbackWith<String> callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    /**
     * @param index The index of profile to select
     * @param callback The callback of the operation
     */
    public void selectButtonProfile(int index, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void getSelectedButtonProfile(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void setButtonConfig(ProfessionalRC.ButtonConfiguration buttonConfiguration, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void getButtonConfig(CommonCallbacks.CompletionCallbackWith<ProfessionalRC.ButtonConfiguration> callback){
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void customizeButton(ProfessionalRC.CustomizableButton button, ProfessionalRC.ButtonAction action, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void fetchCustomizedActionOfButton(ProfessionalRC.CustomizableButton button, @Nullable CommonCallbacks.CompletionCallbackWith<ProfessionalRC.ButtonAction> callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void resetButtonConfig(@Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public abstract void releaseGimbalControl(CommonCallbacks.CompletionCallback callback);

    public abstract boolean hasGimbalControl();

    public void setControllingGimbalIndex(int gimbalIndex, @Nullable CommonCallbacks.CompletionCallback callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public void getControllingGimbalIndex(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        CallbackUtils.onFailure(callback, DJIError.COMMAND_NOT_SUPPORTED_BY_HARDWARE);
    }

    public static interface MasterSearchingCallback {
        void onMasterListUpdate(@NonNull Information[] masters);
        void onResult(@Nullable DJIError djiError);
    }
}
