/*
 * Binds a LinearLayout-rooted layout that holds a check button, a title text, and an error icon
 * and text. inflate builds the tree and passes it to bind, adding it to the parent first if asked.
 * bind finds the four children by ID in a fixed order and constructs the binding only once every
 * one is present. The first absent ID is reported in a thrown NullPointerException.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ContentDemandeMagasinBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; its LinearLayout type is why bind casts rootView to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The project's own button class. A view with the btnCheck ID must be of this type, or the
     * lookup assignment fails with ClassCastException.
     */
    @NonNull
    public final ShopAdvizorButton btnCheck;

    @NonNull
    public final TextView demanderMagasinTitle;

    @NonNull
    public final ImageView errorLoginIcon;

    @NonNull
    public final TextView errorLoginText;

    /**
     * Reachable only from bind after all four null checks. Each public field is therefore non-null
     * for the life of the binding.
     */
    private ContentDemandeMagasinBinding(@NonNull LinearLayout rootView, @NonNull ShopAdvizorButton btnCheck,
            @NonNull TextView demanderMagasinTitle, @NonNull ImageView errorLoginIcon,
            @NonNull TextView errorLoginText) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.demanderMagasinTitle = demanderMagasinTitle;
        this.errorLoginIcon = errorLoginIcon;
        this.errorLoginText = errorLoginText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDemandeMagasinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDemandeMagasinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflater returns the layout root, not parent. The manual addView
        // below needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.content_demande_magasin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDemandeMagasinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnCheck, demander_magasin_title, error_login_icon,
        // error_login_text. Each sets id first, so a break leaves id on the failing one.
        missingId: {
            id = R.id.btnCheck;
            ShopAdvizorButton btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.demander_magasin_title;
            TextView demanderMagasinTitle = ViewBindings.findChildViewById(rootView, id);
            if (demanderMagasinTitle == null) {
                break missingId;
            }

            id = R.id.error_login_icon;
            ImageView errorLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorLoginIcon == null) {
                break missingId;
            }

            id = R.id.error_login_text;
            TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
            if (errorLoginText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ContentDemandeMagasinBinding((LinearLayout) rootView, btnCheck, demanderMagasinTitle,
                    errorLoginIcon, errorLoginText);
        }
        // For example, if error_login_icon and error_login_text are both missing, the first two
        // checks pass and the break happens at error_login_icon. That name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
