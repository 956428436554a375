/*
 * Binds the sex_sheet_layout tree, a RelativeLayout root with six required children: two check
 * images, two text labels and two plain views. The inflate overloads inflate the layout and pass
 * the result to bind. bind finds each child by id in order and either returns a complete binding
 * or throws a NullPointerException that names the first id it could not find.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class SexSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckMan;

  @NonNull
  public final ImageView imgCheckWoman;

  @NonNull
  public final TextView madame;

  @NonNull
  public final TextView monsieur;

  /**
   * Typed as plain View, so any view class under the shadow ids passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowMiddle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private SexSheetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheckMan,
      @NonNull ImageView imgCheckWoman, @NonNull TextView madame, @NonNull TextView monsieur,
      @NonNull View shadow, @NonNull View shadowMiddle) {
    this.rootView = rootView;
    this.imgCheckMan = imgCheckMan;
    this.imgCheckWoman = imgCheckWoman;
    this.madame = madame;
    this.monsieur = monsieur;
    this.shadow = shadow;
    this.shadowMiddle = shadowMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view manually when attachToParent is true. That
   * path needs a non-null parent.
   */
  @NonNull
  public static SexSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sex_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only once all six lookups succeed, so a wrong root type
   * surfaces as a ClassCastException at the end.
   */
  @NonNull
  public static SexSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id tracks the current lookup; a break leaves it at the missing view's id for the error
    // below.
    missingId: {
      id = R.id.img_check_man;
      ImageView imgCheckMan = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckMan == null) {
        break missingId;
      }

      id = R.id.img_check_woman;
      ImageView imgCheckWoman = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckWoman == null) {
        break missingId;
      }

      // The text labels are found by their own ids, and the order here decides which one is
      // reported when more than one is missing.
      id = R.id.madame;
      TextView madame = ViewBindings.findChildViewById(rootView, id);
      if (madame == null) {
        break missingId;
      }

      id = R.id.monsieur;
      TextView monsieur = ViewBindings.findChildViewById(rootView, id);
      if (monsieur == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // For example, a tree without shadow_middle passes the first five checks and breaks here,
      // and the message names shadow_middle.
      id = R.id.shadow_middle;
      View shadowMiddle = ViewBindings.findChildViewById(rootView, id);
      if (shadowMiddle == null) {
        break missingId;
      }

      return new SexSheetLayoutBinding((RelativeLayout) rootView, imgCheckMan, imgCheckWoman, madame,
          monsieur, shadow, shadowMiddle);
    }
    // Runs only after a break, and converts the id into its package:type/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
