package dji.sdk.camera;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.camera.CameraSSDVideoLicense;
import dji.common.camera.ExposureSettings;
import dji.common.camera.FocusAssistantSettings;
import dji.common.camera.FocusState;
import dji.common.camera.OriginalPhotoSettings;
import dji.common.camera.PhotoTimeLapseSettings;
import dji.common.camera.ResolutionAndFrameRate;
import dji.common.camera.SSDState;
import dji.common.camera.SettingsDefinitions;
import dji.common.camera.StorageState;
import dji.common.camera.SystemState;
import dji.common.camera.ThermalAreaTemperatureAggregations;
import dji.common.camera.ThermalExternalSceneSettings;
import dji.common.camera.ThermalMeasurementMode;
import dji.common.camera.WatermarkSettings;
import dji.common.camera.WhiteBalance;
import dji.common.error.DJICameraError;
import dji.common.util.CommonCallbacks;
import dji.internal.callback.UiThreadRunner;
import dji.midware.StringDecoder;
import dji.sdk.base.BaseComponent;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;

/**
 * Class for camera an interface to control the camera related actions.
 *
 */
public abstract class Camera extends BaseComponent {

    /**
     * Base for every camera type. Each command here reports DJICameraError.COMMON_UNSUPPORTED
     * through UiThreadRunner, and each isXxxSupported query answers false, except
     * isPhotoQuickViewSupported. A subclass must override every feature it really offers. A method
     * it leaves alone fails through the callback instead of throwing, so callers learn of the
     * rejection only by reading the callback.
     */
    private static final String TAG = StringDecoder.decode("");

    // Display names of the cameras, as returned by getDisplayName()
    public static final String DisplayNamePhantom3StandardCamera = StringDecoder.decode("");

    /**
     * Compare these display names with equals(), never with ==. Each value comes from a
     * StringDecoder.decode call made when the class loads, not from a literal, so nothing here
     * promises that two equal names are the same object.
     */
    public static final String DisplayNamePhantom3AdvancedCamera = StringDecoder.decode("");

    public static final String DisplayNamePhantom3ProfessionalCamera = StringDecoder.decode("");

    public static final String DisplayNamePhantom34KCamera = StringDecoder.decode("");

    public static final String DisplayNamePhantom4Camera = StringDecoder.decode("");

    /**
     * These three names are spelled with a lowercase "n" in "Displayname", unlike their
     * neighbours. They are public constants, so renaming one breaks every caller that refers to
     * it.
     */
    public static final String DisplaynamePhantom4ProCamera = StringDecoder.decode("");

    public static final String DisplaynamePhantom4AdvancedCamera = StringDecoder.decode("");

    public static final String DisplaynamePhantom4PV2Camera = StringDecoder.decode("");

    public static final String DisplayNameX5 = StringDecoder.decode("");

    public static final String DisplayNameX5R = StringDecoder.decode("");

    public static final String DisplayNameX3 = StringDecoder.decode("");

    public static final String DisplayNameXT = StringDecoder.decode("");

    public static final String DisplayNameZ3 = StringDecoder.decode("");

    public static final String DisplayNameMavicProCamera = StringDecoder.decode("");

    public static final String DisplayNameSparkCamera = StringDecoder.decode("");

    public static final String DisplayNameZ30 = StringDecoder.decode("");

    public static final String DisplayNameX5S = StringDecoder.decode("");

    public static final String DisplayNameX4S = StringDecoder.decode("");

    public static final String DisplayNameX7 = StringDecoder.decode("");

    public static final String DisplayNameMavicAirCamera = StringDecoder.decode("");

    public static final String DisplayNameMavic2ZoomCamera = StringDecoder.decode("");

    public static final String DisplayNameMavic2EnterpriseCamera = StringDecoder.decode("");

    public static final String DisplayNameMavic2ProCamera = StringDecoder.decode("");

    public static final String DisplayNameXT2_VL = StringDecoder.decode("");

    public static final String DisplayNameXT2_IR = StringDecoder.decode("");

    public static final String DisplayNameUnknown245 = StringDecoder.decode("");
    public static final String DisplayNameUnknown542 = StringDecoder.decode("");


    /**
     * Nothing in this class ever assigns capabilities, so it stays null until a subclass sets it.
     * getCapabilities() hands out this field as it is.
     */
    protected Capabilities capabilities;
    /**
     * The base getMediaManager() and getPlaybackManager() return null whatever these fields hold.
     * A subclass that fills mediaManager or playback must also override the matching getter, or
     * callers never reach the object.
     */
    protected MediaManager mediaManager;
    protected PlaybackManager playback;
    /**
     * This is final and fixed at 2 for every instance, so getComponentIndexForIRInXT2() returns 2
     * on any camera, whether or not isXT2Camera is set. A subclass can read it but cannot reassign
     * it.
     */
    protected final int xt2CameraIndex = 2;
    /**
     * Starts false. Nothing in this class reads or writes it after that.
     */
    protected boolean isXT2Camera = false;

    //region update callback interfaces
    public interface HistogramCallback {
        /**
         * Each update delivers one histogram as a short array. The base setHistogramCallback has
         * an empty body, so a callback registered on this class never receives data.
         */
        void onUpdate(short[] histogram);
    }
    //endregion

    /**
     * VideoData callback to handle the video data received from camera.
     */
    public interface VideoDataCallback {

        /**
         * The video data callback.
         *
         * @param videoBuffer The video data buffer.
         *
         * @param size The video data buffer size.
         */
        void onReceive(byte[] videoBuffer, int size);
    }

    /**
     * Returns the hardware capabilities of the camera currently connected to the aircraft.
     */
    public Capabilities getCapabilities() {
        // May return null, because the field starts null and is assigned nowhere in this class.
        // Null-check the result before calling anything on it.
        return capabilities;
    }

    /**
     * Callback to get the temperature data in thermal camera.
     */
    public interface TemperatureDataCallback {
        /**
         * Carries only the center-point reading as a bare float. The value holds no unit of its
         * own. The base setThermalTemperatureCallback ignores the listener.
         */
        void onUpdate(float centerPointTemperature);
    }

    /**
     * Call this function will get the playback managerof the camera, which controls the
     * actions of playback.
     *
     * @return Manager to play the media files.
     */
    @Nullable
    public PlaybackManager getPlaybackManager() {
        // Always null in this class, even when the playback field is set. Callers must handle
        // null. Keep any override consistent with isPlaybackSupported().
        return null;
    }

    /**
     * Call this function will get the media managerof the camera, which controls the
     * actions of playback.
     *
     * @return Media manager which controls actions related to the media files.
     */
    @Nullable
    public MediaManager getMediaManager() {
        // Always null in this class, even when the mediaManager field is set. Callers must
        // null-check. Keep any override consistent with isMediaDownloadModeSupported().
        return null;
    }



    /**
     * This only delegates to BaseComponent. An override in a subclass should still call
     * super.destroy() so the base teardown runs.
     */
    @Override
    protected void destroy() {
        super.destroy();
    }

    //region Camera Display Mode Settings
    /**
     * Set the display mode of the camera.
     *
     * @param displayMode The display mode
     * @param callback The callback to indicate the success or failure of the method calling.
     */
    public void setDisplayMode(final SettingsDefinitions.DisplayMode displayMode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Not supported by default. The rejection arrives through the callback, not as an
        // exception. A caller that passes no callback gets no sign that the display mode was left
        // unchanged.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the current camera display mode.
     *
     * @param callback Current camera display mode.
     */
    public void getDisplayMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.DisplayMode> callback) {
        // Getters fail through invokeFailureWith, the variant for value-carrying callbacks. An
        // override must complete the callback with either a value or an error, so the caller is
        // never left waiting.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the Picture in Picture mode position.
     *
     * @param newPosition The new position.
     */
    public void setPIPPosition(final SettingsDefinitions.PIPPosition newPosition, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The PIP position setter and getter form a pair. Override both, so a position that was
        // set can always be read back.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the Picture in Picture mode position.
     *
     * @param callback Current position of the PIP.
     */
    public void getPIPPosition(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PIPPosition> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will set the percentage of the visual light in thermal
     * camera.
     *
     * @param level Camera visual light component percentage.
     *
     */
    public void setMSXLevel(@IntRange(from = 0, to = 100) final int level, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The level is a percentage from 0 to 100 of visual light blended into the thermal
        // picture. @IntRange is only a lint check: a call with 150 still reaches the override at
        // run time, so overrides must validate the value themselves.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will get the percentage of the visual light in thermal
     * camera.
     *
     * @param callback Camera visual light component percentage.
     *
     */
    public void getMSXLevel(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will set the dual feeds alignments offset in X direction.
     *
     * @param offset Dual feeds alignment offset value in X direction.
     *
     */
    public void setDualFeedHorizontalAlignmentOffset(@IntRange(from = -100, to = 100) final int offset
            , @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The horizontal offset allows -100 to 100, which is 201 steps. The vertical offset allows
        // only -8 to 8, which is 17 steps. Do not share one validator or one UI slider scale
        // between the two axes.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will get the camera dual feeds alignments offset in X direction.
     *
     * @param callback Camera dual feeds alignments offset in X direction.
     *
     */
    public void getDualFeedHorizontalAlignmentOffset(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns the horizontal offset in the same -100 to 100 scale that the setter
        // accepts.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will set the dual feeds alignments offset in Y direction.
     *
     * @param offset Dual feeds alignment offset value in Y direction.
     *
     */
    public void setDualFeedVerticalAlignmentOffset(@IntRange(from = -8, to = 8) final int offset
            , @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The vertical range is -8 to 8. Like every @IntRange here, it is not checked at run time.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function will get the camera dual feeds alignments offset in Y direction.
     *
     * @param callback Camera dual feeds alignments offset in Y direction.
     *
     */
    public void getDualFeedVerticalAlignmentOffset(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns the vertical offset in the -8 to 8 scale.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    /**
     * Return the display name of the camera. The camera name information are
     * defined in this class as static string constants.
     *
     * @return The current camera display name.
     */
    public String getDisplayName() {
        // Returns null in the base class, so it matches none of the display-name constants. Put
        // the constant first when comparing, as in DisplayNameX5.equals(camera.getDisplayName()),
        // so a null name yields false instead of a NullPointerException.
        return null;
    }


    /**
     * Will return true if the media playback is supported
     */
    public boolean isPlaybackSupported() {
        // False unless overridden. A subclass that gives out a PlaybackManager should report true
        // here, so the flag and getPlaybackManager() agree.
        return false;
    }

    /**
     * Will return true if the media download mode is supported
     */
    public boolean isMediaDownloadModeSupported() {
        // False unless overridden. It should agree with whether getMediaManager() returns an
        // object.
        return false;
    }

    /**
     * Will return true if the internal storage is supported.
     */
    public boolean isInternalStorageSupported() {
        // False unless overridden. setStorageLocation and formatStorage with an internal location
        // are only meaningful when this is true.
        return false;
    }

    //region State callbacks

    /**
     * Set the callback to get the thermal area temperature information.
     *
     * @param callback Callback to receive thermal area temperature information.
     */
    public void setThermalAreaTemperatureAggregationsCallback(@Nullable final ThermalAreaTemperatureAggregations.Callback callback){
    }

    /**
     * Set the callback to get thermal external scene setting feedback.
     *
     * @param callback Whether the scene parameter is set successfully.
     */
    public void setThermalExternalSceneSettingsCallback(@Nullable final ThermalExternalSceneSettings.Callback callback){

    }

    /**
     * Set the callback to get the state of the Storage Module of the camera. This
     * will generally receive all the interaction states with the SD card.
     *
     * @param storageStatecallback SD card state callback
     * @deprecated use <code>setStorageStateCallBack</code> instead.
     */
    @Deprecated
    public void setSDCardStateCallBack(@Nullable final StorageState.Callback storageStatecallback) {
    }

    /**
     * Set the callback to get the state of the Storage Module of the camera. This
     * will generally receive all the interaction states with the internal storage
     * or other external storage module.
     *
     * @param storageStateCallback Storage state callback
     */
    public void setStorageStateCallBack(@Nullable final StorageState.Callback storageStateCallback) {
    }

    /**
     * Use this method to set the callback that provides the current focus state of the camera while in MF mode.
     *
     * @param callback
     */
    public void setFocusStateCallback(@Nullable final FocusState.Callback callback){}

    /**
     * Use this interface to get the state of the SSD of camera.
     *
     * @param callback SSD state callback
     */
    public void setSSDStateCallback(@Nullable final SSDState.Callback callback) {
    }

    /**
     * Use this method to format the camera's SD card. All camera data stored in the SD card
     * will be erased.
     *
     * @param callback It returns {@code null} for success, or a <code>DJIError</code> object for
     *                 failure.
     */
    public void formatSDCard(@Nullable CommonCallbacks.CompletionCallback callback) {
        // Once implemented this is destructive: it erases everything on the SD card. The base only
        // rejects. Prefer formatStorage, which names the target location explicitly.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    /**
     * Use this method to format the specified {@code storageLocation}. All camera data stored
     * in the specified storage will be erased.
     *
     * @param storageLocation the {@link dji.common.camera.SettingsDefinitions.StorageLocation} to be
     *                        formatted.
     * @param callback It returns {@code null} for success, or a {@link dji.common.error.DJIError}
     *                 object for failure.
     */
    public void formatStorage(@NonNull SettingsDefinitions.StorageLocation storageLocation, @Nullable CommonCallbacks.CompletionCallback callback) {
        // storageLocation is @NonNull and picks the storage that gets erased. Passing the wrong
        // location wipes the wrong medium, and nothing here asks for confirmation.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the callback to get the state of the System. This provides information
     * of what action the camera is currently taking, and other information such
     * as the time elapsed when shooting video etc.
     *
     * @param systemStateCallback System state callback
     */
    public void setSystemStateCallback(@Nullable final SystemState.Callback systemStateCallback) {
    }

    /**
     * Set the callback to get the state of the exposure settings. This
     * provides information such as the current ISO, Shutter, Aperture etc.
     *
     * @param exposureSettingsCallback Exposure settings callback.
     */
    public void setExposureSettingsCallback(@Nullable final ExposureSettings.Callback exposureSettingsCallback) {
    }

    /**
     * Set the callback to receive the file info from the camera.
     *
     * @param callback Callback to receive the file information.
     */
    public void setMediaFileCallback(@Nullable final MediaFile.Callback callback) {
    }

    /**
     * Set the callback to get time lapse photo preview.
     *
     * @param callback Callback to get time lapse photo preview. Callback returns
     *        {@link Bitmap} instance.
     */
    public void setTimeLapsePreviewCallback(
            @Nullable final TimeLapsePreviewCallback callback) {
    }

    /**
     * Set the callback to get the temperature data if it's a thermal camera.
     */
    public void setThermalTemperatureCallback(@Nullable final TemperatureDataCallback temperatureDataCallback) {
    }
    // endregion

    //region Mode Switching
    /**
     * Set the camera mode. The camera can be set to various functioning modes
     * for different purpose. Shooting photos, video recording some all
     * functions of DJI camera are executed with specified modes.
     *
     * @param mode The camera mode to be set. See {@link SettingsDefinitions.CameraMode}
     */
    public void setMode(@NonNull final SettingsDefinitions.CameraMode mode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The set...Callback methods in the state-callback section have empty bodies here.
        // Registering a listener on this class neither fails nor ever delivers data. Commands such
        // as this one report COMMON_UNSUPPORTED instead. The camera mode gates later commands:
        // startRecordVideo works only in RecordVideo mode. So wait for this callback to report
        // success before sending a command that depends on the new mode.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function to get the camera mode.
     *
     * @param callback The callback will return the {@link SettingsDefinitions.CameraMode}
     */
    public void getMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraMode> callback) {
        // Read the mode back before shooting or recording. A setMode call still in flight may not
        // have taken effect yet.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Time lapse, digital zoom and AFC are reported unsupported unless a subclass overrides them.
     * Keep each flag consistent with the set/get overrides of the same feature.
     */
    public boolean isTimeLapseSupported(){return false;}
    public boolean isDigitalZoomSupported(){return false;}
    public boolean isAFCSupported(){return false;}
    //endregion

    //region High Level Action Commands
    /**
     * This method is to make the camera take one shot.
     * Please check the camera mode by using
     * {@link #setMode(SettingsDefinitions.CameraMode, CommonCallbacks.CompletionCallback)}
     *
     * @param callback The callback to indicate the success or failure of the start shoot command. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void startShootPhoto(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // Check the camera mode first, as the description says. The callback reports only whether
        // the start-shoot command itself succeeded. File details come separately through
        // setMediaFileCallback.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Stop shooting photo if ever started.
     *
     * @param callback The callback to indicate the success or failure of the stop shoot command. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void stopShootPhoto(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // The contract allows calling this when no shooting was started ("if ever started").
        // Callers can therefore stop unconditionally when leaving a shooting screen.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Start the video recording.
     * <p>
     * This method will only work in {@link dji.common.camera.SettingsDefinitions.CameraMode#RecordVideo Video} mode.
     * </p>
     * @param callback The callback to indicate the success or failure of the start video command. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void startRecordVideo(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // Valid only in RecordVideo mode. A call made before setMode's callback has confirmed that
        // mode may meet the previous mode and fail.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Stop the video record if ever started.
     * <p>
     * This method will only work in {@link dji.common.camera.SettingsDefinitions.CameraMode#RecordVideo Video} mode.
     * </p>
     * @param callback The callback to indicate the success or failure of the stop video command. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void stopRecordVideo(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // Stops a recording begun by startRecordVideo. It carries the same RecordVideo-mode
        // restriction as the start call.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region shootPhotoMode and Video format related(resolution)

    /**
     * Set the camera shooting mode for the image capture. DJI camera provides
     * the interface to select different shooting mode to take photos and
     * videos.
     *
     * @param shootPhotoMode The shoot photo mode.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setShootPhotoMode(@NonNull final SettingsDefinitions.ShootPhotoMode shootPhotoMode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The shoot photo mode decides which follow-up settings matter. For example,
        // setPhotoRAWBurstCount applies only when this mode is RAW_BURST, while the plain burst
        // count belongs to the ordinary burst mode.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Retrieve the current shooting mode for photo mode of the camera.
     *
     * @param callback The callback to get the current shoot photo mode.
     */
    public void getShootPhotoMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ShootPhotoMode> callback) {
        // This returns the mode most recently applied to the camera. Use it to confirm a
        // setShootPhotoMode call before relying on it.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the place where the photos should be stored. The photos can either be stored with the internal storage or/and the SD card.
     *
     * @param storageLoc The location of the storage. See {@link SettingsDefinitions.StorageLocation}
     */
    public void setStorageLocation(@NonNull final SettingsDefinitions.StorageLocation storageLoc, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Photos go to internal storage, the SD card, or both. On a camera where
        // isInternalStorageSupported() is false, only the SD card makes sense.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the place where the photos should be stored. The photos can either be stored with the internal storage or/and the SD card.
     *
     * @param callback The callback to get the storage location. See {@link SettingsDefinitions.StorageLocation}
     */
    public void getStorageLocation(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.StorageLocation> callback) {
        // The getter pairs with setStorageLocation. Both are unsupported until overridden.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the panorama original photo settings.
     *
     * @param originalPhotoSettings See {@link OriginalPhotoSettings}
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPanoOriginalPhotoSettings(@NonNull final OriginalPhotoSettings originalPhotoSettings
            , @Nullable final CommonCallbacks.CompletionCallback callback) {
        // These settings control the original photos of a panorama. The getter below reads back
        // the same OriginalPhotoSettings type.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back what setPanoOriginalPhotoSettings stored. It fails with COMMON_UNSUPPORTED
     * by default.
     */
    public void getPanoOriginalPhotoSettings(@NonNull final CommonCallbacks.CompletionCallbackWith<OriginalPhotoSettings> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the file index mode.
     *
     * @param fileIndexMode
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setFileIndexMode(@NonNull final SettingsDefinitions.FileIndexMode fileIndexMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The file index mode has no range or format check here. The enum value is passed as given
        // to any override.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the value set by setFileIndexMode.
     */
    public void getFileIndexMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.FileIndexMode> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the video resolution and frame rate. DJI camera provides different
     * resolutions and frame rate to achieve different video quality.
     *
     * @param resolutionAndFrameRate the target resolution and framerate wrapped into a single parameter. See {@link ResolutionAndFrameRate}
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setVideoResolutionAndFrameRate(@NonNull final ResolutionAndFrameRate resolutionAndFrameRate
            , @Nullable final CommonCallbacks.CompletionCallback callback) {
        // This covers standard recording only. SSD recording has its own pair,
        // setSSDVideoResolutionAndFrameRate, and changing one does not change the other.
        // Resolution and frame rate travel together in one ResolutionAndFrameRate value.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the video resolution and frame rate of Standard Video Disk
     * @param callback The callback to get the camera video resolutions and frame rates. See {@link ResolutionAndFrameRate}
     */
    public void getVideoResolutionAndFrameRate(@NonNull final CommonCallbacks.CompletionCallbackWith<ResolutionAndFrameRate> callback) {
        // This returns the standard-recording pair, not the SSD pair.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the video format, like MP4, MOV
     *
     * @param fileFormat The video format.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setVideoFileFormat(@NonNull final SettingsDefinitions.VideoFileFormat fileFormat, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets the container format, such as MP4 or MOV. This is separate from the compression
        // standard set by setVideoFileCompressionStandard.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get video file format like MP4 or MOV.
     *
     * @param callback The callback to get video's file format.
     */
    public void getVideoFileFormat(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoFileFormat> callback) {
        // This reads back the container format set above.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the format of the video standard.
     *
     * @param videoStandard The video standard.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setVideoStandard(@NonNull final SettingsDefinitions.VideoStandard videoStandard, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The video standard is set independently of resolution and frame rate.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the format of the video standard.
     *
     * @param callback The callback to get the video's standard.
     */
    public void getVideoStandard(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoStandard> callback) {
        // This reads back the video standard.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    //endregion

    //region Photo Functions

    /**
     * Set the photo aspect ratio.
     *
     * @param photoAspectRatio The photo aspect ratio.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoAspectRatio(@NonNull final SettingsDefinitions.PhotoAspectRatio photoAspectRatio, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets the photo aspect ratio, such as 4:3 or 16:9.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the photo aspect ration of the camera like 4:3 or 16:9
     *
     * @param callback The callback to get the current aspect ratio of the photo.
     *       See {@link SettingsDefinitions.PhotoAspectRatio}
     */
    public void getPhotoAspectRatio(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoAspectRatio> callback) {
        // This reads back the aspect ratio as a PhotoAspectRatio value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the format for the captured image, like JPEG or DNG or both.
     *
     * @param format The photo file format.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoFileFormat(@NonNull final SettingsDefinitions.PhotoFileFormat format, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The format may be JPEG, DNG, or both at once. Pick a single enum value that means both
        // when both files are wanted.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this function to get the camera's photo file format.
     * @param callback The callback to get the current setting of the photo file format.
     *        See {@link SettingsDefinitions.PhotoFileFormat}
     */
    public void getPhotoFileFormat(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoFileFormat> callback) {
        // This reads back the photo file format.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the photo burst count (how many photos should be taken for each shot
     * in burst mode).
     *
     * @param burstcount The number of frames to be captured
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoBurstCount(@NonNull final SettingsDefinitions.PhotoBurstCount burstcount, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets how many frames one shot captures in burst mode. It has no effect on RAW burst,
        // which has its own count in setPhotoRAWBurstCount.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the photo burst count (how many photos should be taken for each shot
     * in burst mode).
     *
     * @param callback The callback to get the burst count.
     *        See {@link SettingsDefinitions.PhotoBurstCount}
     */
    public void getPhotoBurstCount(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoBurstCount> callback) {
        // This returns the plain burst count, not the RAW burst count.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the photo AEB (Automatic exposure Bracketing) count of how many
     * photos should be taken for each shoot.
     *
     * @param count the number of photos to be taken for each shot.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoAEBCount(@NonNull final SettingsDefinitions.PhotoAEBCount count, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets how many exposure-bracketed photos one AEB shot takes.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the AEB (Automatic exposure bracketing) count. Defines how many
     * photos will be taken in one shoot.
     *
     * @param callback The callback to get the camera AEB count.
     */
    public void getPhotoAEBCount(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoAEBCount> callback) {
        // This reads back the AEB count.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the time interval of the camera to take photos.
     *
     * @param settings The time interval settings of the photo.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoTimeIntervalSettings(@NonNull final SettingsDefinitions.PhotoTimeIntervalSettings settings, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The interval settings apply to interval shooting. They are set apart from the shoot
        // photo mode that selects interval shooting.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the time interval settings of photo.
     *
     * @param callback The callback to get the time interval settings of photo
     */
    public void getPhotoTimeIntervalSettings(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoTimeIntervalSettings> callback) {
        // This reads back the interval settings.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the time lapse photo settings for those camera support.
     *
     * @param settings setting for time lapse photo in {@link PhotoTimeLapseSettings} .
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoTimeLapseSettings(@NonNull final PhotoTimeLapseSettings settings, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets the time lapse photo settings. The preview images of a time lapse come separately
        // through setTimeLapsePreviewCallback.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the time lapse photo settings for those camera support.
     *
     * @param callback setting for time lapse photo in {@link PhotoTimeLapseSettings}
     */
    public void getPhotoTimeLapseSettings(@NonNull final CommonCallbacks.CompletionCallbackWith<PhotoTimeLapseSettings> callback) {
        // This reads back the time lapse settings. Both calls fail unless overridden, whatever
        // isTimeLapseSupported() returns.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region Video Functions
    /**
     * Set the audio gain from 0 to 100.
     *
     * @param gainValue set audio gain.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setAudioGain(@IntRange(from = 0L, to = 100L) final int gainValue, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The gain runs from 0 to 100. It is written with long literals (0L, 100L), which give the
        // same bounds as plain ints.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get audio gain from the camera.
     *
     * @param callback callback to get the value of audio gain.
     */
    public void getAudioGain(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns the gain as an Integer on the same 0 to 100 scale.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set whether the camera fan is turned off when possible.
     *
     * @param closeFan are true when turning off fan. else are false when turning on fan
     */
    public void setTurnOffFanWhenPossible(final boolean closeFan, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Passing true asks the camera to switch its fan off when possible, and false keeps it on.
        // The flag is inverted compared with a "fan enabled" setting.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get whether the camera fan is turned off when possible.
     * @param callback The callback to get the fan setting.
     */
    public void getTurnOffFanWhenPossible(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        // A true result means "turn the fan off when possible", not that the fan is running.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region ExposureMode / ISO / Shutter Speed / Aperture
    /**
     * Set the camera exposure mode to change the exposure mode in which the
     * pictures or videos are taken by the camera. We can set the exposure
     * settings such as Program, Shutter or Aperture depending on the camera
     * used.
     *
     * @param exposureMode Exposure mode.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setExposureMode(@NonNull final SettingsDefinitions.ExposureMode exposureMode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets the exposure mode, which decides whether program, shutter-priority or
        // aperture-priority settings are used. The available modes depend on the camera.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera exposure mode.
     *
     * @param callback The callback to get the exposure mode.
     *        See {@link SettingsDefinitions.ExposureMode}
     */
    public void getExposureMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ExposureMode> callback) {
        // This reads back the exposure mode.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the camera ISO (International Standards Organization) value.
     * Shooting a photo with very high ISO will increase the noise.
     *
     * @param iso The iso value to be set.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setISO(@NonNull final SettingsDefinitions.ISO iso, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Higher ISO values add noise to photos. The enum limits callers to the values the SDK
        // defines.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera ISO (International Standards Organization) value.
     *
     * @param callback The callback to get the ISO value. See {@link SettingsDefinitions.ISO}
     */
    public void getISO(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ISO> callback) {
        // This returns the ISO as a SettingsDefinitions.ISO value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the value corresponding to speed at which the camera shutter will
     * open and close to grasp the image. The value is in 1/x seconds.
     *
     * @param shutterSpeed The shutter speed value.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setShutterSpeed(@NonNull final SettingsDefinitions.ShutterSpeed shutterSpeed, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The value is read as 1/x seconds. For example, x = 100 means an exposure of 1/100 s,
        // which is 10 ms, and x = 1000 means 1 ms.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the value corresponding to speed at which the camera shutter will
     * open and close to grasp the image. The value is in 1/x seconds.
     *
     * @param callback The callback to get the shutter speed.
     *        See {@link SettingsDefinitions.ShutterSpeed}
     */
    public void getShutterSpeed(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ShutterSpeed> callback) {
        // This returns the shutter speed in the same 1/x-seconds sense.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the metering mode.
     *
     * @param meteringMode The metering mode value.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setMeteringMode(@NonNull final SettingsDefinitions.MeteringMode meteringMode, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sets the metering mode, such as spot or average metering.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the metering mode of the Camera.
     *
     * @param callback The callback to get the camera's metering mode.
     *        See {@link SettingsDefinitions.MeteringMode}
     */
    public void getMeteringMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.MeteringMode> callback) {
        // This reads back the metering mode.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set spot metering target. It should be set in the center of the target area.
     *
     * @param focusTarget The metering target.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setSpotMeteringTarget(@NonNull final Point focusTarget, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // This target is an integer Point marking the center of the area to meter. The thermal
        // spot target, by contrast, is a normalized PointF in [0,1]. Do not pass coordinates from
        // one to the other.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get spot metering target of the camera. The point returned here will be the center of the target area.
     *
     * @param callback callback to get the value of the metering target location.
     */
    public void getSpotMeteringTarget(@NonNull final CommonCallbacks.CompletionCallbackWith<Point> callback) {
        // This returns the center of the metering area as an integer Point.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }


    /**
     * Set the exposure compensation of the camera.
     *
     * @param value The exposure value to be applied.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setExposureCompensation(@NonNull final SettingsDefinitions.ExposureCompensation value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Exposure compensation comes only as an enum value, so out-of-step amounts cannot be
        // expressed.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the exposure compensation of the camera.
     *
     * @param callback The callback to get the exposure compensation.
     *        See {@link SettingsDefinitions.ExposureCompensation}
     */
    public void getExposureCompensation(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ExposureCompensation> callback) {
        // This reads back the compensation as an ExposureCompensation value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Locks or unlocks auto exposure. setAutoAEUnlockEnabled separately controls whether the lock
     * may be released on its own.
     */
    public void setAELock(boolean isAELocked, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the AE lock state as a Boolean.
     */
    public void getAELock(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This is separate from setAELock: it sets whether the lock may be released automatically, not
     * whether exposure is locked now.
     */
    public void setAutoAEUnlockEnabled(final boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the auto-unlock flag.
     */
    public void getAutoAEUnlockEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region White Balance and Colors
    /**
     * Set the camera's white balance that sets the color set and balance of
     * sensor to adjust the quality of colors.
     *
     * @param whiteBalance The white balance to be applied.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setWhiteBalance(@NonNull final WhiteBalance whiteBalance, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The whole WhiteBalance object is sent as one value, so preset and color temperature
        // change together.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera's white balance the setting is used to set the color set
     * and balance of sensor to adjust the quality of colors.
     *
     * @param callback The callback to get the white balance.
     */
    public void getWhiteBalance(@NonNull final CommonCallbacks.CompletionCallbackWith<WhiteBalance> callback) {
        // This returns the white balance as a WhiteBalance object.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Anti-flicker frequency has no description of its own. It is unsupported until overridden.
     */
    public void setAntiFlickerFrequency(@NonNull final SettingsDefinitions.AntiFlickerFrequency frequency, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the anti-flicker frequency.
     */
    public void getAntiFlickerFrequency(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.AntiFlickerFrequency> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the camera's sharpness value, in the range [-3, 3].
     *
     * @param value The sharpness value to be set.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setSharpness(@IntRange(from = -3L, to = 3L) final int value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Sharpness, contrast and saturation all share the range -3 to 3: seven steps with 0 in
        // the middle. Values outside it are flagged only by lint.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera's sharpness value.
     *
     * @param callback The callback to get camera's sharpness value.
     */
    public void getSharpness(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns sharpness on the same -3 to 3 scale.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the camera's contrast value, in the range [-3, 3].
     *
     * @param value The contrast value to be set.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setContrast(@IntRange(from = -3L, to = 3L) final int value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Contrast uses the same -3 to 3 range, and it is not enforced at run time.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera's contrast value.
     *
     * @param callback The callback to get the contrast value.
     */
    public void getContrast(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns contrast in the range -3 to 3.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the camera's saturation value, in the range [-3, 3].
     *
     * @param value The saturation value to be set.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setSaturation(@IntRange(from = -3L, to = 3L) final int value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Saturation uses the same -3 to 3 range.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera's saturation value.
     *
     * @param callback The callback to get the camera's saturation.
     */
    public void getSaturation(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns saturation in the range -3 to 3.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the camera's color value. We use this function to set color value on
     * camera to modify the color of captured image.
     *
     * @param cameraColor The color value to be set.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setColor(@NonNull final SettingsDefinitions.CameraColor cameraColor, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The color is an enum preset, unlike the numeric sharpness, contrast and saturation.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera's color value.
     *
     * @param callback The callback to get the camera's color.
     */
    public void getColor(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraColor> callback) {
        // This reads back the color preset.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region Quick Preview
    /**
     * Set how long the photo quick view is shown after a photo is taken.
     *
     * @param quickViewDurationInSeconds The quick view duration in seconds, [0, 10].
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoQuickViewDuration(@IntRange(from = 0, to = 10) final int quickViewDurationInSeconds, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The duration is in whole seconds, from 0 to 10 inclusive, which gives 11 possible
        // values.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get how long the photo quick view is shown after a photo is taken.
     *
     * @param callback The callback to get the quick view duration in seconds.
     */
    public void getPhotoQuickViewDuration(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // isPhotoQuickViewSupported just below returns true in this class, unlike every other
        // support flag, while both quick-view methods still fail with COMMON_UNSUPPORTED. A camera
        // without quick view must override that flag to false.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Will return true if the photo quick view is supported.
     */
    public boolean isPhotoQuickViewSupported(){return true;}

    /**
     * Sets the camera digital zoom factor. The factor ranges from 1x to 2x magnification.
     *
     * @param factor The zoom factor.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setDigitalZoomFactor(@FloatRange(from = 1.0, to = 2.0) final float factor, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The factor is a float from 1.0 to 2.0. At 1.0 there is no zoom; at 1.5 the camera
        // magnifies one and a half times; at 2.0 it doubles.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the digital zoom factor.
     *
     * @param callback The callback to get the camera's digital zoom factor.
     */
    public void getDigitalZoomFactor(@NonNull final CommonCallbacks.CompletionCallbackWith<Float> callback) {
        // This returns the factor as a Float in the range 1.0 to 2.0.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region Recording, lens and focus settings

    /**
     * Will return true if the audio recording is supported
     */
    public boolean isAudioRecordingSupported(){
        // False unless overridden. It should agree with setAudioRecordingEnabled and setAudioGain
        // being implemented.
        return false;
    }

    /**
     * This method can be used to configure the camera whether to capture audio
     * in video file
     *
     * @param enabled true: enable the camera's capability to record audio.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setAudioRecordingEnabled(final boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Passing true makes video files include audio. It has no effect on photos.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get whether audio is recorded in video file or not.
     *
     * @param callback  return whether audio recording is enabled.
     */
    public void getAudioRecordingEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        // This reads back whether audio is recorded into video files.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This method can be used to turn on and off the SRT(SubRip Text) caption
     * and its stored data when video recording is enabled. The data is stored
     * in file with ".SRT" extension.
     *
     * @param isSrtEnabled Enabling flag for video caption.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setVideoCaptionEnabled(boolean isSrtEnabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // When enabled, caption data is written to a file with the ".SRT" extension alongside
        // recorded video.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This method can be used to know whether the SRT caption and its stored data is enabled or
     * not.
     *
     * @param callback The callback will invoke with a boolean value.
     */
    public void getVideoCaptionEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        // This returns whether SRT captions are on.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this API to set the watermark settings to camera.
     *
     * @param watermarkSettings The settings contains the enabled state and opacity setting of the watermark.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        {@link dji.common.error.DJIError} for failure.
     */
    public void setWatermarkSettings(final WatermarkSettings watermarkSettings, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The settings hold both the enabled state and the opacity, so one call changes both.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the watermark settings that indicate whether the water mark enabled
     *
     * @param callback The callback to get the watermark settings. The settings contains the enabled state and opacity setting.
     */
    public void getWatermarkSettings(@NonNull final CommonCallbacks.CompletionCallbackWith<WatermarkSettings> callback) {
        // This returns the enabled state and the opacity together in one WatermarkSettings.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set isHistogramEnable value to show or hide the histogram status on the camera
     * feed.
     *
     * @param enabled camera histogram status to show or hide.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setHistogramEnabled(final boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // This only shows or hides the histogram. Receiving histogram data is a separate step
        // through setHistogramCallback.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get isHistogramEnable status to show or hide the histogram status on the camera
     * feed.
     *
     * @param callback get histogram status of the camera.
     */
    public void getHistogramEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        // This reads back whether the histogram is enabled.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the video file compression standard which is used to compress the video files.
     *
     * @param standard The target compression standard.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setVideoFileCompressionStandard(@NonNull final SettingsDefinitions.VideoFileCompressionStandard standard,
                                                @Nullable final CommonCallbacks.CompletionCallback callback){
        // Sets the codec standard. It is independent of the container format chosen by
        // setVideoFileFormat.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the video file compression standard which is used to compress the video files.
     *
     * @param callback The callback to get the video file compression standard.
     */
    public void getVideoFileCompressionStandard(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoFileCompressionStandard> callback){
        // This reads back the compression standard.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the photo RAW burst count when camera' shooting mode equals to RAW_BURST.
     *
     * @param burstcount The count of photos in RAW burst.
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void setPhotoRAWBurstCount(@NonNull final SettingsDefinitions.PhotoBurstCount burstcount, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // This applies only when the shoot photo mode is RAW_BURST. It uses the same
        // PhotoBurstCount type as setPhotoBurstCount but is a separate setting.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the photo RAW burst count when camera' shooting mode is RAW_BURST.
     * @param callback The callback to get the RAW burst count of photos. See {@link SettingsDefinitions.PhotoBurstCount}
     */
    public void getPhotoRAWBurstCount(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoBurstCount> callback) {
        // This returns the RAW burst count, not the ordinary burst count.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }


    /**
     * Will return true if the interchangeable lens is supported
     */
    public boolean isInterchangeableLensSupported(){
        // False unless overridden. Lens information only means something on cameras with
        // interchangeable lenses.
        return false;
    }
    /**
     * Lens information is returned as a plain String. This class defines no format for it.
     */
    public void getLensInformation(@NonNull final CommonCallbacks.CompletionCallbackWith<String> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }


    /**
     * Will return true if the adjustable aperture is supported
     */
    public boolean isAdjustableApertureSupported() {return false;}

    /**
     * Set the camera aperture
     * @param aperture
     * @param callback
     */
    public void setAperture(@NonNull final SettingsDefinitions.Aperture aperture, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Check isAdjustableApertureSupported() first, since it is false unless overridden.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the camera aperture
     * @param callback
     */
    public void getAperture(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.Aperture> callback) {
        // This reads back the aperture as an Aperture enum value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    /**
     * Will return true if the adjustable focal point is supported
     */
    public boolean isAdjustableFocalPointSupported() {
        // False unless overridden. The focus target methods below rely on an adjustable focal
        // point.
        return false;
    }

    /**
     * Will return true if metering is supported
     */
    public boolean isMeteringSupported(){return false;}

    /**
     * Set the focus mode for the interchangeable lens supported camera
     * @param focusMode
     * @param callback
     */
    public void setFocusMode(@NonNull final SettingsDefinitions.FocusMode focusMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The focus mode must be MF for setFocusTarget, the focus ring methods and
        // setFocusStateCallback to be meaningful.
        UiThreadRunner.invokeFailure(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the focus mode of the current interchangeable lens
     * @param callback
     */
    public void getFocusMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.FocusMode> callback){
        // This reads back the focus mode of the current lens.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the focus target on the video stream when in MF mode.
     * <p>
     *     <b>The point should be set relative to the entire video stream.</b>
     * </p>
     * @param point
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setFocusTarget(@NonNull final PointF point, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The point is measured against the whole video stream, not the on-screen view. If the app
        // crops or letterboxes the feed, convert view coordinates first.
        UiThreadRunner.invokeFailure(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the focus target on the video stream when in MF mode.
     * <p>
     *     <b> The point should be relative to the entire video stream. </b>
     * </p>
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getFocusTarget(@NonNull final CommonCallbacks.CompletionCallbackWith<PointF> callback){
        // This returns the point in the same whole-stream frame that the setter uses.
        UiThreadRunner.invokeFailureWith(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets manual focus peaking and manual focus assist settings on the camera for a lens that supports MF.
     * @param focusAssistantSettings Settings for manual focus assist and manual focus peaking.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setFocusAssistantSettings(FocusAssistantSettings focusAssistantSettings, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The setter takes one FocusAssistantSettings object, but the getter below answers with
        // two Booleans.
        UiThreadRunner.invokeFailure(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets manual focus peaking and manual focus assist settings on the camera for a lens that supports MF.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getFocusAssistantSettings(@NonNull final CommonCallbacks.CompletionCallbackWithTwoParam<Boolean,Boolean> callback){
        // The answer comes as two Booleans through CompletionCallbackWithTwoParam, so failure goes
        // through invokeFailureWithTwoParam. An override must keep the two-value callback shape.
        UiThreadRunner.invokeFailureWithTwoParam(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the upper hard stop limit of the current lenses manual focus ring.
     * This value represents the stop at which the value from the focus ring of a
     * manual lens cannot increase beyond.
     * @param callback Callback for the result of this call. null if succeeded or reason for failure.
     */
    public void getFocusRingValueUpperBound(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // Read this before calling setFocusRingValue. The @IntRange there fixes only the lower
        // bound of 0, and this method supplies the upper one.
        UiThreadRunner.invokeFailureWith(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this method to set the value of the focus ring from MF supported lenses.
     *
     * @param focusRingValue The new focus ring value of the lens.<br />Value range [0,{@link #getFocusRingValueUpperBound(CommonCallbacks.CompletionCallbackWith)}]
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setFocusRingValue(@IntRange(from = 0) final int focusRingValue, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The valid values run from 0 up to the upper bound, inclusive. For example, an upper
        // bound of 1000 allows 1001 distinct values. Nothing here rejects a value above the bound.
        UiThreadRunner.invokeFailure(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This method returns the current lens focus ring value. Value ranges from [0,{@link #getFocusRingValueUpperBound(CommonCallbacks.CompletionCallbackWith)}] when the MF lens is installed.
     * @param callback The callback to get the lens focus ring value
     */
    public void getFocusRingValue(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns a value in the range 0 to the upper bound, but only when an MF lens is
        // fitted.
        UiThreadRunner.invokeFailureWith(callback,DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    //region restore factory settings
    /**
     * Restore the factory settings of the camera. It is an irreversible
     * process.
     *
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void restoreFactorySettings(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // This cannot be undone once implemented: all camera settings return to factory values.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Save the camera current settings to the given custom settings profile.
     * To load the settings again, call {@link #loadSettingsFromProfile}.
     *
     * @param typeSetting CustomSettingsProfile for custom parameters setting
     * @param callback The callback to indicate the success or failure of the method calling. {@code null} for success or
     *        <code>DJIError</code> for failure.
     */
    public void saveSettingsToProfile(@NonNull SettingsDefinitions.CustomSettingsProfile typeSetting, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Save and load are matched by the CustomSettingsProfile value. Use the same enum value on
        // both sides.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Load a <code>CustomSettingsProfile</code> saved before by {@link #saveSettingsToProfile}.
     *
     * @param typeSetting CustomSettingsProfile for custom parameters setting
     * @param callback the callback to deal with the setting result
     */
    public void loadSettingsFromProfile(@NonNull SettingsDefinitions.CustomSettingsProfile typeSetting, CommonCallbacks.CompletionCallback callback) {
        // This reads back what saveSettingsToProfile stored under the same CustomSettingsProfile.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Will return true if the SSD is supported
     */
    public boolean isSSDSupported() {
        // False unless overridden. Every SSD method below fails regardless of this flag until a
        // subclass implements it.
        return false;
    }

    /**
     * Use this interface to format the SSD of the camera.
     * @param callback Whether or not the callback was successful.
     */
    public void formatSSD(@Nullable CommonCallbacks.CompletionCallback callback) {
        // This is destructive once implemented: it erases the SSD. It is separate from
        // formatSDCard and formatStorage.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this interface to set the video resolution and frame rate of SSD.
     * @param resolutionAndFrameRate resolution, pixels per second
     * @param callback Whether or not the callback was successful.
     */
    public void setSSDVideoResolutionAndFrameRate(@NonNull final ResolutionAndFrameRate resolutionAndFrameRate
            , @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The SSD keeps its own resolution and frame rate, apart from
        // setVideoResolutionAndFrameRate.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This returns the SSD pair, not the standard-recording pair.
     */
    public void getSSDVideoResolutionAndFrameRate(@NonNull final CommonCallbacks.CompletionCallbackWith<ResolutionAndFrameRate> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Use this interface to set the preset color of SSD.
     * @param colorType canvas color
     * @param callback Whether or not the callback was successful.
     */
    public void setSSDLegacyColor(@NonNull final SettingsDefinitions.SSDLegacyColor colorType, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // This is the older preset color setting for SSD. setSSDColor below uses a different enum,
        // SSDColor.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the SSDLegacyColor value.
     */
    public void getSSDLegacyColor(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.SSDLegacyColor> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }


    /**
     * Will return true if the Optical Zoom is supported. The feature allows to
     * zoom-in and zoom-out without losing the picture quality.
     */
    public boolean isOpticalZoomSupported() {
        // False unless overridden. The optical zoom methods below all need it.
        return false;
    }

    /**
     * Get the specification from supported camera.
     * @param callback The callback which return {@link SettingsDefinitions.OpticalZoomSpec}.
     */
    public void getOpticalZoomSpec(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.OpticalZoomSpec> callback) {
        // The spec gives the focal lengths that setOpticalZoomFocalLength may use.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Set the target focal length of the lens.
     * @param callback The callback for result. Returns {@code null} for success, or an {@code DJIError}
     *               object for failure.
     */
    public void setOpticalZoomFocalLength(int focalLength, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The focal length is a plain int with no range annotation. Take valid values from
        // getOpticalZoomSpec, because nothing flags an out-of-spec value.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the current focal length of the lens.
     * @param callback The callback which return current focal length.
     */
    public void getOpticalZoomFocalLength(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns the focal length as an Integer. getOpticalZoomFactor is a separate method
        // that returns a Float factor.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Start continuous zoom.
     *
     * @param direction Direction of the zoom, zoom in or out. See {@link SettingsDefinitions.ZoomDirection}.
     * @param speed Speed of the zoom. See {@link SettingsDefinitions.ZoomSpeed}.
     * @param callback The callback for result. Returns {@code null} for success, or an {@code DJIError}
     * object for failure.
     */
    public void startContinuousOpticalZoom(@NonNull final SettingsDefinitions.ZoomDirection direction, @NonNull final SettingsDefinitions.ZoomSpeed speed, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Continuous zoom runs until stopContinuousOpticalZoom is called, so pair every start with
        // a stop, including on error paths.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Stop optical zoom.
     *
     * @param callback The callback for result. Returns {@code null} for success, or an {@code DJIError}
     * object for failure.
     */
    public void stopContinuousOpticalZoom(@Nullable final CommonCallbacks.CompletionCallback callback) {
        // This ends a zoom begun by startContinuousOpticalZoom.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }



    //region Thermal Methods
    /**
     * Will return true if this is a thermal camera.
     */
    public boolean isThermalCamera() {
        // False unless overridden. All thermal methods below still fail with COMMON_UNSUPPORTED
        // until a subclass implements them, whatever this flag returns.
        return false;
    }

    /**
     * The ROI value affects the spot and area metering described in setThermalMeasurementMode.
     */
    public void setThermalROI(@NonNull final SettingsDefinitions.ThermalROI thermalROI, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the thermal ROI.
     */
    public void getThermalROI(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalROI> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the color palette used to render the thermal picture.
     */
    public void setThermalPalette(@NonNull final SettingsDefinitions.ThermalPalette thermalPalette, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the palette.
     */
    public void getThermalPalette(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalPalette> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets a thermal scene preset, chosen from the ThermalScene enum.
     */
    public void setThermalScene(@NonNull final SettingsDefinitions.ThermalScene thermalScene, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the scene preset.
     */
    public void getThermalScene(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalScene> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The DDE range is -20 to 100, which is 121 values. It is not symmetric around zero, unlike
     * ACE.
     */
    public void setThermalDDE(@IntRange(from = -20, to = 100) final int ddeLevel, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This returns DDE in the range -20 to 100.
     */
    public void getThermalDDE(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the thermal ACE strength.
     *
     * @param aceStrength It ranges from [-8,8].
     * @param callback returns {@code null} for success, or an {@code DJICameraError} object for failure.
     */
    public void setThermalACE(@IntRange(from = -8, to = 8) final int aceStrength, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The ACE range is -8 to 8, which is 17 values centered on 0.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the thermal ACE strength.
     *
     * @param callback returns the {@code int} ACE strength
     */
    public void getThermalACE(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        // This returns ACE in the range -8 to 8.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the sso value to control the source image. A Larger value has higher heat smoothing.
     * @param sso value between [0,100]
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalSSO(@IntRange(from = 0, to = 100) final int sso, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // The SSO range is 0 to 100. Larger values smooth heat more strongly.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the sso value to control the source image. A Larger value has higher heat smoothing.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalSSO(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns SSO in the range 0 to 100.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the thermal brightness.
     *
     * @param value value between [0, 16383].
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalBrightness(@IntRange(from=0,to=16383) final int value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Brightness runs from 0 to 16383, which is 2^14 - 1. That is far wider than thermal
        // contrast's 0 to 255, which is 2^8 - 1, so the two should not share one slider scale.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the thermal brightness.
     * @param callback return the {@code int} representing the thermal brightness
     */
    public void getThermalBrightness(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns brightness in the range 0 to 16383.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the thermal contrast.
     *
     * @param value value between [0, 255].
     * @param callback Returns {@code null} for success, or an {@code DJIError} object for failure.
     */
    public void setThermalContrast(@IntRange(from=0,to=255) final int value, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Contrast runs from 0 to 255. This differs from the -3 to 3 contrast of the visual
        // camera.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the camera contrast.
     * @param callback return the {@code int} value
     */
    public void getThermalContrast(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns thermal contrast in the range 0 to 255.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera isotherm.
     */
    public void setThermalIsothermEnabled(final boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Turns the isotherm on or off. The unit and the three threshold values are set by the
        // methods below.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns whether the camera isotherm is enabled.
     * @param callback return the {@code boolean} value
     */
    public void getThermalIsothermEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        // This reads back whether the isotherm is enabled.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera isotherm unit.
     */
    public void setThermalIsothermUnit(@NonNull final SettingsDefinitions.ThermalIsothermUnit unit, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Sets the unit in which the isotherm upper, middle and lower values are read.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the camera isotherm unit.
     * @param callback return the {@link SettingsDefinitions.ThermalIsothermUnit} value
     */
    public void getThermalIsothermUnit(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalIsothermUnit> callback){
        // This reads back the isotherm unit.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera upper isotherm value.
     */
    public void setThermalIsothermUpperValue(@IntRange(from = 0, to = 100 ) final int value, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Each isotherm value takes 0 to 100 on its own. Nothing here makes the lower value stay
        // below the middle value, or the middle value below the upper one.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the camera upper isotherm value.
     * @param callback return the {@code int} value
     */
    public void getThermalIsothermUpperValue(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns the upper value in the range 0 to 100.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera middle isotherm value.
     */
    public void setThermalIsothermMiddleValue(@IntRange(from = 0, to = 100 ) final int value, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The middle value also takes 0 to 100, with no check against the other two values.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the middle isotherm value.
     * @param callback return the {@code int} value
     */
    public void getThermalIsothermMiddleValue(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns the middle value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera lower isotherm value.
     */
    public void setThermalIsothermLowerValue(@IntRange(from = 0, to = 100 ) final int value, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The lower value also takes 0 to 100.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the lower isotherm value.
     * @param callback return the {@code int} value
     */
    public void getThermalIsothermLowerValue(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        // This returns the lower value.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the  camera gain mode.
     * @param thermalGainMode
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalGainMode(@NonNull final SettingsDefinitions.ThermalGainMode thermalGainMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Sets the thermal gain mode from the ThermalGainMode enum.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the  camera gain mode.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalGainMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalGainMode> callback){
        // This reads back the gain mode.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the thermal digital zoom factor.
     * @param callback return {@code null} for success, or an {@code DJICameraError} object for failure
     */
    public void setThermalDigitalZoomFactor(@NonNull final SettingsDefinitions.ThermalDigitalZoomFactor digitalZoomFactor, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Thermal zoom is an enum of fixed factors, unlike setDigitalZoomFactor, which takes a
        // float from 1.0 to 2.0.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the thermal digital zoom factor.
     * @param callback return the {@link SettingsDefinitions.ThermalDigitalZoomFactor} value
     */
    public void getThermalDigitalZoomFactor(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalDigitalZoomFactor> callback){
        // This reads back the thermal zoom factor.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the current thermal temperature profile of the camera.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalProfile(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalProfile> callback){
        // This is read-only: this class has no setter for the thermal profile.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the thermal FFC mode.
     * @param ffcmode
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalFFCMode(@NonNull final SettingsDefinitions.ThermalFFCMode ffcmode, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Sets the FFC mode. triggerThermalFFC starts a correction on demand.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the thermal FFC mode.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalFFCMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalFFCMode> callback){
        // This reads back the FFC mode.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Triggers the thermal FFC mechanism.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void triggerThermalFFC(@Nullable final CommonCallbacks.CompletionCallback callback){
        // This starts one FFC cycle on request, whatever the FFC mode is.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the spot metering located by input point.
     * @param pointNormalized value between [0,1].
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalSpotMeteringTargetPoint(@NonNull final PointF pointNormalized, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The point is normalized to [0,1] on each axis: (0.5, 0.5) is the center of the frame and
        // (0, 0) is one corner. Do not pass pixel coordinates.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the spot metering point.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalSpotMeteringTargetPoint(@NonNull final CommonCallbacks.CompletionCallbackWith<PointF> callback){
        // This returns the point in the same normalized [0,1] frame.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera metering area.
     * @param area value between [0,1].
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void setThermalMeteringArea(@NonNull final RectF area, @Nullable final CommonCallbacks.CompletionCallback callback){
        // The edges of the rectangle are normalized to [0,1]. For example, RectF(0.25, 0.25, 0.75,
        // 0.75) covers half the width and half the height, which is the central quarter of the
        // frame.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the camera metering area.
     * @param callback Callback for the result to this call. null if succeeded or reason for failure.
     */
    public void getThermalMeteringArea(@NonNull final CommonCallbacks.CompletionCallbackWith<RectF> callback){
        // This returns the area in the same normalized [0,1] frame.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera measurement mode to spot or single meter area.
     * {@link ThermalMeasurementMode} For more information about the spot and single meter area refer to the {@link SettingsDefinitions.ThermalROI}.
     * @param thermalMeasurementMode
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalMeasurementMode(@NonNull final ThermalMeasurementMode thermalMeasurementMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        // This selects whether the spot point or the metering area is measured. Only the target
        // that matches the mode is used.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Gets the current measurement mode
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void getThermalMeasurementMode(@NonNull final CommonCallbacks.CompletionCallbackWith<ThermalMeasurementMode> callback){
        // This reads back the measurement mode.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets custom external scene settings profile
     * @param customExternalSceneSettingsProfile is the input {@link SettingsDefinitions.ThermalCustomExternalSceneSettingsProfile}
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalCustomExternalSceneSettingsProfile(@NonNull final SettingsDefinitions.ThermalCustomExternalSceneSettingsProfile customExternalSceneSettingsProfile, @Nullable final CommonCallbacks.CompletionCallback callback){
        // This profile groups the external scene parameters that the float setters below change
        // one at a time.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * get custom external scene settings profile
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void getThermalCustomExternalSceneSettingsProfile(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ThermalCustomExternalSceneSettingsProfile> callback){
        // This reads back the custom scene profile.
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal atmospheric temperature.
     * @param atmosphericTemperature the atmospheric temperature
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     * @see SettingsDefinitions.ThermalCustomExternalSceneSettingsProfile
     */
    public void setThermalAtmosphericTemperature(float atmosphericTemperature, @Nullable final CommonCallbacks.CompletionCallback callback){
        // A plain float with no range annotation. Nothing here checks the unit or the bounds.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal atmospheric transmission coefficient
     * @param atmosphericTransmissionCoefficient the atmospheric transmission coefficient
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalAtmosphericTransmissionCoefficient(float atmosphericTransmissionCoefficient, @Nullable final CommonCallbacks.CompletionCallback callback){
        // A transmission coefficient is a ratio, so it is physically 0 to 1. The float is not
        // checked here.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal background temperature.
     * @param backgroundTemperature the background temperature
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalBackgroundTemperature(float backgroundTemperature, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Background temperature is an unchecked float, like the other scene setters.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal scene emissivity.
     * @param sceneEmissivity the scene emissivity
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalSceneEmissivity(float sceneEmissivity, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Emissivity is physically between 0 and 1. This float has no annotation and no check.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal window reflection.
     * @param windowReflection the window reflection
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalWindowReflection(float windowReflection, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Window reflection is a ratio, also unchecked.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal window reflected temperature.
     * @param windowReflectedTemperature the window reflected temperature
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalWindowReflectedTemperature(float windowReflectedTemperature, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Window reflected temperature is an unchecked float.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal Window temperature.
     * @param windowTemperature the window temperature
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalWindowTemperature(float windowTemperature, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Window temperature is an unchecked float.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets thermal Window transmission coefficient.
     * @param windowTransmissionCoefficient the window transmission coefficient
     * @param callback returns {@code null} for success, or an {@code DJIError} object for failure
     */
    public void setThermalWindowTransmissionCoefficient(float windowTransmissionCoefficient, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Window transmission coefficient is a ratio from 0 to 1, not checked here.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }
    //endregion

    public void setHDLiveViewEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        // Turns HD live view on or off. It is unsupported until overridden.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the HD live view flag.
     */
    public void getHDLiveViewEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets whether the LEDs turn off automatically.
     */
    public void setLEDAutoTurnOffEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the LED auto-off flag.
     */
    public void getLEDAutoTurnOffEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the camera orientation from the Orientation enum.
     */
    public void setOrientation(@NonNull final SettingsDefinitions.Orientation orientation, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the orientation.
     */
    public void getOrientation(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.Orientation> callback){
        UiThreadRunner.invokeFailureWith(callback,DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * False unless overridden. It should agree with the tap-zoom methods below.
     */
    public boolean isTapZoomSupported(){return false;}

    /**
     * Tap zoom must be enabled here before tapZoomAtTarget has any meaning.
     */
    public void setTapZoomEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back whether tap zoom is enabled.
     */
    public void getTapZoomEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The multiplier runs from 1 to 5, which is five steps.
     */
    public void setTapZoomMultiplier(@IntRange(from = 1, to = 5) final int multiplier, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This returns the multiplier in the range 1 to 5.
     */
    public void getTapZoomMultiplier(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The target is a PointF, like the other frame-relative points in this class.
     */
    public void tapZoomAtTarget(@NonNull final PointF point, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Turns defog on or off.
     */
    public void setDefogEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the defog flag.
     */
    public void getDefogEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the zoom as a Float factor, unlike getOpticalZoomFocalLength, which returns an int
     * focal length.
     */
    public void getOpticalZoomFactor(@NonNull final CommonCallbacks.CompletionCallbackWith<Float> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns every SSD video license as an array. The license in use comes from
     * getSSDVideoLicense.
     */
    public void getSSDVideoLicenses(@NonNull final CommonCallbacks.CompletionCallbackWith<CameraSSDVideoLicense[]> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Activates one license, which should be taken from getSSDVideoLicenses.
     */
    public void activateSSDVideoLicense(@NonNull final CameraSSDVideoLicense license, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns the single license currently in use.
     */
    public void getSSDVideoLicense(@NonNull final CommonCallbacks.CompletionCallbackWith<CameraSSDVideoLicense> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Turns SSD video recording on or off. It is separate from the normal recording controls.
     */
    public void setSSDVideoRecordingEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the SSD recording flag.
     */
    public void getSSDVideoRecordingEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Turns vision stabilization on or off.
     */
    public void setVisionStabilizationEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the vision stabilization flag.
     */
    public void getVisionStabilizationEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    public void setMediaFileCustomInformation(@NonNull final String customInformation, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This returns the stored custom information.
     */
    public void getMediaFileCustomInformation(@NonNull final CommonCallbacks.CompletionCallbackWith<String> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the panorama mode used for photos.
     */
    public void setPhotoPanoramaMode(@NonNull final SettingsDefinitions.PhotoPanoramaMode photoPanoramaMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the panorama mode.
     */
    public void getPhotoPanoramaMode( @NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoPanoramaMode> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Turns the IR filter on or off.
     */
    public void setIRFilterEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the IR filter flag.
     */
    public void getIRFilterEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Get the component index for IR in XT2
     */
    public int getComponentIndexForIRInXT2() {
        // Returns the final field, which is 2 for every instance, whatever the camera type.
        return xt2CameraIndex;
    }

    /**
     * Set the callback to get the SDCard state of the XT camera.
     *
     * @param detailStorageStatecallback SDCard state callback
     */
    @Deprecated
    public void setSDCardStateCallBackForXT(@Nullable final StorageState.Callback detailStorageStatecallback) {
    }

    /**
     * Set the callback to receive the histogram information.
     * @param callback histogram information
     */
    public void setHistogramCallback(@Nullable final HistogramCallback callback) {
    }

    /**
     * Set whether the camera dewarping function is enabled.
     * @param enabled
     * @param callback
     */
    public void setDewarpingEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback) {
        // Turns dewarping on or off.
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the dewarping flag.
     */
    public void getDewarpingEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sensor cleaning uses three separate calls: init, start and exit. The base class rejects all
     * three.
     */
    public void initSensorCleaningMode(@Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Leaves sensor cleaning mode. It is one of the three sensor-cleaning calls.
     */
    public void exitSensorCleaningMode(@Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Starts the cleaning itself. It is also rejected by the base class.
     */
    public void startSensorCleaning(@Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The sensitivity mode decides whether the EI methods below apply. Check isEIModeSupported()
     * first.
     */
    public void setExposureSensitivityMode(SettingsDefinitions.ExposureSensitivityMode exposureSensitivityMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the sensitivity mode.
     */
    public void getExposureSensitivityMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ExposureSensitivityMode> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * EI is a plain int with no annotation. Take valid values from getEIRange or getRecommendedEI.
     */
    public void setEI(int valueEI, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * False unless overridden. All EI methods fail regardless until implemented.
     */
    public boolean isEIModeSupported(){
        return false;
    }

    /**
     * This returns the current EI as an Integer.
     */
    public void getEI(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Returns a suggested EI value. It does not change the current setting.
     */
    public void getRecommendedEI(@NonNull final CommonCallbacks.CompletionCallbackWith<Integer> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The range arrives as an int array. This class defines no length or order for its elements.
     */
    public void getEIRange(@NonNull final CommonCallbacks.CompletionCallbackWith<int[]> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the EI color from the EIColor enum.
     */
    public void setEIColor(SettingsDefinitions.EIColor eiColor, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the EI color.
     */
    public void getEIColor(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.EIColor> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * False unless overridden. It should agree with the mechanical shutter setter and getter.
     */
    public boolean isMechanicalShutterSupported(){
        return false;
    }

    /**
     * Turns the mechanical shutter on or off.
     */
    public void setMechanicalShutterEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the mechanical shutter flag.
     */
    public void getMechanicalShutterEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * False unless overridden. It should agree with setNDFilterMode being implemented.
     */
    public boolean isNDFilterModeSupported(){
        return false;
    }

    /**
     * Sets the ND filter mode from the NDFilterMode enum.
     */
    public void setNDFilterMode(SettingsDefinitions.NDFilterMode ndFilterMode, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the ND filter mode.
     */
    public void getNDFilterMode(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.NDFilterMode> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * The SSD clip file name is an enum value, not free text.
     */
    public void setSSDClipFileName(SettingsDefinitions.SSDClipFileName ssdClipFileName, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the clip file name setting.
     */
    public void getSSDClipFileName(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.SSDClipFileName> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This is separate from setSSDLegacyColor, which uses the older SSDLegacyColor enum.
     */
    public void setSSDColor(SettingsDefinitions.SSDColor ssdColor, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the SSDColor value.
     */
    public void getSSDColor(@NonNull final CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.SSDColor> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets whether the gimbal locks automatically.
     */
    public void setAutoLockGimbalEnabled(boolean enabled, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the auto gimbal lock flag.
     */
    public void getAutoLockGimbalEnabled(@NonNull final CommonCallbacks.CompletionCallbackWith<Boolean> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Sets the unit of thermal temperatures from the TemperatureUnit enum.
     */
    public void setThermalTemperatureUnit(SettingsDefinitions.TemperatureUnit temperatureUnit, @Nullable final CommonCallbacks.CompletionCallback callback){
        UiThreadRunner.invokeFailure(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * This reads back the temperature unit.
     */
    public void getThermalTemperatureUnit(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.TemperatureUnit> callback){
        UiThreadRunner.invokeFailureWith(callback, DJICameraError.COMMON_UNSUPPORTED);
    }

    /**
     * Callback to generate time lapse preview.
     */
    public interface TimeLapsePreviewCallback {
        /**
         * Callback to get generated time lapse photo preview.
         *
         * @param previewImg The generated preview image.
         */
        void onGenerate(@NonNull Bitmap previewImg);
    }
}
