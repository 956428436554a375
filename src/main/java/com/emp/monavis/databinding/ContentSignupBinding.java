/*
 * Gives typed access to the views of the content_signup layout, whose root must be a
 * RelativeLayout: TextViews, SAZEditText fields, radio buttons and their group, check boxes, a
 * ScrollView, LinearLayouts and an animation view. The inflate overloads build the tree and hand
 * it to bind, which resolves all thirty-seven children one after another and passes them
 * positionally to the private constructor. Any absent child stops bind at that point with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.widgets.SAZEditText;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ContentSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLegalText;

  @NonNull
  public final ShopAdvizorButton btnsuivant;

  @NonNull
  public final SAZEditText cip;

  @NonNull
  public final TextView conditionsError;

  @NonNull
  public final SAZEditText email;

  /**
   * Held as LinearLayout, as is layoutCondition; both are looked up and required like the leaf
   * views, so bind throws if either container is absent.
   */
  @NonNull
  public final LinearLayout hiddenfields;

  @NonNull
  public final LinearLayout layoutCondition;

  /**
   * mainView is a ScrollView bound like any other child; views inside it are still reached from
   * rootView, because each lookup searches the full subtree of every child of the root.
   */
  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final SAZEditText nom;

  @NonNull
  public final TextView olderThan18Error;

  @NonNull
  public final TextView olderThan18Text;

  @NonNull
  public final SAZEditText password;

  @NonNull
  public final SAZEditText prenom;

  @NonNull
  public final TextView productDescrip;

  /**
   * Held as a LottieAnimationView; bind casts the view found under id progressBar to this class.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The group and both radio buttons are looked up separately from the root, so each must carry
   * its own id whether or not the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioMadame;

  @NonNull
  public final RadioButton radioMonsieur;

  @NonNull
  public final TextView registerEmailTitle;

  @NonNull
  public final AppCompatCheckBox registerLoginMonavisCheckbox;

  @NonNull
  public final TextView registerNameTitle;

  @NonNull
  public final AppCompatCheckBox registerOlderThan18;

  @NonNull
  public final TextView registerPasswordTitle;

  @NonNull
  public final TextView registerSurnameTitle;

  /**
   * Bound independently of the radio group above; bind requires both, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final SAZEditText sex;

  @NonNull
  public final TextView sexError;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView signupEmailError;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textSeeLegal;

  @NonNull
  public final TextView txtCipError;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtcip;

  @NonNull
  public final AppCompatCheckBox yesCarrefourMail;

  /**
   * Last field declared and last one looked up; fields, constructor parameters, lookups and the
   * constructor call all follow one order, which is also the order in which missing views are
   * detected.
   */
  @NonNull
  public final AppCompatCheckBox yesMonavisMail;

  /**
   * Arguments are matched by position only; many share the type TextView or SAZEditText, so
   * swapping, say, nameError and surnameError in the call from bind would still compile yet wire
   * each field to the other's view.
   */
  private ContentSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLegalText, @NonNull ShopAdvizorButton btnsuivant,
      @NonNull SAZEditText cip, @NonNull TextView conditionsError, @NonNull SAZEditText email,
      @NonNull LinearLayout hiddenfields, @NonNull LinearLayout layoutCondition,
      @NonNull ScrollView mainView, @NonNull TextView nameError, @NonNull SAZEditText nom,
      @NonNull TextView olderThan18Error, @NonNull TextView olderThan18Text,
      @NonNull SAZEditText password, @NonNull SAZEditText prenom, @NonNull TextView productDescrip,
      @NonNull LottieAnimationView progressBar, @NonNull RadioGroup radioGroupSex,
      @NonNull RadioButton radioMadame, @NonNull RadioButton radioMonsieur,
      @NonNull TextView registerEmailTitle,
      @NonNull AppCompatCheckBox registerLoginMonavisCheckbox, @NonNull TextView registerNameTitle,
      @NonNull AppCompatCheckBox registerOlderThan18, @NonNull TextView registerPasswordTitle,
      @NonNull TextView registerSurnameTitle, @NonNull SAZEditText sex,
      @NonNull TextView sexError, @NonNull TextView sexTitle, @NonNull TextView signupEmailError,
      @NonNull TextView surnameError, @NonNull TextView textCondition,
      @NonNull TextView textSeeLegal, @NonNull TextView txtCipError, @NonNull TextView txtPassword,
      @NonNull TextView txtcip, @NonNull AppCompatCheckBox yesCarrefourMail,
      @NonNull AppCompatCheckBox yesMonavisMail) {
    this.rootView = rootView;
    this.bottomLegalText = bottomLegalText;
    this.btnsuivant = btnsuivant;
    this.cip = cip;
    this.conditionsError = conditionsError;
    this.email = email;
    this.hiddenfields = hiddenfields;
    this.layoutCondition = layoutCondition;
    this.mainView = mainView;
    this.nameError = nameError;
    this.nom = nom;
    this.olderThan18Error = olderThan18Error;
    this.olderThan18Text = olderThan18Text;
    this.password = password;
    this.prenom = prenom;
    this.productDescrip = productDescrip;
    this.progressBar = progressBar;
    this.radioGroupSex = radioGroupSex;
    this.radioMadame = radioMadame;
    this.radioMonsieur = radioMonsieur;
    this.registerEmailTitle = registerEmailTitle;
    this.registerLoginMonavisCheckbox = registerLoginMonavisCheckbox;
    this.registerNameTitle = registerNameTitle;
    this.registerOlderThan18 = registerOlderThan18;
    this.registerPasswordTitle = registerPasswordTitle;
    this.registerSurnameTitle = registerSurnameTitle;
    this.sex = sex;
    this.sexError = sexError;
    this.sexTitle = sexTitle;
    this.signupEmailError = signupEmailError;
    this.surnameError = surnameError;
    this.textCondition = textCondition;
    this.textSeeLegal = textSeeLegal;
    this.txtCipError = txtCipError;
    this.txtPassword = txtPassword;
    this.txtcip = txtcip;
    this.yesCarrefourMail = yesCarrefourMail;
    this.yesMonavisMail = yesMonavisMail;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; false keeps the inflater from attaching, and
    // attaching, when requested, happens below instead.
    View root = inflater.inflate(R.layout.content_signup, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the final return and reaches the throw below with
    // id set to the lookup that came back null.
    missingId: {
      id = R.id.bottom_legal_text;
      // Searches each child subtree of rootView in child order, so if two views share an id the
      // one under the earlier child is returned; rootView itself is not checked.
      TextView bottomLegalText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLegalText == null) {
        break missingId;
      }

      id = R.id.btnsuivant;
      // The assignment casts to ShopAdvizorButton, so a view with this id but another class throws
      // ClassCastException here, not the missing-view error.
      ShopAdvizorButton btnsuivant = ViewBindings.findChildViewById(rootView, id);
      if (btnsuivant == null) {
        break missingId;
      }

      id = R.id.cip;
      SAZEditText cip = ViewBindings.findChildViewById(rootView, id);
      if (cip == null) {
        break missingId;
      }

      id = R.id.conditions_error;
      TextView conditionsError = ViewBindings.findChildViewById(rootView, id);
      if (conditionsError == null) {
        break missingId;
      }

      id = R.id.email;
      SAZEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.hiddenfields;
      LinearLayout hiddenfields = ViewBindings.findChildViewById(rootView, id);
      if (hiddenfields == null) {
        break missingId;
      }

      // Resource id names are used verbatim from the layout, mixing forms such as layoutCondition
      // and conditions_error; renaming an id in the layout requires renaming the constant here or
      // this line stops compiling.
      id = R.id.layoutCondition;
      LinearLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.mainView;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.name_error;
      TextView nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.nom;
      SAZEditText nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.older_than_18_error;
      TextView olderThan18Error = ViewBindings.findChildViewById(rootView, id);
      if (olderThan18Error == null) {
        break missingId;
      }

      id = R.id.older_than_18_text;
      TextView olderThan18Text = ViewBindings.findChildViewById(rootView, id);
      if (olderThan18Text == null) {
        break missingId;
      }

      // Same SAZEditText cast as cip, email, nom, prenom and sex; each of the six is a separate
      // lookup, so any one missing stops bind.
      id = R.id.password;
      SAZEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.prenom;
      SAZEditText prenom = ViewBindings.findChildViewById(rootView, id);
      if (prenom == null) {
        break missingId;
      }

      id = R.id.product_descrip;
      TextView productDescrip = ViewBindings.findChildViewById(rootView, id);
      if (productDescrip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_group_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      // radioMadame and radioMonsieur are found like any other child, so nothing here checks that
      // they belong to radioGroupSex.
      id = R.id.radioMadame;
      RadioButton radioMadame = ViewBindings.findChildViewById(rootView, id);
      if (radioMadame == null) {
        break missingId;
      }

      id = R.id.radioMonsieur;
      RadioButton radioMonsieur = ViewBindings.findChildViewById(rootView, id);
      if (radioMonsieur == null) {
        break missingId;
      }

      id = R.id.register_email_title;
      TextView registerEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailTitle == null) {
        break missingId;
      }

      id = R.id.register_login_monavis_checkbox;
      AppCompatCheckBox registerLoginMonavisCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginMonavisCheckbox == null) {
        break missingId;
      }

      id = R.id.register_name_title;
      TextView registerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerNameTitle == null) {
        break missingId;
      }

      id = R.id.register_older_than_18;
      AppCompatCheckBox registerOlderThan18 = ViewBindings.findChildViewById(rootView, id);
      if (registerOlderThan18 == null) {
        break missingId;
      }

      id = R.id.register_password_title;
      TextView registerPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordTitle == null) {
        break missingId;
      }

      id = R.id.register_surname_title;
      TextView registerSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSurnameTitle == null) {
        break missingId;
      }

      // The order here decides which id is reported when several are absent, e.g. with both sex
      // and sex_error missing, the message names sex.
      id = R.id.sex;
      SAZEditText sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_error;
      TextView sexError = ViewBindings.findChildViewById(rootView, id);
      if (sexError == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.signup_email_error;
      TextView signupEmailError = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailError == null) {
        break missingId;
      }

      id = R.id.surname_error;
      TextView surnameError = ViewBindings.findChildViewById(rootView, id);
      if (surnameError == null) {
        break missingId;
      }

      id = R.id.textCondition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_see_legal;
      TextView textSeeLegal = ViewBindings.findChildViewById(rootView, id);
      if (textSeeLegal == null) {
        break missingId;
      }

      id = R.id.txt_cip_error;
      TextView txtCipError = ViewBindings.findChildViewById(rootView, id);
      if (txtCipError == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtcip;
      TextView txtcip = ViewBindings.findChildViewById(rootView, id);
      if (txtcip == null) {
        break missingId;
      }

      // Two check boxes remain after this point; a missing one here stops bind before
      // yes_monavis_mail is ever searched.
      id = R.id.yes_carrefour_mail;
      AppCompatCheckBox yesCarrefourMail = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourMail == null) {
        break missingId;
      }

      id = R.id.yes_monavis_mail;
      AppCompatCheckBox yesMonavisMail = ViewBindings.findChildViewById(rootView, id);
      if (yesMonavisMail == null) {
        break missingId;
      }

      // Each argument must line up with the constructor's parameter order; the cast to
      // RelativeLayout happens only after all thirty-seven lookups pass.
      return new ContentSignupBinding((RelativeLayout) rootView, bottomLegalText, btnsuivant, cip,
          conditionsError, email, hiddenfields, layoutCondition, mainView, nameError, nom,
          olderThan18Error, olderThan18Text, password, prenom, productDescrip, progressBar,
          radioGroupSex, radioMadame, radioMonsieur, registerEmailTitle,
          registerLoginMonavisCheckbox, registerNameTitle, registerOlderThan18,
          registerPasswordTitle, registerSurnameTitle, sex, sexError, sexTitle, signupEmailError,
          surnameError, textCondition, textSeeLegal, txtCipError, txtPassword, txtcip,
          yesCarrefourMail, yesMonavisMail);
    }
    // getResourceName yields a package:type/entry string, e.g. one ending in id/txtcip when that
    // lookup fails; an id with no resource name would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with that name appended, so no binding is returned and the
    // caller gets no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
