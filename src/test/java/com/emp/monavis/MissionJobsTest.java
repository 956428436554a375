/*
 * Drives a signed-in member's missions through MainActivity against the stub servers. setUp starts
 * the stubs, signs in and builds the activity. Each test then moves between screens by clicks or
 * loadFragment and checks which fragment holds R.id.fragment_container_view. The two mission JSON
 * strings feed both the list flow and steps opened directly through missionBundle. Helpers lay out
 * lists so lower rows get view holders, set the last GPS fix and permissions, and write QR images
 * that scan points to through a system property, which tearDown clears. Every UI step is followed
 * by AppHost.settle before its outcome is asserted.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.areas.missions.MissionCheckInFragment;
import com.emp.monavis.areas.missions.MissionDetailFragment;
import com.emp.monavis.areas.missions.MissionFinishedFragment;
import com.emp.monavis.areas.missions.MissionPhotoSendFragment;
import com.emp.monavis.areas.missions.MissionScanFragment;
import com.emp.monavis.areas.missions.MissionTakePictureFragment;
import com.emp.monavis.areas.missions.MissionsFragment;
import com.emp.monavis.areas.missions.utils.CheckInUtils;
import com.emp.monavis.areas.shop_list.ShopListFragment;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import stubs.rest.RestStubServer;

/**
 * Missions as a signed-in member does them in MainActivity: the list and a detail, the check-in at a
 * shop near the member, QR scans, the photo, and the rules these rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissionJobsTest {
    /**
     * Lenient JSON, which org.json reads with single quotes and bare keys. check_in and imagen_in
     * at '1' send the mission through a check-in and then a photo. tiendas lists shops 12 and 14,
     * where a recent check-in lets the mission go on.
     */
    static final String M301 = "{id_mision:'301',check_in:'1',imagen_in:'1',qrscan_in:'0',"
            + "cuestionario:'https://survey.reviews.example/mission/301',tiendas:['12','14']}";
    /**
     * Only qrscan_in is set, so the detail button reads start_scan and leads to the scanner;
     * cuestionario is the page opened once the scans are done.
     */
    static final String M302 = "{id_mision:'302',qrscan_in:'1',cuestionario:'https://survey.reviews.example/mission/302'}";

    /**
     * Kept so a test can pause and resume the activity, which stands for coming back from a web
     * page.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The preferences from signInMember, read to check the saved check-in and the scanned
     * products.
     */
    private UserPreferencesDataSource prefs;

    @Before
    public void setUp() throws Exception {
        // Stubs come up before sign-in and before the activity is built, so the first screens
        // already load against them.
        AppHost.startStubs();
        prefs = AppHost.signInMember();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppHost.settle();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared here as well, in case a scan threw before clearing the property itself;
        // otherwise the next test would still see the old frame.
        System.clearProperty("codescanner.frame");
        AppHost.stopStubs();
    }

    static Fragment current(MainActivity main) {
        // Tests assert the step reached by checking this fragment's type with instanceof.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /** The screen's text with every row of the list laid out, not just those that fit. */
    static String listed(MainActivity main, int list) {
        RecyclerView recycler = main.findViewById(list);
        // MeasureSpec 0 is UNSPECIFIED. The layout that follows forces a 1000 by 5000 box, so the
        // adapter binds rows far below the normal screen before screenText reads them.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        return AppHost.screenText(main);
    }

    /** Taps the view {@code clickable} of the list's row. */
    static void tapRow(MainActivity main, int list, int row, int clickable) throws Exception {
        // Laying the list out first gives the row a view holder; without it,
        // findViewHolderForAdapterPosition returns null for unbound rows and the click throws.
        listed(main, list);
        ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(row).itemView.findViewById(clickable).performClick();
        AppHost.settle();
    }

    /** The device's position, as the location provider last reported it. */
    static void setLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time, like a fresh fix.
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Sets what getLastKnownLocation returns for the GPS provider.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** What MissionDetailFragment hands on to a step: the mission as Gson writes it. */
    static Bundle missionBundle(String json) throws Exception {
        Bundle bundle = new Bundle();
        // The JSON is parsed into a MonavisMission and written back by Gson under the key
        // "missionBundle", in the form a step fragment receives.
        bundle.putString("missionBundle", new Gson().toJson(new MonavisMission(new JSONObject(json))));
        return bundle;
    }

    private void open(String tag, Bundle args) throws Exception {
        // Jumps straight to the fragment registered under the tag, skipping the list and the
        // detail.
        main.loadFragment(tag, args);
        AppHost.settle();
    }

    @Test
    public void missionsListOpensTheDetailThenItsStep() throws Exception {
        // The missions list is reached from the side menu: the menu button first, then its
        // missions entry.
        main.findViewById(R.id.menu).performClick();
        AppHost.settle();
        main.findViewById(R.id.missions_menu_button).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionsFragment);
        // The first mission's title, text and the number 30, in screen order, joined by newlines.
        assertTrue(AppHost.screenText(main).contains("Le rayon frais\nPassez au rayon frais et photographiez-le.\n30"));

        // 301 asks for a check-in and a photo: the detail goes on to the check-in at once.
        tapRow(main, R.id.recycler_view_missions, 0, R.id.parent_mission);
        assertTrue(current(main) instanceof MissionCheckInFragment);
        // Back shows the detail again; its button goes back to the check-in.
        main.onBackPressed();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionDetailFragment);
        main.findViewById(R.id.btn_check_in).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionCheckInFragment);

        // 302 asks for QR scans: its button asks for the camera, then opens the scanner.
        open("missionsFragmentTag", null);
        tapRow(main, R.id.recycler_view_missions, 1, R.id.parent_mission);
        TextView scanButton = main.findViewById(R.id.btn_check_in);
        assertEquals(main.getString(R.string.start_scan), scanButton.getText().toString());
        // Granting the camera before the tap lets the permission check pass, so the scanner opens
        // with no prompt.
        grant(Manifest.permission.CAMERA);
        scanButton.performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionScanFragment);
    }

    @Test
    public void checkInAtAShopNearTheMemberThenTheMissionGoesOn() throws Exception {
        // A point in central Lyon. Part-Dieu lies nearer than Croix-Rousse, and the Paris shop is
        // some 390 km off, well past the 20 km limit.
        setLocation(45.7600, 4.8500);
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        open("missionCheckinFragmentTag", missionBundle(M301));
        // No check-in is saved yet, so the "no check-in needed" note stays hidden and the button
        // leads to the shop list.
        assertEquals(View.GONE, main.findViewById(R.id.no_checkin_needed).getVisibility());
        main.findViewById(R.id.btn_check_in).performClick();
        AppHost.settle();

        // Lyon's two shops, nearest first; Paris is beyond 20 km.
        assertTrue(current(main) instanceof ShopListFragment);
        String list = listed(main, R.id.recycler_view_shop_list);
        // The list text is the assertion message, so a failure prints the whole screen.
        assertTrue(list, list.indexOf("Carrefour Lyon Part-Dieu") < list.indexOf("Carrefour Market Croix-Rousse"));
        assertTrue(!list.contains("Bastille"));
        tapRow(main, R.id.recycler_view_shop_list, 0, R.id.cardParent);
        View sheet = main.findViewById(R.id.shop_detail);
        assertEquals("Carrefour Lyon Part-Dieu", ((TextView) sheet.findViewById(R.id.shop_name)).getText().toString());
        sheet.findViewById(R.id.checkin_button).performClick();
        AppHost.settle();

        // The first row, shop 12, is the one saved as the last check-in.
        assertEquals("12", prefs.getLastCheckIn().getShopId());
        assertTrue(current(main) instanceof MissionTakePictureFragment);

        // Within the check-in window the mission goes on at once from the last shop.
        open("missionCheckinFragmentTag", missionBundle(M301));
        // Shop 12 is in tiendas and the check-in is seconds old, so the note shows and the button
        // skips the shop list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_checkin_needed).getVisibility());
        main.findViewById(R.id.btn_check_in).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionTakePictureFragment);
    }

    @Test
    public void checkInWindowAndRefusedLocation() throws Exception {
        MonavisMission mission = new MonavisMission(new JSONObject(M301));
        // One hour in milliseconds.
        long hour = 3600000;
        // Case by case: no check-in needs one. A check-in at shop 14 two hours ago does not, but
        // one four hours ago does, so the window lies between two and four hours. Shop 21, not in
        // tiendas, needs a new check-in even when it is seconds old.
        assertTrue(CheckInUtils.NeedsToCheckIn(null, mission));
        assertTrue(!CheckInUtils.NeedsToCheckIn(new MonavisCheckIn("14", System.currentTimeMillis() - 2 * hour), mission));
        assertTrue(CheckInUtils.NeedsToCheckIn(new MonavisCheckIn("14", System.currentTimeMillis() - 4 * hour), mission));
        assertTrue(CheckInUtils.NeedsToCheckIn(new MonavisCheckIn("21", System.currentTimeMillis()), mission));
        // Without a mission only the age counts, so shop 21 passes at two hours and fails at four,
        // the same window as above.
        assertTrue(!CheckInUtils.NeedsToCheckIn(new MonavisCheckIn("21", System.currentTimeMillis() - 2 * hour)));
        assertTrue(CheckInUtils.NeedsToCheckIn(new MonavisCheckIn("21", System.currentTimeMillis() - 4 * hour)));

        open("missionCheckinFragmentTag", missionBundle(M301));
        main.findViewById(R.id.btn_check_in).performClick();
        AppHost.settle();
        // No location permission is granted in this test, so the click requested it. Answering
        // with -1, PERMISSION_DENIED, stands for the member refusing.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        AppHost.settle();
        assertEquals(main.getString(R.string.no_location), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // The refusal leaves the member on the check-in step rather than moving to the shop list.
        assertTrue(current(main) instanceof MissionCheckInFragment);
    }

    /** A QR code image holding {@code text}: the frame the scanner stand-in reads. */
    private static File qr(String text) throws Exception {
        // A 240 by 240 module matrix; each pixel below is black where the matrix is set and white
        // elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Written as a PNG temp file, since the property carries a file path.
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The camera sees the code while the member taps the scanner. */
    private void scan(String text) throws Exception {
        // The property names the frame file only for the length of one tap.
        System.setProperty("codescanner.frame", qr(text).getPath());
        main.findViewById(R.id.scanner_view).performClick();
        // The 1500 ms wait gives the scan time to read the frame before the property is cleared.
        Thread.sleep(1500);
        System.clearProperty("codescanner.frame");
        AppHost.settle();
    }

    /** The url of the next started activity (WebViewActivity's extra). */
    private String nextWebPage() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started, which shows a refused code opened no page.
        return intent == null ? null : intent.getStringExtra("url");
    }

    @Test
    public void scansThreeCodesOfTheAcceptedHostThenTheForm() throws Exception {
        open("missionScanFragmentTag", missionBundle(M302));
        // An accepted code opens its page with "/?CIP=1001" appended to the path.
        scan("https://scan.example/p/1");
        assertEquals("https://scan.example/p/1/?CIP=1001", nextWebPage());
        // Same host and path as the first code, only over http: the scheme is ignored, so it
        // counts as already scanned.
        scan("http://scan.example/p/1");
        assertEquals(main.getString(R.string.already_scanned), ShadowToast.getTextOfLatestToast());
        // scan.example appears only as a label inside another domain, so the code is refused and
        // no page opens.
        scan("https://scan.example.evil.test/p/2");
        assertEquals(main.getString(R.string.code_not_valid), ShadowToast.getTextOfLatestToast());
        assertNull(nextWebPage());
        // A subdomain of scan.example is accepted, and the page is opened over https although the
        // code used http.
        scan("http://shop.scan.example/p/2");
        assertEquals("https://shop.scan.example/p/2/?CIP=1001", nextWebPage());
        scan("https://scan.example/p/3");
        // The third product page is read and dropped, so the next call sees the form rather than
        // this page.
        nextWebPage();

        // Back from the third product's page: the mission's form opens over the missions list.
        controller.pause().resume();
        AppHost.settle();
        // Resuming after the third product opens the mission's form page and puts the missions
        // list back.
        assertEquals("https://survey.reviews.example/mission/302", nextWebPage());
        assertTrue(current(main) instanceof MissionsFragment);
        // The form's WebViewActivity reports RESULT_OK, which ends the mission on the finished
        // screen.
        shadowOf(main).receiveResult(new Intent(main, WebViewActivity.class), Activity.RESULT_OK, null);
        AppHost.settle();
        assertTrue(current(main) instanceof MissionFinishedFragment);
        // The scanned products are reset to an empty string once the mission ends.
        assertEquals("", prefs.provideScannedProducts());
    }

    @Test
    public void takesAPhotoAndSendsItScaledAsJpeg() throws Exception {
        // Mission 301 starts at its check-in; checked in at shop 12 within the window, it goes on to the photo.
        main.performCheckIn("12", false, null);
        AppHost.settle();
        main.findViewById(R.id.menu).performClick();
        AppHost.settle();
        main.findViewById(R.id.missions_menu_button).performClick();
        AppHost.settle();
        tapRow(main, R.id.recycler_view_missions, 0, R.id.parent_mission);
        main.findViewById(R.id.btn_check_in).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof MissionTakePictureFragment);
        main.findViewById(R.id.photo_take_mission_button).performClick();
        AppHost.settle();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the chooser is the camera, which fires an IMAGE_CAPTURE intent.
        chooser.getListView().performItemClick(null, 0, 0);
        AppHost.settle();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // Scaled to 1024 wide: 1024 / 2000 = 0.512, and 1500 × 0.512 = 768, so the aspect ratio
        // holds.
        Bitmap picture = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        AppHost.settle();

        assertTrue(current(main) instanceof MissionPhotoSendFragment);
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageViewPhoto)).getDrawable()).getBitmap();
        assertEquals(1024, shown.getWidth());
        assertEquals(768, shown.getHeight());
        main.findViewById(R.id.btn_send_photo).performClick();
        AppHost.settle();

        // The stub server keeps the upload under the mission id 301. Reading it back as a JPEG
        // shows the scaled size was sent, not the camera's 2000 by 1500.
        BufferedImage sent = ImageIO.read(new URL(RestStubServer.url() + "media/missions/301/1001.jpg"));
        assertEquals(1024, sent.getWidth());
        assertEquals(768, sent.getHeight());
        // After the send, the mission's form opens and the missions list shows again.
        assertEquals("https://survey.reviews.example/mission/301", nextWebPage());
        assertTrue(current(main) instanceof MissionsFragment);
    }
}
