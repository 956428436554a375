/*
 * Splash screen that decides where the app goes at launch. onCreate sets up crash reporting, the
 * event bus and a new session UUID, then plays an animation whose end starts a version check
 * through the ViewModel. Each later step is driven by a LiveData observer: version check, then
 * categories, then fonts, localized messages and nutrition rules, then onboarding or home. A
 * failed version check shows a blocking screen with an outside link instead of going on.
 * Login-error events from the event bus are counted and passed to home, and a token-expired event
 * sends the user to the login web view.
 */
package com.emp.monavis.areas.splash;

import com.emp.monavis.MonAvisActivity;
import dagger.hilt.android.AndroidEntryPoint;
import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.domain.events.ErrorInLoginEvent;
import com.emp.domain.events.TokenHasExpired;
import com.emp.domain.graphql_values.SAZConfiguration;
import com.emp.domain.graphql_values.response_objects.MobileVersionResponse;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.home.HomeViewModel;
import com.emp.monavis.areas.home.onboarding.OnBoarding;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint(MonAvisActivity.class)
public class SplashActivity extends Hilt_SplashActivity {
    private SplashActivityViewModel splashActivityViewModel;
    private LottieAnimationView animationView;

    /**
     * Counts ErrorInLoginEvent posts received while registered. The count is passed to
     * MainActivity under NUMBER_OF_ERRORS.
     */
    private int numErrors = 0;
    private static final String NUMBER_OF_ERRORS = "numberOfErrors";
    private static final String ICONS_FONTS_URL = "iconsFontUrl";
    /**
     * Compared with equals against the mobile version status, so case must match exactly.
     */
    private static final String STATUS_DEPRECATED = "DEPRECATED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Firebase app is initialized before Crashlytics is used, so that getInstance has an
        // app to attach to.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        setContentView(R.layout.splash);
        // EventBus throws when a subscriber registers twice, hence the isRegistered check. onStart
        // makes the same guarded call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A fresh random UUID on every onCreate, so a recreated activity starts a new session.
        String sessionUUID = UUID.randomUUID().toString();
        // Scoped to this activity, so the same ViewModel and its LiveData values survive
        // configuration changes.
        splashActivityViewModel = new ViewModelProvider(this).get(SplashActivityViewModel.class);
        splashActivityViewModel.createNewSessionUUID(sessionUUID);
        animationView = findViewById(R.id.splash_anim);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The version check starts from the animation's end callback, not from onCreate.
                splashActivityViewModel.testMonAvisAppVersion("5.0.1");
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Null values are skipped. Only a received response moves the flow on.
        splashActivityViewModel.monavisQueryVersion.observe(this, o -> {
            if (o != null) {
                CheckVersionResponse response = (CheckVersionResponse) o;
                Log.d("WALKIRIA", "RECEIVED ACK: " + response.toString());
                // error number 998 means this app version is outdated
                if (response.getACK().getErrnumber() != 998) {
                    // end_date must be in ISO yyyy-MM-dd form or parse throws. The flow goes on
                    // only while the API is active and today is strictly before that date, so on
                    // the end date itself the funeral screen appears.
                    LocalDate endDate = LocalDate.parse(response.getAPI().getEnd_date());
                    LocalDate actualDate = LocalDate.now();
                    if (response.getAPI().isActive() && actualDate.isBefore(endDate)) {
                        splashActivityViewModel.getCategories();
                    } else {
                        showFuneralScreen();
                    }
                } else {
                    showDownloadScreen();
                }
            }
        });

        // A separate version source: a status of DEPRECATED shows a dialog whose button opens a
        // store page, and any other status goes on to categories.
        splashActivityViewModel.mobileQueryVersion.observe(this, o -> {
            if (o != null) {
                MobileVersionResponse response = (MobileVersionResponse) o;
                if (response.getStatus().equals(STATUS_DEPRECATED)) {
                    DialogHelper.CreateDialog(this, "", response.getMessage(), getString(R.string.accept_version_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.shopadvizor.shopadvizor"));
                            startActivity(browserIntent);
                        }

                    });
                } else {
                    splashActivityViewModel.getCategories();
                }
            }
        });

        // Categories gate the next three loads. All three start at once and are not chained to one
        // another.
        splashActivityViewModel.categoriesRecovered.observe(this, o -> {
            if (o != null) {
                splashActivityViewModel.getFonts();
                splashActivityViewModel.getLocalizedMessages();
                splashActivityViewModel.getNutritionContentRules();
            }
        });


        // Only the nutrition rules result leads to onboarding or home. Fonts and localized
        // messages are not waited on here.
        splashActivityViewModel.nutritionRules.observe(this, o -> {
            if (o != null) {
                // HomeViewModel is taken from this activity's ViewModelStore only to read and set
                // the tutorial flag.
                HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
                if (!homeViewModel.provideHasSeenTutorial()) {
                    // The flag is set before onboarding opens, so onboarding appears once even if
                    // the user leaves it early.
                    homeViewModel.setHasSeenTutorial(true);
                    Intent intent = new Intent(SplashActivity.this, OnBoarding.class);
                    // onActivityResult does not check request code 1, so any result that comes
                    // back leads to startHome.
                    startActivityForResult(intent, 1);
                } else {
                    startHome();
                }
            }
        });
    }

    /**
     * Shown when the API is inactive or past its end date. The whole screen and its button open
     * the same page, and the flow stops here.
     */
    private void showFuneralScreen() {
        System.out.println("OkHttp: Dead version");
        findViewById(R.id.funeral_screen).setVisibility(View.VISIBLE);
        findViewById(R.id.funeral_screen).setOnClickListener(
                view -> startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://community.example/article/raccourci-telephone")
                        )));
        findViewById(R.id.funeral_button).setOnClickListener(
                view -> startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://community.example/article/raccourci-telephone")
                        )));
    }

    /**
     * Shown for the outdated-version error. Its button opens the app's store listing, and the flow
     * stops here.
     */
    private void showDownloadScreen() {
        System.out.println("OkHttp: Outdated version");
        findViewById(R.id.not_up_to_date_screen).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_not_up_to_date).setOnClickListener(item ->
                startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.emp.monavis&hl=es&gl=US")
                        )));
    }

    /**
     * If not logged in, opens the login web view with its URL and title in the bundle. If logged
     * in, opens MainActivity with the error count. Either way, finish() takes the splash off the
     * back stack.
     */
    private void startHome() {
        if (!splashActivityViewModel.isLoggedIn()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", WebViewActivity.loginUrl());
            bundle.putString("title", getString(R.string.login_activity_name));
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(NUMBER_OF_ERRORS, numErrors);
            intent.putExtras(bundle);
            Log.d("WALKIRIA", "STARTING HOME");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the value of the first configuration whose key equals iconsFontUrl. Returns an empty
     * string if the list is null or nothing matches.
     */
    private String getMonavisTTFPath(ArrayList<SAZConfiguration> configurationArrayList) {
        if (configurationArrayList != null) {
            for (int i = 0; i < configurationArrayList.size(); i++) {
                if (configurationArrayList.get(i).getKey().equals(ICONS_FONTS_URL)) {
                    return configurationArrayList.get(i).getValue();
                }
            }
        }
        return "";
    }


    @Subscribe
    public void handleErrorOnDownload(ErrorInLoginEvent errorInLoginEvent) {
        numErrors++;
    }

    /**
     * Reached when onboarding returns, whatever its result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        startHome();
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
        // onStart registers again, so events are received again after this screen returns.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleTokenHasExpired(TokenHasExpired tokenHasExpired) {
        Log.d("OkHttp", "ACQUIRING REFRESH EXPIRED EVENT");
        // Events may arrive off the main thread, so the dialog is shown through runOnUiThread.
        runOnUiThread(() -> DialogHelper.CreateDialogOnlyPositive(this, getString(R.string.refresh_token_expired_title), getString(R.string.refresh_token_expired), getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // NEW_TASK with CLEAR_TASK clears the existing task, so the login screen becomes
                // the only activity and back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                bundle.putString("url", WebViewActivity.loginUrl());
                bundle.putString("title", getString(R.string.login_activity_name));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }));
    }
}
