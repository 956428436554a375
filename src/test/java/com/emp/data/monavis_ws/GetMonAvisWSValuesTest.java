/*
 * Exercises the web-service wrapper and the user-preferences wrapper end to end against a REST
 * stub running in the same JVM. setUp starts the stub and points both service URL properties at
 * it. It then builds the data source through the generated factory methods, so the wrapper and
 * prefs share one preferences store. The private login helper saves the member's data into that
 * store, and feedStatus reads back the identity saved there, so tests log in before any call that
 * reads prefs. tearDown stops the stub, and the last test stops it early to check the defaults
 * returned when no server answers.
 */
package com.emp.data.monavis_ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.emp.data.di.DataProvidersModule_ProvideRetrofitFactory;
import com.emp.data.user_preferences.GetUserPreferencesValuesImpl;
import com.emp.data.user_preferences.GetUserPreferencesValuesImpl_Factory;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.data.user_preferences.UserPreferencesDataSource_Factory;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.invitations.LoginResponse;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.domain.monavis_ws.login.LoginBody;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.profile.ProfileDataUpdate;
import com.emp.domain.monavis_ws.signup.SignUpRequestBody;
import com.emp.domain.monavis_ws.upload_pictures.UploadPictureResponse;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.status.FeedStatus;
import com.emp.monavis.utils.Encrypt;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.rest.RestStubServer;

/**
 * GetMonAvisWSValues and GetUserPreferencesValues, built by the first commit's factories as the
 * app's component builds them, against the REST stub started in this JVM (fresh data each test).
 * stubs/bin must come first on PATH: the data source asks `ping` before each call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetMonAvisWSValuesTest {
    /**
     * Wrapper under test; its data source holds the same store as prefs, so what a call writes to
     * preferences is what prefs reads back.
     */
    private GetMonAvisWSValuesImpl ws;
    private GetUserPreferencesValuesImpl prefs;

    @Before
    public void setUp() throws Exception {
        // The base URL returned by the stub is set for both services before anything is built, so
        // every call below, geocoding included, goes to this one stub.
        String url = RestStubServer.start(0);
        System.setProperty("monavis.rest.url", url);
        System.setProperty("monavis.tomtom.url", url);
        Context app = RuntimeEnvironment.getApplication();
        // A single store is handed to both the data source and prefs; building two would make
        // stored login data invisible to the feed and card reads.
        UserPreferencesDataSource store = UserPreferencesDataSource_Factory.newInstance(app);
        // Built with the same generated factory methods the dependency graph uses, with the
        // provided Retrofit instance.
        ws = GetMonAvisWSValuesImpl_Factory.newInstance(MonAvisWSDataSource_Factory.newInstance(
                DataProvidersModule_ProvideRetrofitFactory.provideRetrofit(), app, store));
        prefs = GetUserPreferencesValuesImpl_Factory.newInstance(store);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the stub after each test; each test starts a new one with fresh data, so state
        // such as redeemed coupons does not carry over.
        RestStubServer.stop();
    }

    /** Logs in as LoginActivity does and keeps the member's data in prefs. */
    private LoginResponse login(String user, String password) {
        // Only a non-null data block is stored, so a failed login leaves prefs as they were.
        LoginResponse response = ws.provideLoginResponse(new LoginBody(user, password, "device", "Android"));
        if (response.getData() != null) prefs.storeUserData(response.getData());
        return response;
    }

    private FeedStatus feedStatus() {
        // Sends the user information saved by the last successful login; calling it before login
        // sends whatever prefs already hold.
        return ws.getFeedStatus(prefs.getUserInformation()).getFeedStatus();
    }

    @Test
    public void loginChecksStoredCredentialsIncludingASignedUpMember() throws Exception {
        // A wrong password gives ack "KO", null data and a non-empty description rather than an
        // exception.
        LoginResponse wrong = login("marie.dupont@mail.example", "Passw0rd?");
        assertEquals("KO", wrong.getAck());
        assertNull(wrong.getData());
        assertFalse(wrong.getDescription().isEmpty());
        // A member who has not signed up yet is refused the same way.
        assertEquals("KO", login("julien.martin@mail.example", "Soleil2024").getAck());

        LoginResponse right = login("marie.dupont@mail.example", "Passw0rd");
        assertEquals("OK", right.getAck());
        assertEquals("1001", right.getData().getUserId());
        assertEquals(120, right.getData().getFeedStatus().getCredits());

        // Sponsor code 1002 resolves to a name, while 1003 comes back with errnumber 27.
        assertEquals("Luc", ws.testCIP("1002").getNombre());
        assertEquals(27, ws.testCIP("1003").getAck().getErrnumber());
        // The sign-up body carries the password already passed through Encrypt, once as password
        // and once as confirmation.
        String password = Encrypt.encrypt("Chl0eSecret");
        SignUpRequestBody body = new SignUpRequestBody(2, "Chloé", "Petit", "chloe.petit@example.fr", password, password, 1, 1, "1002");
        assertEquals(0, ws.provideSignUpResponse(body).getAck().getErrnumber());
        // Sending the identical body a second time returns errnumber 5 instead of creating a
        // second member.
        assertEquals(5, ws.provideSignUpResponse(body).getAck().getErrnumber());
        // Logging in with the encrypted string fails and the plain password succeeds, so sign-in
        // compares against what the plain password becomes.
        assertEquals("KO", login("chloe.petit@example.fr", password).getAck());
        assertEquals("Chloé", login("chloe.petit@example.fr", "Chl0eSecret").getData().getName());
    }

    @Test
    public void feedStatusCountsComeFromTheData() {
        login("marie.dupont@mail.example", "Passw0rd");
        FeedStatus status = feedStatus();
        // Every counter comes from the stub's seeded data for member 1001 (3 invitations, 2
        // coupons and so on), not from values stored on the device.
        assertEquals(3, status.getNumInvitations());
        assertEquals(2, status.getNumCoupons());
        assertEquals(1, status.getNumEvaluations());
        assertEquals(2, status.getNumMessages());
        assertEquals(2, status.getNumMissions());
        assertEquals(7.9, status.getTotalMoneySaved(), 0.001);
        assertEquals("913572*********5678", status.getMaskedCard());
        assertEquals("12", status.getShopId());
        // getFeedStatus also writes the status into preferences as JSON, which is why the raw
        // string contains the coupon count.
        assertTrue(prefs.getFeedStatusFromPreferences().contains("\"numCoupons\":2"));
    }

    @Test
    public void couponRedeemedThenCancelled() {
        login("marie.dupont@mail.example", "Passw0rd");
        ArrayList<MonavisCoupon> coupons = ws.getCoupons("1001").getCoupons();
        assertEquals(2, coupons.size());
        assertEquals(9001, coupons.get(0).getId());

        // As CouponRedeem sends a card picked in the list: its mask split after 6 characters.
        assertEquals(0, ws.redeemCoupon("*********5678", "913572", "15-01-2025", 9001, "1001").getErrnumber());
        // Redeeming the same coupon a second time gives 50, and a card mask the member does not
        // own gives 99.
        assertEquals(50, ws.redeemCoupon("*********5678", "913572", "15-01-2025", 9001, "1001").getErrnumber());
        assertEquals(99, ws.redeemCoupon("*********9999", "913572", "15-01-2025", 9002, "1001").getErrnumber());
        // Cancelling the already redeemed 9001 gives 52, and 9001 has left the list, so 9002 is
        // now first.
        assertEquals(52, ws.cancelCoupon("1001", 9001, 1).getAck().getErrnumber());
        assertEquals(9002, ws.getCoupons("1001").getCoupons().get(0).getId());

        assertEquals(0, ws.cancelCoupon("1001", 9002, 1).getAck().getErrnumber());
        assertTrue(ws.getCoupons("1001").getCoupons().isEmpty());
        // With both coupons gone the feed counter drops to 0 and the total saved rises from 7.9 to
        // 10.25.
        assertEquals(0, feedStatus().getNumCoupons());
        assertEquals(10.25, feedStatus().getTotalMoneySaved(), 0.001);
    }

    @Test
    public void cardAddedAndMadeMain() {
        login("marie.dupont@mail.example", "Passw0rd");
        // Adding the same number a second time gives 99 and a description containing "49.1".
        assertEquals(0, ws.addCardToUser("1001", "2", "5132000011112222").getErrnumber());
        ACK again = ws.addCardToUser("1001", "2", "5132000011112222");
        assertEquals(99, again.getErrnumber());
        assertTrue(again.getDescription().contains("49.1"));

        ArrayList<UserCard> cards = ws.getUserCards(prefs.getUserInformation()).getUserCards();
        assertEquals(2, cards.size());
        // The new card is appended after the existing one, masked as its first 6 digits, 6 stars
        // and its last 4, with main flag "0".
        assertEquals("513200******2222", cards.get(1).getMaskedCard());
        assertEquals("0", cards.get(1).getMain());

        // The main card is chosen by the encrypted value taken from the list; afterwards the flags
        // swap and the feed status carries the new card in full.
        assertEquals(0, ws.updateMainCard(cards.get(1).getEncryptedCard(), "1001").getErrnumber());
        cards = ws.getUserCards(prefs.getUserInformation()).getUserCards();
        assertEquals("0", cards.get(0).getMain());
        assertEquals("1", cards.get(1).getMain());
        assertEquals("5132000011112222", feedStatus().getCard());
    }

    @Test
    public void checkInRecordedAndMissionStepsShowInLaterReads() {
        login("marie.dupont@mail.example", "Passw0rd");
        // Before any shop check-in the mission check-in gives 15, and checking in at shop 30 gives
        // "3", an error number read as a string here.
        assertEquals(15, ws.performMissionCheckIn("301", "1001", "12").getErrnumber());
        assertEquals("3", ws.performCheckIn("30", "1001").getErrnumber());

        // A successful check-in also records the shop as the last check-in in prefs.
        assertEquals("OK", ws.performCheckIn("12", "1001").getOk());
        assertEquals("12", prefs.getLastCheckIn().getShopId());
        assertEquals(0, ws.performMissionCheckIn("301", "1001", "12").getErrnumber());
        // The photo is sent as Base64 text of a few bytes starting with the JPEG start-of-image
        // marker 0xFF 0xD8.
        String photo = Base64.getEncoder().encodeToString(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        assertEquals(0, ws.performMissionPicture("301", "1001", photo).getErrnumber());

        MonavisMission mission = ws.provideMissionDetail("301", "1001");
        assertEquals("1", mission.getCheckInOk());
        assertEquals("1", mission.getImageInOk());
        // The mission list still holds 2 entries while the feed's mission counter falls from 2 to
        // 1.
        assertEquals(2, ws.provideMissions("1001").size());
        assertEquals(1, feedStatus().getNumMissions());
    }

    @Test
    public void profileShopAndPictureChangesShowInLaterReads() throws Exception {
        login("marie.dupont@mail.example", "Passw0rd");
        // An empty filter returns all three seeded shops.
        assertEquals(3, ws.provideListOfShops("").size());
        assertEquals(0, ws.updateShopToUser("21", "1001").getErrnumber());
        assertEquals("21", feedStatus().getShopId());

        ProfileDataUpdate update = new ProfileDataUpdate();
        update.setUser_id("1001");
        update.setCodpostal("75011");
        update.setMunicipio("Paris");
        update.setDepartment("75");
        update.setNhijos("0");
        assertEquals(0, ws.updateProfileInfo(update).getErrnumber());
        ProfileData profile = ws.getProfileData("1001");
        assertEquals("Paris", profile.getCity());
        // The profile read shows both the edited city and shop 21 set by updateShopToUser above.
        assertEquals(21, profile.getShop());
        assertEquals(48.859, ws.provideTomTomResponse("75011").getLat(), 0.001);
        assertEquals(1, ws.getRegionsData(75).getShops().size());

        // A temporary file holding the JPEG marker bytes stands for the picture, removed when the
        // JVM exits.
        File picture = File.createTempFile("profile", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 7});
        UploadPictureResponse upload = ws.uploadProfilePic(picture, "upload_profile_pic");
        assertEquals("OK", upload.getACK());
        // The picture reference returned by the upload is the one a fresh login reports.
        assertEquals(upload.getProfilePic(), login("marie.dupont@mail.example", "Passw0rd").getData().getProfilePic());
    }

    @Test
    public void checkVersionNeverLetsTheAppPass() {
        // Version 4.9.0 gets 998; 5.0.1 gets 0, but its API block is inactive with an end date
        // before today, so no version passes.
        assertEquals(998, ws.getCheckVersion("4.9.0").getACK().getErrnumber());
        CheckVersionResponse current = ws.getCheckVersion("5.0.1");
        assertEquals(0, current.getACK().getErrnumber());
        assertFalse(current.getAPI().isActive());
        assertTrue(LocalDate.parse(current.getAPI().getEnd_date()).isBefore(LocalDate.now()));
    }

    @Test
    public void stubDownGivesTheEmptyDefaults() throws Exception {
        // Stopped early; each call below then returns its fallback instead of throwing: an empty
        // ack, null ACK objects, or ACK 99 with empty lists.
        RestStubServer.stop();
        LoginResponse login = ws.provideLoginResponse(new LoginBody("marie.dupont@mail.example", "Passw0rd", "device", "Android"));
        assertEquals("", login.getAck());
        assertNull(login.getData());
        assertNull(ws.getCheckVersion("5.0.1").getACK());
        assertNull(ws.getFeedStatus(prefs.getUserInformation()).getAck());
        assertEquals(99, ws.getCoupons("1001").getAck().getErrnumber());
        assertTrue(ws.getCoupons("1001").getCoupons().isEmpty());
        assertEquals(99, ws.addCardToUser("1001", "2", "5132000011112222").getErrnumber());
        assertTrue(ws.provideListOfShops("").isEmpty());
    }
}
