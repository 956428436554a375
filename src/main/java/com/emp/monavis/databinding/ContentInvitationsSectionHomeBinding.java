/*
 * Holds typed references to one home-screen section whose root is a RelativeLayout: a card, a
 * snapping RecyclerView, a shimmer placeholder, an empty-state container and two labels. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id once
 * and hands them all to the private constructor, so every field is fixed for the life of the
 * object. A caller inflates or binds first and then reads the public fields, and nothing is looked
 * up again later.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public final class ContentInvitationsSectionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout daddy;

  @NonNull
  public final LinearLayout imageNoInvitations;

  @NonNull
  public final TextView leftTextInvitations;

  @NonNull
  public final TextView rightTextInvitations;

  @NonNull
  public final GravitySnapRecyclerView sectionRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ContentInvitationsSectionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout daddy,
      @NonNull LinearLayout imageNoInvitations, @NonNull TextView leftTextInvitations,
      @NonNull TextView rightTextInvitations, @NonNull GravitySnapRecyclerView sectionRecyclerview,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.card = card;
    this.daddy = daddy;
    this.imageNoInvitations = imageNoInvitations;
    this.leftTextInvitations = leftTextInvitations;
    this.rightTextInvitations = rightTextInvitations;
    this.sectionRecyclerview = sectionRecyclerview;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInvitationsSectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInvitationsSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by hand below, so a true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_invitations_section_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInvitationsSectionHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one;
    // with daddy and shimmer_layout both gone it reports daddy.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.daddy;
      LinearLayout daddy = ViewBindings.findChildViewById(rootView, id);
      if (daddy == null) {
        break missingId;
      }

      id = R.id.image_no_invitations;
      LinearLayout imageNoInvitations = ViewBindings.findChildViewById(rootView, id);
      if (imageNoInvitations == null) {
        break missingId;
      }

      id = R.id.left_text_invitations;
      TextView leftTextInvitations = ViewBindings.findChildViewById(rootView, id);
      if (leftTextInvitations == null) {
        break missingId;
      }

      id = R.id.right_text_invitations;
      TextView rightTextInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rightTextInvitations == null) {
        break missingId;
      }

      id = R.id.section_recyclerview;
      GravitySnapRecyclerView sectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new ContentInvitationsSectionHomeBinding((RelativeLayout) rootView, card, daddy,
          imageNoInvitations, leftTextInvitations, rightTextInvitations, sectionRecyclerview,
          shimmerLayout);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
