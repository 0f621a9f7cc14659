/*
 * Groups camera setting enums as nested types of one holder class. Only StorageLocation has
 * constants, each tied to a fixed int code; every other nested enum declares none.
 */
package dji.common.camera;

public class SettingsDefinitions {

    /**
     * Two storage locations with the fixed codes 0 and 1, read through value(). No lookup from a
     * code back to a constant is provided here.
     */
    public enum StorageLocation {
        SDCARD(0), INTERNAL_STORAGE(1);

        private final int value;

        StorageLocation(int value) {
            this.value = value;
        }

        /**
         * Returns the declared code, which is independent of ordinal() even though the two happen
         * to coincide for both constants.
         */
        public int value() {
            return this.value;
        }
    }

    /**
     * This enum and each one below it declare no constants, so values() returns an empty array and
     * no instance of them can exist.
     */
    public enum AntiFlickerFrequency {
    }

    public enum Aperture {
    }

    public enum CameraColor {
    }

    public enum CameraMode {
    }

    public enum CustomSettingsProfile {
    }

    public enum DisplayMode {
    }

    public enum EIColor {
    }

    public enum ExposureCompensation {
    }

    public enum ExposureMode {
    }

    public enum ExposureSensitivityMode {
    }

    public enum FileIndexMode {
    }

    public enum FocusMode {
    }

    public enum ISO {
    }

    public enum MeteringMode {
    }

    public enum NDFilterMode {
    }

    public enum OpticalZoomSpec {
    }

    public enum Orientation {
    }

    public enum PIPPosition {
    }

    public enum PhotoAEBCount {
    }

    public enum PhotoAspectRatio {
    }

    public enum PhotoBurstCount {
    }

    public enum PhotoFileFormat {
    }

    public enum PhotoPanoramaMode {
    }

    public enum PhotoTimeIntervalSettings {
    }

    public enum SSDClipFileName {
    }

    public enum SSDColor {
    }

    public enum SSDLegacyColor {
    }

    public enum ShootPhotoMode {
    }

    public enum ShutterSpeed {
    }

    public enum TemperatureUnit {
    }

    public enum ThermalCustomExternalSceneSettingsProfile {
    }

    public enum ThermalDigitalZoomFactor {
    }

    public enum ThermalFFCMode {
    }

    public enum ThermalGainMode {
    }

    public enum ThermalIsothermUnit {
    }

    public enum ThermalPalette {
    }

    public enum ThermalProfile {
    }

    public enum ThermalROI {
    }

    public enum ThermalScene {
    }

    public enum VideoFileCompressionStandard {
    }

    public enum VideoFileFormat {
    }

    public enum VideoStandard {
    }

    public enum ZoomDirection {
    }

    public enum ZoomSpeed {
    }
}
