/*
 * Binds the generic_top_bar layout, an AppBarLayout root containing a Toolbar and the views for
 * back and menu buttons, a section title, a home area, a credits display, a delete-all panel and a
 * Guideline. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes it to bind. bind casts the root, then checks seventeen child IDs in a fixed order and
 * calls the private constructor only after every one is found. A built instance therefore has all
 * nineteen references set, with rootView and appBarLayout pointing at the same object.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GenericTopBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it, so this
   * field has no lookup that could fail.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final TextView creditsBottomBar;

  @NonNull
  public final ConstraintLayout creditsLayout;

  @NonNull
  public final TextView creditsTopBar;

  @NonNull
  public final ImageView deleteAllCancel;

  @NonNull
  public final RelativeLayout deleteAllContainer;

  @NonNull
  public final TextView deleteAllIcon;

  @NonNull
  public final TextView deleteAllText;

  @NonNull
  public final LinearLayout deleteConfirmPanel;

  /**
   * A ConstraintLayout Guideline is still a View, so it is found by ID like the other children and
   * its absence fails binding the same way.
   */
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView magnifyingGlass;

  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLeftMarker;

  /**
   * Takes nineteen arguments in field order; five are TextView, three ImageView, three
   * RelativeLayout and two FrameLayout, so two swapped arguments of the same type would compile
   * but wire the wrong view to a field.
   */
  private GenericTopBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout back,
      @NonNull ImageView backArrowIcon, @NonNull TextView creditsBottomBar,
      @NonNull ConstraintLayout creditsLayout, @NonNull TextView creditsTopBar,
      @NonNull ImageView deleteAllCancel, @NonNull RelativeLayout deleteAllContainer,
      @NonNull TextView deleteAllIcon, @NonNull TextView deleteAllText,
      @NonNull LinearLayout deleteConfirmPanel, @NonNull Guideline halfGuideline,
      @NonNull RelativeLayout homeLayout, @NonNull ImageView magnifyingGlass,
      @NonNull FrameLayout menu, @NonNull TextView sectionTitle, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLeftMarker) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backArrowIcon = backArrowIcon;
    this.creditsBottomBar = creditsBottomBar;
    this.creditsLayout = creditsLayout;
    this.creditsTopBar = creditsTopBar;
    this.deleteAllCancel = deleteAllCancel;
    this.deleteAllContainer = deleteAllContainer;
    this.deleteAllIcon = deleteAllIcon;
    this.deleteAllText = deleteAllText;
    this.deleteConfirmPanel = deleteConfirmPanel;
    this.halfGuideline = halfGuideline;
    this.homeLayout = homeLayout;
    this.magnifyingGlass = magnifyingGlass;
    this.menu = menu;
    this.sectionTitle = sectionTitle;
    this.toolbar = toolbar;
    this.topLeftMarker = topLeftMarker;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used by the inflater for layout parameters; since attachToRoot is false,
    // the returned view is the AppBarLayout root, which addView attaches when requested and which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is stored, so a root that is not an AppBarLayout fails here
      // with ClassCastException instead of the missing-view exception below.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      // The three credits IDs are camelCase while the other IDs use underscores; each R.id name
      // must match the layout exactly or its lookup returns null and binding fails.
      id = R.id.creditsBottomBar;
      TextView creditsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (creditsBottomBar == null) {
        break missingId;
      }

      id = R.id.creditsLayout;
      ConstraintLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.creditsTopBar;
      TextView creditsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (creditsTopBar == null) {
        break missingId;
      }

      // The four delete_all IDs and delete_confirm_panel are all required, so a top bar layout
      // variant that omits the delete-all controls cannot be bound by this class.
      id = R.id.delete_all_cancel;
      ImageView deleteAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllCancel == null) {
        break missingId;
      }

      id = R.id.delete_all_container;
      RelativeLayout deleteAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllContainer == null) {
        break missingId;
      }

      id = R.id.delete_all_icon;
      TextView deleteAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllIcon == null) {
        break missingId;
      }

      id = R.id.delete_all_text;
      TextView deleteAllText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllText == null) {
        break missingId;
      }

      id = R.id.delete_confirm_panel;
      LinearLayout deleteConfirmPanel = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmPanel == null) {
        break missingId;
      }

      id = R.id.half_guideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.magnifying_glass;
      ImageView magnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlass == null) {
        break missingId;
      }

      id = R.id.menu;
      // menu is typed as FrameLayout; the view with this ID must be a FrameLayout or a subclass,
      // or the typed assignment throws ClassCastException.
      FrameLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, so the layout must declare that class or a
      // subclass; a framework android.widget.Toolbar with this ID would fail the typed assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_left_marker;
      RelativeLayout topLeftMarker = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMarker == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as appBarLayout, both
      // from the same cast of the same View.
      return new GenericTopBarBinding((AppBarLayout) rootView, appBarLayout, back, backArrowIcon,
          creditsBottomBar, creditsLayout, creditsTopBar, deleteAllCancel, deleteAllContainer,
          deleteAllIcon, deleteAllText, deleteConfirmPanel, halfGuideline, homeLayout,
          magnifyingGlass, menu, sectionTitle, toolbar, topLeftMarker);
    }
    // Only the first missing ID in lookup order is reported; with seventeen IDs checked, a layout
    // lacking both menu and toolbar yields a message naming menu, because menu is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
