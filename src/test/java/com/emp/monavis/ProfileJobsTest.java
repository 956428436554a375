/*
 * Checks the member's profile screens against the stub servers. Each test reaches ProfileActivity
 * from the side menu, the welcome screen or an invitation, or builds it directly. Since a started
 * activity is only recorded, tests take the recorded intent and build the next activity from it.
 * Changes are sent with send_data, confirmed through the latest AlertDialog and read back from
 * UserPreferencesDataSource, a fresh ProfileActivity or the stub server. The static helpers lay
 * out lists so their rows exist, read the message of the showing dialog, press its positive button
 * and count views by id.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.CardAdmin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The member's profile as she reaches it from the side menu, the welcome screen or
 * an invitation, each part against the stub servers; and the form checks those parts rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Built and settled after sign-in; tests open the profile from it or call its card checks.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
        AppHost.signInMember();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stopStubs();
    }

    @Test
    public void householdIsShownEditedAndSavedFromTheSideMenu() throws Exception {
        // The household data is edited on the profile reached through the side menu, as a member
        // would.
        ProfileActivity profile = fromSideMenu();
        profile.findViewById(R.id.menu_my_personal_data).performClick();
        // Personal data shows the first two characters and stars the rest: "Du" plus four stars,
        // and "ma" plus 23 stars for the mail.
        assertEquals("Du****", text(profile, R.id.user_surname));
        assertEquals("ma" + "*".repeat(23), text(profile, R.id.user_mail));

        profile.findViewById(R.id.menu_my_house).performClick();
        assertEquals("Rhône", text(profile, R.id.department));
        profile.findViewById(R.id.department).performClick();
        // Region row 2 is later shown as "Paris" and job row 2 as "Cadre".
        tapRow(profile, R.id.recycler_view_regions, 2);
        profile.findViewById(R.id.profesion).performClick();
        tapRow(profile, R.id.recycler_view_jobs, 2);
        ((EditText) profile.findViewById(R.id.direccion)).setText("8 rue de la Roquette");
        ((EditText) profile.findViewById(R.id.codpostal)).setText("");
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        // An empty postcode stops the send with a message naming the field.
        assertEquals("Champ obligatoire non renseigné : codpostal", dialogMessage());
        accept();
        // The refused send leaves registration marked incomplete.
        assertFalse(new UserPreferencesDataSource(profile).getRegComplete());

        ((EditText) profile.findViewById(R.id.codpostal)).setText("75011");
        profile.findViewById(R.id.yes_carrefour_sms).performClick();
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        assertEquals(profile.getString(R.string.data_uploaded), dialogMessage());
        accept();
        // A full form flips the registration flag once the send is accepted.
        assertTrue(new UserPreferencesDataSource(profile).getRegComplete());

        // A new ProfileActivity shows every edited value, so the changes were stored and not only
        // left on screen.
        ProfileActivity next = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.settle();
        assertEquals("Paris", text(next, R.id.department));
        assertEquals("Cadre", text(next, R.id.profesion));
        assertEquals("8 rue de la Roquette", text(next, R.id.direccion));
        assertEquals("75011", text(next, R.id.codpostal));
        assertTrue(((RadioButton) next.findViewById(R.id.yes_carrefour_sms)).isChecked());
    }

    @Test
    public void shopChosenFromTheWelcomeScreenByZipCode() throws Exception {
        main.showWelcomeScreen();
        main.findViewById(R.id.btn_choose_shop).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // MainActivity starts the profile for result with request 12349, the code it later handles
        // on return.
        assertEquals(12349, started.requestCode);
        Intent intent = started.intent;
        // Built from the recorded intent, so the profile opens on the shop selection the welcome
        // screen asked for.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppHost.settle();
        View shop = profile.findViewById(R.id.my_shop_selection_view);
        assertEquals(View.VISIBLE, shop.getVisibility());
        assertEquals("Carrefour Lyon Part-Dieu", text(profile, R.id.shop_name));

        EditText zip = profile.findViewById(R.id.secondary_edit_text);
        zip.setText("69004");
        // The IME search action on the zip field runs the shop search, with no button tap.
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        RecyclerView shops = profile.findViewById(R.id.recycler_view_shops);
        // Three shops come back for zip 69004, with Croix-Rousse in row 0.
        assertEquals(3, shops.getAdapter().getItemCount());
        View nearest = row(shops, 0);
        assertEquals("Carrefour Market Croix-Rousse", ((TextView) nearest.findViewById(R.id.shop_name)).getText().toString());
        nearest.findViewById(R.id.radioButton).performClick();
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        assertEquals(profile.getString(R.string.data_uploaded), dialogMessage());
        accept();
        // The chosen shop, id 14, is saved in the feed status of the stored user information.
        assertEquals("14", new UserPreferencesDataSource(profile).provideUserInformation().getFeedStatus().getShopId());
        assertEquals("Carrefour Market Croix-Rousse", text(profile, R.id.shop_name));

        // Back on the home screen, MainActivity reads the feed status again (request 12349).
        Object feedBefore = new ViewModelProvider(main).get(MainActivityViewModel.class).feedAcquired.getValue();
        // Even a cancelled result on request 12349 makes MainActivity reload, so feedAcquired then
        // holds a new object.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        assertNotSame(feedBefore, new ViewModelProvider(main).get(MainActivityViewModel.class).feedAcquired.getValue());
    }

    @Test
    public void cardAddedFromAnInvitationThenMadeTheMainCard() throws Exception {
        // What InvitationDetailLayout sends for a member who must register a card first (request 99).
        Intent intent = new Intent(main, ProfileActivity.class)
                .putExtra("invitationID", "{\"id\":\"503\"}").putExtra("MesInfoCarrefour", true);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppHost.settle();
        // The main card shows its first six digits, then stars and the last four.
        assertEquals("913572 - *********5678", text(profile, R.id.main_card_number));
        profile.findViewById(R.id.add_new_card_button).performClick();
        View fidelity = profile.findViewById(R.id.view_card_fidelity);
        fidelity.findViewById(R.id.radiobutton_web_card).performClick();
        EditText number = fidelity.findViewById(R.id.et_add_fidelity_card);
        // A 19-digit web card number that starts with 913572, the form cardNumberChecks accepts
        // for type 1.
        number.setText("9135720000099991234");
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        // With the invitation extras, a saved card finishes the activity with RESULT_OK.
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("{\"id\":\"503\"}", shadowOf(profile).getResultIntent().getStringExtra("invitationID"));

        // The same invitation intent reopens the profile, now with two cards listed.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppHost.settle();
        again.findViewById(R.id.change_main_card_title).performClick();
        RecyclerView cards = again.findViewById(R.id.recycler_view_main_card);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Picking row 1 asks for confirmation first; the success message only comes after accept.
        row(cards, 1).findViewById(R.id.main_card_selector_dummy_frame).performClick();
        accept();
        assertEquals(again.getString(R.string.main_card_changed_successfully), dialogMessage());
        accept();
        // The main card now shows the new card's last four digits, 1234.
        assertEquals("913572 - *********1234", text(again, R.id.main_card_number));
        // After the change exactly one add-card button is in the whole window.
        assertEquals(1, count(again.getWindow().getDecorView(), R.id.add_new_card_button));
    }

    @Test
    public void photoFromTheCameraOrTheGalleryIsUploaded() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.settle();
        // The camera permission is granted before the tap, so the camera intent is sent with no
        // prompt.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A tap on the personal data offers the camera (positive) or the gallery (negative).
        profile.findViewById(R.id.menu_my_personal_data).performClick();
        profile.findViewById(R.id.personal_data_view).performClick();
        // The picture dialog's positive button starts the camera and its negative button the
        // gallery.
        assertEquals(profile.getString(R.string.get_picture_title), dialogMessage());
        accept();
        // The camera app answers ACTION_IMAGE_CAPTURE with a thumbnail.
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A 40 by 30 thumbnail in the "data" extra, which the ACTION_IMAGE_CAPTURE result carries.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ViewGroup screen = profile.findViewById(R.id.parent_view);
        // The spinner is the last child added to parent_view; it shows while the upload is under
        // way.
        View spinner = screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        AppHost.settle();
        String url = new UserPreferencesDataSource(profile).provideUserInformation().getProfilePic();
        // The uploaded picture's address is saved with the user and served by the stub server.
        assertTrue(url, url.endsWith("/media/profile/1001.jpg"));
        assertTrue(download(url).length > 0);
        // The spinner hides once the upload ends.
        assertEquals(View.GONE, spinner.getVisibility());

        // The gallery answers ACTION_GET_CONTENT with a content URI.
        profile.findViewById(R.id.personal_data_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The gallery is opened through a chooser, so ACTION_GET_CONTENT sits in the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The content resolver serves a real 60 by 60 JPEG for the picked URI.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // The same address is downloaded before and after, so changed bytes show the gallery
        // picture replaced the earlier one.
        byte[] before = download(url);
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.settle();
        assertFalse(java.util.Arrays.equals(before, download(url)));
    }

    @Test
    public void historyAndGeneralInformationOpenInTheWebView() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.settle();
        // Opening the general information section makes its entries reachable for clicks.
        profile.findViewById(R.id.menu_general_info).performClick();
        int[] entries = {R.id.menu_my_redeemed_coupons, R.id.menu_my_additional_credits, R.id.contact_us_layout,
                R.id.faq, R.id.cookies, R.id.conditions_of_participation, R.id.privacy_policy};
        // Each row pairs the title with the url that the entry at the same index of entries must
        // pass to WebViewActivity.
        String[][] expected = {
                {profile.getString(R.string.redeemed_coupons_title), "https://www.reviews.example/historique/coupons?user=1001"},
                {profile.getString(R.string.my_additional_credits), "https://www.reviews.example/historique/credits?user=1001"},
                {profile.getString(R.string.contact_us_profile), "https://support.example/servicedesk/customer/portals"},
                {profile.getString(R.string.faq), "https://community.example/mobile/faq"},
                {profile.getString(R.string.cookies_policy), "https://community.example/mobile/politique-de-cookies"},
                {profile.getString(R.string.conditions_of_participation), "https://community.example/mobile/mentions-legales"},
                {profile.getString(R.string.privacy_policy), "https://community.example/mobile/politique-de-confidentialite"}};
        // Every entry opens WebViewActivity with a title and url extra; they are checked one by
        // one as they start.
        for (int i = 0; i < entries.length; i++) {
            profile.findViewById(entries[i]).performClick();
            Intent opened = shadowOf(profile).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(expected[i][0], opened.getStringExtra("title"));
            assertEquals(expected[i][1], opened.getStringExtra("url"));
        }
    }

    @Test
    public void cardNumberChecks() {
        // The card checks need only an activity and a field, so they run directly against main.
        Activity activity = main;
        EditText field = new EditText(activity);
        // Type 1 takes 19 digits starting 913572; type 2 takes this 19-digit number.
        assertTrue(CardAdmin.validateCard(1, "9135720000012345678", activity, field));
        assertTrue(CardAdmin.validateCard(2, "0005412750000001234", activity, field));
        // 18 digits fail on length. A letter among 19 characters gets the same length message.
        // 914572 fails on the prefix, and a 16-digit type 2 number fails on length.
        String[][] refused = {{"1", "913572000001234567", activity.getString(R.string.invalid_card_number, 19)},
                {"1", "91357200000123456a8", activity.getString(R.string.invalid_card_number, 19)},
                {"1", "9145720000012345678", activity.getString(R.string.invalid_card_prefix, "913572")},
                {"2", "5412750000001234", activity.getString(R.string.invalid_card_number, 19)}};
        for (String[] c : refused) {
            assertFalse(c[1], CardAdmin.validateCard(Integer.parseInt(c[0]), c[1], activity, field));
            // Each refusal shows its own dialog, so the latest one holds that case's message.
            assertEquals(c[2], dialogMessage());
        }
    }

    @Test
    public void profileFormChecks() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.settle();
        profile.findViewById(R.id.menu_my_shop_carrefour).performClick();
        EditText zip = profile.findViewById(R.id.secondary_edit_text);
        // Four digits are too short for a postcode, so the search is refused.
        zip.setText("6900");
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        assertEquals(profile.getString(R.string.invalid_zip), dialogMessage());
        accept();

        // A second card is the last one that can be added.
        profile.findViewById(R.id.menu_my_card_carrefour).performClick();
        View pass = profile.findViewById(R.id.view_card_pass);
        // The first card added here is the second card, the last one allowed.
        profile.findViewById(R.id.add_new_card_button).performClick();
        pass.findViewById(R.id.radiobutton_web_card).performClick();
        ((EditText) pass.findViewById(R.id.et_add_pass_card)).setText("0005412750000001234");
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        // With two cards, the add button shows cannot_create_new_cards instead of a form.
        profile.findViewById(R.id.add_new_card_button).performClick();
        assertEquals(profile.getString(R.string.cannot_create_new_cards), dialogMessage());
    }

    private ProfileActivity fromSideMenu() throws Exception {
        main.loadFragment("menuFragmentTag");
        AppHost.settle();
        main.findViewById(R.id.profile_section).performClick();
        // The menu click only records the intent; the profile is built from it to carry on as the
        // member would.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppHost.settle();
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position, laid out as the list shows it. */
    private static View row(RecyclerView list, int position) {
        // The list is measured at exactly 1080 wide and up to 4000 high, then laid out at that
        // height, so positions that fit get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(Activity activity, int list, int position) {
        row(activity.findViewById(list), position).performClick();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or the latest one is closed, so a missing message fails
        // assertEquals.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    static void accept() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /** How many views with this id the screen holds. */
    private static int count(View view, int id) {
        // Counts this view and recurses into children of any ViewGroup, so the whole tree is
        // covered.
        int n = view.getId() == id ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    private static byte[] download(String url) throws Exception {
        // Reads the whole body from the stub server, closing the stream even if the read throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
