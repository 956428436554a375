/*
 * Runs a sign-up form: the user picks a civility from a bottom sheet, enters first name, surname,
 * email, password and an optional CIP, ticks the required boxes and presses the next button. The
 * click handler first runs validateForm, which resets numErrors and recounts it through the field
 * checks and checkPassword; the form is submitted only when the count is zero. An empty CIP goes
 * straight to performSignUp; otherwise the view model checks the CIP, and the cipChecked observer
 * calls performSignUp on success, so the account request always follows a passed CIP check. The
 * accountCreated observer then shows the success screen and stores the credentials, while touch
 * listeners on the legal texts map the tapped word to a web page.
 */
package com.emp.monavis.areas.signup;

import com.emp.monavis.MonAvisActivity;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.paris.Paris;
import com.emp.domain.monavis_ws.signup.SignUpRequestBody;
import com.emp.domain.user_preferences.LoginCredentials;
import com.emp.monavis.R;
import com.emp.monavis.areas.login.LoginActivity;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.utils.Encrypt;
import com.emp.monavis.utils.profile.BlurBuilder;
import com.emp.monavis.utils.profile.LoginTextWatcher;
import com.emp.monavis.utils.profile.ProfileFormTextWatcher;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.SAZEditText;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hilt-injected activity on the MonAvisActivity base; its behaviour rests on view fields found in
 * onCreate plus two values, numErrors and mOffset, that the validation and touch handlers write
 * and read.
 */
@AndroidEntryPoint(MonAvisActivity.class)
public class SignUpActivity extends Hilt_SignUpActivity
{

    ShopAdvizorButton btnsuivant;
    /**
     * Number of failed checks from the latest validateForm run, with checkPassword adding to it.
     * Only its comparison with zero matters, so one field may add more than one error.
     */
    private int numErrors=0;

    private TextView emailError, nameError, surnameError, sexError, conditionsError, olderThan18Error, txtCipError;
    private TextView passwordTitle1, nameTitle, surnameTitle, emailTitle, sexTitle, passwordInstructions, txtCip;
    private SAZEditText editTextEmail, editTextPassword, editTextName, editTextSurname, editTextSex, editTextCIP;
    private SignUpActivityViewModel signUpActivityViewModel;
    Context ctx = this;
    private LottieAnimationView pb;
    private ScrollView myView, mainView;
    private TextView text_see_legal;
    private View checkMr, checkMs, blurView;
    private GenericTopBar genericTopBar;
    private RelativeLayout sexSheet;
    private BottomSheetBehavior<RelativeLayout> bsb;
    /**
     * Page and title opened from the shared legal touch listener when the tapped word belongs to
     * the privacy wording.
     */
    private static String PRIVACY_POLICY = "https://www.sample-survey.example/politique-confidentialite";
    private static String PRIVACY_POLICY_TITLE = "Politique de Confidentialité";
    /**
     * Page opened from the shared legal touch listener when the tapped word belongs to the
     * legal-mentions or program-conditions wording.
     */
    private static final String LEGAL_MENTIONS = "https://www.sample-survey.example/mentionslegales2?tmpl=component";
    /**
     * Character offset of the latest ACTION_DOWN in a legal text; both touch listeners write it
     * just before looking up the word at that position.
     */
    private int mOffset;
    private TextView bottomLegalText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);


        progressBar =  findViewById(R.id.progressBarHome);
        genericTopBar = findViewById(R.id.appbar);
        TextView condition = findViewById(R.id.textCondition);
        signUpActivityViewModel = new ViewModelProvider(this).get(SignUpActivityViewModel.class);

        text_see_legal = findViewById(R.id.text_see_legal);

        nameError = findViewById(R.id.name_error);
        surnameError = findViewById(R.id.surname_error);
        txtCipError = findViewById(R.id.txt_cip_error);
        pb = findViewById(R.id.progressBarSignUp);
        emailError = findViewById(R.id.signup_email_error);
        sexError = findViewById(R.id.sex_error);
        conditionsError = findViewById(R.id.conditions_error);
        passwordTitle1 = findViewById(R.id.register_password_title);
        nameTitle =  findViewById(R.id.register_name_title);
        surnameTitle =  findViewById(R.id.register_surname_title);
        myView = findViewById(R.id.mainView);
        emailTitle =  findViewById(R.id.register_email_title);
        sexTitle =  findViewById(R.id.sex_title);
        olderThan18Error = findViewById(R.id.older_than_18_error);
        passwordInstructions = findViewById(R.id.txt_password);
        txtCip = findViewById(R.id.txtcip);

        editTextCIP = findViewById(R.id.cip);


        editTextEmail = findViewById(R.id.email);
        editTextEmail.addTextChangedListener(new ProfileFormTextWatcher(emailTitle, ctx));

        editTextName = findViewById(R.id.prenom);
        editTextName.addTextChangedListener(new ProfileFormTextWatcher(nameTitle, ctx));

        editTextSurname = findViewById(R.id.nom);
        editTextSurname.addTextChangedListener(new ProfileFormTextWatcher(surnameTitle, ctx));

        editTextPassword = findViewById(R.id.password);
        editTextPassword.addTextChangedListener(new ProfileFormTextWatcher(passwordTitle1, ctx));

        sexSheet = findViewById(R.id.sex_sheet);
        blurView = findViewById(R.id.blur_background);
        bottomLegalText = findViewById(R.id.bottom_legal_text);

        // The sheet behaviour drives the blur overlay. Every state other than collapsed or hidden
        // keeps it visible, so dragging the sheet away also removes the blur.
        bsb = BottomSheetBehavior.from(sexSheet);
        bsb.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_COLLAPSED && newState != BottomSheetBehavior.STATE_HIDDEN)
                    blurView.setVisibility(View.VISIBLE);
                else
                    blurView.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // This must run after bsb and blurView are set, because its click listeners use both. It
        // also assigns editTextSex, which validateForm and performSignUp read later.
        initializeBottomSheet();

        // Ack error number 0 means the account was created. In that case the success screen
        // appears and the typed email and plain password are saved. Any other number shows an
        // error dialog over a blurred screen. A null result shows the generic error without the
        // blur.
        signUpActivityViewModel.accountCreated.observe(this, result -> {
            showProgressBar(false);
            if(result!=null) {
                if(result.getAck().getErrnumber()==0) {
                    showSuccessScreen();
                    signUpActivityViewModel.setJustRegistered(editTextEmail.getText().toString(), true);
                    // The credentials are read from the fields when the response arrives, not when
                    // the request was sent.
                    signUpActivityViewModel.saveLoginCredentials(new LoginCredentials(editTextEmail.getText().toString(), editTextPassword.getText().toString()));
                }else
                {
                    showBlurView();
                    DialogHelper.CreateDialogOnlyPositive(this,"",getString(R.string.generic_error_signup),getString(R.string.accept),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        blurView.setVisibility(View.GONE);}
                    });
                }
            }else
                DialogHelper.CreateDialogOnlyPositive(ctx,"",getString(R.string.generic_error),getString(R.string.accept),null);
        });



        // This response comes only when a CIP was entered. Code 27 colours the CIP label with the
        // error colour and shows its error text. Code 0 moves on to performSignUp and leaves the
        // progress bar on. Any other code, or a null result, hides the bar and shows the generic
        // error.
        signUpActivityViewModel.cipChecked.observe(this, result -> {
            if(result!=null) {

                if(result.getAck().getErrnumber()==27)
                {
                    txtCip.setTextColor(ContextCompat.getColor(this, R.color.error_color));
                    txtCipError.setVisibility(View.VISIBLE);
                    showProgressBar(false);
                }
                if(result.getAck().getErrnumber()==0)
                {
                    performSignUp();

                }
                else if(result.getAck().getErrnumber()!=27)
                {
                    showProgressBar(false);
                    DialogHelper.CreateDialogOnlyPositive(this,"",getString(R.string.generic_error),getString(R.string.accept),null);
                }
            }else {
                showProgressBar(false);
                DialogHelper.CreateDialogOnlyPositive(this,"",getString(R.string.generic_error),getString(R.string.accept),null);
            }
        });

        // The HTML makes the link words blue and underlined. The rendered text keeps no tags, so
        // the touch handler below matches the visible words only.
        condition.setText(Html.fromHtml(getString(R.string.signup_txtconditions)+" <font color='#00529C'><u>Conditions Générales du Programme</u></font> "+ getString(R.string.and_the)+" <font color='#00529C'><u>"+"Politique de Confidentialité"+"</u></font> de SampleSurvey.example"),TextView.BufferType.SPANNABLE);

        String legalString = text_see_legal.getText()+" <font color='#00529C'><u>Mentions Légales</u></font> et la <font color='#00529C'><u>Politique de Confidentialité</u></font> de SampleSurvey";
        text_see_legal.setText(Html.fromHtml(legalString), TextView.BufferType.SPANNABLE);

        // Unless an isUpdate extra equal to 1 is present, the top bar gets the sign-up title and
        // the upper legal line is hidden. getParamInt returns 0 when the key is missing.
        if(getParamInt("isUpdate")!=1)
        {

            genericTopBar.init(getString(R.string.signup_title_screen),this);
            text_see_legal.setVisibility(View.GONE);
        }

        mainView = (ScrollView) findViewById(R.id.mainView);
        // These lookups replace the earlier ones. As a result, showProgressBar toggles the view
        // with id progressBar, and mainView and myView both hold the same scroll view.
        pb = findViewById(R.id.progressBar);

        // One listener serves both legal texts. It picks the TextView from the touched view's id,
        // so the offset and the word come from the text that was actually touched.
        View.OnTouchListener legalTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TextView mainLegalTextView;
                    if (view.getId() == text_see_legal.getId()) {
                        mainLegalTextView = text_see_legal;
                    } else {
                        mainLegalTextView = bottomLegalText;
                    }
                    // The character index under the finger is expanded to its surrounding word by
                    // findWordForRightHanded.
                    mOffset = mainLegalTextView.getOffsetForPosition(event.getX(), event.getY());//get word on which user has tapped
                    // Branches are tried in order. The short keys "du" and "de" match only the word
                    // itself. A word matching both lists opens the first page.
                    if (findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Mentions") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Légales") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Conditions") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Générales") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).trim().equals("du") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Programme")) {
                        //show webview when text clicked

                        Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                        intent.putExtra("url", LEGAL_MENTIONS);
                        intent.putExtra("title", getString(R.string.legal_mentions));
                        startActivity(intent);
                    }
                    else if (findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Politique") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).trim().equals("de") || findWordForRightHanded(mainLegalTextView.getText().toString(), mOffset).contains("Confidentialité")) {
                        //show a html
                        Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                        intent.putExtra("url", PRIVACY_POLICY);
                        intent.putExtra("title", PRIVACY_POLICY_TITLE);
                        startActivity(intent);
                    }

                }
                // Returning false leaves the touch unconsumed, so the text view still handles the
                // rest of the gesture.
                return false;
            }
        };

        text_see_legal.setOnTouchListener(legalTouchListener);
        bottomLegalText.setOnTouchListener(legalTouchListener);
        // The consent sentence uses the same word-to-page mapping, tried in the same order. Here
        // the site name also maps to the conditions page.
        condition.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mOffset = condition.getOffsetForPosition(event.getX(), event.getY());//get word on which user has tapped
                    if(findWordForRightHanded(condition.getText().toString(),mOffset).contains("SampleSurvey") || findWordForRightHanded(condition.getText().toString(),mOffset).contains("Conditions") || findWordForRightHanded(condition.getText().toString(),mOffset).contains("Générales") || findWordForRightHanded(condition.getText().toString(),mOffset).trim().equals("du") || findWordForRightHanded(condition.getText().toString(),mOffset).contains("Programme" ))
                    {
                        //show webview when text clicked

                        Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                        intent.putExtra("url", "https://www.sample-survey.example/mentionslegales2/?tmpl=component");
                        intent.putExtra("title", getString(R.string.scrMenuNoLogin_TitleSeIncrire));
                        startActivity(intent);
                    }
                    else if(findWordForRightHanded(condition.getText().toString(),mOffset).contains("Politique") || findWordForRightHanded(condition.getText().toString(),mOffset).trim().equals("de") || findWordForRightHanded(condition.getText().toString(),mOffset).contains("Confidentialité"))
                    {
                        //show a html
                        String pdf = "https://www.sample-survey.example/politique-confidentialite";
                        Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                        intent.putExtra("url", pdf);
                        intent.putExtra("title", "Politique de Confidentialité");
                        startActivity(intent);
                    }

                }
                return false;

            }

        });

        initForm();




    }

    /**
     * Reveals the confirmation overlay. Its accept button opens LoginActivity with NEW_TASK and
     * CLEAR_TASK, which drops the back stack, and then finishes this screen.
     */
    private void showSuccessScreen() {
        View v = findViewById(R.id.register_ok_screen);
        v.setVisibility(View.VISIBLE);
        View acceptBTN = findViewById(R.id.register_ok_accept);
        acceptBTN.setOnClickListener(view -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    private void showProgressBar(boolean status)
    {
        if(status)
        {
            pb.setVisibility(View.VISIBLE);
        }else
        {
            pb.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the submit flow. The button handler is the only caller of validateForm, and through it
     * the only way to reach the CIP check and the account request.
     */
    private void initForm() {

        btnsuivant = findViewById(R.id.btnsuivant);
        btnsuivant.setOnClickListener(view -> {
           // validateForm must run first, because it resets numErrors before counting the current
           // errors.
           validateForm();
           if(numErrors == 0)
           {
               showProgressBar(true);
                // An empty CIP skips the server check. Otherwise the request goes through testCIP,
                // and the cipChecked observer continues the flow.
                if(editTextCIP.getText().toString().length() == 0)
                    performSignUp();
                else
                    signUpActivityViewModel.testCIP(editTextCIP.getText().toString());
           } else
           {
               // Scrolling to the top brings the first highlighted field into view. The blur stays
               // until the dialog's button is pressed.
               myView.scrollTo(0,0);
               showBlurView();
               DialogHelper.CreateDialogOnlyPositive(this,"",getString(R.string.fill_all_mandatory_fields),getString(R.string.accept),new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       blurView.setVisibility(View.GONE);                                                  }
               });
           }
        });

        // Hides the soft keyboard once, during setup, using the button's window token.
        if (btnsuivant != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(btnsuivant.getWindowToken(), 0);
        }


        // One shared watcher, which also receives the button, is attached to the email, password,
        // name and surname fields. The civility and CIP fields do not get it.
        LoginTextWatcher textWatcher = new LoginTextWatcher(this,editTextEmail,editTextPassword,btnsuivant,editTextName,editTextSurname);

        editTextPassword.addTextChangedListener(textWatcher);
        editTextEmail.addTextChangedListener(textWatcher);
        editTextName.addTextChangedListener(textWatcher);
        editTextSurname.addTextChangedListener(textWatcher);
    }

    /**
     * Builds the account request from the current field values. The progress bar is turned on
     * before the request and hidden later by the accountCreated observer.
     */
    private void performSignUp()
    {
        showProgressBar(true);
        try {
            //Sex: 1 => Monsieur || 2 => Madame

            int sex;
            // Any text other than the monsieur label, including the madame label, maps to 2.
            // validateForm has already rejected an empty value.
            sex = (editTextSex.getText().toString().equals(getString(R.string.monsieur)))?1:2;
            boolean checkMonAvis = ((AppCompatCheckBox)findViewById(R.id.register_login_monavis_checkbox)).isChecked();
            boolean checkMonAvisMail = ((AppCompatCheckBox)findViewById(R.id.yes_monavis_mail)).isChecked();
            // The encrypted password fills both password slots of the request. The two checkbox
            // states are sent as 1 or 0.
            String encriptedPass = Encrypt.encrypt(editTextPassword.getText().toString());
            signUpActivityViewModel.createUser(new SignUpRequestBody(sex, editTextName.getText().toString(), editTextSurname.getText().toString(), editTextEmail.getText().toString(), encriptedPass, encriptedPass, checkMonAvis?1:0, checkMonAvisMail?1:0, editTextCIP.getText().toString()));
        }
        catch (Exception e) {e.printStackTrace();}
    }
    /**
     * A value counts as an email only when it is non-empty and fully matches Android's
     * EMAIL_ADDRESS pattern.
     */
    private boolean isValidEmail(String target) {return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();}

    private void validateForm() {
        String error = "";

        // The count, error views and styles are all reset first. Without this, highlights from an
        // earlier press would remain on fields that are now valid.
        numErrors = 0;
        conditionsError.setVisibility(View.GONE);
        sexError.setVisibility(View.GONE);
        emailError.setVisibility(View.GONE);
        nameError.setVisibility(View.GONE);
        surnameError.setVisibility(View.GONE);
        olderThan18Error.setVisibility(View.GONE);
        txtCipError.setVisibility(View.GONE);
        txtCip.setTextColor(ContextCompat.getColor(this, R.color.gray_headings));
        Paris.style(passwordTitle1).apply(R.style.SAZ_TextViewHeaderEditText);
        Paris.style(nameTitle).apply(R.style.SAZ_TextViewHeaderEditText);
        Paris.style(surnameTitle).apply(R.style.SAZ_TextViewHeaderEditText);
        Paris.style(emailTitle).apply(R.style.SAZ_TextViewHeaderEditText);
        Paris.style(sexTitle).apply(R.style.SAZ_TextViewHeaderEditText);
        Paris.style(passwordInstructions).apply(R.style.textDescription);

        String email = editTextEmail.getText().toString();
        String name = editTextName.getText().toString();
        String surname = editTextSurname.getText().toString();
        String password = editTextPassword.getText().toString();
        String sex = editTextSex.getText().toString();

        Paris.style(editTextEmail).apply(R.style.SAZ_editTextStyle);
        Paris.style(editTextName).apply(R.style.SAZ_editTextStyle);
        Paris.style(editTextSurname).apply(R.style.SAZ_editTextStyle);
        Paris.style(editTextPassword).apply(R.style.SAZ_editTextStyle);
        Paris.style(editTextSex).apply(R.style.SAZ_editTextStyle);

        // Each check below adds one to numErrors on its own. Where FormErrorState is called, it
        // marks the field, its title and its error view with that check's message.
        if(sex.length() == 0) {
            numErrors++; error = getString(R.string.select_your_treatment) + "\n";
            FormErrorState.SetErrorState(this, editTextSex, error, sexError, sexTitle);
        }
        if(!((CheckBox)findViewById(R.id.register_login_monavis_checkbox)).isChecked()) {
            numErrors++;
            error = getString(R.string.must_accept_conditions) + "\n";
            conditionsError.setVisibility(View.VISIBLE);
        }
        if(!((CheckBox)findViewById(R.id.register_older_than_18)).isChecked()) {
            numErrors++;
            olderThan18Error.setVisibility(View.VISIBLE);

        }
        // checkPassword adds to the same counter and shows its message in the password
        // instructions view.
        checkPassword(editTextPassword, password);

        if (!isValidEmail(email)) {
            error = getString(R.string.email_error) +"\n";
            numErrors++;
            FormErrorState.SetErrorState(this, editTextEmail, error, emailError, emailTitle);}
        if (name.length() == 0) {
            error = getString(R.string.cannot_be_empty)+"\n";
            numErrors++;
            FormErrorState.SetErrorState(this, editTextName, error, nameError, nameTitle);
        }


        // An empty surname counts twice: once here and once below, because the pattern needs a
        // leading letter. For example, an empty name and an empty surname give four errors.
        if (surname.length() == 0) {
            error = getString(R.string.cannot_be_empty)+"\n";
            FormErrorState.SetErrorState(this, editTextSurname, error, surnameError, surnameTitle);
            numErrors++;
        }
        // The pattern needs one letter (A–Z, a–z or À–ÿ) followed by at most 49 letters, dots,
        // commas, spaces, hyphens or quote marks, so 1 to 50 characters in all. "Jean-Luc" passes;
        // "2Jean" and "Jean!" fail.
        if (!surname.matches("^([a-zA-ZÀ-ÿ]{1})([a-zA-ZÀ-ÿ\\.\\,\\ \\-‘’\\’]{0,49})$"))
        {
            error = getString(R.string.invalidate_format_name_surname);
            numErrors++;
            FormErrorState.SetErrorState(this, editTextSurname, error, surnameError, surnameTitle);

        }

        if (!name.matches("^([a-zA-ZÀ-ÿ]{1})([a-zA-ZÀ-ÿ\\.\\,\\ \\-‘’\\’]{0,49})$"))
        {
            error = getString(R.string.invalidate_format_name_surname);
            numErrors++;
            FormErrorState.SetErrorState(this, editTextName, error, nameError, nameTitle);
        }




    }

    /**
     * Each broken rule adds one to numErrors, but error keeps only the text of the last rule that
     * failed, and that text is what the instructions view shows. For example, "abc" is too short
     * and has no capital: it adds 2 and shows password_requirements.
     */
    private void checkPassword(EditText view, String inputPass)
    {
        String error ="";

        if(inputPass.contains(" ")){
            numErrors++;
            error = getString(R.string.no_spaces)+"\n";
        }
        if(inputPass.length()<8){
            numErrors++;
            error = getString(R.string.minimum_caracters_password)+"\n";
        }
        if(inputPass.length()>32){
            numErrors++;
            error = getString(R.string.maximum_characters_password)+"\n";
        }
        // A password equal to its lowercase form has no uppercase letters, and one equal to its
        // uppercase form has no lowercase letters. Passing therefore needs both cases and a digit:
        // "Abcdefg1" passes, "abcdefg1" and "12345678" fail.
        boolean condition1 = inputPass.equals(inputPass.toLowerCase());
        boolean condition2 = inputPass.equals(inputPass.toUpperCase());
        boolean condition3 = inputPass.matches(".*\\d.*");
        if(condition1 || condition2 || !condition3){
            numErrors++;
            error = getString(R.string.password_requirements)+"\n";}
        if(error.length()>0){FormErrorState.SetErrorState(this,view,error, passwordInstructions, passwordTitle1); }
    }

    /**
     * Reads an int extra from the launching intent; the result is 0 when the key is absent.
     */
    int getParamInt(String paramName)
    {
        Bundle extras = getIntent().getExtras();
        return extras.getInt(paramName, 0);
    }


    private void initializeBottomSheet()
    {

        editTextSex = findViewById(R.id.sex);
        editTextSex.addTextChangedListener(new ProfileFormTextWatcher(sexTitle, ctx));

        TextView sexMonsieur = findViewById(R.id.monsieur);
        TextView sexMadame = findViewById(R.id.madame);
        checkMr = findViewById(R.id.img_check_man);
        checkMs = findViewById(R.id.img_check_woman);

        // Tapping the civility field blurs the form and opens the sheet fully expanded.
        editTextSex.setOnClickListener(v -> {
            showBlurView();
            sexSheet.setVisibility(View.VISIBLE);
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // Choosing an option ticks its icon, clicks the matching radio button, clears the other
        // tick, and hides the sheet and the blur. It then writes the label into the field, which
        // performSignUp later compares with the monsieur string.
        sexMonsieur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMr.setVisibility(View.VISIBLE);
                findViewById(R.id.radioMonsieur).performClick();
                checkMs.setVisibility(View.GONE);
                blurView.setVisibility(View.GONE);
                sexSheet.setVisibility(View.GONE);
                editTextSex.setText(getString(R.string.monsieur));
            }
        });


        sexMadame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMs.setVisibility(View.VISIBLE);
                findViewById(R.id.radioMadame).performClick();
                checkMr.setVisibility(View.GONE);
                blurView.setVisibility(View.GONE);
                editTextSex.setText(getString(R.string.madame));
                sexSheet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The overlay background is a blurred screenshot of main_screen, taken at call time.
     */
    private void showBlurView(){
        Bitmap image1 = BlurBuilder.captureScreenShot(this.findViewById(R.id.main_screen));
        Bitmap blurTemplate = BlurBuilder.blur(this, image1);
        blurView.setBackgroundDrawable(new BitmapDrawable(this.getResources(), blurTemplate));
        blurView.setVisibility(View.VISIBLE);
        // The empty listener makes the overlay clickable, so it absorbs taps meant for the form
        // underneath.
        blurView.setOnClickListener(view -> {});
    }

    /**
     * Returns the space- or newline-delimited word around offset. The result may start with the
     * separator that ends the leftward scan, which is why callers use contains or trim before
     * equals.
     */
    private String findWordForRightHanded(String str, int offset) {  // when you touch ' ', this method returns left word.

        // A touch after the last character gives an offset equal to the length, so it steps back
        // onto the last character.
        if(str.length() == offset) {
            offset=offset-1;
        }
        // A tap on a space steps left one character, which selects the word before it.
        if(str.charAt(offset) == ' ') offset--;

        int startIndex = offset;
        int endIndex = offset;

        try{
            // Scans left until a space or newline. startIndex stays on that separator, so it ends
            // up in the result. Example: in "Politique de Confidentialité" at offset 10, the start
            // stops at 9 and the end at 12, giving " de". Running past the start throws, and the
            // start becomes 0.
            while(str.charAt(startIndex) != ' ' && str.charAt(startIndex) != '\n' ){
                        startIndex--;
                        }
                    }catch(StringIndexOutOfBoundsException e){
                        startIndex = 0;
                    }

            try{
            // Scans right to the next space or newline, which is excluded from the result. Running
            // past the end throws, and the end becomes the string length.
            while(str.charAt(endIndex) != ' ' && str.charAt(endIndex)!='\n')
                endIndex++;
            }catch (StringIndexOutOfBoundsException e){
            endIndex = str.length();
            }

            //without this code, you will get 'here,' instead of 'here'
            // if you tap here,there

        char last = str.charAt(endIndex-1);
                // Only one trailing mark is removed, so "why?!" becomes "why?".
                if(last == ',' || last == '.' ||
                        last == '!' || last == '?' ||
                        last == ':' || last == ';') {
                    endIndex--;
                }

                return str.substring(startIndex, endIndex);
            }
    }
