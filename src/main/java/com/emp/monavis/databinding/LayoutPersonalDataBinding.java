/*
 * Binds layout_personal_data, a LinearLayout holding five TextViews. inflate builds the tree and
 * passes its root to bind, bind looks each view up by id in a fixed order, and the private
 * constructor keeps them in final fields. A missing id stops binding at once with a
 * NullPointerException naming it, so no instance ever has a null field.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class LayoutPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userCip;

  @NonNull
  public final TextView userMail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final TextView userSurname;

  /**
   * Called only from bind, after all five lookups have returned non-null.
   */
  private LayoutPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull TextView userCip,
      @NonNull TextView userMail, @NonNull TextView userName, @NonNull TextView userSex,
      @NonNull TextView userSurname) {
    this.rootView = rootView;
    this.userCip = userCip;
    this.userMail = userMail;
    this.userName = userName;
    this.userSex = userSex;
    this.userSurname = userSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; when parent is given
    // it still decides the root's layout params.
    View root = inflater.inflate(R.layout.layout_personal_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_cip;
      // Lookups search the descendants of rootView; a view with this id that is not a TextView
      // throws ClassCastException at the assignment.
      TextView userCip = ViewBindings.findChildViewById(rootView, id);
      if (userCip == null) {
        break missingId;
      }

      id = R.id.user_mail;
      TextView userMail = ViewBindings.findChildViewById(rootView, id);
      if (userMail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_surname;
      TextView userSurname = ViewBindings.findChildViewById(rootView, id);
      if (userSurname == null) {
        break missingId;
      }

      return new LayoutPersonalDataBinding((LinearLayout) rootView, userCip, userMail, userName,
          userSex, userSurname);
    }
    // Lookup order sets the reported id. Example: if user_cip and user_mail exist but user_name
    // does not, the message ends in id/user_name even when user_sex is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
