/*
 * Checks that DJISDKCache routes set and get on the FlightController/FlightFeatures
 * VISION_POSITIONING_ENABLED key to the matching methods of a FlightFeatureSettings. Mockito
 * builds that object through its real constructor and runs its real methods, except for the two
 * answered here. The test inits the settings against the cache's store and listens on the key. It
 * then expects both callbacks to succeed, the listener to hear true and then false, and the store
 * to keep the last value that was read.
 */
package dji.sdksharedlib.hardware.abstractions.flightcontroller.features;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.internal.util.Util;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.hardware.abstractions.Abstraction;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.keycatalog.FlightFeatureKeys;
import dji.sdksharedlib.listener.DJIParamAccessListener;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

@RunWith(RobolectricTestRunner.class)
public class FlightFeatureSettingsTest {

    private final DJISDKCache cache = DJISDKCache.getInstance();
    /**
     * useConstructor runs the real constructor, and CALLS_REAL_METHODS keeps init and destroy
     * real, so only the two stubbed methods are faked.
     */
    private final FlightFeatureSettings settings = mock(FlightFeatureSettings.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    private final List<Object> heard = new ArrayList<>();
    /**
     * Keeps only the new data of each update, in arrival order.
     */
    private final DJIParamAccessListener listener = (key, oldValue, newValue) -> heard.add(newValue.getData());

    @After
    public void tearDown() {
        cache.stopListening(listener);
        settings.destroy();
    }

    @Test
    public void cacheSetAndGetReachTheSubclassMethods() {
        // For the setter, argument 1 is the callback, and it is given success with null data.
        doAnswer(invocation -> {
            invocation.<Abstraction.Callback>getArgument(1).onSuccess(null);
            return null;
        }).when(settings).setVisionPositioningEnabled(eq(true), any());
        // For the getter, argument 0 is the callback, and it is given FALSE.
        doAnswer(invocation -> {
            invocation.<Abstraction.Callback>getArgument(0).onSuccess(Boolean.FALSE);
            return null;
        }).when(settings).getVisionPositioningEnabled(any());
        // Must run before any cache call; the component and subComponent names here have to match
        // those built into the key.
        settings.init("FlightController", 0, "FlightFeatures", 0, cache.getStore(), null);
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("FlightController").subComponent("FlightFeatures")
                .paramKey(FlightFeatureKeys.VISION_POSITIONING_ENABLED).build();
        cache.startListeningForUpdates(key, listener, false);
        Util.CacheCallback setCallback = mock(Util.CacheCallback.class);
        Util.CacheCallbackWith<Object> getCallback = mock(Util.CacheCallbackWith.class);

        cache.setValue(key, true, setCallback);
        cache.getValue(key, getCallback);

        verify(settings).setVisionPositioningEnabled(eq(true), any());
        verify(setCallback).onSuccess();
        verify(getCallback).onSuccess(Boolean.FALSE);
        // The set is heard as the value passed in (true), even though the setter reported null,
        // and the read result (false) follows it.
        assertEquals(Arrays.asList(true, false), heard);
        assertEquals(false, cache.getAvailableValue(key).getData());
    }
}
