package com.emp.monavis.utils.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.emp.monavis.R;

/**
 * Colours a form field's title as its text changes: the heading colour while the field holds
 * text, the pale grey while it is empty (the same colours as FormErrorState.ClearErrorState).
 */
public class ProfileFormTextWatcher implements TextWatcher {

    private final TextView title;
    private final Context context;

    public ProfileFormTextWatcher(TextView title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        title.setTextColor(ContextCompat.getColor(context,
                s.length() > 0 ? R.color.gray_headings : R.color.grey_see_password));
    }
}
