/*
 * Reads static int[] tables from several classes by reflection and checks their shape and sample
 * entries. Each table is indexed by a constant's ordinal. The helper requires the nonzero entries
 * to be exactly the numbers 1 up to a given count, each once. The test then checks that chosen
 * constants hold given numbers and that others hold 0. Class and field names are passed as
 * strings, so a renamed or moved table fails at Class.forName or getDeclaredField rather than at
 * compile time.
 */
package dji.internal.version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.IntStream;

import dji.midware.component.DJIComponentManager.CameraComponentType;
import dji.midware.component.DJIComponentManager.GimbalComponentType;
import dji.midware.component.DJIComponentManager.PlatformType;
import dji.midware.component.DJIComponentManager.RcComponentType;
import dji.midware.data.manager.P3.DataCameraEvent;
import dji.midware.data.manager.P3.DataEvent;
import dji.midware.data.model.P3.DataFlycRedundancyStatus;
import dji.midware.data.model.P3.DataOsdGetPushCommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LookupTablesTest {

    @Test
    public void tablesLoadAndMapListedConstantsToTheirCasesOthersToZero() throws Exception {
        // Each call passes the count of numbered entries the table must hold, so rc here must hold
        // 1 to 17.
        int[] rc = table("dji.sdksharedlib.hardware.ComponentTypeSwitchMap", "rcComponentTypeMap", 17);
        assertEquals(14, rc[RcComponentType.a.ordinal()]);
        assertEquals(20, table("dji.sdksharedlib.hardware.ComponentTypeSwitchMap", "cameraComponentTypeMap", 20)[CameraComponentType.A.ordinal()]);
        int[] gimbal = table("dji.sdksharedlib.hardware.ComponentTypeSwitchMap", "gimbalComponentTypeMap", 9);
        assertEquals(7, gimbal[GimbalComponentType.f.ordinal()]);
        // An ordinal that is not listed holds 0.
        assertEquals(0, gimbal[GimbalComponentType.a.ordinal()]);
        int[] platform = table("dji.sdksharedlib.hardware.ComponentTypeSwitchMap", "platformTypeMap", 31);
        assertEquals(31, platform[PlatformType.F.ordinal()]);
        assertEquals(0, platform[PlatformType.a.ordinal()]);

        assertEquals(28, table("dji.internal.version.PlatformTypeMap", "platformTypeMap", 28)[PlatformType.w.ordinal()]);
        int[] camera = table("dji.internal.version.PlatformTypeMap", "cameraComponentTypeMap", 3);
        assertEquals(3, camera[CameraComponentType.q.ordinal()]);
        assertEquals(0, camera[CameraComponentType.j.ordinal()]);
        camera = table("dji.internal.version.CameraComponentTypeMap", "cameraComponentTypeMap", 7);
        assertEquals(7, camera[CameraComponentType.z.ordinal()]);
        assertEquals(0, camera[CameraComponentType.b.ordinal()]);
        rc = table("dji.internal.version.RcComponentTypeMap", "rcComponentTypeMap", 14);
        assertEquals(10, rc[RcComponentType.k.ordinal()]);
        assertEquals(0, rc[RcComponentType.a.ordinal()]);
        assertEquals(1, table("dji.internal.version.dataevent.DataEventMap", "dataEventMap", 1)[DataEvent.ConnectOK.ordinal()]);

        String ordinals = "dji.internal.diagnostics.SwitchOrdinalMap";
        assertEquals(3, table(ordinals, "colorStatusMap", 3)[DataFlycRedundancyStatus.COLOR_STATUS.GREEN_FLASH.ordinal()]);
        assertEquals(7, table(ordinals, "motorFailReasonMap", 7)[DataOsdGetPushCommon.MotorFailReason.ROLL_OVER_ON_GRD.ordinal()]);
        // The motorStartFailedCauseMap table has 101 numbered entries, and None holds 1.
        assertEquals(1, table(ordinals, "motorStartFailedCauseMap", 101)[DataOsdGetPushCommon.MotorStartFailedCause.None.ordinal()]);
        assertEquals(14, table(ordinals, "imuInitFailReasonMap", 14)[DataOsdGetPushCommon.IMU_INITFAIL_REASON.McVirbrated.ordinal()]);

        assertEquals(2, table("dji.sdk.sdkmanager.DataCameraEventSwitchMap", "dataCameraEventMap", 2)[DataCameraEvent.ConnectLose.ordinal()]);
    }

    /**
     * Reads a package-private table and checks that its listed constants take the case numbers
     * 1 to cases, each once.
     */
    private static int[] table(String className, String fieldName, int cases) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        // setAccessible lets the test read fields declared in other packages without public
        // access.
        field.setAccessible(true);
        // A null target works because the tables are static fields.
        int[] table = (int[]) field.get(null);
        // Zeros are dropped and the rest are sorted. With cases 3, the table must hold exactly 1,
        // 2 and 3, in any positions. A gap or a repeat fails, and fieldName names the failing
        // table in the message.
        assertArrayEquals(fieldName, IntStream.rangeClosed(1, cases).toArray(), Arrays.stream(table).filter(n -> n != 0).sorted().toArray());
        return table;
    }
}
