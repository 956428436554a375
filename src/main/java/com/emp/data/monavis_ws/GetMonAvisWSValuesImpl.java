/*
 * Implements GetMonAvisWSValues by forwarding each call to one injected MonAvisWSDataSource and
 * returning that result unchanged. No caching, retry or threading is done in this class. Most
 * methods pass their arguments straight through in the same order. The two card lookups instead
 * unpack the user id from UserData, and several methods call a data source method with a different
 * name.
 */
package com.emp.data.monavis_ws;

import com.emp.domain.coupons.CouponCancellationResponse;
import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.evaluations.MonavisEvaluationsResponse;
import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.invitations.LoginResponse;
import com.emp.domain.invitations.UserCardsInvitationsResponse;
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

import javax.inject.Inject;

public class GetMonAvisWSValuesImpl implements GetMonAvisWSValues {

    private final MonAvisWSDataSource monAvisWSDataSource;

    @Inject
    public GetMonAvisWSValuesImpl(MonAvisWSDataSource monAvisWSDataSource) {
        this.monAvisWSDataSource = monAvisWSDataSource;
    }

    /**
     * shouldRefresh and pageNumber reach provideInvitationList unchanged, so any paging or refresh
     * behaviour is decided by the data source.
     */
    @Override
    public FeedInvitationsResponse provideInvitationsArray(boolean shouldRefresh, int pageNumber, String userId) {
        return monAvisWSDataSource.provideInvitationList(shouldRefresh, pageNumber, userId);
    }

    @Override
    public GetSectionsResponse provideSectionsResponse() {
        return monAvisWSDataSource.provideSections();
    }

    @Override
    public ArrayList<MonavisShop> provideListOfShops(String input) {
        return monAvisWSDataSource.provideListOfShops(input);
    }

    /**
     * The request body is forwarded exactly as the caller built it; no fields are added here.
     */
    @Override
    public SignUpResponse provideSignUpResponse(SignUpRequestBody signUpRequestBody) {
        return monAvisWSDataSource.performSignUp(signUpRequestBody);
    }

    /**
     * The CIP string is checked by the data source's testGodFather, and its GodFatherResponse is
     * returned as is.
     */
    @Override
    public GodFatherResponse testCIP(String cip) {
        return monAvisWSDataSource.testGodFather(cip);
    }

    @Override
    public LoginResponse provideLoginResponse(LoginBody loginBody) {
        return monAvisWSDataSource.provideLogin(loginBody);
    }

    /**
     * This is the one call that passes the whole UserData; the card lookups below pass only its
     * user id.
     */
    @Override
    public FeedStatusResponse getFeedStatus(UserData userData) {
        return monAvisWSDataSource.provideStatus(userData);
    }

    /**
     * userData must not be null, because getUserId is called on it here before the data source is
     * reached.
     */
    @Override
    public UserCardsResponse getUserCards(UserData userData) {
        return monAvisWSDataSource.provideUserCards(userData.getUserId());
    }

    /**
     * typeOfCard travels with the extracted user id as the second argument of
     * provideUserCardsForInvitations.
     */
    @Override
    public UserCardsInvitationsResponse getUserCardsForInvitation(UserData userData, int typeOfCard) {
        return monAvisWSDataSource.provideUserCardsForInvitations(userData.getUserId(), typeOfCard);
    }

    @Override
    public InvitationDetailResponse getInvitationDetail(String invitationId, String userId) {
        return monAvisWSDataSource.provideInvitationDetail(invitationId, userId);
    }

    @Override
    public CouponsResponse getCoupons(String userId) {
        return monAvisWSDataSource.provideUserCoupons(userId);
    }

    /**
     * idCoupon and conditionCancellation keep their positions as the second and third arguments of
     * cancelCoupon.
     */
    @Override
    public CouponCancellationResponse cancelCoupon(String userId, long idCoupon, int conditionCancellation) {
        return monAvisWSDataSource.cancelCoupon(userId, idCoupon, conditionCancellation);
    }

    @Override
    public ACK addCardToUser(String userId, String typeOfCard, String codCard) {
        return monAvisWSDataSource.addCardToUser(userId, typeOfCard, codCard);
    }

    /**
     * All five redemption values, including the image string and the mobile requirement id, are
     * passed in the same order they arrive.
     */
    @Override
    public ACK redeemCoupon(String userId, String couponId, String csmSaisie, long mobileRequirementId, String img) {
        return monAvisWSDataSource.redeemCoupon(userId, couponId, csmSaisie, mobileRequirementId, img);
    }

    @Override
    public MonavisEvaluationsResponse provideEvaluations(String userId) {
        return monAvisWSDataSource.getEvaluations(userId);
    }

    @Override
    public CheckInResponse performCheckIn(String userId, String shopCode) {
        return monAvisWSDataSource.performCheckIn(userId, shopCode);
    }

    /**
     * The picture File and the user id go to uploadPicToServer in the same order.
     */
    @Override
    public UploadPictureResponse uploadProfilePic(File profilePic, String userId) {
        return monAvisWSDataSource.uploadPicToServer(profilePic, userId);
    }

    /**
     * The search text is passed raw; any encoding is left to the data source.
     */
    @Override
    public TomTomResponse provideTomTomResponse(String searchText) {
        return monAvisWSDataSource.provideTomTomResponse(searchText);
    }

    /**
     * Forwards to updateShopForUser with the user id first and the shop id second.
     */
    @Override
    public ACK updateShopToUser(String userId, String shopId) {
        return monAvisWSDataSource.updateShopForUser(userId, shopId);
    }

    /**
     * cardId is an int here while the other identifiers are strings; it is forwarded first.
     */
    @Override
    public ACK updateCard(int cardId, String userId, String cardNumber) {
        return  monAvisWSDataSource.updateCard(cardId, userId, cardNumber);
    }

    @Override
    public ACK updateMainCard(String userId, String cardNumber) {
        return  monAvisWSDataSource.updateMainCard(userId, cardNumber);
    }

    @Override
    public ProfileData getProfileData(String userId) {
        return monAvisWSDataSource.getProfileData(userId);
    }

    @Override
    public FeedRegionsResponse getRegionsData(int countryId) {
        return monAvisWSDataSource.getRegionsData(countryId);
    }

    @Override
    public ACK updateProfileInfo(ProfileDataUpdate data) {
        return monAvisWSDataSource.updateProfileData(data);
    }

    /**
     * The missions list comes back from the data source as an ArrayList and is returned without
     * copying it here.
     */
    @Override
    public ArrayList<MonavisMission> provideMissions(String userId) {
        return monAvisWSDataSource.provideMissions(userId);
    }

    @Override
    public MonavisMission provideMissionDetail(String missionId, String userId) {
        return monAvisWSDataSource.provideMissionDetail(missionId, userId);
    }

    @Override
    public ACK performMissionCheckIn(String selectedShop, String missionId, String userId) {
        return monAvisWSDataSource.performMissionCheckIn(selectedShop, missionId, userId);
    }

    @Override
    public ACK performMissionPicture(String missionId, String shopId, String missionPicture) {
        return monAvisWSDataSource.performMissionPicture(missionId, shopId, missionPicture);
    }

    /**
     * The caller's version string goes to checkVersion unchanged.
     */
    @Override
    public CheckVersionResponse getCheckVersion(String currentVersion) {
        return monAvisWSDataSource.checkVersion(currentVersion);
    }
}
