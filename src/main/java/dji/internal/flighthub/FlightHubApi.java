/*
 * Declares, for Retrofit, the form-encoded POST endpoints under /sdk/v1; each method returns an
 * RxJava Single that sends nothing until subscribed, then emits the converted response body once
 * or signals an error. The two auth calls at the top take a free-form map of fields. Every later
 * call ends with a "t" time string and a "sign" string that the caller must compute and pass, so
 * no signing happens here. The Retrofit instance that builds this interface decides the host and
 * how Boolean, list and model bodies are parsed.
 */
package dji.internal.flighthub;

import dji.internal.flighthub.cache.model.AuthInfo;
import dji.internal.flighthub.cache.model.CachedTeam;
import dji.sdk.flighthub.model.FlightPathNode;
import dji.sdk.flighthub.model.HistoricalFlight;
import dji.sdk.flighthub.model.LiveStream;
import dji.sdk.flighthub.model.OnlineDevice;
import dji.sdk.flighthub.model.RealTimeFlightData;
import dji.sdk.flighthub.model.UpStream;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

public interface FlightHubApi {

    /**
     * Each map entry becomes one form field, so the caller builds the whole request, including any
     * time or signature fields it needs.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/getAuthToken")
    Single<AuthInfo> getAuthToken(@FieldMap() Map<String, String> params);

    /**
     * Uses the same map-driven form as getAuthToken, but the reply is read as a single Boolean
     * body.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/checkAuthState")
    Single<Boolean> checkAuthState(@FieldMap Map<String, String> params);

    /**
     * Numeric arguments go out as their string form with no unit conversion, so height and
     * coordinates must already be in the units the server expects.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/reportOnline")
    Single<Boolean> reportOnline(@Field("sn") String deviceSn,
                              @Field("height") float acHeight,
                              @Field("latitude") double latitude,
                              @Field("longitude") double longitude,
                              @Field("t") String unixTime,
                              @Field("sign") String sign);

    @FormUrlEncoded
    @POST(value = "/sdk/v1/getTeamInfo")
    Single<List<CachedTeam>> getTeamInfo(@Field("t") String unixTime,
                                         @Field("sign") String sign);

    /**
     * The drone serial goes in "sn" and the other serial in "device", the reverse of bindDevice;
     * "date" is a separate value from the signing time "t".
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/reportAirInfo")
    Single<Boolean> reportAirInfo(@Field("sn") String droneSn,
                               @Field("device") String novaSn,
                               @Field("latitude") double latitude,
                               @Field("longitude") double longitude,
                               @Field("height") float acHeight,
                               @Field("speed") double gpsSpeed,
                               @Field("yaw") float headTo,
                               @Field("orderID") String orderId,
                               @Field("date") String timeStamp,
                               @Field("t") String unixTime,
                               @Field("sign") String sign
                               );

    @FormUrlEncoded
    @POST(value = "/sdk/v1/getFlightPath")
    Single<List<FlightPathNode>> getFlightPath(@Field("orderID") String orderId,
                                               @Field("t") String unixTime,
                                               @Field("sign") String sign);

    /**
     * Both range bounds are plain strings, so their format is entirely up to the caller; account
     * and team are sent next to them.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/staticHistoryData")
    Single<HistoricalFlight> getStaticHistoryData(@Field("startTs") String startTs,
                                            @Field("endTs") String endTs,
                                            @Field("account") String usersAccount,
                                            @Field("teamId") String teamId,
                                            @Field("t") String unixTime,
                                            @Field("sign") String sign);

    /**
     * The roles are swapped relative to reportAirInfo: novaSn fills "sn" and droneSn fills
     * "device", so passing the arguments in the wrong order binds the wrong pair without any
     * error.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/bindDevice")
    Single<Boolean> bindDevice(@Field("sn") String novaSn,
                           @Field("teamId") String teamId,
                           @Field("device") String droneSn,
                           @Field("t") String unixTime,
                           @Field("sign") String sign);

    /**
     * Sends only novaSn under "sn", the same serial that bindDevice put there.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/unBindDevice")
    Single<Boolean> unBindDevice(@Field("sn") String novaSn,
                            @Field("t") String unixTime,
                            @Field("sign") String sign);

    /**
     * Shares its fields with getPushUrl, but the reply decodes into LiveStream rather than
     * UpStream.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/getPlayUrl")
    Single<LiveStream> getPlayUrl(@Field("sn") String deviceSn,
                                         @Field("t") String unixTime,
                                         @Field("sign") String sign);

    @FormUrlEncoded
    @POST(value = "/sdk/v1/getPushUrl")
    Single<UpStream> getPushUrl(@Field("sn") String deviceSn,
                                       @Field("t") String unixTime,
                                       @Field("sign") String sign);

    /**
     * Takes novaSn under "sn", as bindDevice and unBindDevice do.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/checkPushHealth")
    Single<Boolean> checkPushHealth(@Field("sn") String novaSn,
                            @Field("t") String unixTime,
                             @Field("sign") String sign);

    /**
     * Same shape as getOnlineDevices apart from the path; both decode into OnlineDevice lists.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/getPushDevices")
    Single<List<OnlineDevice>> getPushDevices(@Field("t") String unixTime,
                                                 @Field("sign") String sign);

    @FormUrlEncoded
    @POST(value = "/sdk/v1/getOnlineDevices")
    Single<List<OnlineDevice>> getOnlineDevices(@Field("t") String unixTime,
                                           @Field("sign") String sign);

    /**
     * The caller must already have serialized the serial list to one JSON string; it is sent as a
     * single "snArray" field, not as repeated fields.
     */
    @FormUrlEncoded
    @POST(value = "/sdk/v1/getRealTimeData")
    Single<List<RealTimeFlightData>> getRealTimeData(@Field("snArray") String snArrayJsonString,
                                                @Field("t") String unixTime,
                                                @Field("sign") String sign);

}
