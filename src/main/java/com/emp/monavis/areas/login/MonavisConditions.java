/*
 * Runs the consent step after an external login: an age box and a conditions box must be ticked
 * before signup starts, and tapping words in two styled terms texts opens web pages. The submit
 * handler builds the signup from the profile in the token JSON sent with the launching intent.
 * Observers then chain the steps: a signup result leads to a card mutation when the profile has a
 * first card, and otherwise to a feed status request; a successful card mutation also requests the
 * feed status; a feed status result opens MainActivity on a cleared task.
 */
package com.emp.monavis.areas.login;

import com.emp.monavis.MonAvisActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.graphql_values.response_objects.TokenByAuthorizationCodeResponse;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Card;
import com.emp.domain.logincarrefour.LegacySignupEncryptedMutationMonavis;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonAvisActivity.class)
public class MonavisConditions extends Hilt_MonavisConditions {
    private GenericTopBar genericTopBar;
    private MonavisConditionsViewModel monavisConditionsViewModel;
    private Button monavisConditionsButton;

    private AppCompatCheckBox carrefourEmail;
    private AppCompatCheckBox ageCarrefourCheckbox;
    private AppCompatCheckBox signUpCarrefourCheckbox;

    /**
     * Offset of the latest touch-down; each touch listener writes it and reads it straight back,
     * so nothing carries over between touches.
     */
    private int mOffset;

    /**
     * When the first card number starts with these three characters, they are removed before the
     * card mutation.
     */
    private static final String CARD_PREFIX = "103";

    private static String PRIVACY_POLICY_TITLE = "Politique de Confidentialité";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monavis_conditions);

        genericTopBar = (GenericTopBar) findViewById(R.id.appbar);
        genericTopBar.init("", this);
        genericTopBar.showBackArrow();
        genericTopBar.getBackArrow().setOnClickListener((View v) -> finish());
        // The view model outlives configuration changes, while the observers below are attached
        // again on each onCreate, and each LiveData redelivers its last value to a newly attached
        // observer.
        monavisConditionsViewModel = new ViewModelProvider(this).get(MonavisConditionsViewModel.class);
        monavisConditionsButton = (Button) findViewById(R.id.monavis_conditions_button);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry the token JSON under this key; the parsed object is read
        // later by the submit handler and the signup observer.
        TokenByAuthorizationCodeResponse tokenByAuthorizationCodeResponse = new Gson().fromJson(extras.getString("authorizationTokenResponse"), TokenByAuthorizationCodeResponse.class);

        carrefourEmail = (AppCompatCheckBox) findViewById(R.id.yes_monavis_mail);
        ageCarrefourCheckbox = (AppCompatCheckBox) findViewById(R.id.register_older_than_18);
        signUpCarrefourCheckbox = (AppCompatCheckBox) findViewById(R.id.signup_carrefour_checkbox);

        monavisConditionsButton.setOnClickListener(v -> {
            // Disabled on tap so a second tap cannot start another signup. Each validation failure
            // below enables it again. After a signup starts, the result observers below enable
            // it again.
            monavisConditionsButton.setEnabled(false);
            findViewById(R.id.older_than_18_error).setVisibility(View.GONE);
            findViewById(R.id.conditions_error).setVisibility(View.GONE);
            // Age is checked first, so with both boxes unticked only the age error shows.
            if (!ageCarrefourCheckbox.isChecked()) {
                findViewById(R.id.older_than_18_error).setVisibility(View.VISIBLE);
                monavisConditionsButton.setEnabled(true);
            } else if (!signUpCarrefourCheckbox.isChecked()) {
                findViewById(R.id.conditions_error).setVisibility(View.VISIBLE);
                monavisConditionsButton.setEnabled(true);
            } else {
                // Reached only with both required boxes ticked, so the first argument is true
                // here; the email box is optional and is passed as it stands.
                SignupCarrefour signupCarrefour = new SignupCarrefour(
                                signUpCarrefourCheckbox.isChecked(),
                                carrefourEmail.isChecked(),
                                tokenByAuthorizationCodeResponse.
                                        getExternalUser().getProfileObject().getEmail(),
                                tokenByAuthorizationCodeResponse.
                                        getExternalUser().getProfileObject().getFirstName(),
                                tokenByAuthorizationCodeResponse.
                                        getExternalUser().getProfileObject().getLastName(),
                                tokenByAuthorizationCodeResponse.
                                        getExternalUser().getProfileObject().getUserId()
                );
                // Returns at once; the next step runs in the legacySignUp observer, which
                // re-enables the button on a null value.
                monavisConditionsViewModel.performCarrefourSignup(signupCarrefour);
            }
        });

        TextView condition = findViewById(R.id.textCondition);

        // Html.fromHtml turns the font and u tags into color and underline spans; the linked
        // phrases must keep these words, since the touch listeners match them word by word.
        String content = getString(R.string.signup_txtconditions) + " <font color='#00529C'><u>Conditions Générales du Programme</u></font> " + getString(R.string.and_the) + " <font color='#00529C'><u>" + PRIVACY_POLICY_TITLE + "</u></font> de \"MonAvisLeRendGratuit\" (*)";

        condition.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);

        View.OnTouchListener onTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // Pages open on press, matched by the single word under the finger rather than by
                // span bounds; returning false leaves the event to the TextView.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mOffset = condition.getOffsetForPosition(motionEvent.getX(), motionEvent.getY());
                    Log.d("WALKIRIA", "WORD TIPPED: " + findWordForRightHanded(condition.getText().toString(), mOffset));
                    // The found word keeps its leading space unless it starts the string, so the
                    // short words are compared with trim and equals while the longer ones use
                    // contains.
                    if (findWordForRightHanded(condition.getText().toString(), mOffset).contains("Conditions") ||
                            findWordForRightHanded(condition.getText().toString(), mOffset).contains("Générales") ||
                            findWordForRightHanded(condition.getText().toString(), mOffset).trim().equals("du") ||
                            findWordForRightHanded(condition.getText().toString(), mOffset).contains("Programme")) {

                        Intent intent = new Intent(MonavisConditions.this, WebViewActivity.class);
                        intent.putExtra("url", "https://terms.example/mobile/mentions-legales");
                        intent.putExtra("title", getString(R.string.conditions_of_participation));
                        startActivity(intent);

                    } else if (findWordForRightHanded(condition.getText().toString(), mOffset).contains("Politique") ||
                            findWordForRightHanded(condition.getText().toString(), mOffset).trim().equals("de") ||
                            findWordForRightHanded(condition.getText().toString(), mOffset).contains("Confidentialité")) {

                        // Reached only when no conditions word matched, so a word on both lists
                        // opens the conditions page.
                        Intent intent = new Intent(MonavisConditions.this, WebViewActivity.class);
                        intent.putExtra("url", "https://terms.example/mobile/politique-de-confidentialite");
                        intent.putExtra("title", PRIVACY_POLICY_TITLE);
                        startActivity(intent);
                    }
                }
                return false;

            }
        };

        TextView textDescription = (TextView) findViewById(R.id.txt_password);

        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mOffset = textDescription.getOffsetForPosition(motionEvent.getX(), motionEvent.getY());
                    Log.d("WALKIRIA", "WORD TIPPED: " + findWordForRightHanded(textDescription.getText().toString(), mOffset));
                    if (findWordForRightHanded(textDescription.getText().toString(), mOffset).contains("Conditions") ||
                            findWordForRightHanded(textDescription.getText().toString(), mOffset).contains("Générales") ||
                            findWordForRightHanded(textDescription.getText().toString(), mOffset).trim().equals("du") ||
                            findWordForRightHanded(textDescription.getText().toString(), mOffset).contains("Programme")) {

                        Intent intent = new Intent(MonavisConditions.this, WebViewActivity.class);
                        intent.putExtra("url", "https://terms.example/mobile/mentions-legales");
                        intent.putExtra("title", getString(R.string.conditions_of_participation));
                        startActivity(intent);

                    } else if (findWordForRightHanded(textDescription.getText().toString(), mOffset).contains("Politique") ||
                            findWordForRightHanded(textDescription.getText().toString(), mOffset).trim().equals("de") ||
                            findWordForRightHanded(textDescription.getText().toString(), mOffset).contains("Confidentialité")) {

                        Intent intent = new Intent(MonavisConditions.this, WebViewActivity.class);
                        intent.putExtra("url", "https://terms.example/mobile/politique-de-confidentialite");
                        intent.putExtra("title", PRIVACY_POLICY_TITLE);
                        startActivity(intent);
                    }
                }
                return false;

            }
        };


        // Each listener reads the offset from its own TextView, so they stay paired: onTouch with
        // condition, and touchListener with textDescription below.
        condition.setOnTouchListener(onTouch);

        String textplain = getString(R.string.monavis_conditions_explanatory_text);

        // Both phrases must appear verbatim in the resource; otherwise indexOf returns -1 and
        // setSpan throws. Only the first occurrence is styled. Example: the 33-character
        // conditions phrase found at index 20 spans 20 to 53, and the 28-character privacy phrase
        // found at 80 spans 80 to 108.
        int cgpstart = textplain.indexOf("Conditions Générales du Programme");
        int cgpend = cgpstart + "Conditions Générales du Programme".length();

        int prstart = textplain.indexOf("Politique de Confidentialité");
        int prend = prstart + "Politique de Confidentialité".length();

        SpannableString spannableString = new SpannableString(textplain);

        spannableString.setSpan(new UnderlineSpan(), cgpstart, cgpend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00529C")), cgpstart, cgpend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new UnderlineSpan(), prstart, prend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00529C")), prstart, prend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textDescription.setText(spannableString);
        textDescription.setOnTouchListener(touchListener);
        // A non-null value is the signup mutation object, whose id goes to the card mutation; a
        // null value only lets the user try again.
        monavisConditionsViewModel.legacySignUp.observe(this, value -> {
            if (value != null) {
                LegacySignupEncryptedMutationMonavis legacySignupEncryptedMutationMonavis = (LegacySignupEncryptedMutationMonavis) value;
                // The profile, its card list and its first card are checked; without a usable
                // first card, the flow skips the card mutation.
                if (tokenByAuthorizationCodeResponse.getExternalUser().getProfileObject() != null
                        && tokenByAuthorizationCodeResponse.getExternalUser().getProfileObject().getCards() != null
                        && !tokenByAuthorizationCodeResponse.getExternalUser().getProfileObject().getCards().isEmpty()
                        && tokenByAuthorizationCodeResponse.getExternalUser().getProfileObject().getCards().get(0) != null) {
                    String cardNumber = ((Card) tokenByAuthorizationCodeResponse.getExternalUser().
                                    getProfileObject().getCards().get(0)).getNum();
                    // Example: '1031234' becomes '1234', while '9991234' is sent unchanged.
                    if (cardNumber.startsWith(CARD_PREFIX)) {
                        cardNumber = cardNumber.substring(3);
                    }
                    monavisConditionsViewModel.performCardMutation(cardNumber,
                            legacySignupEncryptedMutationMonavis.getId());
                } else {
                    monavisConditionsViewModel.obtainFeedStatus();
                }
            } else {
                monavisConditionsButton.setEnabled(true);
            }
        });
        // Only true moves on to the feed status; false or null lets the user try again.
        monavisConditionsViewModel.cardMutation.observe(this, value -> {
            if (value != null && (Boolean) value) {
                monavisConditionsViewModel.obtainFeedStatus();
            } else {
                monavisConditionsButton.setEnabled(true);
            }
        });
        // Any non-null response ends this screen, whatever feed status it holds; null, posted when
        // the request fails, only re-enables the button, which the last line does on both paths.
        monavisConditionsViewModel.feedAcquired.observe(this, value -> {
            if (value != null) {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK removes this screen and every activity under it, so
                // pressing back from MainActivity does not return to the login flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                Log.d("WALKIRIA", "LOGIN OkHttp JUST RIGHT");
            }
            monavisConditionsButton.setEnabled(true);
        });
    }
    /**
     * Returns the word at a character offset, split on spaces or newlines. The word includes the
     * separator before it unless it starts the string, and drops one trailing punctuation mark.
     * Example with 'ab cd.' and offset 4: the left scan stops at the space at 2; the right scan
     * runs off the end, so endIndex is 6; the period takes it to 5; the result is ' cd'. Offset 1
     * gives 'ab', since the left scan runs off the start and is set to 0.
     */
    private String findWordForRightHanded(String str, int offset) {
        // getOffsetForPosition can return the text length for a touch past the end; stepping back
        // keeps charAt inside the string.
        if (str.length() == offset ) { offset--; }

        // A tap on a space picks the word on its left: offset 2 in 'ab cd.' moves to 1 and yields
        // 'ab'.
        if (str.charAt(offset) == ' ') { offset--; }

        int startIndex = offset;
        int endIndex = offset;

        try {
            // Running off either end throws StringIndexOutOfBoundsException, and each catch turns
            // that into the string boundary instead of checking bounds on every step.
            while (str.charAt(startIndex) != ' ' && str.charAt(startIndex) != '\n') { startIndex--; }
        } catch (StringIndexOutOfBoundsException e) { startIndex=0; }

        try {
            while (str.charAt(endIndex) != ' ' && str.charAt(endIndex) != '\n'){ endIndex++; }
        } catch (StringIndexOutOfBoundsException e) { endIndex=str.length(); }

        // Drop trailing punctuation from the word
        char last_char = str.charAt(endIndex - 1);
        // Only one mark is removed: 'Programme.' gives 'Programme', but 'Programme?!' gives
        // 'Programme?'.
        if (last_char == ',' || last_char =='.' || last_char == '!' || last_char == '?' || last_char == ':' || last_char == ';'){
            endIndex --;
        }

        // return the lucky word
        return str.substring(startIndex, endIndex);
    }
}
