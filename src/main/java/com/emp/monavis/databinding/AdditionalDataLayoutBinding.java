/*
 * Turns the additional_data_layout resource into typed, non-null references to the views that code
 * reads and writes: address, birthdate, phone, household and profession inputs, several yes/no
 * radio groups, a store spinner and an animation view. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view to bind, and every path ends in bind.
 * bind looks up each required child by ID in a fixed order and either builds the object in one
 * constructor call or throws naming the first ID that is absent. Once built, the object only hands
 * out the views it captured and changes nothing itself.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.widgets.SAZEditText;

/**
 * Each instance is tied to exactly one inflated view tree, because every field is final and is set
 * only by the private constructor. If the layout is inflated again, for example when a fragment
 * view is recreated, a new binding must be obtained through inflate or bind, since the old fields
 * still point at the discarded views.
 */
public final class AdditionalDataLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it was given, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is non-null by construction, since bind throws before
   * building an object if any lookup fails. The declared type matters: the layout must declare
   * this ID as AppCompatRadioButton or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton NoAnimal;

  @NonNull
  public final AppCompatRadioButton NoAnswerAninal;

  @NonNull
  public final AppCompatRadioButton Noalcoolises;

  @NonNull
  public final AppCompatRadioButton YesAnimal;

  @NonNull
  public final AppCompatRadioButton Yesalcoolises;

  /**
   * Plain TextView labels; the text they show comes from the layout unless code sets it through
   * these references.
   */
  @NonNull
  public final TextView addressStreetTitle;

  @NonNull
  public final TextView addressTownTitle;

  @NonNull
  public final TextView addressZipTitle;

  @NonNull
  public final TextView birthdateTitle;

  /**
   * RadioGroup fields report the chosen child through getCheckedRadioButtonId, which is -1 when
   * nothing is checked, so a caller reading an untouched group must handle that value rather than
   * assume a yes or no.
   */
  @NonNull
  public final RadioGroup carrefourMail;

  @NonNull
  public final RadioGroup carrefourSms;

  /**
   * EditText inputs return their content through getText(), which holds whatever the user typed,
   * possibly empty; any validation or trimming is up to the caller.
   */
  @NonNull
  public final EditText codpostal;

  @NonNull
  public final TextView date;

  /**
   * Declared as the project widget SAZEditText instead of a plain EditText, so the layout must use
   * that widget for this ID or bind fails at the cast.
   */
  @NonNull
  public final SAZEditText department;

  @NonNull
  public final EditText direccion;

  @NonNull
  public final RadioGroup groupAlcoolises;

  @NonNull
  public final RadioGroup groupAnimal;

  @NonNull
  public final RadioGroup groupAutres;

  @NonNull
  public final RadioGroup groupChat;

  @NonNull
  public final RadioGroup groupMoyen;

  @NonNull
  public final RadioGroup groupOiseaux;

  @NonNull
  public final RadioGroup groupPoissons;

  @NonNull
  public final RadioGroup groupRongeurs;

  @NonNull
  public final TextView howManyPeopleTitle;

  /**
   * These two containers are bound like any other view, but the binding records only the container
   * itself; views added into them later cannot be reached through fields of this class.
   */
  @NonNull
  public final LinearLayout layoutMascot;

  @NonNull
  public final LinearLayout listChild;

  /**
   * Found with findChildViewById, which searches only the descendants of the root, so this scroll
   * view is a child of the RelativeLayout root and not the root itself.
   */
  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final RadioGroup mobileSms;

  @NonNull
  public final TextView mobileTelephoneTitle;

  @NonNull
  public final RadioGroup monavisMail;

  @NonNull
  public final EditText municipio;

  /**
   * The birthdate area is a RelativeLayout, separate from the date TextView field, so click
   * handling and displayed text may sit on different views.
   */
  @NonNull
  public final RelativeLayout myBirthdate;

  @NonNull
  public final EditText nhijos;

  @NonNull
  public final AppCompatRadioButton noAutres;

  @NonNull
  public final AppCompatRadioButton nochat;

  @NonNull
  public final AppCompatRadioButton nomoyen;

  @NonNull
  public final AppCompatRadioButton nooiseaux;

  @NonNull
  public final AppCompatRadioButton nopoissons;

  @NonNull
  public final AppCompatRadioButton norongeurs;

  @NonNull
  public final EditText peopleAtHome;

  @NonNull
  public final EditText profesion;

  /**
   * Despite its name, this field is a Lottie animation view and not an Android ProgressBar, so
   * showing, hiding or animating it uses the LottieAnimationView API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final EditText telephoneNumberPortable;

  /**
   * A Spinner whose selection is read through getSelectedItemPosition, which returns -1
   * (AdapterView.INVALID_POSITION) while nothing is selected or no adapter is set.
   */
  @NonNull
  public final Spinner tienda;

  @NonNull
  public final AppCompatRadioButton yesAutres;

  @NonNull
  public final AppCompatRadioButton yesCarrefourDummy;

  @NonNull
  public final AppCompatRadioButton yesCarrefourMail;

  @NonNull
  public final AppCompatRadioButton yesCarrefourMailDummy;

  @NonNull
  public final AppCompatRadioButton yesCarrefourSms;

  @NonNull
  public final AppCompatRadioButton yesMobileSms;

  @NonNull
  public final AppCompatRadioButton yesMobileSmsDummy;

  @NonNull
  public final AppCompatRadioButton yesMonavisMail;

  @NonNull
  public final AppCompatRadioButton yesMonavisMailDummy;

  @NonNull
  public final AppCompatRadioButton yeschat;

  @NonNull
  public final AppCompatRadioButton yesmoyen;

  @NonNull
  public final AppCompatRadioButton yesoiseaux;

  @NonNull
  public final AppCompatRadioButton yespoissons;

  @NonNull
  public final AppCompatRadioButton yesrongeurs;

  /**
   * Private so that bind is the only way to create an instance, which keeps the guarantee that
   * every argument has already been checked for null.
   */
  private AdditionalDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton NoAnimal, @NonNull AppCompatRadioButton NoAnswerAninal,
      @NonNull AppCompatRadioButton Noalcoolises, @NonNull AppCompatRadioButton YesAnimal,
      @NonNull AppCompatRadioButton Yesalcoolises, @NonNull TextView addressStreetTitle,
      @NonNull TextView addressTownTitle, @NonNull TextView addressZipTitle,
      @NonNull TextView birthdateTitle, @NonNull RadioGroup carrefourMail,
      @NonNull RadioGroup carrefourSms, @NonNull EditText codpostal, @NonNull TextView date,
      @NonNull SAZEditText department, @NonNull EditText direccion,
      @NonNull RadioGroup groupAlcoolises, @NonNull RadioGroup groupAnimal,
      @NonNull RadioGroup groupAutres, @NonNull RadioGroup groupChat,
      @NonNull RadioGroup groupMoyen, @NonNull RadioGroup groupOiseaux,
      @NonNull RadioGroup groupPoissons, @NonNull RadioGroup groupRongeurs,
      @NonNull TextView howManyPeopleTitle, @NonNull LinearLayout layoutMascot,
      @NonNull LinearLayout listChild, @NonNull ScrollView mainView,
      @NonNull RadioGroup mobileSms, @NonNull TextView mobileTelephoneTitle,
      @NonNull RadioGroup monavisMail, @NonNull EditText municipio,
      @NonNull RelativeLayout myBirthdate, @NonNull EditText nhijos,
      @NonNull AppCompatRadioButton noAutres, @NonNull AppCompatRadioButton nochat,
      @NonNull AppCompatRadioButton nomoyen, @NonNull AppCompatRadioButton nooiseaux,
      @NonNull AppCompatRadioButton nopoissons, @NonNull AppCompatRadioButton norongeurs,
      @NonNull EditText peopleAtHome, @NonNull EditText profesion,
      @NonNull LottieAnimationView progressBar, @NonNull TextView regionTitle,
      @NonNull EditText telephoneNumberPortable, @NonNull Spinner tienda,
      @NonNull AppCompatRadioButton yesAutres, @NonNull AppCompatRadioButton yesCarrefourDummy,
      @NonNull AppCompatRadioButton yesCarrefourMail,
      @NonNull AppCompatRadioButton yesCarrefourMailDummy,
      @NonNull AppCompatRadioButton yesCarrefourSms, @NonNull AppCompatRadioButton yesMobileSms,
      @NonNull AppCompatRadioButton yesMobileSmsDummy, @NonNull AppCompatRadioButton yesMonavisMail,
      @NonNull AppCompatRadioButton yesMonavisMailDummy, @NonNull AppCompatRadioButton yeschat,
      @NonNull AppCompatRadioButton yesmoyen, @NonNull AppCompatRadioButton yesoiseaux,
      @NonNull AppCompatRadioButton yespoissons, @NonNull AppCompatRadioButton yesrongeurs) {
    // The assignments only copy the references; the order does not matter because no field depends
    // on another during construction.
    this.rootView = rootView;
    this.NoAnimal = NoAnimal;
    this.NoAnswerAninal = NoAnswerAninal;
    this.Noalcoolises = Noalcoolises;
    this.YesAnimal = YesAnimal;
    this.Yesalcoolises = Yesalcoolises;
    this.addressStreetTitle = addressStreetTitle;
    this.addressTownTitle = addressTownTitle;
    this.addressZipTitle = addressZipTitle;
    this.birthdateTitle = birthdateTitle;
    this.carrefourMail = carrefourMail;
    this.carrefourSms = carrefourSms;
    this.codpostal = codpostal;
    this.date = date;
    this.department = department;
    this.direccion = direccion;
    this.groupAlcoolises = groupAlcoolises;
    this.groupAnimal = groupAnimal;
    this.groupAutres = groupAutres;
    this.groupChat = groupChat;
    this.groupMoyen = groupMoyen;
    this.groupOiseaux = groupOiseaux;
    this.groupPoissons = groupPoissons;
    this.groupRongeurs = groupRongeurs;
    this.howManyPeopleTitle = howManyPeopleTitle;
    this.layoutMascot = layoutMascot;
    this.listChild = listChild;
    this.mainView = mainView;
    this.mobileSms = mobileSms;
    this.mobileTelephoneTitle = mobileTelephoneTitle;
    this.monavisMail = monavisMail;
    this.municipio = municipio;
    this.myBirthdate = myBirthdate;
    this.nhijos = nhijos;
    this.noAutres = noAutres;
    this.nochat = nochat;
    this.nomoyen = nomoyen;
    this.nooiseaux = nooiseaux;
    this.nopoissons = nopoissons;
    this.norongeurs = norongeurs;
    this.peopleAtHome = peopleAtHome;
    this.profesion = profesion;
    this.progressBar = progressBar;
    this.regionTitle = regionTitle;
    this.telephoneNumberPortable = telephoneNumberPortable;
    this.tienda = tienda;
    this.yesAutres = yesAutres;
    this.yesCarrefourDummy = yesCarrefourDummy;
    this.yesCarrefourMail = yesCarrefourMail;
    this.yesCarrefourMailDummy = yesCarrefourMailDummy;
    this.yesCarrefourSms = yesCarrefourSms;
    this.yesMobileSms = yesMobileSms;
    this.yesMobileSmsDummy = yesMobileSmsDummy;
    this.yesMonavisMail = yesMonavisMail;
    this.yesMonavisMailDummy = yesMonavisMailDummy;
    this.yeschat = yeschat;
    this.yesmoyen = yesmoyen;
    this.yesoiseaux = yesoiseaux;
    this.yespoissons = yespoissons;
    this.yesrongeurs = yesrongeurs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params that the root element declares in XML are not
   * applied until the caller adds the returned root to a container.
   */
  @NonNull
  public static AdditionalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the inflated root; attachToParent then
   * decides whether the root is also added to it.
   */
  @NonNull
  public static AdditionalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root and not the parent, which
    // is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.additional_data_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound views take the same path, so a layout lacking a required ID fails the
    // same way in both cases.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all required IDs, for example one already inflated
   * elsewhere. Either every field gets a view or a NullPointerException is thrown; no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static AdditionalDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // at the end while keeping the ID of the failing lookup in id.
    missingId: {
      // Lookups run in the order written, so when several views are absent the error names only
      // the first of them in this sequence.
      id = R.id.NoAnimal;
      // findChildViewById is generic and returns whatever type the assignment asks for; a view of
      // another class under this ID makes the assignment throw ClassCastException, which is
      // distinct from the missing-view error below.
      AppCompatRadioButton NoAnimal = ViewBindings.findChildViewById(rootView, id);
      if (NoAnimal == null) {
        break missingId;
      }

      id = R.id.NoAnswerAninal;
      AppCompatRadioButton NoAnswerAninal = ViewBindings.findChildViewById(rootView, id);
      if (NoAnswerAninal == null) {
        break missingId;
      }

      id = R.id.Noalcoolises;
      AppCompatRadioButton Noalcoolises = ViewBindings.findChildViewById(rootView, id);
      if (Noalcoolises == null) {
        break missingId;
      }

      id = R.id.YesAnimal;
      AppCompatRadioButton YesAnimal = ViewBindings.findChildViewById(rootView, id);
      if (YesAnimal == null) {
        break missingId;
      }

      id = R.id.Yesalcoolises;
      AppCompatRadioButton Yesalcoolises = ViewBindings.findChildViewById(rootView, id);
      if (Yesalcoolises == null) {
        break missingId;
      }

      id = R.id.address_street_title;
      TextView addressStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetTitle == null) {
        break missingId;
      }

      id = R.id.address_town_title;
      TextView addressTownTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTownTitle == null) {
        break missingId;
      }

      id = R.id.address_zip_title;
      TextView addressZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressZipTitle == null) {
        break missingId;
      }

      id = R.id.birthdate_title;
      TextView birthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTitle == null) {
        break missingId;
      }

      id = R.id.carrefour_mail;
      RadioGroup carrefourMail = ViewBindings.findChildViewById(rootView, id);
      if (carrefourMail == null) {
        break missingId;
      }

      id = R.id.carrefour_sms;
      RadioGroup carrefourSms = ViewBindings.findChildViewById(rootView, id);
      if (carrefourSms == null) {
        break missingId;
      }

      id = R.id.codpostal;
      EditText codpostal = ViewBindings.findChildViewById(rootView, id);
      if (codpostal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.department;
      SAZEditText department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.direccion;
      EditText direccion = ViewBindings.findChildViewById(rootView, id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.groupAlcoolises;
      RadioGroup groupAlcoolises = ViewBindings.findChildViewById(rootView, id);
      if (groupAlcoolises == null) {
        break missingId;
      }

      id = R.id.groupAnimal;
      RadioGroup groupAnimal = ViewBindings.findChildViewById(rootView, id);
      if (groupAnimal == null) {
        break missingId;
      }

      id = R.id.groupAutres;
      RadioGroup groupAutres = ViewBindings.findChildViewById(rootView, id);
      if (groupAutres == null) {
        break missingId;
      }

      id = R.id.groupChat;
      RadioGroup groupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.groupMoyen;
      RadioGroup groupMoyen = ViewBindings.findChildViewById(rootView, id);
      if (groupMoyen == null) {
        break missingId;
      }

      id = R.id.groupOiseaux;
      RadioGroup groupOiseaux = ViewBindings.findChildViewById(rootView, id);
      if (groupOiseaux == null) {
        break missingId;
      }

      id = R.id.groupPoissons;
      RadioGroup groupPoissons = ViewBindings.findChildViewById(rootView, id);
      if (groupPoissons == null) {
        break missingId;
      }

      id = R.id.groupRongeurs;
      RadioGroup groupRongeurs = ViewBindings.findChildViewById(rootView, id);
      if (groupRongeurs == null) {
        break missingId;
      }

      id = R.id.how_many_people_title;
      TextView howManyPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (howManyPeopleTitle == null) {
        break missingId;
      }

      id = R.id.layoutMascot;
      LinearLayout layoutMascot = ViewBindings.findChildViewById(rootView, id);
      if (layoutMascot == null) {
        break missingId;
      }

      id = R.id.list_child;
      LinearLayout listChild = ViewBindings.findChildViewById(rootView, id);
      if (listChild == null) {
        break missingId;
      }

      id = R.id.mainView;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mobile_sms;
      RadioGroup mobileSms = ViewBindings.findChildViewById(rootView, id);
      if (mobileSms == null) {
        break missingId;
      }

      id = R.id.mobile_telephone_title;
      TextView mobileTelephoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTelephoneTitle == null) {
        break missingId;
      }

      id = R.id.monavis_mail;
      RadioGroup monavisMail = ViewBindings.findChildViewById(rootView, id);
      if (monavisMail == null) {
        break missingId;
      }

      id = R.id.municipio;
      EditText municipio = ViewBindings.findChildViewById(rootView, id);
      if (municipio == null) {
        break missingId;
      }

      id = R.id.my_birthdate;
      RelativeLayout myBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (myBirthdate == null) {
        break missingId;
      }

      id = R.id.nhijos;
      EditText nhijos = ViewBindings.findChildViewById(rootView, id);
      if (nhijos == null) {
        break missingId;
      }

      id = R.id.noAutres;
      AppCompatRadioButton noAutres = ViewBindings.findChildViewById(rootView, id);
      if (noAutres == null) {
        break missingId;
      }

      id = R.id.nochat;
      AppCompatRadioButton nochat = ViewBindings.findChildViewById(rootView, id);
      if (nochat == null) {
        break missingId;
      }

      id = R.id.nomoyen;
      AppCompatRadioButton nomoyen = ViewBindings.findChildViewById(rootView, id);
      if (nomoyen == null) {
        break missingId;
      }

      id = R.id.nooiseaux;
      AppCompatRadioButton nooiseaux = ViewBindings.findChildViewById(rootView, id);
      if (nooiseaux == null) {
        break missingId;
      }

      id = R.id.nopoissons;
      AppCompatRadioButton nopoissons = ViewBindings.findChildViewById(rootView, id);
      if (nopoissons == null) {
        break missingId;
      }

      id = R.id.norongeurs;
      AppCompatRadioButton norongeurs = ViewBindings.findChildViewById(rootView, id);
      if (norongeurs == null) {
        break missingId;
      }

      id = R.id.people_at_home;
      EditText peopleAtHome = ViewBindings.findChildViewById(rootView, id);
      if (peopleAtHome == null) {
        break missingId;
      }

      id = R.id.profesion;
      EditText profesion = ViewBindings.findChildViewById(rootView, id);
      if (profesion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      id = R.id.telephone_number_portable;
      EditText telephoneNumberPortable = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumberPortable == null) {
        break missingId;
      }

      id = R.id.tienda;
      Spinner tienda = ViewBindings.findChildViewById(rootView, id);
      if (tienda == null) {
        break missingId;
      }

      id = R.id.yesAutres;
      AppCompatRadioButton yesAutres = ViewBindings.findChildViewById(rootView, id);
      if (yesAutres == null) {
        break missingId;
      }

      id = R.id.yes_carrefour_dummy;
      AppCompatRadioButton yesCarrefourDummy = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourDummy == null) {
        break missingId;
      }

      id = R.id.yes_carrefour_mail;
      AppCompatRadioButton yesCarrefourMail = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourMail == null) {
        break missingId;
      }

      id = R.id.yes_carrefour_mail_dummy;
      AppCompatRadioButton yesCarrefourMailDummy = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourMailDummy == null) {
        break missingId;
      }

      id = R.id.yes_carrefour_sms;
      AppCompatRadioButton yesCarrefourSms = ViewBindings.findChildViewById(rootView, id);
      if (yesCarrefourSms == null) {
        break missingId;
      }

      id = R.id.yes_mobile_sms;
      AppCompatRadioButton yesMobileSms = ViewBindings.findChildViewById(rootView, id);
      if (yesMobileSms == null) {
        break missingId;
      }

      id = R.id.yes_mobile_sms_dummy;
      AppCompatRadioButton yesMobileSmsDummy = ViewBindings.findChildViewById(rootView, id);
      if (yesMobileSmsDummy == null) {
        break missingId;
      }

      id = R.id.yes_monavis_mail;
      AppCompatRadioButton yesMonavisMail = ViewBindings.findChildViewById(rootView, id);
      if (yesMonavisMail == null) {
        break missingId;
      }

      id = R.id.yes_monavis_mail_dummy;
      AppCompatRadioButton yesMonavisMailDummy = ViewBindings.findChildViewById(rootView, id);
      if (yesMonavisMailDummy == null) {
        break missingId;
      }

      id = R.id.yeschat;
      AppCompatRadioButton yeschat = ViewBindings.findChildViewById(rootView, id);
      if (yeschat == null) {
        break missingId;
      }

      id = R.id.yesmoyen;
      AppCompatRadioButton yesmoyen = ViewBindings.findChildViewById(rootView, id);
      if (yesmoyen == null) {
        break missingId;
      }

      id = R.id.yesoiseaux;
      AppCompatRadioButton yesoiseaux = ViewBindings.findChildViewById(rootView, id);
      if (yesoiseaux == null) {
        break missingId;
      }

      id = R.id.yespoissons;
      AppCompatRadioButton yespoissons = ViewBindings.findChildViewById(rootView, id);
      if (yespoissons == null) {
        break missingId;
      }

      id = R.id.yesrongeurs;
      AppCompatRadioButton yesrongeurs = ViewBindings.findChildViewById(rootView, id);
      if (yesrongeurs == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null. The cast of rootView to
      // RelativeLayout is checked only here, so a different root type fails with
      // ClassCastException even though all children were found.
      return new AdditionalDataLayoutBinding((RelativeLayout) rootView, NoAnimal, NoAnswerAninal,
          Noalcoolises, YesAnimal, Yesalcoolises, addressStreetTitle, addressTownTitle, addressZipTitle,
          birthdateTitle, carrefourMail, carrefourSms, codpostal, date, department, direccion,
          groupAlcoolises, groupAnimal, groupAutres, groupChat, groupMoyen, groupOiseaux, groupPoissons,
          groupRongeurs, howManyPeopleTitle, layoutMascot, listChild, mainView, mobileSms,
          mobileTelephoneTitle, monavisMail, municipio, myBirthdate, nhijos, noAutres, nochat, nomoyen,
          nooiseaux, nopoissons, norongeurs, peopleAtHome, profesion, progressBar, regionTitle,
          telephoneNumberPortable, tienda, yesAutres, yesCarrefourDummy, yesCarrefourMail,
          yesCarrefourMailDummy, yesCarrefourSms, yesMobileSms, yesMobileSmsDummy, yesMonavisMail,
          yesMonavisMailDummy, yeschat, yesmoyen, yesoiseaux, yespoissons, yesrongeurs);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, for example
    // package:id/tienda when the spinner is missing, so the message points at the layout ID and
    // not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a broken layout fail at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
