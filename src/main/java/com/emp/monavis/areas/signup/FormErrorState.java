/*
 * Switches a signup field between error and normal looks: SetErrorState applies the error style,
 * shows the message and tints label and message with the error color, while ClearErrorState
 * restores the normal style and hides the message.
 */
package com.emp.monavis.areas.signup;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.emp.monavis.R;

public class FormErrorState {

    public static void SetErrorState(Activity activity, EditText field, String message, TextView errorMessage, TextView label) {
        Paris.style(field).apply(R.style.SAZ_editTextStyleError);
        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
        label.setTextColor(ContextCompat.getColor(activity,R.color.error_color));
        errorMessage.setTextColor(ContextCompat.getColor(activity,R.color.error_color));
    }

    public static void ClearErrorState(Activity activity, EditText field, TextView errorMessage, TextView label) {
        Paris.style(field).apply(R.style.SAZ_editTextStyle);
        // GONE, unlike INVISIBLE, frees the message's layout space.
        errorMessage.setVisibility(View.GONE);
        // The label's normal color depends on content, with a separate gray for an empty field.
        if(field.getText().length() > 0)
        {
            //if field is not empty
            label.setTextColor(ContextCompat.getColor(activity,R.color.gray_headings));
        }
        else{
            label.setTextColor(ContextCompat.getColor(activity,R.color.grey_see_password));

        }

    }

}
