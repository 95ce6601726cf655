/*
 * Declares the Retrofit calls to Reddit. Each returns a Call of the raw reply string, which
 * callers parse as JSON. Calls made as a user pass their own "Authorization" headers through
 * HeaderMap.
 */
package allen.town.focus.reddit.apis;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The Reddit endpoints the app calls; replies come back as raw strings (ScalarsConverterFactory). */
public interface RedditAPI {
    @GET("r/{subredditName}/about.json")
    Call<String> getSubredditData(@Path("subredditName") String subredditName);

    @GET("user/{username}/about.json")
    Call<String> getUserData(@Path("username") String username);

    @GET("api/v1/me")
    Call<String> getMyInfo(@HeaderMap Map<String, String> headers);

    /**
     * Sends the Authorization value as a single header and the form fields for the token request.
     */
    @FormUrlEncoded
    @POST("api/v1/access_token")
    Call<String> getAccessToken(@Header("Authorization") String authorization, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/media/asset.json")
    Call<String> uploadImage(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @Multipart
    @POST
    Call<String> uploadMediaToAWS(@Url String url, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/comment")
    Call<String> sendCommentOrReplyToComment(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * thingFullname fills the path and award is sent as the gild_type form field.
     */
    @FormUrlEncoded
    @POST("api/v2/gold/gild/{thing}")
    Call<String> awardThing(@HeaderMap Map<String, String> headers, @Path("thing") String thingFullname, @Field("gild_type") String award);

    @GET("r/{subredditName}/wiki/{wikiPage}.json")
    Call<String> getWikiPage(@Path("subredditName") String subredditName, @Path("wikiPage") String wikiPage);

    /**
     * Fetches any address. A relative one is resolved against the Retrofit base URL.
     */
    @GET
    Call<String> getRaw(@Url String url);

    /**
     * The query text is sent as q. Only the headers the caller passes are attached.
     */
    @GET("message/search.json")
    Call<String> getMessages(@HeaderMap Map<String, String> headers, @Query("q") String query);
}
