/*
 * Binds a CardView-rooted layout with a single auto-fitting home text. bind performs the one
 * lookup directly and throws a NullPointerException naming the ID if it is absent. inflate creates
 * the tree and optionally adds it to a parent before delegating to bind.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

import me.grantland.widget.AutofitTextView;

public final class ContentBannerHomeBinding implements ViewBinding {
    /**
     * The card itself, returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AutofitTextView textHome;

    private ContentBannerHomeBinding(@NonNull CardView rootView, @NonNull AutofitTextView textHome) {
        this.rootView = rootView;
        this.textHome = textHome;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the card rather than parent. A true attachToParent
        // then requires parent to be non-null for addView.
        View root = inflater.inflate(R.layout.content_banner_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBannerHomeBinding bind(@NonNull View rootView) {
        // With only one required child, the failure path sits inline instead of inside a labeled
        // block.
        int id = R.id.text_home;
        AutofitTextView textHome = ViewBindings.findChildViewById(rootView, id);
        // A null here means no view with text_home exists below rootView, and the message carries
        // its resource name of the form package:id/text_home.
        if (textHome == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if rootView is not a CardView.
        return new ContentBannerHomeBinding((CardView) rootView, textHome);
    }
}
