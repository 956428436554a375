package com.emp.monavis.utils.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Enables a form's submit button only while every watched field holds text; a disabled button is
 * shown half transparent. Added to each of the fields.
 */
public class LoginTextWatcher implements TextWatcher {

    private final View button;
    private final EditText[] fields;

    /**
     * Log-in form: e-mail and password.
     */
    public LoginTextWatcher(Context context, EditText email, EditText password, View button) {
        this(email, password, button, new EditText[0]);
    }

    /**
     * Sign-up form: e-mail, password, first name and last name.
     */
    public LoginTextWatcher(Context context, EditText email, EditText password, View button,
                            EditText name, EditText surname) {
        this(email, password, button, new EditText[]{name, surname});
    }

    private LoginTextWatcher(EditText email, EditText password, View button, EditText[] others) {
        this.button = button;
        this.fields = new EditText[others.length + 2];
        this.fields[0] = email;
        this.fields[1] = password;
        System.arraycopy(others, 0, this.fields, 2, others.length);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = true;
        for (EditText field : fields) {
            complete &= field.getText().toString().trim().length() > 0;
        }
        button.setEnabled(complete);
        button.setAlpha(complete ? 1f : 0.5f);
    }
}
