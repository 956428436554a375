/*
 * Shows a date picker that stops at today and reports the picked date to a listener as a
 * "dd-MM-yyyy" string. newInstance stores the title id in the fragment arguments and the context
 * in a static field. onCreateDialog opens the picker on the current date. The inner
 * dateSetListener formats the choice and passes it to the static listener.
 */
package com.emp.monavis.views.coupons;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import com.emp.monavis.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GDateDialog extends DialogFragment {

    public interface DateDialogFragmentListener {
        public void dateDialogFragmentDateSet(String date);
    }

    /**
     * Static, so every instance shares them and the last setter wins. A listener must be set
     * before a date is picked.
     */
    static DateDialogFragmentListener sListener;
    static Context sContext;

    public void setDateDialogFragmentListener(DateDialogFragmentListener listener) {
        sListener = listener;
    }

    public static GDateDialog newInstance(Context context, int title) {
        GDateDialog frag = new GDateDialog();
        // sContext is static, so each newInstance call overwrites the context stored by earlier
        // calls.
        sContext = context;
        Bundle args = new Bundle();
        args.putInt("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which matches the month that DatePickerDialog expects and
        // returns.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog d = new DatePickerDialog(getActivity(), R.style.myDialog, dateSetListener, year, month, day);
        // Capping the picker at the current moment keeps future dates from being chosen.
        d.getDatePicker().setMaxDate(new Date().getTime());

        return d;
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            // set changes only the date fields and keeps the current time of day, which the
            // pattern leaves out. A zero-based month 0 from the picker formats as "01".
            cal.set(year, month, day);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String selectedDate = sdf.format(cal.getTime());

            // If no listener was set, sListener is null and this throws NullPointerException.
            sListener.dateDialogFragmentDateSet(selectedDate);
        }
    };

}
