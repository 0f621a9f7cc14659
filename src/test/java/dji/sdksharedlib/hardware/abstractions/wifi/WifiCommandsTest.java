/*
 * Checks the WifiAbstraction commands that go over a link opened with Links.open. The two
 * country-code keys send RC GetWifiFreqInfo requests, one addressed to the remote controller and
 * one to the aircraft, and read a two-character code from the answer. The selection-mode key
 * writes and reads WIFI commands. Each test sets up the device's answer before making the cache
 * call, then verifies the callback with a Mockito timeout. setUp opens the link before init, and
 * tearDown destroys the wifi before closing the link.
 */
package dji.sdksharedlib.hardware.abstractions.wifi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dji.common.airlink.WiFiSelectionMode;
import dji.common.error.DJIError;
import dji.internal.util.Util;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.CmdIdRc;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.sockets.P3.DeviceStandIn;
import dji.midware.sockets.P3.Links;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.keycatalog.airlink.WifiKeys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

@RunWith(RobolectricTestRunner.class)
public class WifiCommandsTest {
    private static final int RC = CmdSet.RC.value();
    private static final int FREQ_INFO = CmdIdRc.CmdIdType.GetWifiFreqInfo.value();
    private final DJISDKCache cache = DJISDKCache.getInstance();
    private final WifiAbstractionTest.TestWifi wifi = new WifiAbstractionTest.TestWifi();
    /**
     * Shared by both country-code reads, which stay apart in verify because each expects a
     * different value.
     */
    private final Util.CacheCallbackWith<Object> getCallback = mock(Util.CacheCallbackWith.class);
    private DeviceStandIn device;

    private static DJISDKCacheKey key(String paramKey) {
        return new DJISDKCacheKey.Builder().component("Wifi").index(1).paramKey(paramKey).build();
    }

    @Before
    public void setUp() throws Exception {
        this.device = Links.open();
        this.wifi.init("Wifi", 1, null, 0, this.cache.getStore(), null);
    }

    @After
    public void tearDown() throws Exception {
        this.wifi.destroy();
        Links.close(this.device);
    }

    @Test
    public void countryCodesComeFromTheRemoteControllerAndTheAircraft() throws Exception {
        // The arguments after the command id are a result code of 0 and the payload bytes 'U' and
        // 'S', which the get must return as "US".
        this.device.answer(RC, FREQ_INFO, 0, 'U', 'S');
        this.cache.getValue(key(WifiKeys.COUNTRY_CODE_FROM_RC), this.getCallback);
        verify(this.getCallback, timeout(3000)).onSuccess("US");
        this.device.answer(RC, FREQ_INFO, 0, 'J', 'P');
        this.cache.getValue(key(WifiKeys.COUNTRY_CODE_FROM_SKY), this.getCallback);
        verify(this.getCallback, timeout(3000)).onSuccess("JP");

        // Both requests used the same command id; the RC key must address the RC device and the
        // SKY key the OSD device.
        List<DeviceStandIn.Pack> packs = this.device.await(RC, FREQ_INFO, 2);
        assertEquals(DeviceType.RC.value(), packs.get(0).receiverType);
        assertEquals(DeviceType.OSD.value(), packs.get(1).receiverType);

        // An answer with a result code other than 0 and no payload must reach the caller as
        // COMMON_UNKNOWN.
        this.device.answer(RC, FREQ_INFO, Ccode.NOT_SUPPORT.value());
        this.cache.getValue(key(WifiKeys.COUNTRY_CODE_FROM_RC), this.getCallback);
        verify(this.getCallback, timeout(3000)).onFailure(DJIError.COMMON_UNKNOWN);
    }

    @Test
    public void selectionModeIsSetAndReadOnTheDevice() throws Exception {
        Util.CacheCallback setCallback = mock(Util.CacheCallback.class);
        // MANUAL must reach the device as the single data byte 1.
        this.cache.setValue(key(WifiKeys.SELECTION_MODE), WiFiSelectionMode.MANUAL, setCallback);
        verify(setCallback, timeout(3000)).onSuccess();
        assertArrayEquals(new byte[]{1}, this.device.await(CmdSet.WIFI.value(), CmdIdWifi.CmdIdType.SetSelectionMode.value(), 1).get(0).data);

        // An answer with result code 0 and data byte 0 must be read as AUTO.
        this.device.answer(CmdSet.WIFI.value(), CmdIdWifi.CmdIdType.GetSelectionMode.value(), 0, 0);
        this.cache.getValue(key(WifiKeys.SELECTION_MODE), this.getCallback);
        verify(this.getCallback, timeout(3000)).onSuccess(WiFiSelectionMode.AUTO);
    }
}
