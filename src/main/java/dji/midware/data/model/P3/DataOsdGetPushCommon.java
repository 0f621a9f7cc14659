/*
 * Reads flight state from the push payload of the one shared instance. The flight mode is byte 0
 * read through the inherited getInt, and the two flags are separate bit tests on byte 1. The three
 * nested enums list motor failure reasons, motor start failure causes and IMU initialisation
 * failure reasons. They carry no explicit values, and nothing in this class maps a payload byte to
 * them.
 */
package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.AbstractPushData;

/**
 * Payload: byte 0 the flight mode; byte 1 bit 0 set while flying, bit 1 set while the aircraft
 * waits for its landing to be confirmed.
 */
public class DataOsdGetPushCommon extends AbstractPushData {
    /**
     * The single instance that getInstance hands out, so every caller reads the same stored
     * payload.
     */
    private static final DataOsdGetPushCommon INSTANCE = new DataOsdGetPushCommon();

    public static DataOsdGetPushCommon getInstance() {
        return INSTANCE;
    }

    public int getFlightMode() {
        return getInt(0, 1);
    }

    public boolean isFlying() {
        // Example: a byte 1 of 0x03 makes both this and isLandingConfirmationNeeded true; 0x02
        // gives false here and true there.
        return (getInt(1, 1) & 0x01) != 0;
    }

    public boolean isLandingConfirmationNeeded() {
        // Masks bit 1 alone, independent of bit 0.
        return (getInt(1, 1) & 0x02) != 0;
    }

    /**
     * Seven motor failure reasons; each constant's ordinal is fixed by its place in this list.
     */
    public enum MotorFailReason {
        TAKEOFF_EXCEPTION, ESC_STALL_NEAR_GROUND, ESC_UNBALANCE_ON_GRD, ESC_PART_EMPTY_ON_GRD, ENGINE_START_FAILED, AUTO_TAKEOFF_LANCH_FAILED, ROLL_OVER_ON_GRD
    }

    /**
     * Start failure causes, with None first; inserting or reordering a constant shifts the ordinal
     * of every constant after it.
     */
    public enum MotorStartFailedCause {
        None, CompassError, AssistantProtected, DeviceLocked, DistanceLimit, IMUNeedCalibration, IMUSNError, IMUWarning, CompassCalibrating, AttiError, NoviceProtected, BatteryCellError, BatteryCommuniteError, SeriouLowVoltage, SeriouLowPower, LowVoltage, TempureVolLow, SmartLowToLand, BatteryNotReady, SimulatorMode, PackMode, AttitudeAbNormal, UnActive, FlyForbiddenError, BiasError, EscError, ImuInitError, SystemUpgrade, SimulatorStarted, ImuingError, AttiAngleOver, GyroscopeError, AcceletorError, CompassFailed, BarometerError, BarometerNegative, CompassBig, GyroscopeBiasBig, AcceletorBiasBig, CompassNoiseBig, BarometerNoiseBig, InvalidSn, FLASH_OPERATING, GPS_DISCONNECT, SDCardException, IMUNoconnection, RCCalibration, RCCalibrationException, RCCalibrationUnfinished, RCCalibrationException2, RCCalibrationException3, AircraftTypeMismatch, FoundUnfinishedModule, CYRO_ABNORMAL, BARO_ABNORMAL, COMPASS_ABNORMAL, GPS_ABNORMAL, NS_ABNORMAL, TOPOLOGY_ABNORMAL, RC_NEED_CALI, INVALID_FLOAT, M600_BAT_TOO_LITTLE, M600_BAT_AUTH_ERR, M600_BAT_COMM_ERR, M600_BAT_DIF_VOLT_LARGE_1, M600_BAT_DIF_VOLT_LARGE_2, INVALID_VERSION, GIMBAL_GYRO_ABNORMAL, GIMBAL_ESC_PITCH_NON_DATA, GIMBAL_ESC_ROLL_NON_DATA, GIMBAL_ESC_YAW_NON_DATA, GIMBAL_FIRM_IS_UPDATING, GIMBAL_DISORDER, GIMBAL_PITCH_SHOCK, GIMBAL_ROLL_SHOCK, GIMBAL_YAW_SHOCK, IMUcCalibrationFinished, TAKEOFF_ROLLOVER, MOTOR_STUCK, MOTOR_UNBALANCED, MOTOR_LESS_PADDLE, MOTOR_START_ERROR, MOTOR_AUTO_TAKEOFF_FAIL, BatVersionError, RTK_BAD_SIGNAL, RTK_DEVIATION_ERROR, GIMBAL_IS_CALIBRATING, ESC_CALIBRATING, GPS_SIGN_INVALID, LOCK_BY_APP, START_FLY_HEIGHT_ERROR, ESC_VERSION_NOT_MATCH, IMU_ORI_NOT_MATCH, STOP_BY_APP, COMPASS_IMU_ORI_NOT_MATCH, ESC_ECHOING, BATTERY_INSTALL_ERROR, REMOTE_USB_CONNECTED, BATTERY_EMBED_ERROR, COOLING_FAN_EXCEPTION, RC_THROTTLE_IS_NOT_IN_MIDDLE
    }

    /**
     * Fourteen IMU initialisation failure reasons, identified only by their ordinals like the
     * other enums here.
     */
    public enum IMU_INITFAIL_REASON {
        GyroDead, AcceDead, CompassDead, BarometerDead, BarometerNegative, BarometerNoiseTooLarge, CompassModTooLarge, CompassNoiseTooLarge, GyroBiasTooLarge, AcceBiasTooLarge, WaitingMcStationary, AcceMoveTooLarge, McHeaderMoved, McVirbrated
    }
}
