/*
 * Gives typed access to a LinearLayout-rooted layout that contains a child-date text, a
 * RelativeLayout for the birthdate and a no-child text. The inflate overloads create the tree and
 * delegate to bind. bind returns a binding only once all three views have been found below the
 * root; otherwise it throws, naming the missing one.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ChildViewMyHouseBinding implements ViewBinding {
    /**
     * The top-level view of the layout. The child fields below are descendants of it found by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childDate;

    @NonNull
    public final RelativeLayout myBirthdate;

    @NonNull
    public final TextView txtnochild;

    private ChildViewMyHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView childDate,
            @NonNull RelativeLayout myBirthdate, @NonNull TextView txtnochild) {
        this.rootView = rootView;
        this.childDate = childDate;
        this.myBirthdate = myBirthdate;
        this.txtnochild = txtnochild;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildViewMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: there is no parent, so the root is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildViewMyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so the returned view is the layout root. The addView that
        // follows relies on parent being non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.child_view_my_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildViewMyHouseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order child_date, my_birthdate, txtnochild. The first one that
        // returns null breaks out with id still set to its ID.
        missingId: {
            id = R.id.child_date;
            TextView childDate = ViewBindings.findChildViewById(rootView, id);
            if (childDate == null) {
                break missingId;
            }

            id = R.id.my_birthdate;
            RelativeLayout myBirthdate = ViewBindings.findChildViewById(rootView, id);
            if (myBirthdate == null) {
                break missingId;
            }

            id = R.id.txtnochild;
            TextView txtnochild = ViewBindings.findChildViewById(rootView, id);
            if (txtnochild == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. If the root is not a LinearLayout,
            // the cast fails with ClassCastException.
            return new ChildViewMyHouseBinding((LinearLayout) rootView, childDate, myBirthdate, txtnochild);
        }
        // For example, if my_birthdate is missing, child_date has already passed, id holds
        // my_birthdate's ID, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
