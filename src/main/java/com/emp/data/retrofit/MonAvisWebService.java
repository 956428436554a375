/*
 * Declares the HTTP calls the app makes through Retrofit, where each method only builds a Call
 * that does nothing until the caller executes or enqueues it. Most operations post to the same PHP
 * endpoint and are told apart only by the value passed in the "peticion" field, with the payload
 * in "request". Paths beginning with a slash resolve against the host root, while "api/..." paths
 * resolve relative to the base URL's path. Methods taking @Url replace the URL entirely. A
 * @HeaderMap adds the caller's headers for that call only.
 */
package com.emp.data.retrofit;

import com.emp.data.monavis_ws.AddUserCardBody;
import com.emp.data.monavis_ws.CancelCouponBody;
import com.emp.data.monavis_ws.shops.GetShopsRequestBody;
import com.emp.domain.coupons.CouponsBody;
import com.emp.domain.coupons.RedeemCouponBody;
import com.emp.domain.monavis_ws.GetEvaluationsBody;
import com.emp.domain.monavis_ws.MonavisVersionRequestBody;
import com.emp.domain.monavis_ws.PaginationObject;
import com.emp.domain.monavis_ws.invitations.GetInvitationsRequestBody;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MonAvisWebService {
    /**
     * The pagination object is the whole request body, so it is serialized by the configured
     * Retrofit converter rather than sent as form fields.
     */
    @POST("api/open_promotions")
    Call<JsonObject> callGetPromotions(
            @Body PaginationObject params
    );

    /**
     * Has no parameters, so the POST goes out with an empty body.
     */
    @POST("api/sections")
    Call<JsonObject> callGetSections(
    );

    /**
     * Sends the credentials and device token as form fields, plus whatever headers the caller puts
     * in the map.
     */
    @FormUrlEncoded
    @POST("api/auth")
    Call<JsonObject> callLogin(
            @Field("password") String password,
            @Field("user") String user,
            @Field("app_token") String appToken,
            @Field("platform") String platform,
            @HeaderMap Map<String, String> headers
    );

    /**
     * MON AVIS WS CALLS
     **/
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callUserCards(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Same endpoint, fields and headers as callUserCards, so only the peticion value the caller
     * passes tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callUserCardsForInvitation(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Takes no header map, so no per-call headers are added, unlike most calls on this endpoint.
     */
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callInsertRegister(
            @Field("peticion") String peticion,
            @Field("request") String request
    );

    /**
     * Not form-encoded: peticion travels in the query string and the body object goes through the
     * converter, whereas the other calls to this endpoint send peticion as a form field.
     */
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callGetInvitations(
            @Query("peticion") String peticion,
            @Body GetInvitationsRequestBody params
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callGetUserPromotions(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>updateProfileData(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Fetches the profile with a POST like every other call on this endpoint; the operation is
     * chosen by peticion, not by the HTTP method.
     */
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> getProfileDetail(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>updateMainCard(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>getEvaluations(
            @Field("peticion") String peticion,
            @Field("request") GetEvaluationsBody request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>performMissionPicture(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>performMissionCheckIn(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>callInvitationDetail(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    // OBTAIN GOD FATHER CARD
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>callGodFather(
            @Field("peticion") String peticion,
            @Field("request") String request
    );

    // PERFORM FEED STATUS CALL
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>callFeedStatus(
            @Field("peticion") String peticion,
            @Field("request") String request,
            @HeaderMap Map<String, String> headers
    );

    // OBTAIN FEED REGIONS DATA
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject>getFeedRegionsData(
            @Field("peticion") String peticion,
            @Field("request") String request
    );

    // OBTAIN COUPONS FROM SERVER
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callUserCoupons(
            @Field("peticion") String peticion,
            @Field("request") CouponsBody request,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Object-typed request field with no header map; its text form follows the same conversion
     * rule as getEvaluations.
     */
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> callGetShops(
            @Field("peticion") String peticion,
            @Field("request") GetShopsRequestBody request
    );

    // GENERATE INVITATION CODE
    @GET
    Call<String> callGenerateInvitations(
            @Url String stringUrl
    );

    /**
     * Sends request as a plain string with no per-call headers.
     */
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> updateShop(
            @Field("peticion") String peticion,
            @Field("request") String request
    );
    // ADD USER CARD
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> addUserCard(
            @Field("peticion") String peticion,
            @Field("request") AddUserCardBody request,
            @HeaderMap Map<String, String> headers
    );
    // CHECK VERSION
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> checkVersion(
            @Field("peticion") String peticion,
            @Field("request") MonavisVersionRequestBody request,
            @HeaderMap Map<String, String> headers
    );
    // REDEEM COUPONS
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> redeemCoupon(
            @Field("peticion") String peticion,
            @Field("request") RedeemCouponBody request,
            @HeaderMap Map<String, String> headers
    );
    // PERFORM CHECK IN
    @FormUrlEncoded
    @POST("api/check_in_store")
    Call<JsonObject> performCheckIn(
            @Field("store") String storeData,
            @Field("user_id") String userId,
            @HeaderMap Map<String, String> headers
    );
    // CANCEL COUPON
    @FormUrlEncoded
    @POST("/ws/wsmalrg.php")
    Call<JsonObject> cancelCoupon(
            @Field("peticion") String peticion,
            @Field("request") CancelCouponBody request,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Multipart upload to a caller-supplied URL, where the file part carries its own name and
     * headers inside MultipartBody.Part, while token, name and user_id are added as named text
     * parts.
     */
    @Multipart
    @POST
    Call<JsonObject> uploadPictureToServer(
            @Url String stringUrl,
            @Part MultipartBody.Part file,
            @Part("token") RequestBody token,
            @Part(("name")) RequestBody fileName,
            @Part("user_id") RequestBody userId
    );

    /**
     * The caller passes the complete URL, so the base URL plays no part in this request.
     */
    @GET
    Call<JsonObject> performTomTomRequest(
            @Url String url
    );
    /**
     * END OF MON AVIS WS CALLS
     **/

}
