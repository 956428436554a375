/*
 * Binds the parameters screen layout: inflate inflates R.layout.activity_parameters and passes its
 * root to bind, which looks up the top bar, blur view and sheet container by id and wraps five
 * sheet views in their own binding classes through each class's bind. The root RelativeLayout is
 * stored twice, as rootView and as mainScreen. Any required id not found ends bind with a
 * NullPointerException naming that id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.ProfileTopBar;

public final class ActivityParametersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileTopBar appbar;

  @NonNull
  public final View blurBackground;

  /**
   * Not a view but a nested binding: bind finds the cards_sheet view and passes it to
   * CardsSheetLayoutBinding.bind, so the sheet's own children are reached through this object. The
   * same holds for jobsSheet, mainCardSheet, regionsSheet and shopsSheet.
   */
  @NonNull
  public final CardsSheetLayoutBinding cardsSheet;

  @NonNull
  public final LinearLayout childrenSheetContainer;

  @NonNull
  public final JobsSheetLayoutBinding jobsSheet;

  @NonNull
  public final MainCardSheetLayoutBinding mainCardSheet;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up an id, so no
   * child lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout mainScreen;

  /**
   * Bound from the view with id regions_sheet through DepartmentSheetLayoutBinding.bind.
   */
  @NonNull
  public final DepartmentSheetLayoutBinding regionsSheet;

  @NonNull
  public final ShopsSheetLayoutBinding shopsSheet;

  private ActivityParametersBinding(@NonNull RelativeLayout rootView,
      @NonNull ProfileTopBar appbar, @NonNull View blurBackground,
      @NonNull CardsSheetLayoutBinding cardsSheet, @NonNull LinearLayout childrenSheetContainer,
      @NonNull JobsSheetLayoutBinding jobsSheet, @NonNull MainCardSheetLayoutBinding mainCardSheet,
      @NonNull RelativeLayout mainScreen, @NonNull DepartmentSheetLayoutBinding regionsSheet,
      @NonNull ShopsSheetLayoutBinding shopsSheet) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blurBackground = blurBackground;
    this.cardsSheet = cardsSheet;
    this.childrenSheetContainer = childrenSheetContainer;
    this.jobsSheet = jobsSheet;
    this.mainCardSheet = mainCardSheet;
    this.mainScreen = mainScreen;
    this.regionsSheet = regionsSheet;
    this.shopsSheet = shopsSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; addView then attaches it, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips to the throw with id set to the view that was missing; each nested sheet
    // binding is created only after its own view was found.
    missingId: {
      id = R.id.appbar;
      ProfileTopBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.cards_sheet;
      View cardsSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardsSheet == null) {
        break missingId;
      }
      // Runs the sheet's own bind right away, so if that nested bind throws, it does so here
      // before the later ids in this method are checked.
      CardsSheetLayoutBinding binding_cardsSheet = CardsSheetLayoutBinding.bind(cardsSheet);

      id = R.id.children_sheet_container;
      LinearLayout childrenSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenSheetContainer == null) {
        break missingId;
      }

      id = R.id.jobs_sheet;
      View jobsSheet = ViewBindings.findChildViewById(rootView, id);
      if (jobsSheet == null) {
        break missingId;
      }
      JobsSheetLayoutBinding binding_jobsSheet = JobsSheetLayoutBinding.bind(jobsSheet);

      id = R.id.main_card_sheet;
      View mainCardSheet = ViewBindings.findChildViewById(rootView, id);
      if (mainCardSheet == null) {
        break missingId;
      }
      MainCardSheetLayoutBinding binding_mainCardSheet = MainCardSheetLayoutBinding.bind(mainCardSheet);

      // No lookup: mainScreen is the root cast to RelativeLayout, so a root of another type throws
      // ClassCastException here, after the earlier lookups but before regions_sheet and
      // shops_sheet are checked.
      RelativeLayout mainScreen = (RelativeLayout) rootView;

      id = R.id.regions_sheet;
      View regionsSheet = ViewBindings.findChildViewById(rootView, id);
      if (regionsSheet == null) {
        break missingId;
      }
      DepartmentSheetLayoutBinding binding_regionsSheet = DepartmentSheetLayoutBinding.bind(regionsSheet);

      id = R.id.shops_sheet;
      View shopsSheet = ViewBindings.findChildViewById(rootView, id);
      if (shopsSheet == null) {
        break missingId;
      }
      ShopsSheetLayoutBinding binding_shopsSheet = ShopsSheetLayoutBinding.bind(shopsSheet);

      return new ActivityParametersBinding((RelativeLayout) rootView, appbar, blurBackground,
          binding_cardsSheet, childrenSheetContainer, binding_jobsSheet, binding_mainCardSheet,
          mainScreen, binding_regionsSheet, binding_shopsSheet);
    }
    // id still holds the id that was missing, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
