/*
 * Tests LightbridgeLink against the shared DJISDKCache singleton and against OSD pushes set on
 * data singletons. Setters and getters go through the cache and answer via the main looper.
 * Callbacks replay the cached or last pushed value and then follow each change. Frequency-band
 * tracking depends on the platform type set before the link is built, and destroy detaches the
 * link from everything. Results from every callback go into one list, so the order of deliveries
 * is asserted too. tearDown destroys the link and clears the platform type for the next test.
 */
package dji.sdk.airlink;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dji.common.airlink.ChannelInterference;
import dji.common.airlink.LightbridgeAntennaRSSI;
import dji.common.airlink.LightbridgeFrequencyBand;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.midware.component.DJIComponentManager;
import dji.midware.data.config.P3.CmdIdOsd;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.Packs;
import dji.midware.data.model.P3.DataOsdGetPushSignalQuality;
import dji.midware.data.model.P3.DataOsdGetPushSweepFrequency;
import dji.midware.data.packet.core.DataPack;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.extension.KeyHelper;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LightbridgeLinkTest {

    // The param keys are hidden, so every key of the link reads "" and they coincide.
    private static final DJISDKCacheKey LINK_KEY = KeyHelper.getLightbridgeLinkKey("");
    private static final DJISDKCacheKey BAND_KEY = new DJISDKCacheKey.Builder().paramKey("").build();

    private final DJISDKCache cache = DJISDKCache.getInstance();
    private final List<Object> results = new ArrayList<>();
    private LightbridgeLink link;

    /**
     * The override makes the link report no secondary video output, so the port methods in the
     * tests answer through the unsupported path.
     */
    private LightbridgeLink newLink() {
        return new LightbridgeLink() {
            public boolean isSecondaryVideoOutputSupported() {
                return false;
            }
        };
    }

    /**
     * Puts either the value or the error into results, so successes and failures share one ordered
     * list.
     */
    private <T> CommonCallbacks.CompletionCallbackWith<T> with() {
        return new CommonCallbacks.CompletionCallbackWith<T>() {
            public void onSuccess(T value) {
                results.add(value);
            }

            public void onFailure(DJIError error) {
                results.add(error);
            }
        };
    }

    /**
     * Reads the private field by reflection; null means the link has not recorded any band.
     */
    private static Object frequencyBandOf(LightbridgeLink link) throws Exception {
        Field field = LightbridgeLink.class.getDeclaredField("frequencyBand");
        field.setAccessible(true);
        return field.get(link);
    }

    @After
    public void tearDown() {
        link.destroy();
        DJIComponentManager.getInstance().setPlatformType(null);
    }

    @Test
    public void settingsAreSetAndReadThroughTheCache() {
        link = newLink();
        link.setChannelNumber(7, results::add);
        link.getChannelNumber(with());
        link.setFrequencyBand(LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ, results::add);
        link.getFrequencyBand(with());
        // The expected list has both setter completions first (null meaning no error), then the
        // two read values, so this ordering is part of what is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(null, null, 7, LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ), results);
    }

    @Test
    public void gettersAnswerUnsupportedForAValueOfAnotherTypeOrNoPort() {
        link = newLink();
        // The stored Integer is what the bandwidth getter finds, and it answers unsupported
        // instead of a wrong cast.
        link.setChannelNumber(7, null);
        link.getBandwidthAllocationForMainCamera(with());
        link.getSecondaryVideoOutputFormatForPort(null, with());
        link.setSecondaryVideoOutputPort(null, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(DJIError.COMMON_UNSUPPORTED, DJIError.COMMON_UNSUPPORTED, DJIError.COMMON_UNSUPPORTED), results);
    }

    @Test
    public void antennaRssiCallbackReplaysTheCachedValueThenEachChangeUntilCleared() {
        link = newLink();
        LightbridgeAntennaRSSI cached = new LightbridgeAntennaRSSI();
        LightbridgeAntennaRSSI changed = new LightbridgeAntennaRSSI();
        // Cached before the callback is set, so registering must replay it at once.
        cache.setValue(LINK_KEY, cached, null);

        link.setAircraftAntennaRSSICallback(results::add);
        cache.setValue(LINK_KEY, changed, null);
        // After the callback is cleared, the third value must not reach results.
        link.setAircraftAntennaRSSICallback(null);
        cache.setValue(LINK_KEY, new LightbridgeAntennaRSSI(), null);

        assertEquals(Arrays.asList(cached, changed), results);
    }

    @Test
    public void linkStatusAndSignalQualityFollowTheCache() {
        link = newLink();
        cache.setValue(LINK_KEY, 3, null);
        // The signal quality push carries 80; it is stored on the singleton before any callback
        // exists.
        DataOsdGetPushSignalQuality.getInstance().setPushRecPack(DataPack.obtain(Packs.pack(DeviceType.OSD,
                CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushSignalQuality.value(), 0, 1, 80)));

        link.setLinkStatusCallback(results::add);
        // Quality is negated so its entries can be told apart from status entries in the shared
        // list.
        link.setPushSignalQualityCallback(quality -> results.add(-quality));
        // This write reaches both callbacks: status gets 4, and quality also gets 4, which is
        // recorded as -4.
        cache.setValue(LINK_KEY, 4, null);

        // The link status replays the cached value, the signal quality the last push.
        assertEquals(Arrays.asList(3, -80, 4, -4), results);
    }

    @Test
    public void onlyAMultiBandPlatformTracksTheFrequencyBand() throws Exception {
        // This link is built before any platform type is set, so it must never record a band.
        link = newLink();
        DJIComponentManager.getInstance().setPlatformType(DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_3);
        LightbridgeLink multiBand = newLink();

        cache.setValue(BAND_KEY, LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ, null);
        // The link is destroyed only after the write, so its field still holds the band it
        // received.
        multiBand.destroy();

        assertNull(frequencyBandOf(link));
        assertSame(LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ, frequencyBandOf(multiBand));
    }

    @Test
    public void destroyStopsBandTrackingCallbacksAndBusEvents() throws Exception {
        // The platform type is set before construction, because tracking is decided when the link
        // is built.
        DJIComponentManager.getInstance().setPlatformType(DJIComponentManager.PlatformType.MULTI_BAND_PLATFORM_1);
        link = newLink();
        link.setAircraftAntennaRSSICallback(results::add);
        assertTrue(EventBus.getDefault().isRegistered(link));
        // Drops any replay of a value already in the cache, so only deliveries after destroy would
        // count.
        results.clear();

        link.destroy();
        cache.setValue(BAND_KEY, LightbridgeFrequencyBand.FREQUENCY_BAND_2_DOT_4_GHZ, null);
        cache.setValue(LINK_KEY, new LightbridgeAntennaRSSI(), null);

        assertNull(frequencyBandOf(link));
        assertTrue(results.isEmpty());
        assertFalse(EventBus.getDefault().isRegistered(link));
    }

    @Test
    public void channelInterferenceReplaysTheLastSweepThenFollowsEachPush() throws Exception {
        // Each entry holds minus its index, so a power of -12 means sweep entry 12 was read.
        int[] sweep = new int[29];
        for (int i = 0; i < sweep.length; i++) {
            sweep[i] = -i;
        }
        // The sweep is pushed before any callback exists; the plain poll below then expects the
        // replay to be delivered during registration.
        pushSweep(sweep);
        BlockingQueue<ChannelInterference[]> heard = new LinkedBlockingQueue<>();
        link = newLink();
        link.setChannelInterferenceCallback(heard::add);
        // With no known platform, channels 0-7 read sweep entries 12-19.
        assertInterference(heard.poll(), 0, -12);

        DJIComponentManager.getInstance().setPlatformType(DJIComponentManager.PlatformType.SINGLE_BAND_PLATFORM);
        LightbridgeLink singleBand = newLink();
        singleBand.setChannelInterferenceCallback(heard::add);
        // A single-band platform lists channels 13-20, the first at sweep entry 12.
        assertInterference(heard.poll(), 13, -12);

        // Only entry 12 changes to -90, so the second power stays -13 for both links.
        sweep[12] = -90;
        pushSweep(sweep);
        // The new sweep reaches both registered callbacks; -1 skips the channel check, because the
        // two links number their channels differently.
        assertInterference(heard.poll(5, TimeUnit.SECONDS), -1, -90);
        assertInterference(heard.poll(5, TimeUnit.SECONDS), -1, -90);
        // Only the second link is destroyed here; tearDown destroys the first.
        singleBand.destroy();
    }

    private static void pushSweep(int[] sweep) {
        DataOsdGetPushSweepFrequency.getInstance().setPushRecPack(DataPack.obtain(Packs.pack(DeviceType.OSD,
                CmdSet.OSD.value(), CmdIdOsd.CmdIdType.GetPushSweepFrequency.value(), 0, 1, sweep)));
    }

    /**
     * Expects 8 channels, numbered consecutively from firstChannel when it is not negative. The
     * second power is always -13, because entry 13 is never changed.
     */
    private static void assertInterference(ChannelInterference[] result, int firstChannel, int firstPower) {
        assertEquals(8, result.length);
        if (firstChannel >= 0) {
            for (int i = 0; i < result.length; i++) {
                assertEquals(firstChannel + i, result[i].getChannel());
            }
        }
        assertEquals(firstPower, result[0].getPower());
        assertEquals(-13, result[1].getPower());
    }
}
