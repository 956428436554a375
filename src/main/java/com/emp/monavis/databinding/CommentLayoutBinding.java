/*
 * Binds a RelativeLayout-rooted layout that displays one opinion: a certified-mark image,
 * expandable comment text, a rating bar, user name, date, an auto-fitting location text, a top
 * LinearLayout and a circular avatar. inflate creates the tree, attaches it to a parent if asked,
 * and passes it to bind. bind resolves the eight children by ID in a fixed order. It constructs
 * the binding only when every one is present, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.FlexibleRatingBar.FlexibleRatingBar;
import com.skyhope.showmoretextview.ShowMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public final class CommentLayoutBinding implements ViewBinding {
    /**
     * Root returned by getRoot. Callers attach or display this view; the public fields point at
     * views inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView certifiedCommentOpinion;

    @NonNull
    public final ShowMoreTextView commentTextOpinion;

    @NonNull
    public final FlexibleRatingBar ratingStarsOpinion;

    @NonNull
    public final TextView textUserNameOpinion;

    @NonNull
    public final TextView textdateOpinion;

    @NonNull
    public final AutofitTextView textlocationOpinion;

    @NonNull
    public final LinearLayout topLayoutOpinion;

    @NonNull
    public final CircleImageView userAvatarOpinion;

    /**
     * Private, so bind is the only path that creates an instance. That guarantees each argument
     * was null-checked first.
     */
    private CommentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView certifiedCommentOpinion,
            @NonNull ShowMoreTextView commentTextOpinion, @NonNull FlexibleRatingBar ratingStarsOpinion,
            @NonNull TextView textUserNameOpinion, @NonNull TextView textdateOpinion,
            @NonNull AutofitTextView textlocationOpinion, @NonNull LinearLayout topLayoutOpinion,
            @NonNull CircleImageView userAvatarOpinion) {
        this.rootView = rootView;
        this.certifiedCommentOpinion = certifiedCommentOpinion;
        this.commentTextOpinion = commentTextOpinion;
        this.ratingStarsOpinion = ratingStarsOpinion;
        this.textUserNameOpinion = textUserNameOpinion;
        this.textdateOpinion = textdateOpinion;
        this.textlocationOpinion = textlocationOpinion;
        this.topLayoutOpinion = topLayoutOpinion;
        this.userAvatarOpinion = userAvatarOpinion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params. The caller must add getRoot() to
        // a container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given the parent for layout params but not asked to attach. This keeps
        // the returned view as the layout root; attaching happens on the next lines, which need a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Eight sequential lookups share this labeled block. Each assigns id before searching, so
        // breaking out at any step leaves id pointing at the failed lookup.
        missingId: {
            id = R.id.certified_comment_opinion;
            ImageView certifiedCommentOpinion = ViewBindings.findChildViewById(rootView, id);
            if (certifiedCommentOpinion == null) {
                break missingId;
            }

            id = R.id.comment_text_opinion;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with this ID but a different class causes a ClassCastException
            // here, not a null.
            ShowMoreTextView commentTextOpinion = ViewBindings.findChildViewById(rootView, id);
            if (commentTextOpinion == null) {
                break missingId;
            }

            id = R.id.rating_stars_opinion;
            FlexibleRatingBar ratingStarsOpinion = ViewBindings.findChildViewById(rootView, id);
            if (ratingStarsOpinion == null) {
                break missingId;
            }

            id = R.id.text_user_name_opinion;
            TextView textUserNameOpinion = ViewBindings.findChildViewById(rootView, id);
            if (textUserNameOpinion == null) {
                break missingId;
            }

            id = R.id.textdate_opinion;
            TextView textdateOpinion = ViewBindings.findChildViewById(rootView, id);
            if (textdateOpinion == null) {
                break missingId;
            }

            id = R.id.textlocation_opinion;
            AutofitTextView textlocationOpinion = ViewBindings.findChildViewById(rootView, id);
            if (textlocationOpinion == null) {
                break missingId;
            }

            id = R.id.top_layout_opinion;
            LinearLayout topLayoutOpinion = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutOpinion == null) {
                break missingId;
            }

            id = R.id.user_avatar_opinion;
            CircleImageView userAvatarOpinion = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarOpinion == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if bind is handed a root of
            // another type.
            return new CommentLayoutBinding((RelativeLayout) rootView, certifiedCommentOpinion, commentTextOpinion,
                    ratingStarsOpinion, textUserNameOpinion, textdateOpinion, textlocationOpinion, topLayoutOpinion,
                    userAvatarOpinion);
        }
        // For example, if both rating_stars_opinion and user_avatar_opinion are missing, the loop
        // breaks at the third lookup. The message therefore names rating_stars_opinion only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
