/*
 * Runs ApiService, built by Retrofit with Gson, against a local SdkServer and checks that the
 * server stores or answers what each call sends. execute makes each call synchronous, so the
 * server's state can be read right after. Analytics events are kept in arrival order and feature
 * flags are looked up by app key. Binding state changes after a delete, and uploads are stored by
 * install id and type. A fresh server is made before each test and stopped after it.
 */
package dji.internal.network;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import dji.internal.logics.realname.DeleteBindResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private SdkServer server;
    private ApiService api;

    @Before
    public void setUp() throws IOException {
        server = new SdkServer();
        api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eventsAreStored() throws IOException {
        api.postEvents(Arrays.asList(new DJIAnalyticsEvent("takeoff", 1L), new DJIAnalyticsEvent("land", 2L))).execute();

        // With three events posted in all, the third post's body reads 3, and the stored list
        // keeps arrival order across posts.
        assertEquals("3", api.postEvents(Collections.singletonList(new DJIAnalyticsEvent("start", 3L))).execute().body().string());
        assertEquals("land", server.events().get(1).getName());
        assertEquals(3L, server.events().get(2).getTimestamp());
    }

    @Test
    public void flagsAreAnsweredForTheAppKey() throws IOException {
        server.setFlags("key1", Collections.singletonMap("newMap", true));

        DJIFeatureFlags flags = api.getFlags("key1", "i1", "App", "android", "4.0", "en").execute().body();
        // A flag that was never set reads false rather than failing.
        assertTrue(flags.isEnabled("newMap"));
        assertFalse(flags.isEnabled("other"));
        // The flags belong to key1 only, so key2 sees newMap as off.
        assertFalse(api.getFlags("key2", "i1", "App", "android", "4.0", "en").execute().body().isEnabled("newMap"));
    }

    @Test
    public void bindingStateThenDelete() throws IOException {
        server.bind("SN1");

        assertTrue(api.getBindingState("SN1", 460, "CN").execute().body().isBound());
        // getDeleteBindInfo removes the binding and names the serial as deleted. Afterwards the
        // serial is unbound, and a second delete reports false.
        DeleteBindResponse deleted = api.getDeleteBindInfo("SN1").execute().body();
        assertEquals("SN1", deleted.getMainSn());
        assertTrue(deleted.isDeleted());
        assertFalse(api.getBindingState("SN1", 460, "CN").execute().body().isBound());
        assertFalse(api.getDeleteBindInfo("SN1").execute().body().isDeleted());
    }

    @Test
    public void uploadIsStoredPerInstallAndType() throws IOException {
        byte[] log = "flight log".getBytes();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "log.txt",
                RequestBody.create(MediaType.parse("application/octet-stream"), log));

        Response<?> response = api.uploadFile(part, "log", "i1", "h1").execute();

        assertEquals(200, response.code());
        // The stored bytes match the upload exactly, and the same install id under type crash has
        // nothing.
        assertArrayEquals(log, server.upload("i1", "log"));
        assertNull(server.upload("i1", "crash"));
    }
}
