/*
 * Shows the login form, checks the email field on the device, and hands the email, password,
 * device ANDROID_ID and PLATFORM to LoginViewModel.performLogin. The answer comes back through the
 * loginContacted LiveData observed at the end of onCreate. An "OK" ack saves the credentials,
 * logged-in flag, user data and registration flag through the view model, then opens MainActivity.
 * Any other ack shows an inline error panel with the server description, and null shows a generic
 * dialog. Stored credentials prefill both fields on start, and the progress bar stays up while a
 * request is in flight.
 */
package com.emp.monavis.areas.login;

import com.emp.monavis.MonAvisActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.invitations.LoginResponse;
import com.emp.domain.user_preferences.LoginCredentials;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.signup.FormErrorState;
import com.emp.monavis.areas.signup.SignUpActivity;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.utils.profile.LoginTextWatcher;
import com.emp.monavis.utils.profile.ProfileFormTextWatcher;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.SAZEditText;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonAvisActivity.class)
public class LoginActivity extends Hilt_LoginActivity {

    private TextView loginError, emailTitle;
    private LinearLayout mLinearLayout;
    private SAZEditText userName, password;
    private TextView loginRegister, lostPassword;
    private ShopAdvizorButton login;
    private LoginViewModel loginViewModel;
    private LoginTextWatcher watcher;
    private View progressBar;
    private GenericTopBar genericTopBar;
    /**
     * Path appended to the fixed site address when the password reset page is opened in
     * WebViewActivity.
     */
    private static final String PASSWORD_LOST_COMPLEMENT_URL = "usercustom/reset/?tmpl=component";
    /**
     * Sent as the platform argument of every login request.
     */
    private static final String PLATFORM= "monavis_app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);

        genericTopBar = findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.login_activity_name), this);
        genericTopBar.showBackArrow();
        genericTopBar.getBackArrow().setOnClickListener(view -> finish());
        // The view model is scoped to this activity, so it and the subscriptions it holds outlive
        // a configuration change.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userName = (SAZEditText)findViewById(R.id.EmailAddress);
        // Each field gets its own ProfileFormTextWatcher tied to its title label, and the shared
        // LoginTextWatcher below is added to both fields as well.
        userName.addTextChangedListener(new ProfileFormTextWatcher((TextView)findViewById(R.id.email_title), this));
        password = (SAZEditText)findViewById(R.id.Password);
        password.addTextChangedListener(new ProfileFormTextWatcher((TextView)findViewById(R.id.password_title), this));
        password.setTransformationMethod(new PasswordTransformationMethod());
        mLinearLayout = (LinearLayout)findViewById(R.id.linearLayout_focus);
        loginRegister = (TextView)findViewById(R.id.login_register);
        loginRegister.setOnClickListener(view -> {
            Intent intent= new Intent(this,SignUpActivity.class)
                    .putExtra("isUpdate",0);
            startActivity(intent);
            // The sign-up screen slides in from the top while this screen stays in place.
            overridePendingTransition(R.anim.slide_in_top,R.anim.stay);
        });
        loginError = (TextView) findViewById(R.id.loginError);
        emailTitle = (TextView) findViewById(R.id.email_title);
        // Focus goes to the container rather than to a field, so no input starts focused when the
        // screen opens.
        mLinearLayout.requestFocus();
        login = (ShopAdvizorButton) findViewById(R.id.loginButton);
        // One LoginTextWatcher gets both fields and the button, and it is attached to both fields,
        // so it runs after an edit to either one.
        watcher = new LoginTextWatcher(this,userName,password,login);
        password.addTextChangedListener(watcher);
        userName.addTextChangedListener(watcher);
        // Tapping the email field clears any error shown by a previous validation.
        userName.setOnClickListener(view -> FormErrorState.ClearErrorState(this,userName,loginError,emailTitle));
        lostPassword = (TextView)findViewById(R.id.lostPassword);
        progressBar = findViewById(R.id.progressBar);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* We clear the errors if any and hide the keyboard. */
                FormErrorState.ClearErrorState(LoginActivity.this, userName, loginError, emailTitle);
                // Any exception while hiding the keyboard, for example when no view has focus, is
                // swallowed so that validation still runs.
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {

                }
                /* Validations */
                if (userName.getText().length() < 1) {
                    String errorMessage = getString(R.string.complete_all_fields);
                    FormErrorState.SetErrorState(LoginActivity.this, userName, errorMessage,
                            loginError, emailTitle);
                } else {
                   String email = userName.getText().toString();
                   if(Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                       progressBar.setVisibility(View.VISIBLE);
                       // ANDROID_ID is sent as the appToken argument of performLogin.
                       String android_id = Settings.Secure.getString(LoginActivity.this.getContentResolver(),
                               Settings.Secure.ANDROID_ID);
                       String password = LoginActivity.this.password.getText().toString();
                       loginViewModel.performLogin(email,password,android_id,PLATFORM);
                       // Returning skips the reset below, so the progress bar stays visible until
                       // the observer hides it.
                       return;
                   } else {
                       String errorMessage = getString(R.string.email_not_valid);
                       FormErrorState.SetErrorState(LoginActivity.this, userName, errorMessage,
                               loginError, emailTitle);
                   }
                }

                // Reached only after a validation failure, which hides the progress bar and
                // enables the button again.
                progressBar.setVisibility(View.GONE);
                login.setEnabled(true);
            }
        });

        lostPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password reset page inside WebViewActivity, with the address and
                // screen title passed as the url and title extras.
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.reviewportal.example/" + PASSWORD_LOST_COMPLEMENT_URL);
                intent.putExtra("title", getString(R.string.forgot_password_login));
                startActivity(intent);
            }
        });

        // Prefills both fields with the credentials the preferences provide. A successful login
        // below saves the entered values through setLoginData.
        LoginCredentials loginCredentials = loginViewModel.getLoginData();
        userName.setText(loginCredentials.getEmail());
        password.setText(loginCredentials.getPassword());
        // Runs for each value performLogin posts: a LoginResponse when the call returned, or null
        // when it threw. The progress bar is hidden in every case.
        loginViewModel.loginContacted.observe(this,o -> {
            progressBar.setVisibility(View.GONE);
            if(o!=null){
                LoginResponse response = (LoginResponse)o;
                if(response.getAck().equals("OK")) {
                    // The fields are read again at this point, so edits made while the request ran
                    // are what gets saved. storeUserData runs before getUserData, which reads the
                    // user id through getUserInformation.
                    loginViewModel.setLoginData(new LoginCredentials(this.userName.getText().toString(),
                            this.password.getText().toString()));
                    loginViewModel.setLogged(true);
                    loginViewModel.storeUserData(response.getData());
                    Log.d("LoginActivity",response.getData().getFeedStatus().toString());
                    loginViewModel.setRegComplete(response.getData().getFeedStatus().isRegComplete());
                    loginViewModel.getUserData();
                    Intent intent = new Intent(this,MainActivity.class);
                    // Start the main screen as a fresh task, dropping the login screen from the back stack
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                } else {
                    // Any ack other than "OK" shows the in-layout error panel with the server
                    // description, and its accept control hides the panel again.
                    RelativeLayout errorLoginPopup = findViewById(R.id.error_login_screen);
                    errorLoginPopup.setVisibility(View.VISIBLE);
                    TextView errorLoginTextView = findViewById(R.id.error_login_text);
                    errorLoginTextView.setText(response.getDescription());
                    View errorLoginAccept = findViewById(R.id.error_login_accept);
                    errorLoginAccept.setOnClickListener(view -> errorLoginPopup.setVisibility(View.GONE));
                }
            } else {
                // Null means the call threw, so no server message exists and a generic error
                // dialog is shown instead.
                DialogHelper.CreateDialogOnlyPositive(this,"",
                        getString(R.string.generic_error),
                        getString(R.string.accept),null);
            }

        });

    }


}
