/*
 * Covers the invitations tab, the invitation detail sheet and starting a product test, using
 * HomeJobsTest's helpers. The delivery URL is a system property that a test can switch: pointing
 * it at a script that delivers nothing leaves the start with no invitations, and pointing it back
 * lets a later request find them. Questionnaires start with request code 10 and are played back
 * through receiveResult. A member with no card is sent to ProfileActivity with code 99, and the
 * test hands that activity's result back itself.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.monavis.areas.coupons.CouponsFragment;
import com.emp.monavis.areas.invitations.InvitationsFragment;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.rest.RestStubServer;

/**
 * Invitations and testing a product, from MainActivity for a stored, signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationJobsTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
        // The default delivery URL. lucOnHisInvitationsTab switches it while a test runs.
        System.setProperty("monavis.invitations.url", RestStubServer.url() + "scripts/reparto_invitaciones.php?user_id=");
    }

    @After
    public void tearDown() throws Exception {
        HomeJobsTest.endMains();
        AppHost.stopStubs();
    }

    /** Luc has no invitations; his invitations tab asks for new ones. */
    private static MainActivity lucOnHisInvitationsTab() throws Exception {
        // The delivery that the start asks for does not get through: the tab finds the list empty.
        System.setProperty("monavis.invitations.url", RestStubServer.url() + "scripts/none.php?user_id=");
        // A second member of the stubs' data, stored with an empty token.
        HomeJobsTest.signIn("1002", "u-1002", "Luc", "luc.bernard@mail.example");
        MainActivity main = HomeJobsTest.startMain();
        // With no delivery, the start finds no invitations and shows the no-invitations image.
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_no_invitations).getVisibility());

        // The URL is restored before the tab is left and entered again, so the next request
        // reaches the delivery script.
        System.setProperty("monavis.invitations.url", RestStubServer.url() + "scripts/reparto_invitaciones.php?user_id=");
        // Leaving for evaluations and coming back to invitations makes the tab ask for invitations
        // again.
        HomeJobsTest.tap(main.findViewById(R.id.evaluations_button));
        HomeJobsTest.tap(main.findViewById(R.id.invitations_button));
        // The list waits 3 s on the main thread before it asks again; the answer comes after.
        AppHost.settle();
        assertTrue(HomeJobsTest.shown(main) instanceof InvitationsFragment);
        return main;
    }

    /**
     * Searches only inside the home screen's invitation detail layout, so a view with the same id
     * elsewhere is not picked.
     */
    private static View detail(MainActivity main, int id) {
        return main.findViewById(R.id.invitation_detail_layout_home).findViewById(id);
    }

    private static void press(int button) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppHost.settle();
    }

    @Test
    public void invitationsTabAsksForNewInvitationsWhenThereAreNoneAndListsThem() throws Exception {
        MainActivity main = lucOnHisInvitationsTab();
        String screen = MissionJobsTest.listed(main, R.id.recycler_view_invitations);
        // Once the delivery gets through, four invitations are listed and the empty layout is
        // hidden.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.recycler_view_invitations)).getAdapter().getItemCount());
        assertTrue(screen, screen.contains(main.getString(R.string.invitations_number, "4")) && screen.contains("Camembert de Normandie"));
        assertEquals(View.GONE, main.findViewById(R.id.empty_invitations_layout).getVisibility());
    }

    @Test
    public void testingAProductOpensItsQuestionnaireAndTheScreenUpdatesAfter() throws Exception {
        AppHost.signInMember();
        MainActivity main = HomeJobsTest.startMain();
        // Item 2 of the home sections is the juice invitation, which opens in the detail sheet.
        HomeJobsTest.tapItem(main.findViewById(R.id.section_recyclerview), 2);
        assertTrue(AppHost.screenText(main).contains("Jus d'oranges pressées"));

        // Tapping the product image shows the full-image overlay, and back closes it.
        HomeJobsTest.tap(detail(main, R.id.product_img));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_full_image).getVisibility());
        main.onBackPressed();

        // Testing starts WebViewActivity for result with code 10. Its URL ends with the product's
        // pre-test survey and the stored legacy id, and the product's title goes in the "title"
        // extra.
        HomeJobsTest.tap(detail(main, R.id.product_tester));
        ShadowActivity.IntentForResult questionnaire = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10, questionnaire.requestCode);
        assertEquals(WebViewActivity.class.getName(), questionnaire.intent.getComponent().getClassName());
        assertTrue(questionnaire.intent.getStringExtra("url").endsWith("survey/P3/pre?user=u-1001"));
        assertEquals("Jus d'orange sans pulpe", questionnaire.intent.getStringExtra("title"));

        // A RESULT_OK from the questionnaire moves MainActivity to the coupons screen.
        shadowOf(main).receiveResult(questionnaire.intent, Activity.RESULT_OK, null);
        AppHost.settle();
        assertTrue(HomeJobsTest.shown(main) instanceof CouponsFragment);
    }

    @Test
    public void aQuestionnaireOpensOnceInTheHomeScreenThatAskedForIt() throws Exception {
        AppHost.signInMember();
        // Two earlier home screens with the invitation open: one never tests it, one tests it.
        MainActivity opened = HomeJobsTest.startMain();
        HomeJobsTest.tapItem(opened.findViewById(R.id.section_recyclerview), 2);
        MainActivity tested = HomeJobsTest.startMain();
        HomeJobsTest.tapItem(tested.findViewById(R.id.section_recyclerview), 2);
        // The tested screen's one start, with code 10, is read and removed from its queue here.
        HomeJobsTest.tap(detail(tested, R.id.product_tester));
        assertEquals(10, shadowOf(tested).getNextStartedActivityForResult().requestCode);

        MainActivity main = HomeJobsTest.startMain();
        HomeJobsTest.tapItem(main.findViewById(R.id.section_recyclerview), 2);
        HomeJobsTest.tap(detail(main, R.id.product_tester));
        // Testing in the newest screen starts the questionnaire there.
        assertEquals(10, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // The earlier tested screen gets no second start, so the questionnaire opens only in the
        // screen that asked for it.
        assertNull(shadowOf(tested).getNextStartedActivityForResult());
    }

    @Test
    public void cardChecksComeBeforeATest() throws Exception {
        // Marie's only card already served for invitation 501.
        AppHost.signInMember();
        MainActivity main = HomeJobsTest.startMain();
        // Item 0 of the home sections is invitation 501. Opening it shows a dialog at once.
        HomeJobsTest.tapItem(main.findViewById(R.id.section_recyclerview), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // After the positive answer, the detail's viewToHide is invisible and the sheet is hidden.
        assertEquals(View.INVISIBLE, detail(main, R.id.viewToHide).getVisibility());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(main.findViewById(R.id.invitation_detail_layout_home)).getState());

        // Luc has no card: the test sends him to the profile first, and back.
        main = lucOnHisInvitationsTab();
        // The second member's first invitation. Testing it shows a dialog, and its positive button
        // starts ProfileActivity with code 99 and the card extra set to true.
        HomeJobsTest.tapItem(main.findViewById(R.id.recycler_view_invitations), 0);
        HomeJobsTest.tap(detail(main, R.id.product_tester));
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult toProfile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(99, toProfile.requestCode);
        assertTrue(toProfile.intent.getBooleanExtra("MesInfoCarrefour", false));

        // ProfileActivity is built from the intent MainActivity started. A web card is added
        // through its fidelity form, and sending finishes the activity.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, toProfile.intent).setup().get();
        AppHost.settle();
        View fidelity = profile.findViewById(R.id.view_card_fidelity);
        fidelity.findViewById(R.id.radiobutton_web_card).performClick();
        ((EditText) fidelity.findViewById(R.id.et_add_fidelity_card)).setText("9135720000098765432");
        profile.findViewById(R.id.send_data).performClick();
        AppHost.settle();
        assertTrue(profile.isFinishing());

        // Passes the profile's own result code and data back to MainActivity, as the return from
        // the activity would.
        shadowOf(main).receiveResult(toProfile.intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        AppHost.settle();
        // After the card is added, the screen shows the invitation's yogurt product.
        assertTrue(AppHost.screenText(main).contains("Pack de 4 yaourts"));
        // Invitation 501 has no questionnaire left before the test: the screen updates at once.
        HomeJobsTest.tap(detail(main, R.id.product_tester));
        // No activity starts, and MainActivity goes straight to the coupons screen.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(HomeJobsTest.shown(main) instanceof CouponsFragment);
    }
}
