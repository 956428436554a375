/*
 * Turns app requests into synchronous calls on a Retrofit-built MonAvisWebService and turns the
 * JSON replies into domain objects. Every public call method follows the same path: it creates a
 * fallback result, checks connectivity with isThereAnActiveInternetConnection, creates the service
 * proxy, runs execute() on the calling thread, parses the body with org.json or Gson, and replaces
 * the fallback only if every step succeeds. Many calls attach the map from generateHeaders, whose
 * authorization hash and identifiers come from UserPreferencesDataSource. A few methods also write
 * results back into that preferences store (feed status, last check-in, masked profile fields).
 * Because execute() and the ping subprocess block, these methods must run off the Android main
 * thread.
 */
package com.emp.data.monavis_ws;

import android.content.Context;
import android.util.Log;

import com.emp.data.monavis_ws.invitations.FeedInvitationsBody;
import com.emp.data.monavis_ws.shops.GetShopsRequestBody;
import com.emp.data.retrofit.MonAvisWebService;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.data.utils.HashUtils;
import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.coupons.CouponCancellationResponse;
import com.emp.domain.coupons.CouponsBody;
import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.coupons.RedeemCouponBody;
import com.emp.domain.evaluations.MonavisEvaluationsResponse;
import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.LoginResponse;
import com.emp.domain.invitations.UserCardsInvitationsResponse;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.GetEvaluationsBody;
import com.emp.domain.monavis_ws.GetUserCardsForInvitationsBody;
import com.emp.domain.monavis_ws.MonavisVersionRequestBody;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.cards.InsertCardBody;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.domain.monavis_ws.demander_magasin.CheckInResponse;
import com.emp.domain.monavis_ws.feed_status.FeedStatusBody;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.home.sections.GetSectionsResponse;
import com.emp.domain.monavis_ws.invitations.GetInvitationDetail;
import com.emp.domain.monavis_ws.invitations.InvitationDetailResponse;
import com.emp.domain.monavis_ws.login.LoginBody;
import com.emp.domain.monavis_ws.missions.CheckInMissionBody;
import com.emp.domain.monavis_ws.missions.MissionsDetailBody;
import com.emp.domain.monavis_ws.missions.MissionsResponse;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.missions.PictureMissionBody;
import com.emp.domain.monavis_ws.profile.FeedRegionsBody;
import com.emp.domain.monavis_ws.profile.FeedRegionsResponse;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.profile.ProfileDataUpdate;
import com.emp.domain.monavis_ws.profile.UpdateMainCardBody;
import com.emp.domain.monavis_ws.profile.UserProfileDataBody;
import com.emp.domain.monavis_ws.signup.GodFatherResponse;
import com.emp.domain.monavis_ws.signup.SignUpRequestBody;
import com.emp.domain.monavis_ws.signup.SignUpResponse;
import com.emp.domain.monavis_ws.upload_pictures.UploadPictureResponse;
import com.emp.domain.monavis_ws.user.GetUserCardsBody;
import com.emp.domain.monavis_ws.user.UpdateShopBody;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.domain.tomtom.TomTomResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds no per-call state of its own; the only state that outlives a call is what individual
 * methods save through userPreferencesDataSource. Callers therefore see failures only as the
 * fallback objects each method returns, never as exceptions, except where a retry path lets one
 * escape.
 */
public class MonAvisWSDataSource {

    /**
     * Operation name sent as the first argument of callGetUserPromotions, both on the first
     * attempt and on the retry in provideInvitationList, so both requests reach the same
     * operation.
     */
    private static final String INVITATIONS_FEED = "feed_invitaciones";
    private final Retrofit retrofit;
    private final Context app;
    /**
     * Assigned only in the constructor. It supplies the legacy id, session id, SHA1 token and
     * stored user information that the requests read, and it receives the values some methods
     * persist.
     */
    private UserPreferencesDataSource userPreferencesDataSource;

    /**
     * Sent as the X-Version header by every call that uses generateHeaders; calls without those
     * headers do not report it.
     */
    private static final String VERSION = "5.0.1";
    private static final int NUM_ROWS = 40;

    /**
     * Hilt supplies the configured Retrofit instance, the application-scoped Context and the
     * preferences source.
     */
    @Inject
    public MonAvisWSDataSource(Retrofit retrofit, @ApplicationContext Context app, UserPreferencesDataSource userPreferencesDataSource) {
        this.retrofit = retrofit;
        this.app = app;
        this.userPreferencesDataSource = userPreferencesDataSource;
    }

    /**
     * Builds a fresh header map on every call, so each request gets its own timestamp and
     * correlation id. The same timestamp string is used both as the Timestamp header and inside
     * the hashed Authorization value, which keeps the two consistent. For example, legacy id "42"
     * and timestamp "1000" give the hash input "421000" followed by the constant, and the header
     * becomes "Bearer " plus its SHA-256 result.
     */
    public Map<String, String> generateHeaders() {
        //Timestamp
        String currentTimestamp = String.valueOf(System.currentTimeMillis());

        // Stays empty if hashing throws, so the request still goes out with an empty Authorization
        // header instead of failing.
        String authorizationEncoded = "";
        try {
            // Authorization: SHA-256 of legacy id + timestamp + shared secret
            String stringToEncode = userPreferencesDataSource.getLegacyId() + currentTimestamp + "AUTH_SECRET_PLACEHOLDER";
            authorizationEncoded = "Bearer " + HashUtils.SHA256(stringToEncode);
        } catch (Exception exception) {
            // A hashing failure is only printed; the method still returns a complete map.
            System.out.println("OkHttp ProvideStatus ERROR " + exception.getMessage());
        }

        // Correlation ID
        String correlationID = UUID.randomUUID().toString();

        // A HashMap keeps each header name once but does not keep insertion order; the header
        // names are distinct, so nothing is overwritten.
        Map<String, String> map = new HashMap<>();
        map.put("Timestamp", currentTimestamp);
        map.put("Authorization", authorizationEncoded);
        // Sends the same legacy id that went into the hash, read again from preferences.
        map.put("Id", userPreferencesDataSource.getLegacyId());
        map.put("X-Correlation-Id", correlationID);
        map.put("X-App", "APP_ANDROID");
        map.put("X-Device", "APPMOBILE");
        // The session id is read at call time, so a session change is picked up by the next
        // request without rebuilding this object.
        map.put("X-Session-Id", userPreferencesDataSource.provideSessionId());
        map.put("X-Version", VERSION);
        return map;
    }

    //El parametro numRows no se utiliza
    public FeedInvitationsResponse provideInvitationList(boolean call, int numRows, String authorization) {
        new ArrayList<>();
        // The null start value is what the caller receives whenever neither the first attempt nor
        // the retry assigns a result.
        FeedInvitationsResponse feedInvitationsResponse = null;

        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                // When false, no request is made and the method returns null even though the
                // connection check passed.
                if (call) {
                    try {
                        Response<JsonObject> response = monAvisWebService.callGetUserPromotions(INVITATIONS_FEED,
                                new Gson().toJson(new FeedInvitationsBody(userPreferencesDataSource.provideUserInformation().getUserId())),
                                generateHeaders()).execute();
                        // A failed HTTP status gives a null body here; the resulting exception
                        // sends control into the retry branch below.
                        final JSONObject input = new JSONObject(response.body().toString());
                        feedInvitationsResponse = new FeedInvitationsResponse(input);

                    } catch (Exception e) {
                        //Reintenta la llamada
                        e.printStackTrace();
                        // Calling generateHeaders again gives the retry a new timestamp,
                        // authorization hash and correlation id, not the ones from the failed
                        // attempt.
                        Call<JsonObject> call_ = monAvisWebService.callGetUserPromotions(INVITATIONS_FEED,
                                new Gson().toJson(new FeedInvitationsBody(userPreferencesDataSource.provideUserInformation().getUserId())),
                                generateHeaders());
                        JsonObject retryBody = call_.execute().body();
                        // Turns a missing retry body into an IOException, which the outer catch
                        // converts into an empty response instead of a NullPointerException.
                        if (retryBody == null) {
                            throw new IOException("Empty response body");
                        }
                        final JSONObject input = new JSONObject(retryBody.toString());
                        feedInvitationsResponse = new FeedInvitationsResponse(input);
                    }
                }
            }
        } catch (InterruptedException | IOException | JSONException interruptedException) {
            // Ping failures and retry failures both end here with an empty response rather than
            // null.
            feedInvitationsResponse = new FeedInvitationsResponse();
        }


        return feedInvitationsResponse;
    }

    /**
     * Runs an external "ping -c 1 google.com" and blocks until it exits. It reports true only for
     * exit code 0, meaning one echo reply arrived. Failure to start the process throws
     * IOException, and an interrupted wait throws InterruptedException; every caller in this class
     * catches both and treats them like no connection.
     */
    public boolean isThereAnActiveInternetConnection() throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        Process process = Runtime.getRuntime().exec(command);
        try {
            // waitFor blocks the calling thread for as long as ping takes, including its own
            // timeout when the host cannot be reached.
            return (process.waitFor() == 0);
        } finally {
            // Runs even when waitFor is interrupted, so the ping subprocess is always released.
            process.destroy();
        }
    }

    /**
     * Sends no body and no generateHeaders map. An offline check, a null body or a parse error all
     * leave the default GetSectionsResponse built on the first line.
     */
    public GetSectionsResponse provideSections() {
        GetSectionsResponse sectionsResponse = new GetSectionsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Call<JsonObject> call_ = monAvisWebService.callGetSections();
                    final JSONObject output = new JSONObject(call_.execute().body().toString());
                    sectionsResponse = new GetSectionsResponse(output);
                } catch (Exception e) {
                    System.out.println("OkHttp GetSections ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }

        return sectionsResponse;
    }

    /**
     * Sends the postal code as a GetShopsRequestBody object rather than a Gson string and reads
     * the "tiendas" array from the reply. A missing array gives an empty list. Because shops are
     * added one at a time inside the try, an element that throws midway leaves the earlier shops
     * in the result; if element index 2 fails, the list returned holds 2 shops.
     */
    public ArrayList<MonavisShop> provideListOfShops(String postalCode) {
        ArrayList<MonavisShop> monavisShops = new ArrayList<>();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Call<JsonObject> call_ = monAvisWebService.callGetShops("tiendas",
                            new GetShopsRequestBody(postalCode));

                    final JSONObject output = new JSONObject(call_.execute().body().toString());
                    // optJSONArray returns null, not an exception, when the key is missing or not
                    // an array. That is why this check alone guards the loop.
                    if (output.optJSONArray("tiendas") != null) {
                        for (int i = 0; i < output.optJSONArray("tiendas").length(); i++) {
                            monavisShops.add(new MonavisShop(output.getJSONArray("tiendas").getJSONObject(i)));
                        }
                    }
                } catch (Exception e) {
                    System.out.println("OkHttp GetSections ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }
        return monavisShops;
    }

    /**
     * Sends the sign-up body as a Gson JSON string with no generateHeaders map. The default
     * SignUpResponse is returned offline or when the reply cannot be read.
     */
    public SignUpResponse performSignUp(SignUpRequestBody bodyRequest) {
        SignUpResponse signUpResponse = new SignUpResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Call<JsonObject> call_ = monAvisWebService.callInsertRegister("insert_registro",
                            new Gson().toJson(bodyRequest));

                    final JSONObject output = new JSONObject(call_.execute().body().toString());
                    // Logs the whole parsed reply at debug level before it is wrapped.
                    Log.d("ZELMIRA", "RESPONSE INSERT REGISTER: " + output.toString());

                    signUpResponse = new SignUpResponse(output);
                } catch (Exception e) {
                    System.out.println("OkHttp GetSections ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }

        return signUpResponse;
    }

    /**
     * Wraps the given id in a GodFatherBody, sends it as JSON under the "padrino" operation
     * without generateHeaders, and returns the default GodFatherResponse on any failure.
     */
    public GodFatherResponse testGodFather(String godFatherId) {
        GodFatherResponse signUpResponse = new GodFatherResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Call<JsonObject> call_ = monAvisWebService.callGodFather("padrino",
                            new Gson().toJson(new GodFatherBody(godFatherId)));

                    final JSONObject output = new JSONObject(call_.execute().body().toString());
                    Log.d("ZELMIRA", "RESPONSE GODFATHER: " + output.toString());

                    signUpResponse = new GodFatherResponse(output);
                } catch (Exception e) {
                    System.out.println("OkHttp GODFATHER ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }

        return signUpResponse;
    }

    /**
     * Sends the credentials as separate arguments together with generateHeaders. The reply is
     * parsed whether the status succeeds or fails, so a server error message also becomes a
     * LoginResponse. Only a thrown exception, or the offline case, leaves the default object.
     */
    public LoginResponse provideLogin(LoginBody loginBody) {
        LoginResponse loginResponse = new LoginResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callLogin(loginBody.getPassword(), loginBody.getUser(),
                            loginBody.getApp_token(), loginBody.getPlatform(), generateHeaders()).execute();

                    // Retrofit sets errorBody only for unsuccessful statuses, so this branch
                    // handles the error payload; string() consumes that stream, so it is read just
                    // once.
                    if (call_.errorBody() != null) {
                        final JSONObject output = new JSONObject(call_.errorBody().string());
                        loginResponse = new LoginResponse(output);
                    } else {
                        final JSONObject output = new JSONObject(call_.body().toString());
                        loginResponse = new LoginResponse(output);
                    }
                } catch (Exception e) {
                    System.out.println("OkHttp LOGIN ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }
        return loginResponse;
    }

    /**
     * Builds the request from the user id stored in preferences together with the fixed platform
     * "ANDROID". On success it stores the parsed response, serialized with Gson, through
     * setFeedStatus. A failure at any step skips that write, so the previously stored status
     * stays.
     */
    public FeedStatusResponse provideStatus(UserData userData) {
        FeedStatusResponse feedStatusResponse = new FeedStatusResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callFeedStatus("feed_status",
                            new Gson().toJson(new FeedStatusBody(userPreferencesDataSource.provideUserInformation().getUserId(), "ANDROID")),
                            generateHeaders()).execute();
                    final JSONObject input = new JSONObject(call_.body().toString());
                    feedStatusResponse = new FeedStatusResponse(input);
                    // Runs only after parsing succeeded, so a bad reply never replaces the stored
                    // status.
                    userPreferencesDataSource.setFeedStatus(new Gson().toJson(feedStatusResponse));
                    System.out.println("OkHttp FeedStatusResponse " + feedStatusResponse);
                } catch (Exception e) {
                    System.out.println("OkHttp ProvideStatus ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
            // Unlike most methods here, a ping or interruption failure is printed before the
            // default response is returned.
            System.out.println("OkHttp ProvideStatus ERROR " + ex.getMessage());
        }
        return feedStatusResponse;
    }

    /**
     * Sends the invitation code and user id as JSON with headers. It returns the default
     * UserCardsInvitationsResponse if the connection check fails or the body is null or
     * unparseable.
     */
    public UserCardsInvitationsResponse provideUserCardsForInvitations(String invitationCode, int userId) {
        UserCardsInvitationsResponse userCardsInvitationsResponse = new UserCardsInvitationsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callUserCardsForInvitation("detalle_invitaciones_tarjetas",
                            new Gson().toJson(new GetUserCardsForInvitationsBody(invitationCode, userId)),
                            generateHeaders()).execute();


                    final JSONObject input = new JSONObject(call_.body().toString());

                    userCardsInvitationsResponse = new UserCardsInvitationsResponse(input);
                } catch (Exception e) {
                    System.out.println("OkHttp USERCARDS ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }
        return userCardsInvitationsResponse;
    }

    /**
     * Sends the given user id, wrapped as JSON, to "getUserCards" with headers. The fallback is an
     * empty UserCardsResponse.
     */
    public UserCardsResponse provideUserCards(String userId) {
        UserCardsResponse userCardsResponse = new UserCardsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callUserCards("getUserCards",
                            new Gson().toJson(new GetUserCardsBody(userId)),
                            generateHeaders()).execute();


                    final JSONObject input = new JSONObject(call_.body().toString());

                    userCardsResponse = new UserCardsResponse(input);
                } catch (Exception e) {
                    System.out.println("OkHttp USERCARDS ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {

        }
        return userCardsResponse;
    }

    /**
     * Combines the invitation code and detail code into one GetInvitationDetail JSON body. Any
     * failure leaves the default InvitationDetailResponse.
     */
    public InvitationDetailResponse provideInvitationDetail(String invitationCode, String detailCode) {
        InvitationDetailResponse invitationDetailResponse = new InvitationDetailResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callInvitationDetail("detalle_invitaciones",
                            new Gson().toJson(new GetInvitationDetail(invitationCode, detailCode)),
                            generateHeaders()).execute();
                    final JSONObject input = new JSONObject(call_.body().toString());
                    invitationDetailResponse = new InvitationDetailResponse(input);
                } catch (Exception e) {
                    System.out.println("OkHttp INVITATIONS ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
        }
        return invitationDetailResponse;
    }

    /**
     * Passes CouponsBody as an object, not a Gson string, along with the headers. A null body or
     * parse error leaves the default CouponsResponse.
     */
    public CouponsResponse provideUserCoupons(String userId) {
        CouponsResponse couponsResponse = new CouponsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.callUserCoupons("feed_cupones",
                            new CouponsBody(userId), generateHeaders()).execute();
                    final JSONObject input = new JSONObject(call_.body().toString());
                    couponsResponse = new CouponsResponse(input);
                } catch (Exception e) {
                    System.out.println("OkHttp INVITATIONS ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
        }
        return couponsResponse;
    }

    /**
     * Sends the coupon code, codeTest and type in a CancelCouponBody under "anular". The result is
     * the parsed cancellation response or the default instance.
     */
    public CouponCancellationResponse cancelCoupon(String couponCode, long codeTest, int type) {
        CouponCancellationResponse couponCancellationResponse = new CouponCancellationResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.cancelCoupon("anular",
                            new CancelCouponBody(couponCode, codeTest, type), generateHeaders()).execute();
                    final JSONObject input = new JSONObject(call_.body().toString());
                    couponCancellationResponse = new CouponCancellationResponse(input);
                } catch (Exception e) {
                    System.out.println("OkHttp COUPON CANCELLATION ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
        }
        return couponCancellationResponse;
    }

    /**
     * Starts from ACK(99), so being offline, a null body or a reply with no "ACK" object
     * (optJSONObject gives null, which then throws) all return code 99. If the reply text contains
     * "49.1" anywhere, the code is forced to 99 but the server description is kept. Otherwise
     * errnumber is used, defaulting to 0 when absent. For example,
     * {"ACK":{"errnumber":3,"descripcion":"x"}} gives ACK(3,"x").
     */
    public ACK addCardToUser(String number, String expiryDate, String cvv) {
        ACK responseCode = new ACK(99);
        JSONObject input = new JSONObject();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.addUserCard("insert_tarjeta",
                            new AddUserCardBody(number, expiryDate, cvv), generateHeaders()).execute();
                    input = new JSONObject(call_.body().toString());
                    // Matches against the whole serialized reply, so the substring can sit in any
                    // field, not only the ACK object.
                    if (input.toString().contains("49.1")) {
                        responseCode = new ACK(99, input.optJSONObject("ACK").optString("descripcion"));
                    } else {
                        responseCode = new ACK(input.optJSONObject("ACK").optInt("errnumber"), input.optJSONObject("ACK").optString("descripcion"));
                    }
                } catch (Exception e) {
                    System.out.println("OkHttp INSERT CARD ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
        }
        return responseCode;
    }

    /**
     * Uses the same ACK(99) fallback and the same "49.1" rule as addCardToUser. The coupon, shop,
     * user, codeTest and session id go out together in one RedeemCouponBody.
     */
    public ACK redeemCoupon(String couponId, String shopId, String userId, long codeTest, String sessionId) {
        ACK responseCode = new ACK(99);
        JSONObject input = new JSONObject();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> call_ = monAvisWebService.redeemCoupon("ya_lo_retire",
                            new RedeemCouponBody(couponId, shopId, userId, codeTest, sessionId), generateHeaders()).execute();
                    input = new JSONObject(call_.body().toString());
                    if (input.toString().contains("49.1")) {
                        responseCode = new ACK(99, input.optJSONObject("ACK").optString("descripcion"));
                    } else {
                        responseCode = new ACK(input.optJSONObject("ACK").optInt("errnumber"), input.optJSONObject("ACK").optString("descripcion"));
                    }

                } catch (Exception e) {
                    System.out.println("OkHttp INSERT CARD ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException ex) {
        }
        return responseCode;
    }

    /**
     * Sends the user id in a GetEvaluationsBody with headers and builds the response directly from
     * the body. Offline or on error, the default MonavisEvaluationsResponse is returned.
     */
    public MonavisEvaluationsResponse getEvaluations(String userId) {
        MonavisEvaluationsResponse monavisEvaluationsResponse = new MonavisEvaluationsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);
                try {
                    Response<JsonObject> response = monAvisWebService.getEvaluations("feed_evaluaciones",
                            new GetEvaluationsBody(userId), generateHeaders()).execute();
                    monavisEvaluationsResponse = new MonavisEvaluationsResponse(new JSONObject(response.body().toString()));
                } catch (Exception e) {
                    System.out.println("OkHttp PROVIDE EVALUATIONS ERROR" + e.getMessage());
                }
            }

        } catch (InterruptedException | IOException ex) {
        }
        return monavisEvaluationsResponse;

    }

    /**
     * Passes shop id and code as separate arguments with headers. A MonavisCheckIn holding the
     * shop id and the current time in milliseconds is saved only after the reply has been parsed
     * and wrapped, so a failed check-in never updates the stored last check-in.
     */
    public CheckInResponse performCheckIn(String shopId, String code) {
        CheckInResponse checkInResponse = new CheckInResponse();

        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.performCheckIn(shopId, code, generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp CHECKIN RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    checkInResponse = new CheckInResponse(output);
                    // The saved time is the device clock at the moment the reply was processed,
                    // not a value from the server.
                    userPreferencesDataSource.saveLastCheckIn(new MonavisCheckIn(shopId, System.currentTimeMillis()));
                } catch (Exception e) {
                    System.out.println("OkHttp CHECKIN ERROR " + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException interruptedException) {
        }

        return checkInResponse;
    }

    /**
     * Posts a multipart request to the relative path "api/" plus pageToConnect; "upload" gives
     * "api/upload". The file goes in the "image" part under its own name. The file name, SHA1
     * token and stored user id go as separate text parts. No generateHeaders map is sent, so the
     * token part carries the credentials for this call.
     */
    public UploadPictureResponse uploadPicToServer(File file, String pageToConnect) {
        UploadPictureResponse uploadPictureResponse = new UploadPictureResponse();

        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    // Reads the file when the request is written, so the file must still exist
                    // when execute() runs.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                    RequestBody name = RequestBody.create(MediaType.parse("text"), file.getName());
                    RequestBody tkn = RequestBody.create(MediaType.parse("text"), userPreferencesDataSource.provideSHA1Token());
                    RequestBody userId = RequestBody.create(MediaType.parse("text"), userPreferencesDataSource.provideUserInformation().getUserId());
                    String url = "api/" + pageToConnect;

                    Response<JsonObject> call_ = monAvisWebService.uploadPictureToServer(url, body, tkn, name, userId).execute();

                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UploadPic RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    uploadPictureResponse = new UploadPictureResponse(output);

                } catch (Exception e) {
                    System.out.println("OkHttp UploadPic ERROR" + e.getMessage());
                }
            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return uploadPictureResponse;
    }

    /**
     * Builds an absolute geocoding URL from the "monavis.tomtom.url" system property or the
     * default TomTom host. It appends "search/2/geocode/", the address, ".json" and a query that
     * disables result storage, fixes countrySet to FR and adds the key. The address is
     * concatenated as given, so for "Paris" the path ends in "geocode/Paris.json". No
     * generateHeaders map is sent.
     */
    public TomTomResponse provideTomTomResponse(String address) {
        TomTomResponse tomTomResponse = new TomTomResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    String baseURL = System.getProperty("monavis.tomtom.url", "https://api.tomtom.com/") + "search/2/geocode/" + address + ".json?storeResult=false&countrySet=FR&view=Unified&key=" + "TOMTOM_API_KEY_PLACEHOLDER";

                    Response<JsonObject> call_ = monAvisWebService.performTomTomRequest(baseURL).execute();
                    tomTomResponse = new TomTomResponse(new JSONObject(call_.body().toString()));
                } catch (Exception e) {
                    System.out.println("OkHttp CHECKIN ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }

        return tomTomResponse;
    }

    /**
     * Sends user and shop id as JSON to the "insert_tarjeta" operation through updateShop, without
     * headers. Only the "ACK" object is mapped with Gson; a missing ACK throws on toString and
     * leaves the no-argument ACK.
     */
    public ACK updateShopForUser(String userId, String shopId) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.updateShop("insert_tarjeta",
                            new Gson().toJson(new UpdateShopBody(userId, shopId))).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UPDATE SHOP RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    // Gson fills ACK straight from the JSON field names, unlike addCardToUser,
                    // which reads errnumber and descripcion by hand.
                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp UPDATE SHOP ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp CHECKIN ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }

        return ackResponse;
    }

    /**
     * Reuses the updateShop service method and the "insert_tarjeta" operation, but sends an
     * InsertCardBody holding the old card id and the new number and expiry. The ACK handling and
     * no-header behavior match updateShopForUser.
     */
    public ACK updateCard(int oldCardId, String newCardNumber, String newCardExpiry) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.updateShop("insert_tarjeta",
                            new Gson().toJson(new InsertCardBody(oldCardId, newCardNumber, newCardExpiry))).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UPLOAD CARD RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp UPLOAD CARD ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp UPLOAD CARD ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return ackResponse;
    }

    /**
     * Sends user id and new card as JSON to "update_main_card" with headers and returns the
     * Gson-mapped ACK, or the default ACK on any failure.
     */
    public ACK updateMainCard(String userId, String newCard) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.updateMainCard("update_main_card",
                            new Gson().toJson(new UpdateMainCardBody(userId, newCard)),
                            generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UPLOAD MAIN CARD RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp UPLOAD MAIN CARD ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp UPLOAD MAIN CARD ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return ackResponse;
    }

    /**
     * Parses the "detalleperfil" object into ProfileData. It then copies the masked email and
     * masked surname into the stored UserData and saves it. Because response is assigned before
     * the preferences update, a failure while saving still returns the populated profile, but the
     * stored user data keeps its old masked values.
     */
    public ProfileData getProfileData(String userId) {
        ProfileData response = new ProfileData();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.getProfileDetail("detalle_perfil",
                            new Gson().toJson(new UserProfileDataBody(userId)),
                            generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp detalle_perfil response: " + responseText);

                    final JSONObject output = new JSONObject(responseText);
                    response = new ProfileData(output.optJSONObject("detalleperfil"));
                    // Reads the current stored user record, changes only the two masked fields and
                    // writes the whole record back, so its other fields keep their stored values.
                    UserData userData = userPreferencesDataSource.provideUserInformation();
                    userData.setMaskedEmail(response.getMaskedEmail());
                    userData.setMaskedSurname(response.getMaskedSurName());
                    userPreferencesDataSource.saveUserData(userData);
                    System.out.println("Zelmira detalle_perfil UserData: " + userData.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp detalle_perfil ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return response;
    }

    /**
     * Sends the id without headers. If the ACK errnumber is nonzero, it returns the empty default
     * at once. A missing errnumber counts as 0 and parsing continues; a missing ACK object throws
     * and is caught. For example, {"ACK":{"errnumber":2}} returns an empty response, and
     * {"ACK":{},"detallellenado":{...}} is parsed.
     */
    public FeedRegionsResponse getRegionsData(int id) {
        FeedRegionsResponse response = new FeedRegionsResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.getFeedRegionsData("feed_llenado_registro",
                            new Gson().toJson(new FeedRegionsBody(id))).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UPLOAD FEED REGIONS RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);
                    if (output.optJSONObject("ACK").optInt("errnumber") != 0) {
                        // Returning from inside the try skips building from "detallellenado", so
                        // an error reply never produces a partly filled response.
                        return response;
                    }

                    response = new FeedRegionsResponse(output.optJSONObject("detallellenado"));
                    System.out.println("OkHttp FEED REGIONS RESPONSE NOT ACK=0" + response.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp UPLOAD FEED REGIONS ERROR " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return response;
    }

    /**
     * Calls generateWSJSON twice, once for the log line and once for the request, so the body sent
     * is a second serialization of the same object. Only the "ACK" object of the reply is mapped;
     * any failure leaves the default ACK.
     */
    public ACK updateProfileData(ProfileDataUpdate profileData) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    System.out.println("OkHttp UPDATE DATA: " + profileData.generateWSJSON());
                    Response<JsonObject> call_ = monAvisWebService.updateProfileData("update_registro",
                            profileData.generateWSJSON(), generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp UPLOAD PROFILE DATA RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp UPLOAD PROFILE DATA ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp UPLOAD PROFILE DATA ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return ackResponse;
    }

    /**
     * Sends the request through the updateProfileData service method with the "feed_misiones"
     * operation. The body is built by hand: user id "7" gives {"user_id":"7"}. On success the
     * parsed mission list is returned directly; otherwise the empty list created first is
     * returned.
     */
    public ArrayList<MonavisMission> provideMissions(String userId) {
        ArrayList<MonavisMission> response = new ArrayList<MonavisMission>();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.updateProfileData("feed_misiones",
                            "{\"user_id\":\"" + userId + "\"}", generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp GetMissions DATA RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    MissionsResponse missionsResponse = new MissionsResponse(output);
                    return missionsResponse.getMissions();
                } catch (Exception e) {
                    System.out.println("OkHttp GetMissions DATA ERROR " + e.getMessage());
                    e.printStackTrace();
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return response;
    }

    /**
     * Sends mission and user id through updateProfileData under "detalle_misiones" and builds the
     * mission from the first element of "detallemisiones". If that array is missing, the call
     * throws and the empty MonavisMission is returned.
     */
    public MonavisMission provideMissionDetail(String missionId, String userId) {
        MonavisMission monavisMission = new MonavisMission();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.updateProfileData("detalle_misiones",
                            new Gson().toJson(new MissionsDetailBody(missionId, userId)), generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp GetMissionsDetail DATA RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    // Only index 0 is read; any further elements in the array are ignored.
                    monavisMission = new MonavisMission(output.optJSONArray("detallemisiones").optJSONObject(0));
                } catch (Exception e) {
                    System.out.println("OkHttp GetMissions DATA ERROR " + e.getMessage());
                    e.printStackTrace();
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return monavisMission;
    }

    /**
     * Sends mission id, user id and code in one CheckInMissionBody with headers. It returns the
     * Gson-mapped ACK, or the default ACK when offline or on any failure.
     */
    public ACK performMissionCheckIn(String missionId, String userId, String code) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.performMissionCheckIn("check_in_mision",
                            new Gson().toJson(new CheckInMissionBody(missionId, userId, code)), generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp performMissionCheckIn RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp performMissionCheckIn ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp performMissionCheckIn ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return ackResponse;
    }

    /**
     * Sends the picture as a base64 string inside the JSON body, not as a multipart file like
     * uploadPicToServer. The request size therefore grows with the encoded image. The result is
     * the mapped ACK or the default.
     */
    public ACK performMissionPicture(String missionId, String userId, String base64Picture) {
        ACK ackResponse = new ACK();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.performMissionPicture("imagen_in_mision",
                            new Gson().toJson(new PictureMissionBody(missionId, userId, base64Picture)), generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp performMissionPicture RESPONSE: " + responseText);

                    final JSONObject output = new JSONObject(responseText);

                    ackResponse = new Gson().fromJson(output.optJSONObject("ACK").toString(), ACK.class);
                    System.out.println("OkHttp performMissionPicture ACK: " + ackResponse.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp performMissionPicture ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return ackResponse;
    }

    /**
     * Sends platform "Android" and the given app version with headers. Unlike the other methods,
     * Gson maps the whole reply text straight onto CheckVersionResponse, so fields are matched by
     * name and no ACK object is extracted. Any failure returns the default response.
     */
    public CheckVersionResponse checkVersion(String currentAppVersion) {
        CheckVersionResponse response = new CheckVersionResponse();
        try {
            if (isThereAnActiveInternetConnection()) {
                MonAvisWebService monAvisWebService = retrofit.create(MonAvisWebService.class);

                try {
                    Response<JsonObject> call_ = monAvisWebService.checkVersion("check_version",
                            new MonavisVersionRequestBody("Android", currentAppVersion), generateHeaders()).execute();
                    String responseText = call_.body().toString();
                    System.out.println("OkHttp CheckVersion Response: " + responseText);

                    response = new Gson().fromJson(responseText, CheckVersionResponse.class);
                    System.out.println("OkHttp CheckVersion ACK: " + response.toString());
                } catch (Exception e) {
                    System.out.println("OkHttp CheckVersion ERROR " + e.getMessage());
                }

            }
        } catch (InterruptedException | IOException interruptedException) {
        }
        return response;
    }
}
