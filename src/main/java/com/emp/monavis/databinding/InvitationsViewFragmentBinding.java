/*
 * Gives typed access to the eleven child views of the invitations_view_fragment layout, among them
 * a RecyclerView and a group of views whose ids mark an empty state. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves every id and either builds the binding
 * through the private constructor or throws naming the first missing view. Because the list and
 * the empty-state views are all required, both must exist in the layout together; this binding
 * shows or hides neither.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdView;

import me.grantland.widget.AutofitTextView;

public final class InvitationsViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adView uses the Google Mobile Ads AdView class, so the layout must declare that type for this
   * id. Otherwise bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AutofitTextView askForInvitations;

  @NonNull
  public final RelativeLayout bannersLayout;

  @NonNull
  public final ImageView emptyInvitationsImage;

  @NonNull
  public final LinearLayout emptyInvitationsLayout;

  @NonNull
  public final TextView emptyInvitationsSubtitle;

  @NonNull
  public final TextView emptyInvitationsTitle;

  /**
   * GenericTopBar and the AutofitTextView fields are custom view classes. findChildViewById
   * returns them already cast, so the layout must declare these classes or subclasses for their
   * ids.
   */
  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final AutofitTextView numberOfInvitations;

  /**
   * The RecyclerView is only referenced here. No adapter or layout manager is attached by this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInvitations;

  /**
   * The constructor is private, so instances come only from bind, after all eleven lookups have
   * succeeded.
   */
  private InvitationsViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull AutofitTextView askForInvitations,
      @NonNull RelativeLayout bannersLayout, @NonNull ImageView emptyInvitationsImage,
      @NonNull LinearLayout emptyInvitationsLayout, @NonNull TextView emptyInvitationsSubtitle,
      @NonNull TextView emptyInvitationsTitle, @NonNull GenericTopBar genericTopBar,
      @NonNull LinearLayout layoutTitles, @NonNull AutofitTextView numberOfInvitations,
      @NonNull RecyclerView recyclerViewInvitations) {
    this.rootView = rootView;
    this.adView = adView;
    this.askForInvitations = askForInvitations;
    this.bannersLayout = bannersLayout;
    this.emptyInvitationsImage = emptyInvitationsImage;
    this.emptyInvitationsLayout = emptyInvitationsLayout;
    this.emptyInvitationsSubtitle = emptyInvitationsSubtitle;
    this.emptyInvitationsTitle = emptyInvitationsTitle;
    this.genericTopBar = genericTopBar;
    this.layoutTitles = layoutTitles;
    this.numberOfInvitations = numberOfInvitations;
    this.recyclerViewInvitations = recyclerViewInvitations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment. The root's layout_ attributes take
   * effect only once the view is added to a container.
   */
  @NonNull
  public static InvitationsViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationsViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so that it returns the layout root rather than parent.
    // Attaching, when requested, is done by the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.invitations_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes eleven lookups in field order, and the labelled block exits at the first null. For
   * example, if generic_top_bar is absent, the first seven lookups succeed and the eighth returns
   * null. id then holds R.id.generic_top_bar at the break, and the message names that resource;
   * layout_titles and the views after it are never looked up.
   */
  @NonNull
  public static InvitationsViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ask_for_invitations;
      AutofitTextView askForInvitations = ViewBindings.findChildViewById(rootView, id);
      if (askForInvitations == null) {
        break missingId;
      }

      id = R.id.banners_layout;
      RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

      id = R.id.empty_invitations_image;
      ImageView emptyInvitationsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitationsImage == null) {
        break missingId;
      }

      id = R.id.empty_invitations_layout;
      LinearLayout emptyInvitationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitationsLayout == null) {
        break missingId;
      }

      id = R.id.empty_invitations_subtitle;
      TextView emptyInvitationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitationsSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_invitations_title;
      TextView emptyInvitationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitationsTitle == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.number_of_invitations;
      AutofitTextView numberOfInvitations = ViewBindings.findChildViewById(rootView, id);
      if (numberOfInvitations == null) {
        break missingId;
      }

      id = R.id.recycler_view_invitations;
      RecyclerView recyclerViewInvitations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvitations == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new InvitationsViewFragmentBinding((RelativeLayout) rootView, adView, askForInvitations,
          bannersLayout, emptyInvitationsImage, emptyInvitationsLayout, emptyInvitationsSubtitle,
          emptyInvitationsTitle, genericTopBar, layoutTitles, numberOfInvitations,
          recyclerViewInvitations);
    }
    // This point is reached only after a break, with id holding the failed lookup. Its resource
    // name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
