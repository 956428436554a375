/*
 * Fills the personal-data layout from a UserData. init stores the data, inflates
 * layout_personal_data and fills in civility, first name, masked surname, masked email and user
 * id. No constructor inflates anything, so nothing appears until init runs.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.domain.monavis_ws.UserData;
import com.emp.monavis.R;

public class PersonalDataView extends LinearLayout {

    private TextView userSex, user_name, user_surname, user_mail, user_cip;
    private UserData userData;
    private String userEmail;

    public PersonalDataView(Context context) {
        super(context);
    }

    public PersonalDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(UserData userData, String userEmail){
        this.userData = userData;
        this.userEmail = userEmail;
        inflate(getContext(), R.layout.layout_personal_data, this);
        instantiateValues();
    }

    private void instantiateValues(){
        userSex = findViewById(R.id.user_sex);
        user_name = findViewById(R.id.user_name);
        user_mail = findViewById(R.id.user_mail);
        user_cip = findViewById(R.id.user_cip);
        user_surname = findViewById(R.id.user_surname);

        try {
            // A sex value of "1" shows Monsieur and any other value shows Madame; a null value
            // throws, and the exception is dropped, leaving the field as laid out.
            if (userData.getSex().equals("1"))
                userSex.setText("Monsieur");
            else
                userSex.setText("Madame");
        } catch (Exception e) {

        }
        // If either getter throws, both name fields show "-" instead.
        try {
            user_name.setText(userData.getName());
            user_surname.setText(userData.getMaskedSurname());
        } catch (Exception e) {
            user_name.setText("-");
            user_surname.setText("-");

        }
        // These two lines have no guard, so a null userData throws here when the earlier blocks
        // have not already failed.
        user_mail.setText(userData.getMaskedEmail());
        user_cip.setText(userData.getUserId());
    }
}
