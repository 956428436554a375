/*
 * Wraps the inflated mission_finished layout and gives callers typed references to its close
 * button, title text, error icon, error text and top bar. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by resource id, so an instance exists only
 * after all five children were found. A missing child makes bind throw instead of returning a
 * partial binding. getRoot hands back the LinearLayout root for the caller to attach or set as
 * content.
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
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

@SuppressWarnings("unused")
public final class MissionFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopAdvizorButton btnCloseMissionFinished;

  @NonNull
  public final TextView demanderMagasinTitle;

  @NonNull
  public final ImageView errorLoginIcon;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final GenericTopBar genericTopBarMissionFinished;

  private MissionFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull ShopAdvizorButton btnCloseMissionFinished, @NonNull TextView demanderMagasinTitle,
      @NonNull ImageView errorLoginIcon, @NonNull TextView errorLoginText,
      @NonNull GenericTopBar genericTopBarMissionFinished) {
    this.rootView = rootView;
    this.btnCloseMissionFinished = btnCloseMissionFinished;
    this.demanderMagasinTitle = demanderMagasinTitle;
    this.errorLoginIcon = errorLoginIcon;
    this.errorLoginText = errorLoginText;
    this.genericTopBarMissionFinished = genericTopBarMissionFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater give the root layout
    // params from that parent without adding it. The explicit addView below does the attaching, so
    // bind always receives the layout root itself. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.mission_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionFinishedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close_mission_finished;
      ShopAdvizorButton btnCloseMissionFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMissionFinished == null) {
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

      id = R.id.generic_top_bar_mission_finished;
      GenericTopBar genericTopBarMissionFinished = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarMissionFinished == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new MissionFinishedBinding((LinearLayout) rootView, btnCloseMissionFinished,
          demanderMagasinTitle, errorLoginIcon, errorLoginText, genericTopBarMissionFinished);
    }
    // Reached only through a break, when id still holds the lookup that failed. For example, if
    // error_login_icon is absent, the message ends with its full package:id/error_login_icon
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
