/*
 * Checks how DJISDKCache drives a WifiAbstraction that is inited as component "Wifi", index 1.
 * Sets, gets and actions on its keys reach the methods of TestWifi. Successful results are stored
 * and heard by listeners, failures reach the caller without being stored, and after destroy the
 * store answers on its own. The last test feeds WIFI and OSD packs into their data singletons and
 * expects the abstraction to turn them into cache updates, then to replay them on refreshPushData.
 * setUp inits TestWifi on the cache's store before each test, and tearDown removes the listener
 * and destroys it.
 */
package dji.sdksharedlib.hardware.abstractions.wifi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dji.common.airlink.WiFiFrequencyBand;
import dji.common.airlink.WiFiMagneticInterferenceLevel;
import dji.common.error.DJIError;
import dji.internal.util.Util;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdIdWifi;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.DataBase;
import dji.midware.data.manager.P3.Packs;
import dji.midware.data.model.P3.DataOsdGetPushSignalQuality;
import dji.midware.data.model.P3.DataWifiGetPushElecSignal;
import dji.midware.data.model.P3.DataWifiGetPushSignal;
import dji.midware.data.packet.core.DataPack;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.hardware.abstractions.Abstraction;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.keycatalog.airlink.WifiKeys;
import dji.sdksharedlib.listener.DJIParamAccessListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

@RunWith(RobolectricTestRunner.class)
public class WifiAbstractionTest {

    private final DJISDKCache cache = DJISDKCache.getInstance();
    private final List<Object> heard = new ArrayList<>();
    private final DJIParamAccessListener listener = (key, oldValue, newValue) -> heard.add(newValue.getData());
    private final TestWifi wifi = new TestWifi();

    /**
     * Serves SSID from a field and counts reboots; a reboot also notifies "rebooted" under SSID.
     * The password set fails with a null error and the get fails with COMMON_TIMEOUT, while the
     * frequency-band methods never call back. WifiCommandsTest reuses this class.
     */
    static class TestWifi extends WifiAbstraction {
        String ssid;
        int reboots;

        public void setSsid(String ssid, Abstraction.Callback callback) {
            this.ssid = ssid;
            callback.onSuccess(null);
        }

        public void getSsid(Abstraction.Callback callback) {
            callback.onSuccess(this.ssid);
        }

        public void reboot(Abstraction.Callback callback) {
            this.reboots++;
            // Notifies SSID as a side effect of the reboot action; the test expects this value to
            // be heard and to end up as the stored SSID.
            notifyValue("rebooted", WifiKeys.SSID);
            callback.onSuccess(null);
        }

        public void setPassword(String password, Abstraction.Callback callback) {
            // Fails with a null error, which the test expects the caller to receive as
            // COMMON_UNKNOWN.
            callback.onFailure(null);
        }

        public void getPassword(Abstraction.Callback callback) {
            callback.onFailure(DJIError.COMMON_TIMEOUT);
        }

        /**
         * Neither frequency-band method calls back, so a call that reaches them never completes.
         */
        public void setFrequencyBand(WiFiFrequencyBand band, Abstraction.Callback callback) {
        }

        public void getFrequencyBand(Abstraction.Callback callback) {
        }
    }

    /**
     * Every key uses component "Wifi" and index 1, matching the arguments given to init in setUp.
     */
    private static DJISDKCacheKey key(String paramKey) {
        return new DJISDKCacheKey.Builder().component("Wifi").index(1).paramKey(paramKey).build();
    }

    @Before
    public void setUp() {
        wifi.init("Wifi", 1, null, 0, cache.getStore(), null);
    }

    @After
    public void tearDown() {
        cache.stopListening(listener);
        wifi.destroy();
    }

    @Test
    public void setGetAndActionReachTheSubclassAndResultsAreStoredAndHeard() {
        cache.startListeningForUpdates(key(WifiKeys.SSID), listener, false);
        Util.CacheCallback setCallback = mock(Util.CacheCallback.class);
        Util.CacheCallbackWith<Object> getCallback = mock(Util.CacheCallbackWith.class);
        Util.CacheCallback actionCallback = mock(Util.CacheCallback.class);

        cache.setValue(key(WifiKeys.SSID), "home", setCallback);
        // Changes the field without going through the cache, so the get must ask TestWifi rather
        // than return the stored "home".
        wifi.ssid = "office";
        cache.getValue(key(WifiKeys.SSID), getCallback);
        cache.performAction(key(WifiKeys.REBOOT), actionCallback);

        verify(setCallback).onSuccess();
        verify(getCallback).onSuccess("office");
        verify(actionCallback).onSuccess();
        assertEquals(1, wifi.reboots);
        // The order follows the calls: the set gives "home", the get gives "office", and the
        // reboot's notify gives "rebooted".
        assertEquals(Arrays.asList("home", "office", "rebooted"), heard);
        assertEquals("rebooted", cache.getAvailableValue(key(WifiKeys.SSID)).getData());
    }

    @Test
    public void failuresReachTheCallerAndNothingIsStored() {
        Util.CacheCallback setCallback = mock(Util.CacheCallback.class);
        Util.CacheCallbackWith<Object> getCallback = mock(Util.CacheCallbackWith.class);
        Util.CacheCallback wrongType = mock(Util.CacheCallback.class);
        Util.CacheCallback noAction = mock(Util.CacheCallback.class);

        // Four ways to fail: a null error becomes COMMON_UNKNOWN, a given error passes through
        // unchanged, an Integer for the String SSID gives COMMON_PARAM_INVALID, and an action on a
        // key that is not an action gives COMMON_UNSUPPORTED.
        cache.setValue(key(WifiKeys.PASSWORD), "secret", setCallback);
        cache.getValue(key(WifiKeys.PASSWORD), getCallback);
        cache.setValue(key(WifiKeys.SSID), 5, wrongType);
        cache.performAction(key(WifiKeys.SELECTION_MODE), noAction);

        verify(setCallback).onFailure(DJIError.COMMON_UNKNOWN);
        verify(getCallback).onFailure(DJIError.COMMON_TIMEOUT);
        verify(wrongType).onFailure(DJIError.COMMON_PARAM_INVALID);
        verify(noAction).onFailure(DJIError.COMMON_UNSUPPORTED);
        // A failed set leaves nothing in the store for that key.
        assertNull(cache.getAvailableValue(key(WifiKeys.PASSWORD)));
    }

    @Test
    public void afterDestroyKeysAreServedByTheStoreAlone() {
        // tearDown destroys the wifi again, so a second destroy must not throw.
        wifi.destroy();
        Util.CacheCallbackWith<Object> getCallback = mock(Util.CacheCallbackWith.class);

        // After destroy, a set with a null callback is still stored, while a get of PASSWORD
        // becomes COMMON_UNSUPPORTED.
        cache.setValue(key(WifiKeys.FREQUENCY_BAND), "stored", null);
        cache.getValue(key(WifiKeys.PASSWORD), getCallback);

        assertEquals("stored", cache.getAvailableValue(key(WifiKeys.FREQUENCY_BAND)).getData());
        verify(getCallback).onFailure(DJIError.COMMON_UNSUPPORTED);
    }

    @Test
    public void pushesReachCacheListenersAndRefreshReplaysThem() throws Exception {
        // Uses a blocking queue because the updates may arrive after push returns; poll waits up
        // to 5 s for each value.
        BlockingQueue<Object> pushed = new LinkedBlockingQueue<>();
        DJIParamAccessListener pushListener = (key, oldValue, newValue) -> pushed.add(newValue.getData());
        cache.startListeningForUpdates(key(""), pushListener, false);
        try {
            // The expected list gives the value each push should become, in order; the second push
            // yields two updates, an interference level and a signal status.
            push(DataWifiGetPushSignal.getInstance(), CmdSet.WIFI, CmdIdWifi.CmdIdType.GetPushSignal.value(), 42);
            push(DataWifiGetPushElecSignal.getInstance(), CmdSet.WIFI, CmdIdWifi.CmdIdType.GetPushElecSignal.value(), 2);
            push(DataOsdGetPushSignalQuality.getInstance(), CmdSet.OSD, CmdIdOsd.CmdIdType.GetPushSignalQuality.value(), 55, 1);
            List<Object> expected = Arrays.asList(42, WiFiMagneticInterferenceLevel.HIGH, DataWifiGetPushElecSignal.SignalStatus.HIGH, 55);
            List<Object> received = new ArrayList<>();
            for (int i = 0; i < expected.size(); i++) {
                received.add(pushed.poll(5, TimeUnit.SECONDS));
            }
            assertEquals(expected, received);

            // The queue was emptied by the polls above, so after the refresh it must hold exactly
            // the same four values again, with no wait.
            wifi.refreshPushData();

            assertEquals(expected, new ArrayList<>(pushed));
        } finally {
            // Removed here, even when an assertion fails, because tearDown only removes the main
            // listener.
            cache.stopListening(pushListener);
        }
    }

    /**
     * Builds a WIFI pack with the given command and payload and sets it as the received push pack
     * of the data singleton.
     */
    private static void push(DataBase data, CmdSet cmdSet, int cmdId, int... payload) {
        data.setPushRecPack(DataPack.obtain(Packs.pack(DeviceType.WIFI, cmdSet.value(), cmdId, 0, 1, payload)));
    }
}
