/*
 * Holds typed references into the evaluations_view_fragment layout: a LinearLayout root containing
 * an AdView, a RelativeLayout banner container, a LinearLayout named empty, the app's
 * GenericTopBar, a title row, an AutofitTextView count label and a RecyclerView. Inflation goes
 * through inflate and then bind, which checks seven child IDs in a fixed order and calls the
 * private constructor only after all seven succeed. Every public field of a built instance is
 * therefore non-null and refers to a view inside getRoot.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdView;

import me.grantland.widget.AutofitTextView;

public final class EvaluationsViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bannersLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final AutofitTextView numberOfEvaluations;

  @NonNull
  public final RecyclerView recyclerViewEvaluations;

  /**
   * Private so that instances come only from bind, after each of the seven lookups has succeeded;
   * argument order must match the field order because several parameters share a type.
   */
  private EvaluationsViewFragmentBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout bannersLayout, @NonNull LinearLayout empty,
      @NonNull GenericTopBar genericTopBar, @NonNull LinearLayout layoutTitles,
      @NonNull AutofitTextView numberOfEvaluations,
      @NonNull RecyclerView recyclerViewEvaluations) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannersLayout = bannersLayout;
    this.empty = empty;
    this.genericTopBar = genericTopBar;
    this.layoutTitles = layoutTitles;
    this.numberOfEvaluations = numberOfEvaluations;
    this.recyclerViewEvaluations = recyclerViewEvaluations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationsViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationsViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attachment happens afterwards
    // through addView, so attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.evaluations_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationsViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order, adView first and recycler_view_evaluations last; the
    // first null breaks out, so if banners_layout and empty are both missing the exception names
    // banners_layout.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banners_layout;
      RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      // genericTopBar must resolve to the app's GenericTopBar class or a subclass, since the typed
      // assignment otherwise throws ClassCastException.
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.number_of_evaluations;
      // AutofitTextView comes from the me.grantland widget library, so the layout must declare
      // that class for the lookup result to be assignable here.
      AutofitTextView numberOfEvaluations = ViewBindings.findChildViewById(rootView, id);
      if (numberOfEvaluations == null) {
        break missingId;
      }

      id = R.id.recycler_view_evaluations;
      RecyclerView recyclerViewEvaluations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvaluations == null) {
        break missingId;
      }

      // The root cast requires evaluations_view_fragment to have a LinearLayout as its outermost
      // element.
      return new EvaluationsViewFragmentBinding((LinearLayout) rootView, adView, bannersLayout,
          empty, genericTopBar, layoutTitles, numberOfEvaluations, recyclerViewEvaluations);
    }
    // The message carries the full resource name of the first missing ID, which is quicker to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
