/*
 * Wraps an inflated layout whose root is a LinearLayout holding a link text, a radio button and a
 * create-card text, and exposes each child as a typed public field. Callers either call inflate,
 * which builds the view tree and hands it to bind, or call bind on a tree they already have.
 * Before constructing anything, bind checks that every required child exists, so any binding it
 * returns holds non-null references to all three views.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class CarrefourWebCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; its declared type is why bind casts rootView
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView carrefourCardLink;

    @NonNull
    public final RadioButton radiobuttonWebCard;

    @NonNull
    public final TextView textCreateMyCard;

    private CarrefourWebCardBinding(@NonNull LinearLayout rootView, @NonNull TextView carrefourCardLink,
            @NonNull RadioButton radiobuttonWebCard, @NonNull TextView textCreateMyCard) {
        this.rootView = rootView;
        this.carrefourCardLink = carrefourCardLink;
        this.radiobuttonWebCard = radiobuttonWebCard;
        this.textCreateMyCard = textCreateMyCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarrefourWebCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has nothing to build layout params from, so the root's
        // layout_* attributes are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarrefourWebCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout root rather than
        // parent, which is what bind needs. The parent still supplies layout params. Because
        // attaching is done by hand afterwards, attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.carrefour_web_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarrefourWebCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break out of this labeled block
        // leaves id naming the first missing view in this order.
        missingId: {
            id = R.id.carrefour_card_link;
            TextView carrefourCardLink = ViewBindings.findChildViewById(rootView, id);
            if (carrefourCardLink == null) {
                break missingId;
            }

            id = R.id.radiobutton_web_card;
            RadioButton radiobuttonWebCard = ViewBindings.findChildViewById(rootView, id);
            if (radiobuttonWebCard == null) {
                break missingId;
            }

            id = R.id.text_create_my_card;
            TextView textCreateMyCard = ViewBindings.findChildViewById(rootView, id);
            if (textCreateMyCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
            // three children were found.
            return new CarrefourWebCardBinding((LinearLayout) rootView, carrefourCardLink, radiobuttonWebCard,
                    textCreateMyCard);
        }
        // For example, if only text_create_my_card is absent, the first two lookups pass and id
        // holds that ID. The message then ends with a resource name of the form
        // package:id/text_create_my_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
