/*
 * Builds a vertical list of checkboxes, one per unsubscribe reason from the server plus a final
 * "others" entry, and reports the checked ones. Checking "others" asks the unsubscribe activity to
 * show its free-text box. Each checkbox carries its reason's code and label as its tag, so
 * getSelectedReasons reads them back without another lookup.
 */
package com.emp.monavis.areas.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsResult;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.UnsubscribeActivity;

import java.util.ArrayList;

public class UnsubscriptionReasonsView extends LinearLayout {

    /**
     * Holds the checkboxes in the same order as the child views, which sets the order of
     * getSelectedReasons.
     */
    private ArrayList<CheckBox> checkBoxes=new ArrayList<>();
    private UnsubscribeActivity unsubscribeActivity;

    public UnsubscriptionReasonsView(Context context) {
        super(context);
        init(context);
    }

    public UnsubscriptionReasonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UnsubscriptionReasonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
    }

    /**
     * Clearing both the list and the child views keeps repeated calls from duplicating rows. The
     * "others" entry is always added last, so an empty reason list still yields one checkbox. The
     * "others" listener reads the stored activity field only when it fires, so it uses the
     * activity passed to the latest call.
     */
    public void setReasons(ArrayList<MonAvisUnsubscriptionsResult> reasons, UnsubscribeActivity unsubscribeActivity) {
        checkBoxes.clear();
        removeAllViews();
        this.unsubscribeActivity=unsubscribeActivity;
        for(MonAvisUnsubscriptionsResult reason:reasons){
            addCustomView(reason.getName(),reason.getCode(),false);
            System.out.println("OkHttp adding: "+reason.toString());
        }
        addCustomView(getContext().getString(R.string.others),getContext().getString(R.string.others_code),true);
    }

    private void addCustomView(String text,String code,boolean isOthers) {
        // Inflate the custom view layout
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.unsubscription_reason_item, this, false);

        // Find CheckBox and TextView in the custom view
        CheckBox checkBox = customView.findViewById(R.id.checkbox);
        // Only the "others" checkbox toggles the activity's free-text box; the other boxes have no
        // listener.
        if(isOthers){
            checkBox.setOnCheckedChangeListener((button,isChecked)->{
                unsubscribeActivity.showReasonsTextBox(isChecked);
            });
        }
        TextView textView = customView.findViewById(R.id.text_view);

        checkBox.setTag(new MonAvisUnsubscriptionsReasons(code,text));
        // Set text
        textView.setText(text);

        // Add the checkbox to the list
        checkBoxes.add(checkBox);
        addView(customView);
    }

    /**
     * Returns new reason objects for the checked boxes in display order, or an empty list when
     * none is checked.
     */
    public ArrayList<MonAvisUnsubscriptionsReasons> getSelectedReasons() {
        ArrayList<MonAvisUnsubscriptionsReasons> selectedReasons = new ArrayList<>();
        for(CheckBox checkBox : checkBoxes){
            if(checkBox.isChecked()){
                selectedReasons.add(new MonAvisUnsubscriptionsReasons(((MonAvisUnsubscriptionsReasons)checkBox.getTag()).getCode(),
                        ((MonAvisUnsubscriptionsReasons)checkBox.getTag()).getName()));
            }
        }
        return selectedReasons;
    }
}
