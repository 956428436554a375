/*
 * Declares the calls an implementation must supply: login and sign-up, profile, card and shop
 * updates, home sections, evaluations, feed status, version check, shop and address lookup,
 * check-in, invitations, missions and coupons. Several update calls return a bare ACK, while
 * queries return their own typed response objects, and many take a token string.
 */
package com.emp.domain.invitations;

import com.emp.domain.coupons.CouponCancellationResponse;
import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.evaluations.MonavisEvaluationsResponse;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.domain.monavis_ws.demander_magasin.CheckInResponse;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.home.sections.GetSectionsResponse;
import com.emp.domain.monavis_ws.invitations.InvitationDetailResponse;
import com.emp.domain.monavis_ws.login.LoginBody;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.FeedRegionsResponse;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.profile.ProfileDataUpdate;
import com.emp.domain.monavis_ws.signup.GodFatherResponse;
import com.emp.domain.monavis_ws.signup.SignUpRequestBody;
import com.emp.domain.monavis_ws.signup.SignUpResponse;
import com.emp.domain.monavis_ws.upload_pictures.UploadPictureResponse;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.domain.tomtom.TomTomResponse;

import java.io.File;
import java.util.ArrayList;

public interface GetMonAvisWSValues  {
    /**
     * Login and sign-up take request body objects and return their full response objects rather
     * than a bare ACK.
     */
    LoginResponse provideLoginResponse(LoginBody credentials);
    SignUpResponse provideSignUpResponse(SignUpRequestBody signUpCredentials);
    ACK updateProfileInfo(ProfileDataUpdate profileData);
    /**
     * Adding a card identifies the user by token, while updateCard takes only the card id, brand
     * and number.
     */
    ACK addCardToUser (String token, String brand, String cardNumber);
    ACK updateCard(int cardId, String brand, String cardNumber);
    UserCardsResponse getUserCards(UserData userData);
    GetSectionsResponse provideSectionsResponse();

    ProfileData getProfileData(String token);
    MonavisEvaluationsResponse provideEvaluations(String token);
    /**
     * Takes a UserData even though the parameter is named token.
     */
    FeedStatusResponse getFeedStatus(UserData token);
    CheckVersionResponse getCheckVersion(String version);
    ArrayList<MonavisShop> provideListOfShops(String s);
    TomTomResponse provideTomTomResponse(String query);
    CheckInResponse performCheckIn(String token, String shopId);
    ACK updateMainCard(String token, String mainCard);
    UploadPictureResponse uploadProfilePic(File file, String s);
    ACK updateShopToUser(String shopId, String s);
    FeedRegionsResponse getRegionsData(int countryId);


    /**
     * Paged invitation fetch that takes an eligibility flag, a page number and the token, and
     * returns one FeedInvitationsResponse.
     */
    FeedInvitationsResponse provideInvitationsArray(boolean eligible, int page,String token);

    /**
     * Missions are listed by token, and a single mission is fetched or acted on by its idMission
     * string.
     */
    ArrayList<MonavisMission> provideMissions(String token);
    MonavisMission provideMissionDetail(String token, String idMission);

    ACK performMissionCheckIn(String token, String idMission, String shopId);
    ACK performMissionPicture (String token, String idMission, String imagePath);
    InvitationDetailResponse getInvitationDetail(String s, String id_invitation);
    /**
     * Returns the cards tied to the given invitation id for the user described by userData.
     */
    UserCardsInvitationsResponse getUserCardsForInvitation(UserData userData, int invitationId);

    CouponsResponse getCoupons(String token);
    /**
     * Here couponId is a String and platformFee is a long, while cancelCoupon takes couponId as a
     * long plus an int couponType.
     */
    ACK redeemCoupon(String token, String couponId, String shopCodeId, long platformFee, String provider);
    CouponCancellationResponse cancelCoupon(String token, long couponId, int couponType);

    GodFatherResponse testCIP(String token);
}
