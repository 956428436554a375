/*
 * Holds typed references to the views of the product_detail_composition_view layout, so callers
 * reach each child without calling findViewById. inflate builds the layout and passes its root to
 * bind. bind looks up twenty child views by id in a fixed order and hands them, with the
 * LinearLayout root, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource, so a returned binding never holds a
 * null reference.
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

/**
 * The references are resolved once in bind and never refreshed, so if a caller later removes or
 * replaces one of these children, the field still points at the old view object.
 */
public final class ProductDetailCompositionViewBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout; bind casts its argument to this type, so a root of
   * any other class ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allergensPanel;

  @NonNull
  public final TextView energyTitle;

  @NonNull
  public final TextView fatTitle;

  @NonNull
  public final TextView moreInformationCompositionTab;

  @NonNull
  public final LinearLayout nutritionalValuesLayout;

  @NonNull
  public final LinearLayout nutritionalValuesTitles;

  @NonNull
  public final LinearLayout nutritionalValuesValues;

  @NonNull
  public final TextView saltTitle;

  @NonNull
  public final TextView sugarTitle;

  @NonNull
  public final LinearLayout tagsPanel;

  @NonNull
  public final TextView textComposition;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEnergy;

  @NonNull
  public final TextView textFat;

  @NonNull
  public final TextView textSalt;

  @NonNull
  public final TextView textSugar;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleIngredients;

  @NonNull
  public final TextView titleMeasureinformation;

  @NonNull
  public final ImageView topNutriscoreCompositionTab;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself copies the references without checking.
   */
  private ProductDetailCompositionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allergensPanel, @NonNull TextView energyTitle,
      @NonNull TextView fatTitle, @NonNull TextView moreInformationCompositionTab,
      @NonNull LinearLayout nutritionalValuesLayout, @NonNull LinearLayout nutritionalValuesTitles,
      @NonNull LinearLayout nutritionalValuesValues, @NonNull TextView saltTitle,
      @NonNull TextView sugarTitle, @NonNull LinearLayout tagsPanel,
      @NonNull TextView textComposition, @NonNull TextView textDescription,
      @NonNull TextView textEnergy, @NonNull TextView textFat, @NonNull TextView textSalt,
      @NonNull TextView textSugar, @NonNull TextView titleDescription,
      @NonNull TextView titleIngredients, @NonNull TextView titleMeasureinformation,
      @NonNull ImageView topNutriscoreCompositionTab) {
    this.rootView = rootView;
    this.allergensPanel = allergensPanel;
    this.energyTitle = energyTitle;
    this.fatTitle = fatTitle;
    this.moreInformationCompositionTab = moreInformationCompositionTab;
    this.nutritionalValuesLayout = nutritionalValuesLayout;
    this.nutritionalValuesTitles = nutritionalValuesTitles;
    this.nutritionalValuesValues = nutritionalValuesValues;
    this.saltTitle = saltTitle;
    this.sugarTitle = sugarTitle;
    this.tagsPanel = tagsPanel;
    this.textComposition = textComposition;
    this.textDescription = textDescription;
    this.textEnergy = textEnergy;
    this.textFat = textFat;
    this.textSalt = textSalt;
    this.textSugar = textSugar;
    this.titleDescription = titleDescription;
    this.titleIngredients = titleIngredients;
    this.titleMeasureinformation = titleMeasureinformation;
    this.topNutriscoreCompositionTab = topNutriscoreCompositionTab;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the view a caller places in its
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ProductDetailCompositionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly; a null
   * parent with true fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static ProductDetailCompositionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is wanted. Given a parent, the inflater still
    // builds layout params for the root. With true it would return the parent instead of the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.product_detail_composition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the children of rootView, so
   * an id set on rootView itself is not matched.
   */
  @NonNull
  public static ProductDetailCompositionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // The labelled block keeps the twenty lookups flat, and each step writes its id before
    // searching, so a break leaves id holding the one that failed. Example: if allergens_panel is
    // found but energy_title is not, the block exits with id equal to R.id.energy_title, and the
    // later lookups never run.
    missingId: {
      id = R.id.allergens_panel;
      LinearLayout allergensPanel = ViewBindings.findChildViewById(rootView, id);
      if (allergensPanel == null) {
        break missingId;
      }

      id = R.id.energy_title;
      TextView energyTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyTitle == null) {
        break missingId;
      }

      id = R.id.fat_title;
      TextView fatTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatTitle == null) {
        break missingId;
      }

      id = R.id.more_information_composition_tab;
      TextView moreInformationCompositionTab = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationCompositionTab == null) {
        break missingId;
      }

      id = R.id.nutritional_values_layout;
      LinearLayout nutritionalValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValuesLayout == null) {
        break missingId;
      }

      id = R.id.nutritional_values_titles;
      LinearLayout nutritionalValuesTitles = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValuesTitles == null) {
        break missingId;
      }

      id = R.id.nutritional_values_values;
      LinearLayout nutritionalValuesValues = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValuesValues == null) {
        break missingId;
      }

      id = R.id.salt_title;
      TextView saltTitle = ViewBindings.findChildViewById(rootView, id);
      if (saltTitle == null) {
        break missingId;
      }

      id = R.id.sugar_title;
      TextView sugarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sugarTitle == null) {
        break missingId;
      }

      id = R.id.tags_panel;
      LinearLayout tagsPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagsPanel == null) {
        break missingId;
      }

      id = R.id.text_composition;
      TextView textComposition = ViewBindings.findChildViewById(rootView, id);
      if (textComposition == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_energy;
      TextView textEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textEnergy == null) {
        break missingId;
      }

      id = R.id.text_fat;
      TextView textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.text_salt;
      TextView textSalt = ViewBindings.findChildViewById(rootView, id);
      if (textSalt == null) {
        break missingId;
      }

      id = R.id.text_sugar;
      TextView textSugar = ViewBindings.findChildViewById(rootView, id);
      if (textSugar == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_ingredients;
      TextView titleIngredients = ViewBindings.findChildViewById(rootView, id);
      if (titleIngredients == null) {
        break missingId;
      }

      id = R.id.title_measureinformation;
      TextView titleMeasureinformation = ViewBindings.findChildViewById(rootView, id);
      if (titleMeasureinformation == null) {
        break missingId;
      }

      id = R.id.top_nutriscore_composition_tab;
      ImageView topNutriscoreCompositionTab = ViewBindings.findChildViewById(rootView, id);
      if (topNutriscoreCompositionTab == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a wrong root type combined with a missing child reports the missing
      // id rather than a ClassCastException.
      return new ProductDetailCompositionViewBinding((LinearLayout) rootView, allergensPanel,
          energyTitle, fatTitle, moreInformationCompositionTab, nutritionalValuesLayout,
          nutritionalValuesTitles, nutritionalValuesValues, saltTitle, sugarTitle, tagsPanel,
          textComposition, textDescription, textEnergy, textFat, textSalt, textSugar,
          titleDescription, titleIngredients, titleMeasureinformation, topNutriscoreCompositionTab);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact id that was absent; only the first missing view is reported, even if several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
