/*
 * Builds four lookup tables, one per enum type, that turn an enum constant's ordinal into a small
 * fixed integer label, so code can branch on a number that does not depend on the ordinal. Each
 * table is an int array sized to its enum's values() length and is read as
 * table[constant.ordinal()]. A nonzero entry is that constant's label, and zero means no label was
 * written. All four tables are filled once, during class initialization: the color table by its
 * field initializer followed by the static block, and the other three by allocations inside the
 * block. Within each table, labels are numbered by the order of the assignments here, not by the
 * order in which the enum declares its constants.
 */
package dji.internal.diagnostics;

import dji.midware.data.model.P3.DataFlycRedundancyStatus;
import dji.midware.data.model.P3.DataOsdGetPushCommon;

// Maps enum ordinals to switch case labels; NoSuchFieldError is ignored so missing constants leave their slot at 0.
class SwitchOrdinalMap {
    /**
     * Ordinal-indexed labels for IMU_INITFAIL_REASON, allocated last in the static block and
     * labelled 1 to 14.
     */
    static final int[] imuInitFailReasonMap;
    /**
     * Ordinal-indexed labels for MotorStartFailedCause. It is the largest table, labelled 1 to 101
     * with no gaps in the numbering.
     */
    static final int[] motorStartFailedCauseMap;
    /**
     * Ordinal-indexed labels for MotorFailReason, labelled 1 to 7.
     */
    static final int[] motorFailReasonMap;
    /**
     * Allocated by its own initializer, which runs before the static block because static field
     * initializers and static blocks run in textual order; the block's first writes rely on this
     * array already existing. Its length equals the number of COLOR_STATUS constants, so every
     * ordinal of that enum is a valid index.
     */
    static final int[] colorStatusMap = new int[DataFlycRedundancyStatus.COLOR_STATUS.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time costs only its own
        // slot and the writes after it still happen. Only NoSuchFieldError is caught. An error
        // from values() or from loading an enum class propagates and fails initialization of this
        // class.
        try {
            // The label comes from this list's order, not from the ordinal. Example: if GRAY were
            // declared second in COLOR_STATUS, its ordinal would be 1, so index 1 would receive
            // label 1.
            colorStatusMap[DataFlycRedundancyStatus.COLOR_STATUS.GRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // GREEN gets 2 whatever its ordinal is. Distinct constants of one enum always have
            // distinct ordinals, so no write in this section overwrites another.
            colorStatusMap[DataFlycRedundancyStatus.COLOR_STATUS.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // After this write, any COLOR_STATUS constant other than the three named here keeps
            // the default 0. No named constant is given 0, so a reader of the table can tell an
            // unlabelled constant apart from every labelled one.
            colorStatusMap[DataFlycRedundancyStatus.COLOR_STATUS.GREEN_FLASH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // A static blank final must be assigned exactly once before the block ends, and Java
        // rejects reading it by simple name before that. This allocation therefore has to come
        // before the writes below, and its length is MotorFailReason's constant count.
        motorFailReasonMap = new int[DataOsdGetPushCommon.MotorFailReason.values().length];
        try {
            // Labels 1 to 7 follow the order of the seven assignments in this section. For
            // example, ROLL_OVER_ON_GRD, written last, gets 7 regardless of where it sits in the
            // enum.
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.TAKEOFF_EXCEPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.ESC_STALL_NEAR_GROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The third write gets 3; each label is simply one more than the label written just
            // before it in this section.
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.ESC_UNBALANCE_ON_GRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.ESC_PART_EMPTY_ON_GRD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.ENGINE_START_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.AUTO_TAKEOFF_LANCH_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the final write for MotorFailReason. Any constant of that enum not named
            // above keeps 0.
            motorFailReasonMap[DataOsdGetPushCommon.MotorFailReason.ROLL_OVER_ON_GRD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Allocated only after the motor-fail section is done, but the tables share no data.
        // Moving a whole section changes no label, while moving a single write above its table's
        // allocation would not compile.
        motorStartFailedCauseMap = new int[DataOsdGetPushCommon.MotorStartFailedCause.values().length];
        try {
            // None gets label 1 like any other constant. A table entry of 0 therefore means
            // "unlabelled", not None.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Label 2 here has nothing to do with label 2 in the other tables; each table numbers
            // its own enum independently.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CompassError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AssistantProtected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.DeviceLocked.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.DistanceLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbering keeps pace with the list. IMUNeedCalibration is the sixth write in
            // this section and so gets 6; inserting a write above it would shift this and every
            // later label by one.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMUNeedCalibration.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMUSNError.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMUWarning.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CompassCalibrating.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AttiError.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.NoviceProtected.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BatteryCellError.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BatteryCommuniteError.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // SeriouLowVoltage is looked up exactly as spelled. The write only succeeds if the
            // enum at run time has a constant with that exact name; otherwise this slot stays 0.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SeriouLowVoltage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SeriouLowPower.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.LowVoltage.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.TempureVolLow.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SmartLowToLand.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BatteryNotReady.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SimulatorMode.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.PackMode.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AttitudeAbNormal.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.UnActive.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.FlyForbiddenError.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Since each write is independent, a constant missing at run time here leaves a hole
            // at 0 but does not renumber its neighbours. EscError still gets 26 even if BiasError
            // is absent.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BiasError.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.EscError.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.ImuInitError.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SystemUpgrade.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SimulatorStarted.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.ImuingError.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AttiAngleOver.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GyroscopeError.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AcceletorError.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CompassFailed.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BarometerError.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // BarometerNegative also appears in IMU_INITFAIL_REASON. These are different constants
            // of different enum types, so they land in different tables with unrelated labels: 36
            // here and 5 there.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BarometerNegative.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CompassBig.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GyroscopeBiasBig.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AcceletorBiasBig.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CompassNoiseBig.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BarometerNoiseBig.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            // InvalidSn gets 42, the forty-second write in this section. Worked check: labels
            // start at 1 and rise by one per try block, so the n-th write carries n.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.InvalidSn.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.FLASH_OPERATING.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GPS_DISCONNECT.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.SDCardException.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMUNoconnection.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RCCalibration.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RCCalibrationException.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RCCalibrationUnfinished.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RCCalibrationException2.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RCCalibrationException3.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.AircraftTypeMismatch.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.FoundUnfinishedModule.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // CYRO_ABNORMAL is used as it stands, like every name here. A name that does not
            // resolve in the enum at run time raises NoSuchFieldError, which is caught as above.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.CYRO_ABNORMAL.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BARO_ABNORMAL.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.COMPASS_ABNORMAL.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GPS_ABNORMAL.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.NS_ABNORMAL.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.TOPOLOGY_ABNORMAL.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // RC_NEED_CALI gets 60. No label in this table is repeated, so a nonzero entry maps
            // back to exactly one named constant.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RC_NEED_CALI.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.INVALID_FLOAT.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.M600_BAT_TOO_LITTLE.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.M600_BAT_AUTH_ERR.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.M600_BAT_COMM_ERR.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.M600_BAT_DIF_VOLT_LARGE_1.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.M600_BAT_DIF_VOLT_LARGE_2.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.INVALID_VERSION.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_GYRO_ABNORMAL.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_ESC_PITCH_NON_DATA.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_ESC_ROLL_NON_DATA.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_ESC_YAW_NON_DATA.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_FIRM_IS_UPDATING.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_DISORDER.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_PITCH_SHOCK.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_ROLL_SHOCK.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_YAW_SHOCK.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            // IMUcCalibrationFinished gets 77. Mixed naming styles within the enum do not matter
            // to the table, which cares only about each constant's ordinal.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMUcCalibrationFinished.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.TAKEOFF_ROLLOVER.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.MOTOR_STUCK.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.MOTOR_UNBALANCED.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.MOTOR_LESS_PADDLE.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.MOTOR_START_ERROR.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.MOTOR_AUTO_TAKEOFF_FAIL.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BatVersionError.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RTK_BAD_SIGNAL.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RTK_DEVIATION_ERROR.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GIMBAL_IS_CALIBRATING.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.ESC_CALIBRATING.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.GPS_SIGN_INVALID.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            // LOCK_BY_APP gets 90 and STOP_BY_APP further down gets 94. Similar names give no
            // shared or nearby label beyond what their list positions produce.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.LOCK_BY_APP.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.START_FLY_HEIGHT_ERROR.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.ESC_VERSION_NOT_MATCH.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.IMU_ORI_NOT_MATCH.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.STOP_BY_APP.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.COMPASS_IMU_ORI_NOT_MATCH.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.ESC_ECHOING.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BATTERY_INSTALL_ERROR.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.REMOTE_USB_CONNECTED.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.BATTERY_EMBED_ERROR.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.COOLING_FAN_EXCEPTION.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            // RC_THROTTLE_IS_NOT_IN_MIDDLE gets 101, the highest label in any table here and the
            // last write for MotorStartFailedCause. Any constant of that enum not named in this
            // section keeps 0.
            motorStartFailedCauseMap[DataOsdGetPushCommon.MotorStartFailedCause.RC_THROTTLE_IS_NOT_IN_MIDDLE.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        // Same pattern as the other blank finals. The array must be allocated before the writes
        // below, and it is sized to IMU_INITFAIL_REASON's constant count, so every ordinal of that
        // enum is in range.
        imuInitFailReasonMap = new int[DataOsdGetPushCommon.IMU_INITFAIL_REASON.values().length];
        try {
            // GyroDead gets 1 because it is written first in this section, not because of its
            // position in the enum.
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.GyroDead.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.AcceDead.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.CompassDead.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.BarometerDead.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // BarometerNegative here is IMU_INITFAIL_REASON's own constant and gets 5, independent
            // of the MotorStartFailedCause constant of the same name.
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.BarometerNegative.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.BarometerNoiseTooLarge.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.CompassModTooLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.CompassNoiseTooLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // GyroBiasTooLarge gets 9. As in the other sections, a missing constant here would
            // leave only its own slot at 0.
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.GyroBiasTooLarge.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.AcceBiasTooLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.WaitingMcStationary.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.AcceMoveTooLarge.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.McHeaderMoved.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // McVirbrated takes 14, the last label in the last table. When this block completes,
            // class initialization finishes and all four arrays hold their final contents.
            imuInitFailReasonMap[DataOsdGetPushCommon.IMU_INITFAIL_REASON.McVirbrated.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
