/*
 * Lets a signed-in user redeem one coupon, passed as JSON in the "coupon" argument, by choosing a
 * date and a card. onViewCreated wires the views, registers three LiveData observers on
 * CouponsViewModel and requests the user's saved cards, which then fill a spinner. On submit,
 * redeemCoupon checks the date and the card. A saved card goes straight to
 * couponsViewModel.redeemCoupon, while a typed card is first registered through addCardToUser and
 * only redeemed once the userCardAdded observer sees error number 0. selectedCardNumber and prefix
 * carry the card across that asynchronous add step.
 */
package com.emp.monavis.areas.coupons;

import com.emp.monavis.MonavisFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.monavis.R;
import com.emp.monavis.utils.CardAdmin;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.utils.callbacks.BSBCallback;
import com.emp.monavis.utils.dates.MonavisDateUtils;
import com.emp.monavis.utils.profile.BlurBuilder;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.coupons.CouponTopView;
import com.emp.monavis.views.coupons.GDateDialog;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.SAZEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class CouponRedeem extends Hilt_CouponRedeem {

    private CouponsViewModel couponsViewModel;
    private MonavisCoupon coupon;
    private CouponTopView couponTopView;
    private AppCompatButton buttonRedeem;
    private EditText textDate;
    private AppCompatButton btnChangeDate;
    private GDateDialog picker;
    private GenericTopBar genericTopBar;
    private AppCompatSpinner cardSpinner;
    private ImageView checkCarrefour;
    private ImageView checkMasterCard;
    private TextView carrefourCard;
    private TextView masterCard;
    private SAZEditText spinner;
    private SAZEditText card1;
    private LinearLayout cardLayout;
    private View blurView;

    /**
     * Spinner position of the chosen entry: 0 is the header row, 1..userCardsLength are saved
     * cards and userCardsLength + 1 is the "not in the list" row. It is -1 until the user picks
     * anything.
     */
    private int selectedCard = -1;
    /**
     * Number of saved cards from the last successful load. It stays -1 before that, so the
     * manual-entry row index is 0 and validateCard treats that as nothing chosen.
     */
    private int userCardsLength = -1;
    private ArrayList<UserCard> userCards = new ArrayList<>();
    /**
     * First six characters of the card number, sent separately from the rest when redeeming.
     */
    private String prefix;
    private LinearLayout frame;
    /**
     * Card number in flight. redeemCoupon sets it before adding a card so that the userCardAdded
     * observer can split it afterwards.
     */
    private String selectedCardNumber;
    private BottomSheetBehavior<View> bsbCards;
    /**
     * Kept in a field so it can be removed before a new one is attached or before the field is
     * cleared.
     */
    private TextWatcher carrefourWatcher;
    private View cardsSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coupon_redeem_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        couponsViewModel = new ViewModelProvider(this).get(CouponsViewModel.class);

        activity.adjustFontScale(getResources().getConfiguration());

        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Coupons);

        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.coupons_title), couponsViewModel.provideIsLogged(), activity);
        genericTopBar.showBackArrow();

        couponTopView = view.findViewById(R.id.coupon_top_view);
        initData();

        buttonRedeem = view.findViewById(R.id.btn_valider);
        buttonRedeem.setOnClickListener(v -> redeemCoupon());

        btnChangeDate = view.findViewById(R.id.btnChangeDate);
        textDate = view.findViewById(R.id.coupon_texDate);
        card1 = view.findViewById(R.id.card1);
        cardLayout = view.findViewById(R.id.card_layout);
        blurView = activity.getBlurView();

        //Bottom Sheet de tarjetas.
        initBottomCard();

        spinner = view.findViewById(R.id.spinner_cards_add);
        // Blurs a screenshot of this view into the activity's shared blur overlay before raising
        // the card-type bottom sheet, so the sheet appears over a blurred copy of the screen.
        spinner.setOnClickListener(v -> {
            Bitmap copyBitmap = BlurBuilder.captureScreenShot(view);
            Bitmap blurCopy = BlurBuilder.blur(getActivity(), copyBitmap);
            Drawable draw = new BitmapDrawable(getResources(), blurCopy);
            blurView.setBackgroundDrawable(draw);
            blurView.setVisibility(View.VISIBLE);
            activity.showBottomSheetCards(true);
        });

        cardSpinner = view.findViewById(R.id.spinner_cards);

        cardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Only the last row reveals the manual card entry. For example, with 2 saved cards
                // the rows are 0..3 and only position 3 shows cardLayout.
                selectedCard = pos;
                cardLayout.setVisibility((selectedCard == (userCardsLength + 1)) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        frame = view.findViewById(R.id.frame);

        // Fires after provideUserCards. A non-null response with error number 0 rebuilds the
        // spinner, and a null one means the request failed.
        couponsViewModel.userCardsAcquired.observe(getViewLifecycleOwner(), o -> {

            activity.showProgressBar(false);
            if ((o != null)) {

                UserCardsResponse userCardsResponse = (UserCardsResponse) o;

                if (userCardsResponse.getAck().getErrnumber() == 0) {
                    userCardsLength = userCardsResponse.getUserCards().size();

                    userCards = userCardsResponse.getUserCards();

                    // Two extra slots: the header at index 0 and the manual-entry row at the end,
                    // so saved card i lands at i + 1.
                    String[] userCardsNames = new String[userCardsLength + 2];

                    userCardsNames[0] = getActivity().getString(R.string.your_associated_cards);

                    for (int i = 0; i < this.userCardsLength; ++i) {
                        userCardsNames[i + 1] = userCardsResponse.getUserCards().get(i).getMaskedCard();
                    }

                    userCardsNames[userCardsLength + 1] = getString(R.string.my_card_is_not_in_the_list);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, userCardsNames);

                    cardSpinner.setAdapter(adapter);
                }
            } else {
                // Skips the dialog when the fragment is not attached or not on screen, which also
                // avoids calling getString on a detached fragment.
                if (isAdded() && isVisible() && getUserVisibleHint()) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                }
            }
        });


        // Second step of the manual-card path. After addCardToUser succeeds, the stored typed
        // number is split into its first six characters and the rest, so "1234561111" becomes
        // prefix "123456" and number "1111", and then the redemption is sent. A non-zero error
        // number shows the server's description instead.
        couponsViewModel.userCardAdded.observe(getViewLifecycleOwner(), o -> {

            activity.showProgressBar(false);
            if ((o != null)) {
                ACK ack = (ACK) o;
                Log.d("WALKIRIA", "RECEIVED ACK: " + ack.toString());

                if (ack.getErrnumber() != 0) {
                    DialogHelper.CreateDialog(activity, ack.getDescription());
                } else {
                    activity.showProgressBar(true);

                    prefix = selectedCardNumber.substring(0, 6);
                    selectedCardNumber = selectedCardNumber.substring(6);

                    couponsViewModel.redeemCoupon(selectedCardNumber, prefix, textDate.getText().toString(), coupon.getId());
                }
            } else {
                if (isAdded() && isVisible() && getUserVisibleHint()) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                }
            }
        });

        // Final step of both paths. On success, the confirmation's accept button returns to the
        // coupons list with the back stack cleared.
        couponsViewModel.couponRedeemed.observe(getViewLifecycleOwner(), o -> {

            activity.showProgressBar(false);

            if ((o != null)) {
                ACK ack = (ACK) o;

                Log.d("WALKIRIA", "RECEIVED ACK: " + ack.toString());

                if (ack.getErrnumber() != 0) {
                    DialogHelper.CreateDialog(activity, ack.getDescription());
                } else {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.data_uploaded), getString(R.string.accept), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.loadFragmentDeletingStack("couponsFragmentTag", null);
                        }
                    });
                }
            } else {
                if (isAdded() && isVisible() && getUserVisibleHint()) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                }
            }
        });

        initData();
        initPicker();

        loadUserCards();

        frame.setVisibility(View.VISIBLE);
        btnChangeDate.setOnClickListener(v -> picker.show(getActivity().getFragmentManager(), "datePicker"));
    }

    /**
     * Runs the date check first and then the card check, so each tap shows at most one validation
     * dialog. It then splits on the spinner row. The manual row registers the typed card and
     * leaves redemption to the userCardAdded observer, while any saved card is redeemed at once. A
     * selectedCard of 0 or less never gets here, because validateCard rejects it.
     */
    private void redeemCoupon() {
        if(!validateDate()) return;

        if (!validateCard()) return;

        activity.showProgressBar(true);

        selectedCardNumber = "";

        if (selectedCard >= 1) {
            if (selectedCard == userCards.size() + 1 ) {
                selectedCardNumber = card1.getText().toString();

                // Fewer than six characters cannot be split into a prefix, so the substring calls
                // below would throw.
                if (selectedCardNumber.length() < 6) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.must_select_a_card), getString(R.string.accept), null);

                    activity.showProgressBar(false);
                    return;
                }

                // Typed numbers that start with the fixed six-digit prefix get type "1" and are
                // sent without those six digits; anything else gets type "2" and is sent whole.
                // For example, a 19-character entry starting with that prefix sends its last 13
                // characters, while a 16-digit entry with any other start sends all 16.
                String cardType = "2";
                String carrefour = "913572";
                String card = selectedCardNumber.substring(0, 6);
                if (card.equals(carrefour)) cardType = "1";

                String cardNumber = selectedCardNumber;
                if (cardType.equals("1")) cardNumber = selectedCardNumber.substring(6);

                couponsViewModel.addCardToUser(cardNumber, cardType);
            } else {
                // The spinner item text is the masked card string from the server. Its first six
                // characters become the prefix and the rest becomes the number.
                selectedCardNumber = cardSpinner.getSelectedItem().toString();

                if (selectedCardNumber.length() < 6) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.must_select_a_card), getString(R.string.accept), null);

                    activity.showProgressBar(false);
                    return;
                }

                prefix = selectedCardNumber.substring(0, 6);

                activity.showProgressBar(true);

                selectedCardNumber = selectedCardNumber.substring(6);

                couponsViewModel.redeemCoupon(selectedCardNumber, prefix, textDate.getText().toString(), coupon.getId());
            }
        }
    }

    /**
     * Shows a dialog and returns false when nothing or the header row is chosen. For the manual
     * row, CardAdmin.validateCard decides, given the typed field and the card-type label shown in
     * spinner.
     */
    private boolean validateCard() {

        //Nada seleccionado
        if (selectedCard <= 0) {
            DialogHelper.CreateDialog(activity, "", getString(R.string.must_select_a_card), getString(R.string.accept), null);
            return false;
        }
        //"Mi tarjeta no está en la lista"
        else if (selectedCard == userCardsLength + 1) {

            return CardAdmin.validateCard(card1, spinner.getText().toString(), activity);
        }

        //Una tarjeta de la lista ha sido seleccionada.
        return true;
    }

    /**
     * Accepts a dd-MM-yyyy date from the coupon's ordering date up to today, both ends included,
     * because before and after are strict comparisons. An empty field fails with a dialog, while a
     * string that does not parse is logged and passes.
     */
    private boolean validateDate() {
        //Comprobar fecha
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd-MM-yyyy");

        String dateString = textDate.getText().toString();

        if (TextUtils.isEmpty(dateString)) {
            DialogHelper.CreateDialog(activity, getString(R.string.select_date));
            return false;
        }


        try {
            if (sdf.parse(dateString).before(MonavisDateUtils.getYYYYMMDDDate(coupon.getOrderingDate()))) {
                DialogHelper.CreateDialog(activity, getString(R.string.date_must_be_before));
                return false;
            } else if (sdf.parse(dateString).after(MonavisDateUtils.getToDayDate())){
                DialogHelper.CreateDialog(activity, getString(R.string.invalid_date));
                return false;
            }
        } catch (ParseException e) {
            Log.e("WALKIRIA", "", e);
            return true;
        }

        return true;
    }

    private void loadUserCards() {
        activity.showProgressBar(true);
        couponsViewModel.provideUserCards();
    }

    /**
     * The picker writes the chosen date string straight into textDate, which validateDate reads
     * later.
     */
    public void initPicker() {
        picker = GDateDialog.newInstance(getActivity(), R.string.select_date);

        picker.setDateDialogFragmentListener(new GDateDialog.DateDialogFragmentListener() {
            @Override
            public void dateDialogFragmentDateSet(String date) {
                textDate.setText(date);
            }
        });
    }

    /**
     * Wires the activity-owned card-type sheet. Each option collapses the sheet, hides the blur,
     * labels spinner with the choice and reshapes card1. BSBCallback receives blurView, linking
     * the overlay to the sheet's state changes.
     */
    private void initBottomCard() {
        cardsSheet = activity.getCardsSheet();

        bsbCards = activity.getBottomSheetCards();

        BSBCallback callback = new BSBCallback(blurView);
        bsbCards.addBottomSheetCallback(callback);

        carrefourCard = cardsSheet.findViewById(R.id.carrefour_card);
        masterCard = cardsSheet.findViewById(R.id.mastercard);
        checkCarrefour = cardsSheet.findViewById(R.id.img_check_carrefour);
        checkMasterCard = cardsSheet.findViewById(R.id.img_check_mastercard);

        // This option pre-fills card1 with the fixed six-digit prefix and caps it at 19
        // characters. Its watcher restores the prefix whenever the text drops below six
        // characters, so the prefix cannot be deleted.
        carrefourCard.setOnClickListener(v -> {
            bsbCards.setState(BottomSheetBehavior.STATE_COLLAPSED);
            blurView.setVisibility(View.GONE);

            spinner.setText(getActivity().getString(R.string.carrefour_card_no_asterisk));
            // Removing the previous watcher first keeps repeated taps from stacking listeners on
            // card1.
            card1.removeTextChangedListener(carrefourWatcher);
            card1.setText("913572");

            carrefourWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() < 6) {
                        // setText re-enters this watcher, but the restored text has six
                        // characters, so the length check ends the recursion. The cursor is then
                        // moved to the end.
                        card1.setText("913572");
                        card1.setSelection(card1.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            card1.addTextChangedListener(carrefourWatcher);

            checkCarrefour.setVisibility(View.VISIBLE);
            checkMasterCard.setVisibility(View.GONE);

            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(19);

            card1.setFilters(fArray);
        });

        // The other option allows 16 characters and has no fixed prefix.
        masterCard.setOnClickListener(v -> {
            bsbCards.setState(BottomSheetBehavior.STATE_COLLAPSED);
            blurView.setVisibility(View.GONE);

            spinner.setText(getActivity().getString(R.string.card_mastercard));

            checkCarrefour.setVisibility(View.GONE);
            checkMasterCard.setVisibility(View.VISIBLE);

            // The watcher must be removed before clearing, or it would put the prefix straight
            // back into the emptied field.
            card1.removeTextChangedListener(carrefourWatcher);
            card1.setText("");

            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(16);
            card1.setFilters(fArray);
        });
    }

    /**
     * Needs a "coupon" argument holding MonavisCoupon JSON. Without arguments, getArguments()
     * returns null and this throws.
     */
    private void initData() {
        Gson gson = new Gson();
        coupon = gson.fromJson(this.getArguments().getString("coupon"), MonavisCoupon.class);

        couponTopView.init(this.coupon);
    }
}
