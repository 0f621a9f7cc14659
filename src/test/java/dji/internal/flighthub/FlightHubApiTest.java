/*
 * Runs FlightHubApi, built by Retrofit with Gson and RxJava 2 adapters, against a local
 * FlightHubServer and checks what the server answers for each call. Setup takes a token for
 * account pilot, and every call passes it as the sign argument. blockingGet turns each Rx result
 * into a plain value. What one call reports, later calls read back: online devices, air info
 * grouped by order, device binding and push streams. A fresh server is made before each test and
 * stopped after it.
 */
package dji.internal.flighthub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import dji.sdk.flighthub.model.FlightPathNode;
import dji.sdk.flighthub.model.HistoricalFlight;
import dji.sdk.flighthub.model.OnlineDevice;
import dji.sdk.flighthub.model.RealTimeFlightData;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FlightHubApiTest {

    private FlightHubServer server;
    private FlightHubApi api;
    private String sign;

    @Before
    public void setUp() throws IOException {
        server = new FlightHubServer();
        api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(FlightHubApi.class);
        // The token is fetched once per test and used as sign in every call below.
        sign = api.getAuthToken(Collections.singletonMap("account", "pilot")).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tokenIsCheckedAndSignsForTheAccountsTeams() {
        server.addTeam("pilot", "T1", "Survey");

        assertTrue(api.checkAuthState(Collections.singletonMap("token", sign)).blockingGet());
        // A token the server did not issue is refused.
        assertFalse(api.checkAuthState(Collections.singletonMap("token", "forged")).blockingGet());
        // getTeamInfo returns the teams added for the token's account, here the one named Survey.
        assertEquals("Survey", api.getTeamInfo("1", sign).blockingGet().get(0).getName());
    }

    @Test
    public void reportedOnlineDeviceIsListed() {
        assertTrue(api.reportOnline("AC1", 30.5f, 22.5, 113.9, "1", sign).blockingGet());

        List<OnlineDevice> devices = api.getOnlineDevices("2", sign).blockingGet();
        assertEquals(1, devices.size());
        assertEquals("AC1", devices.get(0).getSn());
        assertEquals(30.5f, devices.get(0).getHeight(), 0);
        assertEquals(113.9, devices.get(0).getLongitude(), 0);
    }

    @Test
    public void airInfoGivesFlightPathAndRealTimeData() {
        api.reportAirInfo("D1", "N1", 22.5, 113.9, 10f, 5, 90f, "O1", "1000", "1", sign).blockingGet();
        api.reportAirInfo("D2", "N2", 30.0, 120.0, 20f, 6, 0f, "O2", "1500", "1", sign).blockingGet();
        // D1 reports twice under order O1 and D2 once under O2, so O1's path has two nodes in
        // report order.
        api.reportAirInfo("D1", "N1", 22.6, 114.0, 12f, 7, 180f, "O1", "2000", "1", sign).blockingGet();

        List<FlightPathNode> path = api.getFlightPath("O1", "2", sign).blockingGet();
        assertEquals(2, path.size());
        assertEquals(22.5, path.get(0).getLatitude(), 0);
        assertEquals(180f, path.get(1).getYaw(), 0);

        // Device ids are sent as a JSON array string. The unknown D9 adds nothing, and D1's entry
        // is its latest report, dated 2000.
        List<RealTimeFlightData> data = api.getRealTimeData("[\"D1\",\"D9\"]", "2", sign).blockingGet();
        assertEquals(1, data.size());
        assertEquals("2000", data.get(0).getDate());
        assertEquals("O1", data.get(0).getOrderId());
    }

    @Test
    public void boundDroneCountsInItsTeamsHistoryUntilUnbound() {
        api.reportAirInfo("D1", "N1", 22.5, 113.9, 10f, 5, 90f, "O1", "1000", "1", sign).blockingGet();
        // This sets up the worked numbers. O1 has two reports, 60000 apart, and O2 has one at
        // 99000. The range 0 to 90000 takes only O1, giving one flight of 61000 minus 1000, which
        // is 60000.
        api.reportAirInfo("D1", "N1", 22.6, 114.0, 12f, 7, 180f, "O1", "61000", "1", sign).blockingGet();
        api.reportAirInfo("D1", "N1", 22.6, 114.0, 12f, 7, 180f, "O2", "99000", "1", sign).blockingGet();

        // bindDevice ties N1 and D1 to team T1, and only then do D1's flights count in T1's
        // history.
        assertTrue(api.bindDevice("N1", "T1", "D1", "2", sign).blockingGet());
        HistoricalFlight history = api.getStaticHistoryData("0", "90000", "pilot", "T1", "3", sign).blockingGet();
        assertEquals(1, history.getFlightCount());
        assertEquals(60000, history.getFlightTime());

        assertTrue(api.unBindDevice("N1", "4", sign).blockingGet());
        // A second unbind of the same device answers false, and afterwards the team's history
        // counts no flights.
        assertFalse(api.unBindDevice("N1", "5", sign).blockingGet());
        assertEquals(0, api.getStaticHistoryData("0", "90000", "pilot", "T1", "6", sign).blockingGet().getFlightCount());
    }

    @Test
    public void pushUrlOpensPlayUrlAndHealth() {
        api.reportOnline("N1", 0f, 0, 0, "1", sign).blockingGet();
        // No push URL has been handed out yet, so push health is false.
        assertFalse(api.checkPushHealth("N1", "1", sign).blockingGet());

        String pushUrl = api.getPushUrl("N1", "2", sign).blockingGet().getPushUrl();
        String playUrl = api.getPlayUrl("N1", "3", sign).blockingGet().getPlayUrl();

        // The push URL is the play URL with a query string appended. Once it has been fetched,
        // push health turns true and N1 is listed among the push devices.
        assertTrue(pushUrl.startsWith(playUrl + "?"));
        assertTrue(api.checkPushHealth("N1", "4", sign).blockingGet());
        assertEquals("N1", api.getPushDevices("5", sign).blockingGet().get(0).getSn());
    }
}
