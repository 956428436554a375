/*
 * Either shows a web page in an embedded WebView or runs the browser sign-in and the redirect back
 * into the app. onCreate picks the path. An intent whose data is the oauth2redirect URI is checked
 * against the stored state and the last used code, then the view model requests a token. Any other
 * launch sets up the top bar and the WebView, and resetView sends the login URL to a Chrome Custom
 * Tab with a fresh state but loads any other URL in place. The token answer arrives as an EventBus
 * event, so the screen registers in onCreate, onStart and onNewIntent and unregisters in onStop
 * and on that event. Page loads, the mavisbridge addresses and a from extra of evaluations decide
 * when the screen finishes and with which result.
 */
package com.emp.monavis.areas.webview;

import com.emp.monavis.MonAvisActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.events.TokenByAuthorizationCodeQueryReceivedEvent;
import com.emp.monavis.BuildConfig;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.PostLogoutActivity;
import com.emp.monavis.areas.login.MonavisConditions;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;

import dagger.hilt.android.AndroidEntryPoint;

import net.openid.appauth.AuthorizationService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The annotation argument names the real superclass; Hilt_WebViewActivity stands between the two
 * and lets ViewModelProvider below return the Hilt-injected WebViewViewModel.
 */
@AndroidEntryPoint(MonAvisActivity.class)
public class WebViewActivity extends Hilt_WebViewActivity {

    WebView myWebView;
    private View myView;
    /**
     * Compared in onActivityResult, where a cancel under this code finishes the screen while any
     * other request code finishes with RESULT_OK.
     */
    private static final int CUSTOM_TAB_REQUEST_CODE = 34927;
    private View pb;


    /**
     * Counts onPageFinished calls in evaluation mode, so the first finished page never closes the
     * screen on the URL comparison alone.
     */
    private int i = 0;

    private static final String NO_CODE = "noCode";
    /**
     * onCreate sets up the WebView only while this still equals NO_CODE; a redirect overwrites it
     * with the query value, even null, which skips that setup.
     */
    private String code = NO_CODE;
    private GenericTopBar appBar;

    private CustomTabsClient customTabsClient;
    private CustomTabsSession customTabsSession;
    /**
     * Kept so onStop or onDestroy can unbind it; both set it to null afterwards, so the same
     * connection is never unbound twice.
     */
    private CustomTabsServiceConnection connection;
    private CustomTabsIntent customTabsIntent;
    private ActivityResultLauncher<Intent> customTabLauncher;

    private WebViewViewModel webViewViewModel;

    AuthorizationService authService;


    public WebViewActivity() {
    }

    public WebViewActivity(View view) {
        this.myView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the redirect check, because that check may start the token request
        // whose answer comes back as an EventBus event.
        EventBus.getDefault().register(this);
        // Registered here because the Activity Result API rejects registration once the activity
        // has reached STARTED. OK from the launched activity finishes with RESULT_OK; anything
        // else finishes without changing the result.
        customTabLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {

                    if (result.getResultCode() == RESULT_OK) {
                        // Handle the custom tab result and perform actions
                        Log.d("OkHttp", "Custom tab result: OK");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Handle other result codes or cancellation of the custom tab
                        Log.d("OkHttp", result.getResultCode() + " " + result.describeContents());
                        Log.d("OkHttp", "Custom tab result: Canceled or failed");
                        finish();
                    }
                });
        authService = new AuthorizationService(this);
        setContentView(R.layout.webview_view);
        appBar = findViewById(R.id.appbar);
        // Hilt supplies the factory, so the view model gets its injected dependencies and survives
        // a configuration change.
        webViewViewModel = new ViewModelProvider(this).get(WebViewViewModel.class);
        pb = findViewById(R.id.progressBar);

        try {
            // Any exception in this block, including one from an intent with no data, is only
            // logged; code then still holds NO_CODE, so the WebView branch runs.
            Uri uri = getIntent().getData();
            // The query (authorization code and state) is left out of the log
            Log.d("OkHttp", " URI IS : " + uri.buildUpon().clearQuery().build().toString());
            //If coming from redirect to app URL (after login in browser)
            if (uri != null && uri.toString().startsWith("com.emp.monavis:/oauth2redirect")) {
                //If we don't have a CODE or it is the same as the stored one, there is an error - the provider doesn't return an "error" in the object
                code = uri.getQueryParameter("code");
                String stateFromUrl = uri.getQueryParameter("state");
                // Rejects a missing code, a state that differs from the one saved by
                // generateStateParameter, or a code equal to the one stored by a previous
                // redirect. The dialog title tells these apart: a matching state means the code
                // was a repeat, otherwise the OAuth error title is shown.
                if (code == null || !stateFromUrl.equals(webViewViewModel.getStateParameter()) || code.equals(webViewViewModel.provideCarrefourCode())) {
                    //Error in the redirection (wrong state or code already used) - send the user to the post logout screen
                    DialogHelper.CreateDialogOnlyPositive(this, (stateFromUrl.equals(webViewViewModel.getStateParameter())) ? getString(R.string.error_duplicate_code) : getString(R.string.error_oauth_title), "", getString(R.string.accept), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the task before opening PostLogoutActivity, so there is
                            // nothing to go back to.
                            Intent mainIntent = new Intent(WebViewActivity.this, PostLogoutActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mainIntent.putExtra("title", getString(R.string.titleWrontCRFCode));
                            startActivity(mainIntent);
                            finish();
                        }
                    });
                } else {
                    // Saving the code before the request means a repeat of this same redirect
                    // fails the check above.
                    runOnUiThread(() -> pb.setVisibility(View.VISIBLE));
                    //We have a code, and it is NOT the same as the one we have sent to the server, so we continue
                    //Save the code we have got
                    webViewViewModel.saveCode(code);
                    //Monavis server:
                    Log.d("OkHttp", "getTokenByAuthorizationCode");
                    // Nothing is returned here; the answer is handled by
                    // handleTokenByAuthorizationCodeQueryReceivedEvent.
                    webViewViewModel.getTokenByAuthorizationCode(code);
                }
            }
        } catch (Exception e) {
            Log.d("OkHttp", "Exception in URI" + e.getMessage());
        }
        //Observer of feedAcquired
        webViewViewModel.feedAcquired.observe(this, o -> {
            // Non-null means obtainFeedStatus stored the session, so MainActivity replaces the
            // whole task; the view model posts null on any failure, which only shows a generic
            // error and keeps this screen.
            if (o != null) {
                Intent mainIntent = new Intent(WebViewActivity.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                finish();
            } else {
                DialogHelper.CreateDialog(this, getString(R.string.generic_error));
            }
        });

        if (NO_CODE.equals(code)) {
            try {
                // Any exception in this block, such as a missing title or extras, prints the trace
                // and falls back to addTitle, and the back arrow listener further down is then not
                // set.
                String title = getIntent().getStringExtra("title");
                appBar.init(title, this);
                // An empty title extra is replaced by one chosen from the from extra.
                if (title.length() < 1) {
                    addTitle();
                }
                // The missions page counts as success up front, so closing without another
                // setResult returns RESULT_OK.
                if (title.equals(getString(R.string.missionsTitle))) {
                    setResult(RESULT_OK);
                }
                if (!(getIntent().getExtras().getString("from") == null)) {
                    if (getIntent().getExtras().getString("from").equals("invitations")) {
                        appBar.getBackArrowIcon().setImageResource(R.drawable.ic_invitations_back);
                    }
                }
                // The back arrow reports RESULT_CANCELED, replacing an earlier RESULT_OK.
                appBar.getBackArrow().setOnClickListener((e) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                );
            } catch (Exception e) {
                e.printStackTrace();
                addTitle();
            }


            myWebView = (WebView) findViewById(R.id.myWebView);

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setGeolocationEnabled(false);
            webSettings.setSupportZoom(true);

            getApplicationContext().getCacheDir().getAbsolutePath();
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Scale 1, together with overview mode and wide viewport below, opens the page zoomed
            // out to its full width.
            myWebView.setInitialScale(1);

            // This later call replaces LOAD_DEFAULT on the same settings object, so pages load
            // from the network instead of the cache.
            myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setJavaScriptEnabled(true);
            // Page scripts can call Android.setMessage(text), which only writes the text to the
            // log.
            myWebView.addJavascriptInterface(new MyJavascriptInterface(), "Android");
            // Remote debugging of the page is on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setDomStorageEnabled(true);


            myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            myWebView.setScrollbarFadingEnabled(false);
            myWebView.setPadding(0, 0, 0, 500);


            //If webviewClient is not set, it opens an external browser
            /* Setting the WebViewClient */
            myWebView.setWebViewClient(new MyWebViewClient());
            myWebView.setWebChromeClient(new MyWebChromeClient() {
            });


            // Runs after the clients are set, because any URL other than the login URL is loaded
            // into myWebView.
            resetView();
        }
    }

    private void addTitle() {
        // Checked in order: evaluations, then from equal to missions, then Home, falling back to
        // the invitations title for any other from value, including none.
        if (isEvaluation()) {
            appBar.setTitle(getString(R.string.title_activity_evaluations));
        } else if (getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from").equals("missions")) {
            appBar.setTitle(getString(R.string.missionsTitle).toUpperCase());
        } else if (getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from").equals("Home")) {
            appBar.setTitle("Fil D'actualités".toUpperCase());
        } else {
            appBar.setTitle(getString(R.string.invitationTitle).toUpperCase());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already registered on the first start, and EventBus rejects a duplicate
        // registration; after onStop unregistered, this registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Static, so the object handed to the page holds no reference to the activity.
     */
    private static class MyJavascriptInterface {
        @JavascriptInterface
        public void setMessage(String message) {
            Log.d("OkHttp", message);
        }
    }


    public void resetView() {
        // onPageFinished hides it again once a WebView page has loaded.
        pb.setVisibility(View.VISIBLE);
        try {
            // Construct the authorization request.
            System.out.println("OkHttp LOADING URL: " + getUrl());
            // Only an exact match with loginUrl goes to the browser; every other sanitized URL
            // stays in the WebView.
            if (getUrl().equals(loginUrl())) {
                // The view model stores the state before returning it, so onCreate or onNewIntent
                // can check the redirect against it.
                String state = webViewViewModel.generateStateParameter();
                String customUrl = String.format("%s&state=%s", getUrl(), state);
                // Use CustomTabsIntent to open the URL
                openCustomTab(this, customUrl);
            } else {
                myWebView.loadUrl(getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("OkHttp", "Exception " + e.getMessage());
        }
    }

    private void launchCustomTab(Context context, String url) {
        // Called from onCustomTabsServiceConnected, so customTabsSession is the session just
        // created.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsSession);
        builder.addDefaultShareMenuItem()
                .setUrlBarHidingEnabled(true)
                .setShowTitle(true)
                .setStartAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The sign-in does not come back as an activity result; the provider redirects to the
        // oauth2redirect URI, handled in onCreate or onNewIntent.
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public void openCustomTab(Context context, String url) {
        // Only Chrome's Custom Tabs service is bound, and the tab opens only once that binding
        // connects.
        String packageName = "com.android.chrome"; // Use "com.android.chrome" for Chrome
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                customTabsClient = client;
                // warmup asks the browser to start its process before the launch that follows.
                customTabsClient.warmup(0L);
                customTabsSession = customTabsClient.newSession(null);
                launchCustomTab(context, url);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Drops only the client; the session and connection are cleared in onStop.
                customTabsClient = null;
            }
        };
        CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onStop unregistered this screen while the browser covered it; the token answer comes here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Uri uri = intent.getData();
        if (uri != null && uri.toString().startsWith("com.emp.monavis:/oauth2redirect")) {
            String code = uri.getQueryParameter("code");
            String stateFromUrl = uri.getQueryParameter("state");
            // Unlike onCreate, this path does not compare the code with the stored one and shows
            // nothing when the check fails; the intent is simply ignored.
            if (code != null && stateFromUrl != null && stateFromUrl.equals(webViewViewModel.getStateParameter())) {
                // User has successfully logged in, handle the token here
                Log.d("WALKIRIA", "PAGE FINISHED WITH CODE");
                // Perform token exchange here
                webViewViewModel.saveCode(code);
                // The answer arrives through the EventBus registration made at the top of this
                // method.
                webViewViewModel.getTokenByAuthorizationCode(code);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped once onStop has unbound and cleared the connection, since unbinding an already
        // unbound connection throws.
        if (this.connection != null) {
            unbindService(this.connection);
            this.connection = null;
        }
    }


    /**
     * WebViewClient subclass loads all hyperlinks in the existing WebView
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isEvaluation()) {
                if (getUrl().split("#")[0].equalsIgnoreCase(url.split("#")[0])) {
                    finish();
                }
            }
            // The superclass returns false, so the WebView loads the link itself instead of
            // handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("WALKIRIA PAGE STARTED: " + url);
            // Exact mavisbridge addresses mark the end of a questionnaire: Ok finishes with
            // RESULT_OK, Error shows a dialog and finishes with RESULT_CANCELED; onPageFinished
            // repeats these checks.
            if (url.equals("http://mavisbridge/endQuestionnaireOk")) {
                WebViewActivity.this.setResult(RESULT_OK);
                // Cierra la actividad actual y regresa a la anterior
                finish();
            } else if (url.equals("http://mavisbridge/endQuestionnaireError")) {
                DialogHelper.CreateDialog(WebViewActivity.this, "", WebViewActivity.this.getString(R.string.msg_ErrorOnRequestServerUpdate), WebViewActivity.this.getString(R.string.accept), null);
                WebViewActivity.this.setResult(RESULT_CANCELED);
                // Cierra la actividad actual y regresa a la anterior
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden on every finished page, including the first.
            pb.setVisibility(View.GONE);
            if (isEvaluation()) {
                // The start URL finishes first with i at 0, so the screen stays and i becomes 1; a
                // later page with another URL, or any URL containing finish/complete or
                // view=finish, returns RESULT_OK. This comparison keeps the fragment, unlike
                // shouldOverrideUrlLoading.
                if ((!WebViewActivity.this.getUrl().equalsIgnoreCase(url) && i > 0) || url.contains("finish/complete") || url.contains("view=finish")) {
                    WebViewActivity.this.setResult(RESULT_OK);
                    // Cierra la actividad actual y regresa a la anterior
                    finish();
                }
                i++;
            } else {
                // Outside evaluation mode only the mavisbridge Ok address or a view=finish URL
                // counts as success; the Error address is handled as in onPageStarted.
                if ((url.equals("http://mavisbridge/endQuestionnaireOk") || url.contains("view=finish"))) {
                    WebViewActivity.this.setResult(RESULT_OK);
                    // Cierra la actividad actual y regresa a la anterior
                    finish();
                } else if (url.equals("http://mavisbridge/endQuestionnaireError")) {
                    DialogHelper.CreateDialog(WebViewActivity.this, "", WebViewActivity.this.getString(R.string.msg_ErrorOnRequestServerUpdate), WebViewActivity.this.getString(R.string.accept), null);
                    WebViewActivity.this.setResult(RESULT_CANCELED);
                    // Cierra la actividad actual y regresa a la anterior
                    finish();
                }
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Shows the page's JavaScript alerts in a native dialog
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Any alert whose text contains error in any letter case is replaced with the
            // noserverconnect string.
            if (message.toLowerCase().contains("Error".toLowerCase())) {
                message = getString(R.string.noserverconnect);
            }

            new AlertDialog.Builder(view.getContext()).setTitle("Monavis").setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // confirm releases the page script, which waits on alert()
                                    // until OK is pressed; the dialog cannot be cancelled, so this
                                    // button is the only way out.
                                    result.confirm();
                                }
                            }).setCancelable(false).create().show();
            // true tells the WebView the alert is handled, so it shows no dialog of its own.
            return true;
        }

    }


    private boolean isEvaluation() {
        boolean isEv;
        try {
            // Missing extras or a missing from value throw here and count as not evaluation.
            isEv = getIntent().getExtras().getString("from").equals("evaluations");
        } catch (Exception e) {
            isEv = false;
        }

        return isEv;
    }

    /**
     * The sign-in (authorize) page that every caller opens and resetView recognises. Its host is
     * the setting monavis.login.url (default the code's own).
     */
    public static String loginUrl() {
        return BuildConfig.CARREFOUR_LOGIN_URL.replaceFirst("^https://[^/]+",
                System.getProperty("monavis.login.url", "https://account.retailer.example"));
    }

    public String getUrl() {
        // Read from the intent on every call and passed through sanitizeUrl, so resetView compares
        // and loads the cleaned value.
        return sanitizeUrl(getIntent().getExtras().getString("url"));
    }

    public String sanitizeUrl(String urlSource) {
        if (urlSource == null || urlSource.trim().isEmpty()) {
            return "about:blank";
        }
        try {
            URI uri = new URI(urlSource);
            if ("javascript".equalsIgnoreCase(uri.getScheme())) {
                return "about:blank";
            }
            if ("file".equalsIgnoreCase(uri.getScheme()) && !uri.getPath().startsWith("/data/data/com.example.app/safe_directory")) {
                return "about:blank";
            }
            if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
                return "about:blank";
            }
        } catch (URISyntaxException e) {
            return "about:blank";
        }
        return urlSource;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("OkHttp", "RETURNING FROM TAB: " + resultCode + " - " + requestCode);
        // Under CUSTOM_TAB_REQUEST_CODE only a cancel closes the screen; a result for any other
        // request code is treated as success.
        if (requestCode == CUSTOM_TAB_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else {
            WebViewActivity.this.setResult(RESULT_OK);
            // Cierra la actividad actual y regresa a la anterior
            finish();
        }
    }


    /**
     * With the default thread mode this runs on the posting thread, which is why UI work goes
     * through runOnUiThread. Unregistering first means no further answer reaches this screen until
     * onStart or onNewIntent registers it again.
     */
    @Subscribe
    public void handleTokenByAuthorizationCodeQueryReceivedEvent(TokenByAuthorizationCodeQueryReceivedEvent event) {
        EventBus.getDefault().unregister(this);
        System.out.println("OkHttp received event TokenByAuthorizationCodeQueryReceivedEvent");
        // A null response means the exchange failed; the dialog shows the event's correlation id.
        if (event.getTokenByAuthorizationCodeResponse() == null) {
            EventBus.getDefault().unregister(this);
            runOnUiThread(() -> {
                DialogHelper.CreateDialogForShowingError(WebViewActivity.this, event.getCorrelationId());
            });
        } else {
            //We have a token
            EventBus.getDefault().unregister(this);
            // An internal user marks an existing account: its token is stored, and if conditions
            // are already accepted, saveUserData runs before the feed fetch whose result the
            // feedAcquired observer handles.
            if (event.getTokenByAuthorizationCodeResponse().getInternalUser() != null) {
                //We have an user, so this is a legacy user
                webViewViewModel.saveToken(event.getTokenByAuthorizationCodeResponse().getToken());
                if (event.getTokenByAuthorizationCodeResponse().getInternalUser().isConditions()) {

                    //Conditions already accepted: save the user data
                    webViewViewModel.saveUserData(event.getTokenByAuthorizationCodeResponse().getInternalUser());
                    //Then fetch the feed status
                    webViewViewModel.obtainFeedStatus();
                } else {
                    //We lead user to accept conditions if they have not done it before
                    Intent monavisConditions = new Intent(WebViewActivity.this, MonavisConditions.class);
                    // The whole response goes as JSON under authorizationTokenResponse; this
                    // activity is not finished and stays behind MonavisConditions.
                    monavisConditions.putExtra("authorizationTokenResponse", new Gson().toJson(event.getTokenByAuthorizationCodeResponse()));
                    startActivity(monavisConditions);
                }
            } else {
                //We have a token but no user at all (new user that needs to accept conditions)
                //Pass the token response and redirect to MonavisConditions
                runOnUiThread(() -> {
                    // No internal user: the progress bar is hidden and the same JSON extra is
                    // passed, here inside a Bundle.
                    pb.setVisibility(View.GONE);
                    Intent monavisConditions = new Intent(WebViewActivity.this, MonavisConditions.class);
                    Bundle b = new Bundle();
                    b.putString("authorizationTokenResponse", new Gson().toJson(event.getTokenByAuthorizationCodeResponse()));
                    monavisConditions.putExtras(b);
                    startActivity(monavisConditions);
                });
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered while hidden, for example behind the Custom Tab; onNewIntent and onStart
        // register again.
        EventBus.getDefault().unregister(this);
        // Dropping the connection and session makes the next openCustomTab bind and create a
        // session anew.
        if (this.connection != null) {
            unbindService(this.connection);
            this.connection = null;
        }
        if (this.customTabsSession != null) {
            this.customTabsSession = null;
        }
    }

}
