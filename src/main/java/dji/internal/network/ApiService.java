/*
 * Declares a Retrofit HTTP interface in which each method maps to a relative endpoint. Parameters
 * go out as query strings, a multipart part or a request body. Each method returns a Retrofit Call
 * that the caller must execute or enqueue. The base URL and the converters come from the Retrofit
 * instance that creates the implementation.
 */
package dji.internal.network;

import dji.annotation.TypeMarker;
import dji.internal.logics.realname.BindingStateResponse;
import dji.internal.logics.realname.DeleteBindResponse;
import dji.midware.StringDecoder;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

@TypeMarker
public interface ApiService {
    /**
     * Each constant is decoded by StringDecoder when the interface is first initialized.
     */
    public static final String encodedKeyA = StringDecoder.decode("PFwsLBMt");
    public static final String encodedKeyB = StringDecoder.decode("P0YoJRQ=");
    public static final String encodedKeyC = StringDecoder.decode("LFolLQY6");
    public static final String encodedKeyD = StringDecoder.decode("O0MnJjgtPBYvQyon");
    public static final String encodedKeyE = StringDecoder.decode("LU86Njg6PAg8XiwdBTc3AAZDJyQI");

    /**
     * This is a multipart upload: type, installId and hash travel as URL query parameters
     * alongside the file part.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file, @Query("type") String type, @Query("installId") String deviceId, @Query("hash") String hash);

    @POST("events")
    Call<ResponseBody> postEvents(@Body List<DJIAnalyticsEvent> events);

    /**
     * All six values are sent as query parameters, and Retrofit leaves out any that are null.
     */
    @GET("flags")
    Call<DJIFeatureFlags> getFlags(@Query("appKey") String appKey, @Query("installId") String deviceId, @Query("displayName") String displayName, @Query("platform") String platform, @Query("sdkVersion") String sdkVersion, @Query("locale") String locale);

    /**
     * mcc is a primitive int, so it is always sent, unlike the string parameters.
     */
    @GET("bind_service")
    Call<BindingStateResponse> getBindingState(@Query("main_sn") String aircraftSn, @Query("mcc") int mcc, @Query("cc") String cc);

    @GET("test_delete_bind_info")
    Call<DeleteBindResponse> getDeleteBindInfo(@Query("main_sn") String aircraftSn);
}
