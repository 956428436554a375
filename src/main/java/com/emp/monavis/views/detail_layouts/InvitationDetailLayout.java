/*
 * Shows one invitation's product detail inside the hosting MainActivity and lets the user request
 * its test page. init inflates the layout, binds the views, registers with EventBus, observes the
 * view model's user-cards result and asks for the cards of this invitation. When the cards arrive,
 * the card selector, texts and image are filled and the hidden content is revealed. A click on the
 * test button either asks the view model for the invitation URL with the selected card, or offers
 * to open the profile screen when the profile lacks a card or shop. The URL answer returns as a
 * RouteQueryResponseEvent, which opens a web view only when it matches the last click; init must
 * run before anything else, because it sets the invitation, the view model and the views.
 */
package com.emp.monavis.views.detail_layouts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.paris.Paris;
import com.bumptech.glide.Glide;
import com.emp.domain.events.RouteQueryResponseEvent;
import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.domain.invitations.UserCardsInvitationsResponse;
import com.emp.domain.invitations.UserInvitationsCard;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.MainActivity;
import com.emp.monavis.MainActivityViewModel;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.CreditColorEquivalence;
import com.emp.monavis.utils.DialogHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvitationDetailLayout extends LinearLayout {
    /**
     * Every constructor casts the context to MainActivity, so inflating this view under any other
     * context throws ClassCastException.
     */
    private final MainActivity myContext;
    private final boolean fromMonSpace = false;
    private MonAvisInvitation invitation;
    private TextView productTitle;
    private TextView productBrand;
    private TextView productCode;
    private TextView productDescrip;
    private ImageView productImg;
    private RelativeLayout rectanglePreview;
    private TextView productQuantity;
    private View productImageDetail;

    private View scrollView;
    private LinearLayout viewToHide;
    private LottieAnimationView pb;

    private TextView productCredits;
    private TextView textCredits;

    private Button tryProduct;
    private ImageView imageView;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stays empty until setSelectedCard is called, and is sent as it stands with the URL request.
     */
    private String selectedCard = "";

    private CardSelectorView cardSelectorView;
    private String fullImageURL;

    private MainActivityViewModel mainActivityViewModel;

    private UserData userData;

    private String lastInvitationClicked;
    private boolean isLoggedIn;
    /**
     * Makes sure the LiveData observer is added only once per instance, so each cards result is
     * not handled twice if instanciateViews runs again.
     */
    private boolean firstTime = true;

    public InvitationDetailLayout(Context context) {
        super(context);
        isLoggedIn = false;
        this.myContext = ((MainActivity) context);
    }

    public InvitationDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLoggedIn = false;
        this.myContext = ((MainActivity) context);
    }

    public InvitationDetailLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isLoggedIn = false;
        this.myContext = ((MainActivity) context);
    }

    public Button getTryProduct() {
        return tryProduct;
    }


    /**
     * EventBus may deliver this on a background thread, so the work is posted to the UI thread,
     * where the spinner shown by launchWebViewScreen is hidden first. A missing response shows an
     * error dialog with the event's correlation id. A null URL, or an answer that does not match
     * the last click, updates the activity and unregisters this view, so it receives no further
     * route events until init registers it again.
     */
    @Subscribe
    public void handleRouteQueryResponseEvent(RouteQueryResponseEvent event)
    {
        myContext.runOnUiThread(() -> {

            myContext.showProgressBar(false);

            if(event!=null) {
                if(event.getRouteQueryResponse()!=null) {
                    RouteQueryResponse routeQueryResponse = event.getRouteQueryResponse();

                    Intent areaIntent = new Intent(myContext, WebViewActivity.class);

                    Log.d("WALKIRIA", "PRE-EVALUATION URL: " + routeQueryResponse.getUrl());
                    // lastInvitationClicked is set in cardLogic just before the request and
                    // cleared here, so the page opens once, only for a response that follows a
                    // click on this invitation.
                    if(routeQueryResponse.getUrl()!=null && invitation.getId().equals(lastInvitationClicked))
                    {
                        lastInvitationClicked = null;
                        areaIntent.putExtra("url", routeQueryResponse.getUrl());
                        areaIntent.putExtra("title", invitation.getProductName());
                        areaIntent.putExtra("from", "invitations");
                        myContext.startActivityForResult(areaIntent, 10);
                    }
                    else
                    {
                        myContext.updateUIAfterPreEvaluation();
                        EventBus.getDefault().unregister(this);
                    }
                }
                else {
                    DialogHelper.CreateDialogForShowingError(myContext, event.getCorrelationId());
                }
            }
        });
        Log.d("WALKIRIA", "OkHttp RECEIVING EVENT Route Query: ");
    }

    /**
     * Create the Test product screen view. Here it is the place where the magic starts!
     */
    public void init(boolean isLoggedIn, MonAvisInvitation invitation, MainActivityViewModel mainActivityViewModel) {
        // The layout must be attached before instanciateViews, whose findViewById calls depend on
        // it, and the fields must be set first because it reads the invitation and the view model.
        inflate(getContext(), R.layout.content_invitation_detail, this);
        this.invitation = invitation;
        this.mainActivityViewModel = mainActivityViewModel;
        this.isLoggedIn = isLoggedIn;
        instanciateViews();

        // EventBus throws if the same subscriber registers twice, so the check lets init run
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void instanciateViews() {
        productTitle = findViewById(R.id.product_title);
        productBrand = findViewById(R.id.product_brand);
        productCode = findViewById(R.id.product_code);
        productDescrip = findViewById(R.id.product_descrip);
        productImg = findViewById(R.id.product_img);
        rectanglePreview = findViewById(R.id.rectangle_preview);
        productQuantity = findViewById(R.id.product_quantity);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(myContext);
        imageView = findViewById(R.id.product_img);

        productImageDetail = findViewById(R.id.product_image_detail);
        cardSelectorView = findViewById(R.id.card_selector_view);

        scrollView = findViewById(R.id.scroll_view);
        scrollView.scrollTo(0, 0);

        // The spinner is shown and the content hidden until the cards arrive; proceedToLoadData
        // and loadDataToViews reverse both.
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        pb = findViewById(R.id.progressBar);

        viewToHide = findViewById(R.id.viewToHide);
        viewToHide.setVisibility(View.INVISIBLE);

        productCredits = findViewById(R.id.product_credit);
        textCredits = findViewById(R.id.product_credits_text);

        tryProduct = findViewById(R.id.product_tester);
        tryProduct.setEnabled(true);
        // Disabling before cardLogic blocks double taps while the request runs; the button comes
        // back after 4000 ms whatever cardLogic did.
        tryProduct.setOnClickListener(v -> {
            tryProduct.setEnabled(false);
            cardLogic();
            // Re-enable the button after a short delay to avoid repeated clicks
            tryProduct.postDelayed(() -> tryProduct.setEnabled(true), 4000);
        });

        View testText = findViewById(R.id.product_test_dummy_text);
        testText.setVisibility(View.GONE);
        View creditsLayout = findViewById(R.id.layout_credits);
        creditsLayout.setVisibility(View.VISIBLE);

        setCreditsStyle(invitation.getProductCredit());

        pb = findViewById(R.id.progressBar);

        //Get the card that is going to be rendered
        if(firstTime) {
            // The observer is bound to the activity's lifecycle, and a result with a non-zero
            // errnumber is dropped silently. The cards are loaded when the list is empty or at
            // least one card is unused. For example, [used, unused] loads, [] loads with no cards,
            // and [used, used] shows the not-usable dialog, which closes the bottom sheet.
            mainActivityViewModel.userCardsForInvitationAcquired.observe(myContext, result -> {
                Log.d("OkHttp", "userCardsForInvitationAcquired ACQUIRED");
                if (result != null) {
                   UserCardsInvitationsResponse response = ((UserCardsInvitationsResponse) result);
                    Log.d("OkHttp", "userCardsForInvitationAcquired ACQUIRED " + result.toString());
                    int errNumber = response.getAck().getErrnumber();
                    if (errNumber == 0) {
                        boolean areIncompatibleCards = response.getUserInvitationsCards().size()==0;
                        for(UserInvitationsCard userCard : response.getUserInvitationsCards()) {
                            if(!userCard.isUsed()) {
                                areIncompatibleCards =true;
                            }
                            System.out.println("OkHttp 1 Examining CARD: "+userCard.toString());
                        }
                        if (areIncompatibleCards) {
                            proceedToLoadData(response.getUserInvitationsCards());
                        }else {
                            DialogHelper.CreateDialogOnlyPositive(myContext, "", myContext.getString(R.string.not_usable_card), myContext.getString(R.string.accept), (dialog, id) -> myContext.hideBottomSheet());

                        }
                    }
                } else {
                    Log.d("OkHttp", "Error Retrieving values");
                }
            });
            firstTime = false;
        }
        // Runs on every init, even when the observer already exists; the invitation id must parse
        // as an int, or a NumberFormatException is thrown.
        mainActivityViewModel.getUserCardsForInvitation(Integer.parseInt(invitation.getId()));


        // Comprobamos si el usuario ha dado su consentimiento para mostrar anuncios
        AdView mAdView = findViewById(R.id.adView);

        // MobileAds is initialised, and the banner loaded, only when the consent information
        // allows ad requests; otherwise the banner stays empty.
        if (myContext.getConsentInformation().canRequestAds()) {
            MobileAds.initialize(myContext, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                }
            });
        }
    }


    /**
     * The text shows the given string, but the colour comes from the invitation's credit parsed as
     * a float, so a non-numeric credit throws NumberFormatException. The value and its label share
     * that colour.
     */
    private void setCreditsStyle(String creditCost) {
        productCredits.setText(creditCost);
        int color = CreditColorEquivalence.GetCreditColor(Float.parseFloat(invitation.getProductCredit()));
        productCredits.setTextColor(color);
        textCredits.setTextColor(color);
    }

    /**
     * Once the data has been validate, it is going to populate the layout with the retrived data
     *
     * @param userInvitationsCards
     */
    private void proceedToLoadData(ArrayList<UserInvitationsCard> userInvitationsCards) {
        // Cargamos las tarjetas que el usuario puede usar
        populateCards(userInvitationsCards);

        viewToHide.setVisibility(View.VISIBLE);

        // Finalmente rellenamos los textos de la vista
        loadDataToViews();

    }

    /**
     * Load the data into the views
     */
    private void loadDataToViews() {
        productTitle.setText(invitation.getProductName());
        productQuantity.setText(invitation.getProductWeightVolume());
        productDescrip.setText(invitation.getProductLongDesc());
        productBrand.setText(invitation.getBrandName());
        productCode.setText(invitation.getProductCodes());

        // Allows up to 300000 ms for the thumbnail and shows the placeholder until it loads.
        Glide.with(myContext).load(invitation.getProductThumbImage()).timeout(300000)
                .placeholder(R.drawable.image_placeholder).into(productImg);

        fullImageURL = invitation.getProductFullImage();

        // The full-image preview and its tap-to-enlarge handler are enabled only for a URL longer
        // than two characters; the value must not be null here.
        if (fullImageURL.length() > 2) {
            rectanglePreview.setVisibility(View.VISIBLE);
            imageView.setOnClickListener((v) -> myContext.displayImageView(fullImageURL));
        } else {
            rectanglePreview.setVisibility(View.GONE);
        }

        pb.setVisibility(GONE);
    }

    /**
     * Take the current cards from the user and load them into the card selector view
     *
     * @param userInvitationsCards
     */
    private void populateCards(ArrayList<UserInvitationsCard> userInvitationsCards) {
        try {
            // Passes both the cards and this layout to the selector. With more than one card, the
            // multiple-cards notice shows and the button starts disabled and restyled off; with
            // one card or none, the notice is hidden. A failure is only logged, and the spinner is
            // hidden either way.
            cardSelectorView.initializeValues(userInvitationsCards, this);
            // If there are more than 1 card
            if (cardSelectorView.cardsRadioObjectArrayList.size() > 1) {
                findViewById(R.id.multiple_cards).setVisibility(View.VISIBLE);
                tryProduct.setEnabled(false);
                Paris.style(tryProduct).apply(R.style.SAZ_formButtonStyleOff);
            } else
                findViewById(R.id.multiple_cards).setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("OkHttp", "Creating cards spinner", e);
        }
        pb.setVisibility(GONE);
    }

    /**
     * We check the user status. Depending if the user can order invitations or not, we will react
     * one way or the other.
     * <p>
     * We check how many cards the user has, and then if the user is able to order.
     */
    private void cardLogic() {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", mainActivityViewModel.provideUserInformation().getUserId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, invitation.getProductName());

        // Recorded before the request so that handleRouteQueryResponseEvent can match the answer
        // to this click.
        lastInvitationClicked = invitation.getId();

        // Finally we open the screen depending if the user has card or not
        if (canUserOrderInvitations()) {
            launchWebViewScreen();
        } else {

            DialogHelper.CreateDialog(myContext, "",
                    myContext.getString(R.string.gral_complete_espace_carrefour),
                    myContext.getString(R.string.accept).toUpperCase(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            // Accepting the dialog opens ProfileActivity with request code 99,
                            // passing the invitation serialised to JSON by Gson plus a boolean
                            // extra. It marks the activity as having just added a first card
                            // before starting.
                            Intent areaIntent = new Intent(myContext, ProfileActivity.class);
                            String jsonInvitation = new Gson().toJson(invitation);
                            areaIntent.putExtra("invitationID", jsonInvitation);
                            areaIntent.putExtra("MesInfoCarrefour", true);
                            myContext.setJustAddedFirstCard(true);
                            myContext.startActivityForResult(areaIntent, 99);
                        }
                    });
        }
    }

    /**
     * Shows the activity's spinner, which the route event handler hides, then requests the URL
     * with the product id and the current selectedCard, which is empty if none was chosen.
     */
    public void launchWebViewScreen() {
        myContext.showProgressBar(true);
        mainActivityViewModel.performInvitationURLRequest(invitation.getProductId(), selectedCard);
    }

    /**
     * Checks whether the user can order invitations: the user needs a registered card, and the
     * feed status needs a valid card and a shop.
     */

    private boolean canUserOrderInvitations(){

        // Refreshes the cached userData and returns true only when all three checks pass: the
        // first user card has a non-empty number, the feed-status card is non-null and at least
        // two characters long, and the shop id is not "0". For example, cards ["123"], feed card
        // "4567" and shop "12" give true, while the same data with shop "0" gives false.
        userData = mainActivityViewModel.provideUserInformation();
        // Comprobamos si el usuario tiene tarjetas Carrefour
        return !(userData.getUserCards() == null || userData.getUserCards().size() <= 0 || ((UserCard) userData.getUserCards().get(0)).getCard().equals("")) &&
                !(userData.getFeedStatus().getCard() == null || userData.getFeedStatus().getCard().length() <= 1) &&
                !userData.getFeedStatus().getShopId().equals("0");
    }

    /**
     * Replaces the card sent by the next launchWebViewScreen call.
     */
    public void setSelectedCard(String selectedCard) {
        this.selectedCard = selectedCard;
        System.out.println("OkHttp SELECTED CARD IN USER CARDS IS: "+this.selectedCard);
    }


    /**
     * Returns the same button as getTryProduct.
     */
    public Button getButton() {
        return tryProduct;
    }
}
