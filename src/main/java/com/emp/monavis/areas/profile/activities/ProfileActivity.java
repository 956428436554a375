/*
 * Builds the profile screen: a column of collapsible sections (personal data, shop, cards, house,
 * general info) plus rows that open web pages, coupon and credit history, and account closure.
 * Each section tap first calls hideAllViews and then reads its slot in isDeployed to either expand
 * its view or mark it closed. Server work goes through ProfileViewModel: the activity shows the
 * progress animation before a request, and LiveData observers hide it and react, for example card
 * upload, then feed refresh, then either finishing with an invitation result or reopening the card
 * section. Intent extras pick which section opens at start. A new profile photo comes from the
 * camera or the gallery, is written to a file and is then uploaded.
 */
package com.emp.monavis.areas.profile.activities;

import com.emp.monavis.MonAvisActivity;
import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.upload_pictures.UploadPictureResponse;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.adapters.MainCardAdapter;
import com.emp.monavis.areas.profile.utils.LayoutWrapContentUpdater;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel;
import com.emp.monavis.areas.profile.views.MoneySavedView;
import com.emp.monavis.areas.profile.views.MyCardCarrefourView;
import com.emp.monavis.areas.profile.views.MyHouseView;
import com.emp.monavis.areas.profile.views.PersonalDataView;
import com.emp.monavis.areas.profile.views.ShopSelectionView;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.CapturedPictureUtil;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.ProfileTopBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation names MonAvisActivity as the real superclass, and Hilt generates
 * Hilt_ProfileActivity to sit between the two.
 */
@AndroidEntryPoint(MonAvisActivity.class)
public class ProfileActivity extends Hilt_ProfileActivity {

	private RelativeLayout generalInfoLayout;

	private RelativeLayout closeAccountLayout;

	private ProfileTopBar profileTopBar;

	private View generalInfoSubMenu;

	private ImageView alertMyShopCarrefour;

	private View cardsSheet;

	private View shopsSheet;

	private View jobsSheet;

	private RecyclerView recyclerViewDepartments;

	private RecyclerView recyclerViewMainCard;

	private RecyclerView recyclerViewShops;

	private RecyclerView recyclerViewJobs;

	private Context ctx;

	/**
	 * One open flag per row: 0 personal data, 1 shop, 2 cards, 3 house, 4 coupons, 5 general info,
	 * 6 additional credits, 7 close account.
	 */
	private final boolean[] isDeployed = new boolean[8];

	private ImageView myPersonalDataArrow;

	private ImageView myShopArrow;

	private ImageView myHouseArrow;

	private ImageView myCardArrow;

	private ImageView generalInfoArrow;

	private RelativeLayout myPersonalDataLayout;

	private RelativeLayout myShopLayout;

	private RelativeLayout myCardLayout;

	private RelativeLayout myHouseLayout;

	private RelativeLayout couponsLayout;

	private RelativeLayout additionalCreditsLayout;

	private PersonalDataView personalDataView;

	private ShopSelectionView myShopSelectionView;

	private MyCardCarrefourView myCarrefourCards;

	private MyHouseView myHouseView;

	/**
	 * bsb drives the regions sheet and bsbJobs the jobs sheet, and both are handed to myHouseView;
	 * bsbMainCard drives the main-card sheet that the mainCardUpdated observer collapses.
	 */
	private BottomSheetBehavior<View> bsb, bsbShops, bsbCards, bsbJobs, bsbMainCard;

	private ProfileViewModel profileViewModel;

	private LottieAnimationView pb;

	private View blurView;

	private MoneySavedView moneySavedView;

	/**
	 * Holds the captured photo so the upload thread started in onActivityResult can read it.
	 */
	private File file;

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to
	 * route the returned Intent.
	 */
	private static final int REQUEST_CAMERA = 1;

	private static final int SELECT_FILE = 2;

	/**
	 * Tag passed with every profile picture upload.
	 */
	private static final String UPLOAD_PROFILE_PIC = "upload_profile_pic";
	private ImageView myCouponsArrow;
	/**
	 * Passed to the shop view each time its section opens; nothing in this class changes it from
	 * false.
	 */
	private boolean onValiderFinish = false;
	private ImageView alertMyCardCarrefour;
	/**
	 * Set when the launching Intent carries monFoyer; it makes onCreate open the house section and
	 * is exposed through getFromEvaluations.
	 */
	private boolean myHome = false;
	private String myEvaluation;
	/**
	 * Non-null only when the launching Intent carried an invitationID string; it decides whether a
	 * card insertion finishes this activity.
	 */
	private String invitationCard = null;

	private View privacyPolicy, cookies, participationConditions, faq, contactUs;

	private String userChoosenTask;

	/**
	 * Exposes the main-card sheet behavior to code outside this class.
	 */
	public BottomSheetBehavior<View> getBsbMainCard() {
		return bsbMainCard;
	}

	private View mainCardSheet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parameters);

		// The view model is scoped to this activity, and the same instance is passed to the card,
		// shop and house views so they share its data and LiveData.
		profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

		profileTopBar = (ProfileTopBar)findViewById(R.id.appbar);
		profileTopBar.init(getString(R.string.my_profile), this);

		pb = (LottieAnimationView)findViewById(R.id.progressBar);

		myPersonalDataArrow = (ImageView)findViewById(R.id.my_personal_data_arrow);
		myShopArrow = (ImageView)findViewById(R.id.my_shop_carrefour_arrow);
		myCardArrow = (ImageView) findViewById(R.id.my_card_carrefour_arrow);
		myHouseArrow = (ImageView)findViewById(R.id.my_house_arrow);
		generalInfoArrow = (ImageView) findViewById(R.id.general_info_arrow);
		myCouponsArrow =  (ImageView) findViewById(R.id.my_coupons_arrow);

		myPersonalDataLayout = (RelativeLayout) findViewById(R.id.menu_my_personal_data);
		myCardLayout = (RelativeLayout) findViewById(R.id.menu_my_card_carrefour);
		myShopLayout = (RelativeLayout) findViewById(R.id.menu_my_shop_carrefour);
		myHouseLayout = (RelativeLayout) findViewById(R.id.menu_my_house);
		generalInfoLayout = (RelativeLayout) findViewById(R.id.menu_general_info);
		couponsLayout = (RelativeLayout) findViewById(R.id.menu_my_redeemed_coupons);
		additionalCreditsLayout = (RelativeLayout) findViewById(R.id.menu_my_additional_credits);
		closeAccountLayout = (RelativeLayout) findViewById(R.id.menu_close_account);
		moneySavedView = (MoneySavedView)findViewById(R.id.money_saved_view);

		myCarrefourCards = (MyCardCarrefourView)findViewById(R.id.my_card_carrefour_view);
		myCarrefourCards.init(this, profileTopBar, profileViewModel);

		generalInfoSubMenu = findViewById(R.id.general_info_submenu);

		myHouseView = findViewById(R.id.my_house_view);

		recyclerViewMainCard = findViewById(R.id.recycler_view_main_card);
		mainCardSheet = findViewById(R.id.main_card_sheet);
		// The main-card sheet behavior is created here, before any observer that collapses it can
		// fire.
		bsbMainCard = BottomSheetBehavior.from(mainCardSheet);

		// Both checks are needed because getExtras() returns null when the Intent has no extras.
		if(getIntent().getExtras() != null && getIntent().getExtras().getString("invitationID") != null)
			invitationCard = getIntent().getExtras().getString("invitationID");

		myShopSelectionView = (ShopSelectionView)findViewById(R.id.my_shop_selection_view);

		alertMyCardCarrefour = findViewById(R.id.alert_my_card_carrefour);
		alertMyShopCarrefour = findViewById(R.id.alert_my_shop_carrefour);

		// Reply to updateMainCard: a null result means the request failed, and an ACK with
		// errnumber 0 means success.
		profileViewModel.mainCardUpdated.observe(this, data->{
			showProgressBar(false);
			if(data!= null){
				ACK ack = (ACK)data;
				Log.d("APPTAG", "OkHttp MAIN CARD " + ack.toString());
				// Both branches reload the card view, show a dialog and collapse the sheet; only
				// the message differs, with the server's description shown on error.
				if(ack.getErrnumber() == 0){
					myCarrefourCards.init(this, profileTopBar, profileViewModel);
					DialogHelper.CreateDialog(this, getString(R.string.main_card_changed_successfully));
					bsbMainCard.setState(BottomSheetBehavior.STATE_COLLAPSED);
					// performClick runs the card row's toggle listener, so the card section is
					// re-evaluated against isDeployed[2].
					myCardLayout.performClick();
				}
				else{
					myCarrefourCards.init(this, profileTopBar, profileViewModel);
					DialogHelper.CreateDialog(this, ack.getDescription());
					bsbMainCard.setState(BottomSheetBehavior.STATE_COLLAPSED);
					myCardLayout.performClick();
				}
			}
			else{
				DialogHelper.CreateDialogOnlyPositive(this, "", getString(R.string.generic_error), getString(R.string.accept), null);
			}
		});

		// First step of the card insertion chain; on success the feed is fetched again, and
		// feedAcquiredAfterCardInsertion receives the reply.
		profileViewModel.cardUploaded.observe(this, data-> {
			showProgressBar(false);
			if (data != null) {
				ACK ack = (ACK)data;
				if(ack.getErrnumber() == 0){
					Log.d("APPTAG", "OkHttp: Calling obtainFeedAfterCardInsertion");
					profileViewModel.obtainFeedAfterCardInsertion();
				}
				else
					DialogHelper.CreateDialogOnlyPositive(this, "", ack.getDescription(), getString(R.string.accept), null);
			} else
				DialogHelper.CreateDialogOnlyPositive(this, "", getString(R.string.generic_error), getString(R.string.accept), null);
		});

		profileViewModel.feedAcquiredAfterCardInsertion.observe(this, data-> {
			Log.d("APPTAG", "OkHttp: Calling feedAcquiredAfterCardInsertion with Invitation card: " + invitationCard);
			showProgressBar(false);
			// With an invitation pending, the invitationID is returned to the caller as RESULT_OK
			// and the screen closes; otherwise the card section is toggled and reloaded in place.
			if(invitationCard != null){
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("invitationID", getIntent().getExtras().getString("invitationID"));
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			}else{
				Log.d("OkHttp", "OkHttp APPTAG AFTER CARD INSERTION INVITATION ID EXTRA IS NULL");
				myCardLayout.performClick();
				myCarrefourCards.init(this, profileTopBar, profileViewModel);
			}
		});

		// Reply to uploadProfilePic(); on success the stored user already holds the new picture.
		profileViewModel.pictureUploaded.observe(this, data -> {
			showProgressBar(false);
			// Comparing with "OK".equals treats a null ACK string as a failure, just like a null
			// response.
			if (data == null || !"OK".equals(((UploadPictureResponse) data).getACK()))
				DialogHelper.CreateDialogOnlyPositive(this, "", getString(R.string.generic_error), getString(R.string.accept), null);
		});

		personalDataView = (PersonalDataView) findViewById(R.id.personal_data_view);
		// Filled from the stored user and email, so it shows whatever the view model already
		// holds.
		personalDataView.init(profileViewModel.getUserData(), profileViewModel.getUserEmail());
		// A tap on the personal data changes the photo, taken with the camera or chosen in the gallery.
		personalDataView.setOnClickListener(v -> DialogHelper.CreateDialog(this, "", getString(R.string.get_picture_title),
				getString(R.string.take_picture), (dialog, which) -> cameraRequestPermissionLauncher.launch(Manifest.permission.CAMERA),
				getString(R.string.choose_picture), (dialog, which) -> galleryIntent()));

		// The shop view gets the parent layout, top bar, progress animation and view model so it
		// can drive them itself.
		myShopSelectionView.init(this, (RelativeLayout)findViewById(R.id.parent_view), profileTopBar, pb, profileViewModel);

		// Example: on a first tap isDeployed[0] is false, so the view is shown, the arrow turns to
		// -90 and the flag becomes true; a second tap hides everything, finds true, and resets the
		// flag and the arrow to 180.
		myPersonalDataLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[0]) {
				showView(personalDataView);
				myPersonalDataArrow.setRotation(-90);
				isDeployed[0] = true;
			}else {
				isDeployed[0] = false;
				myPersonalDataArrow.setRotation(180);
			}
		});

		myShopLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[1]) {
				// The finish flag is pushed again on every opening, so the view always sees the
				// current value.
				myShopSelectionView.setMustFinishOnValider(onValiderFinish);
				showView(myShopSelectionView);
				myShopArrow.setRotation(-90);
				isDeployed[1] = true;
			}else {
				isDeployed[1] = false;
				myShopArrow.setRotation(180);
				// On collapse, the parent layout is given back its wrap-content size after the
				// shop view is hidden.
				LayoutWrapContentUpdater.wrapContentAgain((ViewGroup)findViewById(R.id.parent_view));
			}
		});

		myCardLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[2]) {
				showView(myCarrefourCards);
				myCardArrow.setRotation(-90);
				isDeployed[2] = true;
				// The card section shows the top-bar send button, which hideAllViews hides again
				// on the next tap.
				profileTopBar.getSendData().setVisibility(View.VISIBLE);
			}else {
				isDeployed[2] = false;
				myCardArrow.setRotation(180);
			}
		});

		regionsSheet = findViewById(R.id.regions_sheet);
		bsb = BottomSheetBehavior.from(regionsSheet);

		jobsSheet = findViewById(R.id.jobs_sheet);
		bsbJobs = BottomSheetBehavior.from(jobsSheet);

		blurView = findViewById(R.id.blur_background);

		recyclerViewDepartments = findViewById(R.id.recycler_view_regions);
		recyclerViewShops = findViewById(R.id.recycler_view_shops);
		recyclerViewJobs = findViewById(R.id.recycler_view_jobs);

		try {
			// A missing extras Bundle throws here; the catch logs it, and myHome stays false.
			if (getIntent().getExtras().getBoolean("monFoyer", false)){
				myEvaluation = getIntent().getExtras().getString("evaluation", "");
				myHome = true;
			}

		} catch (Exception e){
			Log.d("APPTAG", "EXCEPTION RETRIEVING VALUES: " + e.getMessage());
			e.printStackTrace();
		}

		// myHouseView must be set up before its row can be clicked, because the listener below
		// reads getMyListener() from it.
		myHouseView.init(recyclerViewDepartments, bsb, blurView,
				findViewById(R.id.main_screen), bsbJobs, recyclerViewJobs,
				profileViewModel, this);

		myHouseLayout.setOnClickListener(v -> {
			hideAllViews();
			if (!isDeployed[3]) {
				showView(myHouseView);
				myHouseArrow.setRotation(-90);
				isDeployed[3] = true;
                profileTopBar.getSendData().setVisibility(View.VISIBLE);
				// The send button's listener is replaced each time the house section opens, so it
				// submits the house form.
				profileTopBar.getSendData().setOnClickListener(myHouseView.getMyListener());
			} else {
				isDeployed[3] = false;
				myHouseArrow.setRotation(180);
			}
		});

		// This runs after the card row's listener is attached, so performClick opens the card
		// section when the extra is true.
		try {
			if (getIntent().getExtras().getBoolean("MesInfoCarrefour", false))
				myCardLayout.performClick();
		} catch (Exception e) {
			Log.d("APPTAG", "EXCEPTION RETRIEVING VALUES: " + e.getMessage());
		}

		try {
			if (getIntent().getExtras().getBoolean("myShopCarrefour", false))
				myShopLayout.performClick();
		} catch (Exception e) {
			Log.d("APPTAG", "EXCEPTION RETRIEVING VALUES: " + e.getMessage());
		}

		// This runs after the house listener and myHouseView.init, so the house section opens for
		// the monFoyer launch.
		if (myHome)
			myHouseLayout.performClick();

		// Flag 4 is never set to true here, so each tap opens WebViewActivity with the coupon
		// history URL from the user's feed status.
		couponsLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[4]) {
				Intent intent = new Intent(this, WebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", profileViewModel.getUserData().getFeedStatus().getCouponsHistoryURL());
				bundle.putString("title", getString(R.string.redeemed_coupons_title));
				intent.putExtras(bundle);
				startActivity(intent);
			}else {
				isDeployed[4] = false;
				myCouponsArrow.setRotation(180);
			}
		});

		// Opens the additional-credits history URL from the feed status in WebViewActivity; flag 6
		// is never set to true here.
		additionalCreditsLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[6]) {
				Intent intent = new Intent(this, WebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", profileViewModel.getUserData().getFeedStatus().getExtraCreditsHistoryUrl());
				bundle.putString("title", getString(R.string.my_additional_credits));
				intent.putExtras(bundle);
				startActivity(intent);
			}else {
				isDeployed[6] = false;
				myCouponsArrow.setRotation(180);
			}
		});

		// Starts UnsubscribeActivity on each tap, since flag 7 is never set to true here.
		closeAccountLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[7]) {
				Intent intent = new Intent(this, UnsubscribeActivity.class);
				startActivity(intent);
			}else {
				isDeployed[7] = false;
				myCouponsArrow.setRotation(180);
			}
		});

		// The general info row expands a submenu in place, whose rows below open web pages.
		generalInfoLayout.setOnClickListener(v -> {
			hideAllViews();
			if(!isDeployed[5]) {
				showView(generalInfoSubMenu);
				generalInfoArrow.setRotation(-90);
				isDeployed[5] = true;
			}else {
				isDeployed[5] = false;
				generalInfoArrow.setRotation(180);
			}
		});

		// On trouve les boutons qui correspondent aux pages de la webview
		faq = findViewById(R.id.faq);
		participationConditions = findViewById(R.id.conditions_of_participation);
		privacyPolicy = findViewById(R.id.privacy_policy);
		cookies = findViewById(R.id.cookies);
		contactUs = findViewById(R.id.contact_us_layout);

		// On ouevre la page de contact
		contactUs.setOnClickListener(v-> {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", "https://support.example/servicedesk/customer/portals");
			intent.putExtra("title", getString(R.string.contact_us_profile));
			startActivity(intent);
		});

		// On ouevre la page de la faq
		faq.setOnClickListener(v-> {
			// Each web page row passes url and title extras, plus "from" set to MyProfile, to
			// WebViewActivity.
			Bundle bundleFaq = new Bundle();
			bundleFaq.putString("url", "https://community.example/mobile/faq");
			bundleFaq.putString("title", getString(R.string.faq));
			bundleFaq.putString("from", "MyProfile");
			Intent intentFaq = new Intent(this, WebViewActivity.class).putExtras(bundleFaq);
			startActivity(intentFaq);});

		// On ouevre la page de la politique de cookies
		cookies.setOnClickListener(v-> {
			Bundle bundleFaq = new Bundle();
			bundleFaq.putString("url", "https://community.example/mobile/politique-de-cookies");
			bundleFaq.putString("title", getString(R.string.cookies_policy));
			bundleFaq.putString("from", "MyProfile");
			Intent intentFaq = new Intent(this, WebViewActivity.class).putExtras(bundleFaq);
			startActivity(intentFaq);

		});

		// On ouevre la page des mentions légales et conditions de participation
		participationConditions.setOnClickListener(v-> {
			Bundle bundleFaq = new Bundle();
			bundleFaq.putString("url", "https://community.example/mobile/mentions-legales");
			bundleFaq.putString("title", getString(R.string.conditions_of_participation));
			bundleFaq.putString("from", "MyProfile");
			Intent intentFaq = new Intent(this, WebViewActivity.class).putExtras(bundleFaq);
			startActivity(intentFaq);
		});

		// On ouevre la page de la politique de confidentialité
		privacyPolicy.setOnClickListener(v-> {
			Bundle bundleFaq = new Bundle();
			bundleFaq.putString("url", "https://community.example/mobile/politique-de-confidentialite");
			bundleFaq.putString("title", getString(R.string.privacy_policy));
			bundleFaq.putString("from", "MyProfile");
			Intent intentFaq = new Intent(this, WebViewActivity.class).putExtras(bundleFaq);
			startActivity(intentFaq);
		});

		// Reply to obtainFeedStatus(): it stores the new feed status, collapses every section and
		// makes the shop view reload its values.
		profileViewModel.feedAcquired.observe(this, data -> {
			showProgressBar(false);
			if(data != null){
				FeedStatusResponse feedStatusResponse = (FeedStatusResponse)data;
				profileViewModel.updateFeedStatus(feedStatusResponse.getFeedStatus());
				hideAllViews();
				myShopSelectionView.instantiateValues();
			}
			else
				DialogHelper.CreateDialogOnlyPositive(this, "", getString(R.string.generic_error), getString(R.string.accept), null);
		});

		try {
			// Makes the shop view visible directly, without changing isDeployed[1] or the shop
			// arrow.
			if (getIntent().getExtras().getBoolean(MainActivity.MON_MAGASIN_CARREFOUR, false)) {
				showView(myShopSelectionView);
			}
		} catch (Exception e) {
			Log.d("APPTAG", "EXCEPTION RETRIEVING VALUES: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Only sets visibility; callers handle the arrow rotation and the open flag.
	 */
	private void showView(View view){
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * Resets every arrow to 180 and hides the send button and every expandable view, but leaves
	 * the isDeployed flags unchanged, so each listener decides from its own flag.
	 */
	public void hideAllViews(){
		myPersonalDataArrow.setRotation(180);
		myHouseArrow.setRotation(180);
		myCardArrow.setRotation(180);
		myShopArrow.setRotation(180);
		generalInfoArrow.setRotation(180);
		myCouponsArrow.setRotation(180);
		profileTopBar.getSendData().setVisibility(View.GONE);
		personalDataView.setVisibility(View.GONE);
		generalInfoSubMenu.setVisibility(View.GONE);
		myCarrefourCards.setVisibility(View.GONE);
		myShopSelectionView.setVisibility(View.GONE);
		myHouseView.setVisibility(View.GONE);
	}

	public View getAlertShop(){
		return alertMyShopCarrefour;
	}

	/**
	 * Called with true before each view-model request; the observers above call it with false when
	 * the reply arrives.
	 */
	public void showProgressBar(boolean show){
		if(show){
			pb.setVisibility(View.VISIBLE);
		}else{
			pb.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to the foreground, for example after a web page or the unsubscribe
		// screen closes, so the savings figure is read again from the view model.
		moneySavedView.setMoney(profileViewModel.getUserSavings());
	}

	/**
	 * Reached only after the camera permission is granted; the photo returns through
	 * onActivityResult under REQUEST_CAMERA.
	 */
	private void cameraIntent()
	{
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(takePictureIntent, REQUEST_CAMERA);
	}

	/**
	 * The launcher is registered in a field initializer, which runs during construction, because
	 * androidx requires registration before the activity is started.
	 */
	private ActivityResultLauncher<String> cameraRequestPermissionLauncher =
			registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
				@Override
				public void onActivityResult(Boolean result) {
					// result is true when the user granted the CAMERA permission; otherwise a
					// dialog explains the refusal.
					if (result)
						cameraIntent();
					else {
						Log.d("APPTAG", "RESULT IS: " + result.toString());
						DialogHelper.CreateDialog(ProfileActivity.this, "", getString(R.string.permission_denied_camera), getString(R.string.accept), null);
					}
				}
			});

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed picks do nothing; only RESULT_OK is routed by request code.
		if (resultCode == RESULT_OK)
		{
			if (requestCode == SELECT_FILE)
				onSelectFromGalleryResult(data);
			else if (requestCode == REQUEST_CAMERA) {
				// CapturedPictureUtil turns the camera result into a File, which is kept in the
				// field for the thread below.
				file = CapturedPictureUtil.onCaptureImageResult(data, this);
				pb.setVisibility(View.VISIBLE);

				// The upload runs on a new thread, off the UI thread; its reply arrives through
				// the pictureUploaded observer, which hides the progress animation.
				new Thread() {
					@Override
					public void run() {
						profileViewModel.uploadProfilePic(file, UPLOAD_PROFILE_PIC);
					}
				}.start();
			}
		}
	}

	/**
	 * Decodes the picked image, saves it as a JPEG in the app's private imageDir folder and
	 * uploads that file; a null Intent does nothing.
	 */
	private void onSelectFromGalleryResult(Intent data)
	{
		Bitmap bm = null;
		if (data != null) {
			try {
				// An IOException while reading the chosen content URI is shown to the user as a
				// long Toast.
				bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
				ContextWrapper cw = new ContextWrapper(getApplicationContext());
				File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
				// The name is the current time in milliseconds, for example 1700000000000.jpg, so
				// each pick normally gets a new file; if the name already exists, nothing is
				// written or uploaded.
				File mypath=new File(directory, System.currentTimeMillis() + ".jpg");
				if (!mypath.exists()) {
					Log.d("path", mypath.toString());
					FileOutputStream fos;
					try {
						fos = new FileOutputStream(mypath);
						// Quality 100 is the highest JPEG quality that Bitmap.compress accepts.
						bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.flush();
						fos.close();
						pb.setVisibility(View.VISIBLE);
						// Unlike the camera path, the upload is called directly here, and its
						// reply reaches the same pictureUploaded observer.
						profileViewModel.uploadProfilePic(mypath, UPLOAD_PROFILE_PIC);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				Toast.makeText(this, "IOException SELECT FROM GALLERY: " + e.getMessage(), Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}
	}

	/**
	 * The chooser lists any app that can return an image; the selection comes back under
	 * SELECT_FILE.
	 */
	private void galleryIntent()
	{
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_picture)),SELECT_FILE);
	}

	private View regionsSheet;


	public View getAlertCard() {
		return alertMyCardCarrefour;
	}

	/**
	 * A new adapter and layout manager are created on each call and replace the previous ones in
	 * the main-card list.
	 */
	public void loadCards(ArrayList<UserCard> cards, String idMainCard) {
		MainCardAdapter mainCardAdapter = new MainCardAdapter(this, cards, idMainCard);
		recyclerViewMainCard.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewMainCard.setAdapter(mainCardAdapter);
	}

	/**
	 * Starts the main-card change; the mainCardUpdated observer hides the progress animation and
	 * reports the result.
	 */
	public void updateMainCard(String number) {
		showProgressBar(true);
		profileViewModel.updateMainCard(number);
	}

	/**
	 * Starts the feed refresh that the feedAcquired observer handles.
	 */
	public void obtainFeedStatus() {
		showProgressBar(true);
		profileViewModel.obtainFeedStatus();
	}

	/**
	 * Returns true only when the activity was launched with the monFoyer extra.
	 */
	public boolean getFromEvaluations() {
		return myHome;
	}

	/**
	 * Holds the evaluation extra read with monFoyer, or "" if that extra was missing; it stays
	 * null when monFoyer was absent.
	 */
	public String getEvaluation() {
		return myEvaluation;
	}
}
