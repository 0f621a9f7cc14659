/*
 * Tests Battery over the DJISDKCache singleton. The state callback gets one snapshot when it is
 * set. The connected and smart flags are read from the cache for the battery's component index.
 * The static aggregation callback starts and stops a BatteryAggregation, and destroy releases it.
 * The battery is a Mockito mock that runs the real constructor and real methods. tearDown resets
 * both statics, because they are shared by every Battery.
 */
package dji.sdk.battery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.common.battery.BatteryState;
import dji.common.battery.ConnectionState;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.extension.KeyHelper;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    private final DJISDKCache cache = DJISDKCache.getInstance();
    private final Battery battery = mock(Battery.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));

    @After
    public void tearDown() {
        Battery.setAggregationStateCallback(null);
        Battery.batteryAggregation = null;
    }

    // The state's keys are hidden and read "", so all of them read one cached value.
    @Test
    public void stateCallbackGetsOneSnapshotOfTheCachedValues() {
        ConnectionState connectionState = new ConnectionState();
        cache.setValue(new DJISDKCacheKey.Builder().paramKey("").build(), connectionState, null);
        List<BatteryState> states = new ArrayList<>();

        // Registration alone delivers the snapshot; no further cache write happens in this test.
        battery.setStateCallback(states::add);

        assertEquals(1, states.size());
        assertSame(connectionState, states.get(0).getConnectionState());
        // Fields with nothing cached come back as zero or false defaults.
        assertEquals(0, states.get(0).getChargeRemaining());
        assertEquals(0f, states.get(0).getTemperature(), 0f);
        assertFalse(states.get(0).isBigBattery());
    }

    @Test
    public void connectedAndSmartFlagsComeFromTheCache() {
        // The cache keys carry the component index, so only values written for index 3 count.
        battery.setComponentIndex(3);
        // Both flags read false while nothing is cached for index 3.
        assertFalse(battery.isConnected());
        assertFalse(battery.isSmartBattery());

        cache.setValue(KeyHelper.getBatteryKey(3, ""), true, null);
        cache.setValue(new DJISDKCacheKey.Builder().component("").index(3).paramKey("").build(), true, null);

        assertTrue(battery.isConnected());
        assertTrue(battery.isSmartBattery());
    }

    @Test
    public void aggregationRunsWhileItsCallbackIsSetAndIsReleasedOnDestroy() {
        // A spy built for 2 batteries runs the real aggregation while still letting stop and
        // release be verified.
        BatteryAggregation aggregation = spy(new BatteryAggregation(2));
        Battery.batteryAggregation = aggregation;
        List<Integer> connected = new ArrayList<>();

        Battery.setAggregationStateCallback(state -> connected.add(state.getNumberOfConnectedBatteries()));
        // Batteries 0 and 1 connect in turn, and the callback reports 1 and then 2 connected.
        cache.setValue(KeyHelper.getBatteryKey(0, ""), true, null);
        cache.setValue(KeyHelper.getBatteryKey(1, ""), true, null);
        // Clearing the callback must stop the aggregation, but not release it.
        Battery.setAggregationStateCallback(null);
        verify(aggregation).stop();
        // Release happens only on destroy, after the callback was already cleared.
        battery.destroy();

        assertEquals(Arrays.asList(1, 2), connected);
        verify(aggregation).release();
    }
}
