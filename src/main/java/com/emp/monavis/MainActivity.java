package com.emp.monavis;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.emp.domain.events.FeedStatusAcquiredEvent;
import com.emp.domain.events.TokenHasExpired;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.ProductComposition;
import com.emp.domain.graphql_values.SAZNutritionInformation;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.domain.status.FeedStatus;
import com.emp.monavis.areas.coupons.CouponCancel;
import com.emp.monavis.areas.coupons.CouponRedeem;
import com.emp.monavis.areas.coupons.CouponsFragment;
import com.emp.monavis.areas.demander_magasin.DemanderMagasinFragment;
import com.emp.monavis.areas.error_display.ErrorDisplayActivity;
import com.emp.monavis.areas.evaluations.EvaluationsFragment;
import com.emp.monavis.areas.evaluations.EvaluationsViewModel;
import com.emp.monavis.areas.home.HomeFragment;
import com.emp.monavis.areas.invitations.InvitationsFragment;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsFragment;
import com.emp.monavis.areas.missions.MissionCheckInFragment;
import com.emp.monavis.areas.missions.MissionDetailFragment;
import com.emp.monavis.areas.missions.MissionFinishedFragment;
import com.emp.monavis.areas.missions.MissionPhotoSendFragment;
import com.emp.monavis.areas.missions.MissionScanFragment;
import com.emp.monavis.areas.missions.MissionTakePictureFragment;
import com.emp.monavis.areas.missions.MissionsCallback;
import com.emp.monavis.areas.missions.MissionsFragment;
import com.emp.monavis.areas.missions.MissionsViewModel;
import com.emp.monavis.areas.product.product_detail.ProductDetailFragment;
import com.emp.monavis.areas.search.SearchFragment;
import com.emp.monavis.areas.search.SearchResultsFragment;
import com.emp.monavis.areas.shareapp.ShareAppFragment;
import com.emp.monavis.areas.shareapp.ShareAppImageFragment;
import com.emp.monavis.areas.shop_list.ShopListFragment;
import com.emp.monavis.areas.side_menu.SideMenuFragment;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.databinding.ActivityHomeBinding;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts every fragment of the app in R.id.fragment_container_view, above the bottom bar, and owns
 * the chrome of activity_home: progress animation, invitation detail, shop and card sheets,
 * welcome screen, full-size image, nutrition and rating panels and the retailer-app banner.
 * Fragments are created from the string tags that the rest of the app passes around.
 */
@AndroidEntryPoint(MonAvisActivity.class)
public class MainActivity extends Hilt_MainActivity {

    /**
     * Boolean extra for ProfileActivity: open straight on the shop section.
     */
    public static final String MON_MAGASIN_CARREFOUR = "monMagasinCarrefour";

    private static final String NUMBER_OF_ERRORS = "numberOfErrors";
    private static final String PRODUCT_DETAIL_TAG = "productDetailFragmentTag";
    private static final String MISSION_FINISHED_TAG = "missionFinishedFragmentTag";

    private ActivityHomeBinding binding;
    private MainActivityViewModel mainActivityViewModel;
    private MissionsViewModel missionsViewModel;
    private BottombarController bottombarController;
    private BottomSheetBehavior<View> invitationSheet, shopSheet, cardsSheet;

    /** Set by InvitationDetailLayout before it opens the profile for a first card (result 99). */
    private boolean justAddedFirstCard = false;
    /** The mission whose shop check-in is running, read when the check-in answer arrives. */
    private MonavisMission pendingMission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Splash counts failed log-in steps; any failure sends the user to the retry screen.
        if (getIntent().getIntExtra(NUMBER_OF_ERRORS, 0) > 0) {
            startActivity(new Intent(this, ErrorDisplayActivity.class));
            finish();
            return;
        }
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);
        bottombarController = new BottombarController(this, BottombarController.BottomBarSection.None,
                mainActivityViewModel.getFeedStatusFromPreferences());

        invitationSheet = hiddenSheet(binding.invitationDetailLayoutHome);
        shopSheet = hiddenSheet(binding.shopDetail);
        cardsSheet = hiddenSheet(binding.cardsSheet.getRoot());

        // Taps outside the product panels close them.
        binding.shadow.setOnClickListener(v -> hideProductPanels());
        binding.greybar.setOnClickListener(v -> hideProductPanels());

        observeViewModels();

        if (mainActivityViewModel.isLoggedIn()) {
            mainActivityViewModel.obtainFeedStatus();
            new Thread(() -> mainActivityViewModel.updateUserCards()).start();
            if (mainActivityViewModel.shouldBeShownBanner())
                showBanner();
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, new HomeFragment()).commit();
        }
    }

    private BottomSheetBehavior<View> hiddenSheet(View view) {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        behavior.setHideable(true);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        return behavior;
    }

    private void observeViewModels() {
        // A fresh status replaces the bottom bar's cached counts and wakes HomeFragment, which
        // waits for FeedStatusAcquiredEvent before asking for invitations.
        mainActivityViewModel.feedAcquired.observe(this, response -> {
            if (response != null && response.getFeedStatus() != null) {
                FeedStatus feedStatus = response.getFeedStatus();
                mainActivityViewModel.updateUserStatus(feedStatus);
                bottombarController = new BottombarController(this, null, feedStatus);
                if (feedStatus.getNumInvitations() == 0)
                    mainActivityViewModel.requestInvitations();
            }
            EventBus.getDefault().post(new FeedStatusAcquiredEvent());
        });

        mainActivityViewModel.invitationDetailAcquired.observe(this, response -> {
            showProgressBar(false);
            if (response != null && response.getAck().getErrnumber() == 0) {
                binding.invitationDetailLayoutHome.removeAllViews();
                binding.invitationDetailLayoutHome.init(mainActivityViewModel.isLoggedIn(),
                        response.getInvitation(), mainActivityViewModel);
                invitationSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                showError(response == null ? null : response.getAck().getDescription());
            }
        });

        mainActivityViewModel.productDataRecovered.observe(this, event -> {
            showProgressBar(false);
            if (event != null && event.getProduct() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("productParameter", new Gson().toJson(event.getProduct()));
                loadFragment(PRODUCT_DETAIL_TAG, bundle);
            } else {
                showError(null);
            }
        });

        // Shop check-in for "Demander en magasin": the stored check-in opens the invitations.
        // For a mission, the mission's check-in at that shop follows.
        mainActivityViewModel.checkinDone.observe(this, response -> {
            showProgressBar(false);
            shopSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (response != null && "0".equals(response.getErrnumber()) && pendingMission != null) {
                showProgressBar(true);
                missionsViewModel.performMissionCheckIn(pendingMission.getIdMission(), missionsViewModel.getLastCheckIn().getShopId());
            } else if (response != null && "0".equals(response.getErrnumber())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromDemande", true);
                loadFragmentDeletingStack("invitationsFragmentTag", bundle);
            } else {
                showError(null);
            }
        });

        // Mission check-in at the chosen shop continues with the mission's next step.
        missionsViewModel.missionCheckInSuccess.observe(this, response -> {
            showProgressBar(false);
            shopSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (response != null && ((ACK) response).getErrnumber() == 0 && pendingMission != null) {
                MissionsCallback.PerformCallBackCheckIn(this, pendingMission);
            } else {
                showError(response == null ? null : ((ACK) response).getDescription());
            }
        });
    }

    private void showError(String message) {
        DialogHelper.CreateDialogOnlyPositive(this, "",
                message == null || message.isEmpty() ? getString(R.string.generic_error) : message,
                getString(R.string.accept), null);
    }

    public BottombarController getBottombarController() {
        return bottombarController;
    }

    public void setBottomBarVisibility(int visibility) {
        binding.bottomBar.getRoot().setVisibility(visibility);
    }

    /**
     * Safe from any thread: the change is posted to the UI thread.
     */
    public void showProgressBar(boolean show) {
        runOnUiThread(() -> binding.progressBarHome.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    public void loadFragment(String tag) {
        loadFragment(tag, null);
    }

    /**
     * Replaces the current fragment with a new one for tag, on the back stack under the same name.
     */
    public void loadFragment(String tag, Bundle args) {
        Fragment fragment = createFragment(tag);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Empties the back stack first, so Back from the new fragment returns to the home screen.
     */
    public void loadFragmentDeletingStack(String tag, Bundle args) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        loadFragment(tag, args);
    }

    /**
     * Returns to the fragment for tag when it is already on the back stack, otherwise loads it.
     */
    public void showFragment(String tag) {
        if (getSupportFragmentManager().findFragmentByTag(tag) != null)
            getSupportFragmentManager().popBackStack(tag, 0);
        else
            loadFragment(tag);
    }

    private Fragment createFragment(String tag) {
        switch (tag) {
            case "menuFragmentTag": return new SideMenuFragment();
            case "invitationsFragmentTag": return new InvitationsFragment();
            case "couponsFragmentTag": return new CouponsFragment();
            case "evaluationsFragmentTag": return new EvaluationsFragment();
            case "searchFragment": return new SearchFragment();
            case "searchResultsFragmentTag": return new SearchResultsFragment();
            case "missionsFragmentTag": return new MissionsFragment();
            case "missionDetailFragmentTag": return new MissionDetailFragment();
            case "missionCheckinFragmentTag": return new MissionCheckInFragment();
            case "missionTakePictureFragmentTag": return new MissionTakePictureFragment();
            case "missionScanFragmentTag": return new MissionScanFragment();
            case "missionsPhotoSendFragmentTag": return new MissionPhotoSendFragment();
            case "shopListFragmentTag": return new ShopListFragment();
            case "demanderEnMagasinFragmentTag": return new DemanderMagasinFragment();
            case "magasinsParticipantsFragmentTag": return new MagasinsParticipantsFragment();
            case "shareAppFragmentTag": return new ShareAppFragment();
            case "shareAppImageFragmentTag": return new ShareAppImageFragment();
            case "couponRedeemTag": return new CouponRedeem();
            case "couponCancelTag": return new CouponCancel();
            case PRODUCT_DETAIL_TAG: return new ProductDetailFragment();
            case MISSION_FINISHED_TAG: return new MissionFinishedFragment();
            default: return new HomeFragment();
        }
    }

    /**
     * Fetches the invitation's detail; the answer opens the detail sheet.
     */
    public void displayInvitationDialog(MonAvisInvitation invitation) {
        showProgressBar(true);
        mainActivityViewModel.loadInvitationDetail(invitation);
    }

    public void hideBottomSheet() {
        invitationSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        shopSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * The pre-evaluation is done: the invitation became a coupon, so counts are refreshed and the
     * coupons are shown.
     */
    public void updateUIAfterPreEvaluation() {
        hideBottomSheet();
        mainActivityViewModel.obtainFeedStatus();
        loadFragmentDeletingStack("couponsFragmentTag", null);
    }

    /**
     * The evaluation is done or has nothing left to fill in: counts and the shown list are
     * refreshed. The list stays the same fragment, which is still registered for route answers.
     */
    public void updateUIAfterPostEvaluation(boolean isFirstTime) {
        mainActivityViewModel.obtainFeedStatus();
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        if (shown instanceof EvaluationsFragment)
            ((EvaluationsFragment) shown).refreshEvaluations();
    }

    public void setJustAddedFirstCard(boolean justAddedFirstCard) {
        this.justAddedFirstCard = justAddedFirstCard;
    }

    public void displayImageView(String url) {
        binding.layoutFullImage.init(url);
        binding.layoutFullImage.setVisibility(View.VISIBLE);
    }

    public void showWelcomeScreen() {
        binding.welcomeScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Looks the product up by EAN; productDataRecovered then opens its detail.
     */
    public void loadProductData(String ean, String procedence) {
        showProgressBar(true);
        mainActivityViewModel.performProductDetailSearch(ean, procedence);
    }

    public void showRankingDetail(double average) {
        showProductPanel(binding.productDetailRatingDetail, binding.productDetailNutritionalValues);
        binding.productDetailRatingDetail.post(() ->
                binding.productDetailRatingDetail.setRating(average, binding.productDetailRatingDetail.getWidth()));
    }

    public void showNutritionalDetail() {
        showProductPanel(binding.productDetailNutritionalValues, binding.productDetailRatingDetail);
    }

    /**
     * Without stored rules only the composition text is shown, since the bars need them.
     */
    public void loadNutritionalValuesTab(SAZNutritionInformation nutritionInformation, ProductComposition composition) {
        ArrayList<NutritionContentRangeRules> rules = mainActivityViewModel.getNutritionContentRangeRules();
        boolean hasRules = rules != null && !rules.isEmpty();
        binding.productDetailNutritionalValues.removeAllViews();
        binding.productDetailNutritionalValues.init(hasRules ? nutritionInformation : null, composition, rules);
    }

    private void showProductPanel(View shown, View hidden) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        binding.shadow.setVisibility(View.VISIBLE);
        binding.contentProductDetailViewHome.setVisibility(View.VISIBLE);
    }

    private void hideProductPanels() {
        binding.contentProductDetailViewHome.setVisibility(View.GONE);
        binding.shadow.setVisibility(View.GONE);
    }

    public void showBottomSheetShop(MonavisShop shop, boolean isDemande, boolean isMission, MonavisMission mission) {
        // ShopDetailClass disables its button on tap and never enables it again.
        binding.shopDetail.findViewById(R.id.checkin_button).setEnabled(true);
        binding.shopDetail.init(shop, isDemande, this, isMission, mission);
        shopSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Checks in at the shop with api/check_in_store, which stores it as the last check-in; a
     * mission then checks in with check_in_mision and goes on with its next step.
     */
    public void performCheckIn(String shopId, boolean isMission, MonavisMission mission) {
        showProgressBar(true);
        pendingMission = isMission ? mission : null;
        mainActivityViewModel.performCheckIn(shopId);
    }

    public View getBlurView() {
        return binding.blurBackground;
    }

    public View getCardsSheet() {
        return binding.cardsSheet.getRoot();
    }

    public BottomSheetBehavior<View> getBottomSheetCards() {
        return cardsSheet;
    }

    public void showBottomSheetCards(boolean show) {
        cardsSheet.setState(show ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        if (!show)
            binding.blurBackground.setVisibility(View.GONE);
    }

    /**
     * The retailer-app banner: either button hides it until the next banner date.
     */
    private void showBanner() {
        binding.downloadCRFApp.setVisibility(View.VISIBLE);
        Glide.with(this).load(System.getProperty("monavis.banner.url", BuildConfig.BANNER_CRF_URL)).into(binding.bannerCrf);
        binding.downloadCRFApp.setOnClickListener(v -> closeBanner());
        binding.downloadCrfAppButton.setOnClickListener(v -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.carrefour.fid.android");
            if (intent == null)
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.appsflyer.com/com.carrefour.fid.android?pid=App_Malrg&c=Share"));
            startActivity(intent);
            closeBanner();
        });
    }

    private void closeBanner() {
        binding.downloadCRFApp.setVisibility(View.GONE);
        mainActivityViewModel.setNextBannerDate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The session is over (GraphQLDataSource could not refresh the token): back to sign-in, as
     * SplashActivity does while it is on screen.
     */
    @Subscribe
    public void handleTokenHasExpired(TokenHasExpired tokenHasExpired) {
        runOnUiThread(() -> DialogHelper.CreateDialogOnlyPositive(this, getString(R.string.refresh_token_expired_title),
                getString(R.string.refresh_token_expired), getString(R.string.accept), (dialog, which) -> {
                    startActivity(new Intent(this, WebViewActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("url", WebViewActivity.loginUrl())
                            .putExtra("title", getString(R.string.login_activity_name)));
                    finish();
                }));
    }

    /**
     * Back first closes whatever overlay is open, then goes back through the fragments.
     */
    @Override
    public void onBackPressed() {
        if (invitationSheet.getState() != BottomSheetBehavior.STATE_HIDDEN)
            invitationSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        else if (shopSheet.getState() != BottomSheetBehavior.STATE_HIDDEN)
            shopSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        else if (cardsSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            showBottomSheetCards(false);
        else if (binding.layoutFullImage.getVisibility() == View.VISIBLE)
            binding.layoutFullImage.setVisibility(View.GONE);
        else if (binding.contentProductDetailViewHome.getVisibility() == View.VISIBLE)
            hideProductPanels();
        else
            super.onBackPressed();
    }

    /**
     * The invitation detail registers itself for route answers in init; once the activity is gone
     * it must not receive them (its last click is unset).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null)
            EventBus.getDefault().unregister(binding.invitationDetailLayoutHome);
    }

    /**
     * 10 and 11: questionnaires in WebViewActivity; 99: profile opened from an invitation to add
     * a first card; 12345: mission web form; 12349: profile opened from the welcome screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showProgressBar(false);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            updateUIAfterPreEvaluation();
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            // Each answered evaluation counts for the rate-the-app prompt (InvitationsVerticalAdapter).
            new ViewModelProvider(this).get(EvaluationsViewModel.class).increaseNumValorations();
            updateUIAfterPostEvaluation(false);
        } else if (requestCode == 99) {
            // Back on the invitation with the card now registered.
            if (justAddedFirstCard && resultCode == RESULT_OK && data != null && data.getStringExtra("invitationID") != null) {
                mainActivityViewModel.obtainFeedStatus();
                displayInvitationDialog(new Gson().fromJson(data.getStringExtra("invitationID"), MonAvisInvitation.class));
            }
            justAddedFirstCard = false;
        } else if (requestCode == 12345 && resultCode == RESULT_OK
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) instanceof MissionsFragment) {
            // The mission's form was sent from the missions list (scans come back to the scan
            // screen instead): the mission is over, so its scans are cleared.
            missionsViewModel.cleanScannedProducts();
            loadFragment(MISSION_FINISHED_TAG);
        } else if (requestCode == 12349) {
            mainActivityViewModel.obtainFeedStatus();
        }
    }
}
