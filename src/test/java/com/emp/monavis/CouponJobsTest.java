/*
 * Drives MainActivity's coupon screens under Robolectric against the in-process stub servers. Each
 * test starts the stubs, stores a signed-in member, builds MainActivity and settles it, then works
 * through the coupon pager, the redeem form or the cancel form. Every helper follows its click
 * with AppHost.settle, so server replies and view updates land before the assertions read the
 * screen. Actions that the app answers with a dialog are read through acceptDialog, which returns
 * the latest dialog's message and closes it with its positive button. The stubs are stopped after
 * each test.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.areas.coupons.CouponCancel;
import com.emp.monavis.areas.coupons.CouponRedeem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A signed-in member's coupons (feed_cupones), redeeming one (getUserCards,
 * insert_tarjeta, ya_lo_retire) and cancelling one (anular), from MainActivity's bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    /**
     * Built in setUp; every helper reads its views and fragments from this activity, so none of
     * them works before setUp has run.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The order matters: startStubs sets the URL properties the app reads, the member is
        // stored before MainActivity is built so it opens signed in, and settle lets the first
        // requests finish.
        AppHost.startStubs();
        AppHost.signInMember();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
    }

    @After
    public void tearDown() throws Exception {
        // Stops both servers. The next test's startStubs asks for port 0 again, which lets the
        // system pick a free port.
        AppHost.stopStubs();
    }

    @Test
    public void couponsPageWithDetailsFullImageAndButtons() throws Exception {
        ViewPager pager = openCoupons();
        // The stubs' coupon feed fills two pages. Both coupon codes and the member's first and
        // last name are among the visible texts.
        assertEquals(2, pager.getAdapter().getCount());
        String screen = AppHost.screenText(main);
        assertTrue(screen.contains("MA-9001") && screen.contains("MA-9002") && screen.contains("Marie Dupont"));

        // Page 1 is the second coupon. Settling lets the pager build that page before its views
        // are tapped.
        pager.setCurrentItem(1);
        AppHost.settle();
        // Tapping the zoom area shows the full-image overlay. Back then only hides the overlay and
        // leaves the coupon screen in place.
        page(pager, 1).findViewById(R.id.zoom_layout).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_full_image).getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.layout_full_image).getVisibility());

        // Cancel on the second coupon opens CouponCancel. The coupon travels as JSON in the
        // "coupon" argument, and its id shows which page it came from.
        page(pager, 1).findViewById(R.id.btnAnuled).performClick();
        AppHost.settle();
        assertTrue(current() instanceof CouponCancel);
        assertTrue(current().getArguments().getString("coupon").contains("\"id\":9002"));
        main.onBackPressed();
        AppHost.settle();
        // Backing out of the cancel form sends nothing, so both coupons are still listed. pager()
        // looks the pager up again instead of reusing the earlier reference.
        assertEquals(2, pager().getAdapter().getCount());
        page(pager(), 0).findViewById(R.id.btnRetired).performClick();
        AppHost.settle();
        // Redeem on the first page opens CouponRedeem in the same container.
        assertTrue(current() instanceof CouponRedeem);
    }

    @Test
    public void redeemWithASavedCardLeavesTheList() throws Exception {
        openRedeem();
        Spinner cards = main.findViewById(R.id.spinner_cards);
        // The spinner has three entries. The saved card sits at position 1, masked, and the
        // refusals test uses position 2 for a card that is not in the list.
        assertEquals(3, cards.getCount());
        assertEquals("913572*********5678", cards.getItemAtPosition(1));
        cards.setSelection(1);
        // The month is zero-based, as in DatePickerDialog.updateDate, so (2025, 0, 15) is 15
        // January 2025. The form writes it as dd-MM-yyyy, giving 15-01-2025.
        pickDate(2025, 0, 15);
        assertEquals("15-01-2025", text(R.id.coupon_texDate));

        // With a valid date and a chosen card, Valider sends the redemption. After the success
        // dialog the list reloads, and only the second coupon is left.
        main.findViewById(R.id.btn_valider).performClick();
        AppHost.settle();
        assertEquals(main.getString(R.string.data_uploaded), acceptDialog());
        assertEquals(1, pager().getAdapter().getCount());
        assertTrue(AppHost.screenText(main).contains("MA-9002"));
        assertFalse(AppHost.screenText(main).contains("MA-9001"));
    }

    /** Refusals in the order the screen checks them: date, then card; then a new card is added. */
    @Test
    public void redeemRefusesMissingOrOutOfRangeDateAndBadCardsThenAddsTheTypedCard() throws Exception {
        openRedeem();
        // With no date picked, the first refusal is select_date, ahead of any card check.
        assertEquals(main.getString(R.string.select_date), validate());
        pickDate(2025, 0, 9); // the day before the order
        // A date before the order date is refused with date_must_be_before.
        assertEquals(main.getString(R.string.date_must_be_before), validate());
        TextView date = main.findViewById(R.id.coupon_texDate);
        // The text is set directly, bypassing the picker, to enter tomorrow (now plus 86 400 000
        // ms). The invalid_date refusal shows that the check reads the date from this field.
        date.setText(new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 86400000L)));
        assertEquals(main.getString(R.string.invalid_date), validate());
        pickDate(2025, 0, 10); // the order date itself is allowed
        // Once the date passes, the next refusal is for the missing card.
        assertEquals(main.getString(R.string.must_select_a_card), validate());

        Spinner cards = main.findViewById(R.id.spinner_cards);
        cards.setSelection(2); // "my card is not in the list"
        AppHost.settle();
        // That entry shows card_layout for typing a new number. Validating before a type is picked
        // asks for one.
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_layout).getVisibility());
        assertEquals(main.getString(R.string.select_card_type), validate());

        // Another member's PASS card: insert_tarjeta answers 49.1, and nothing is redeemed.
        chooseCardType(R.id.mastercard);
        // The first card type starts with an empty number field.
        assertEquals("", text(R.id.card1));
        ((TextView) main.findViewById(R.id.card1)).setText("513200000000444");
        // A 15-digit number is refused with invalid_card_number and 16, so this type needs 16
        // digits.
        assertEquals(main.getString(R.string.invalid_card_number, 16), validate());
        ((TextView) main.findViewById(R.id.card1)).setText("5132000000004444");
        // The 16-digit number passes the local checks and goes to insert_tarjeta. The dialog's
        // message starts with the stub's answer.
        assertTrue(validate().startsWith("49.1"));

        chooseCardType(R.id.carrefour_card);
        // Switching to the other type prefills the field with its six-digit prefix.
        assertEquals("913572", text(R.id.card1));
        ((TextView) main.findViewById(R.id.card1)).setText("9135721234");
        // This type needs 19 digits, so a 10-digit number is refused with 19 in the message.
        assertEquals(main.getString(R.string.invalid_card_number, 19), validate());
        ((TextView) main.findViewById(R.id.card1)).setText("9990001234567890123");
        // A 19-digit number that does not start with the prefix is refused, and the message names
        // the required prefix.
        assertEquals(main.getString(R.string.invalid_card_prefix, "913572"), validate());

        // A new loyalty card goes as type 1 without its prefix; the stub keeps it whole.
        ((TextView) main.findViewById(R.id.card1)).setText("9135720000099999999");
        // A 19-digit number with the right prefix is accepted, and the coupon is redeemed with it.
        assertEquals(main.getString(R.string.data_uploaded), validate());
        // Reopening the form reloads the cards, giving four entries. The new card is masked like
        // the saved one: 6 digits, 9 stars and the last 4, 19 characters in all.
        openRedeem();
        Spinner updated = main.findViewById(R.id.spinner_cards);
        assertEquals(4, updated.getCount());
        assertEquals("913572*********9999", updated.getItemAtPosition(2));
    }

    @Test
    public void cancelNeedsAReasonAndTakesTheCouponOffTheList() throws Exception {
        ViewPager pager = openCoupons();
        page(pager, 0).findViewById(R.id.btnAnuled).performClick();
        AppHost.settle();
        // Pressing cancel with no reason chosen answers with please_select_a_reason and leaves
        // CouponCancel showing.
        main.findViewById(R.id.btn_anule).performClick();
        AppHost.settle();
        assertEquals(main.getString(R.string.please_select_a_reason), acceptDialog());
        assertTrue(current() instanceof CouponCancel);

        RadioGroup reasons = main.findViewById(R.id.group_reason);
        // RadioGroup.check takes a view id, not an index, so the second child's id is passed.
        reasons.check(reasons.getChildAt(1).getId());
        main.findViewById(R.id.btn_anule).performClick();
        AppHost.settle();
        // The success dialog uses gral_MsgOkRequestServerUpdate. Afterwards the list drops the
        // first coupon and its code leaves the screen.
        assertEquals(main.getString(R.string.gral_MsgOkRequestServerUpdate), acceptDialog());
        assertEquals(1, pager().getAdapter().getCount());
        assertFalse(AppHost.screenText(main).contains("MA-9001"));
    }

    /**
     * Taps the bottom bar's coupons button, waits for the feed and returns the list's pager.
     */
    private ViewPager openCoupons() throws InterruptedException {
        main.findViewById(R.id.coupons_button).performClick();
        AppHost.settle();
        return pager();
    }

    /**
     * Always opens the redeem form for the first coupon, page 0.
     */
    private void openRedeem() throws InterruptedException {
        ViewPager pager = openCoupons();
        page(pager, 0).findViewById(R.id.btnRetired).performClick();
        AppHost.settle();
    }

    /**
     * Looked up from the activity on each call, so it finds the pager the coupon list shows at
     * that moment.
     */
    private ViewPager pager() {
        return main.findViewById(R.id.admin_pager);
    }

    /**
     * Goes through the adapter's getItem and then that fragment's view. A fragment's view is null
     * until its page has been built, which is why callers settle after changing pages.
     */
    private static View page(ViewPager pager, int index) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * The fragment currently in MainActivity's main container, which the redeem and cancel forms
     * replace.
     */
    private androidx.fragment.app.Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void pickDate(int year, int month, int day) throws InterruptedException {
        main.findViewById(R.id.btnChangeDate).performClick();
        AppHost.settle();
        // Takes the latest dialog shown, which must be the DatePickerDialog or the cast fails. Its
        // positive button applies the date to the form.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /** Opens the card-type sheet from the card field and picks one of its two types. */
    private void chooseCardType(int option) throws InterruptedException {
        main.findViewById(R.id.spinner_cards_add).performClick();
        AppHost.settle();
        // The card-type sheet opens over the blur view. Its visibility shows the sheet opening
        // here and closing after a type is picked.
        assertEquals(View.VISIBLE, main.getBlurView().getVisibility());
        main.getCardsSheet().findViewById(option).performClick();
        AppHost.settle();
        assertEquals(View.GONE, main.getBlurView().getVisibility());
    }

    /** Taps "Valider" and returns the message of the dialog that answers it, closing it. */
    private String validate() throws InterruptedException {
        main.findViewById(R.id.btn_valider).performClick();
        AppHost.settle();
        return acceptDialog();
    }

    private String acceptDialog() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is no longer showing, so a dialog left over from an earlier
        // step cannot be read by mistake.
        assertTrue(dialog.isShowing());
        // android.R.id.message is the standard message view of an AlertDialog.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling after the button lets whatever the button triggers, such as a list reload,
        // finish before the caller checks it.
        AppHost.settle();
        return message;
    }
}
