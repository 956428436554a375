/*
 * Binds the side_menu_fragment layout to sixteen public view fields: eleven LinearLayout entries,
 * two RelativeLayout screens, a CircleTextView and two TextViews. Both inflate overloads route
 * into bind. bind resolves fifteen of these by searching below the root; the sixteenth,
 * mainScreen, is the root itself. Construction happens only after every lookup has succeeded. The
 * first absent id stops bind with an exception naming that id, so a layout change that drops or
 * renames any of these views fails here rather than later, when a field is used.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.CircleTextView;

public final class SideMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout carrefourMenuButton;

  @NonNull
  public final LinearLayout couponsMenuButton;

  @NonNull
  public final LinearLayout demanderEnMagasinMenuButton;

  @NonNull
  public final LinearLayout evaluationsMenuButton;

  @NonNull
  public final LinearLayout invitationsMenuButton;

  @NonNull
  public final LinearLayout logoutMenuButton;

  @NonNull
  public final LinearLayout magasinsParticipantsMenuButton;

  /**
   * Same object as rootView. bind assigns the root itself here, so this field always holds the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainScreen;

  @NonNull
  public final LinearLayout missionsMenuButton;

  @NonNull
  public final RelativeLayout notConnectedScreen;

  /**
   * Typed as CircleTextView, so the view with this id in the layout must be that class, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CircleTextView profilePicture;

  @NonNull
  public final LinearLayout profileSection;

  @NonNull
  public final LinearLayout rechercheMenuButton;

  @NonNull
  public final LinearLayout shopAdvizorMenuButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionNameText;

  /**
   * Arguments are positional, and eleven of them share the LinearLayout type. Swapping two of
   * those would still compile but would bind the wrong views, so the order must match the call in
   * bind.
   */
  private SideMenuFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carrefourMenuButton, @NonNull LinearLayout couponsMenuButton,
      @NonNull LinearLayout demanderEnMagasinMenuButton,
      @NonNull LinearLayout evaluationsMenuButton, @NonNull LinearLayout invitationsMenuButton,
      @NonNull LinearLayout logoutMenuButton, @NonNull LinearLayout magasinsParticipantsMenuButton,
      @NonNull RelativeLayout mainScreen, @NonNull LinearLayout missionsMenuButton,
      @NonNull RelativeLayout notConnectedScreen, @NonNull CircleTextView profilePicture,
      @NonNull LinearLayout profileSection, @NonNull LinearLayout rechercheMenuButton,
      @NonNull LinearLayout shopAdvizorMenuButton, @NonNull TextView userName,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.carrefourMenuButton = carrefourMenuButton;
    this.couponsMenuButton = couponsMenuButton;
    this.demanderEnMagasinMenuButton = demanderEnMagasinMenuButton;
    this.evaluationsMenuButton = evaluationsMenuButton;
    this.invitationsMenuButton = invitationsMenuButton;
    this.logoutMenuButton = logoutMenuButton;
    this.magasinsParticipantsMenuButton = magasinsParticipantsMenuButton;
    this.mainScreen = mainScreen;
    this.missionsMenuButton = missionsMenuButton;
    this.notConnectedScreen = notConnectedScreen;
    this.profilePicture = profilePicture;
    this.profileSection = profileSection;
    this.rechercheMenuButton = rechercheMenuButton;
    this.shopAdvizorMenuButton = shopAdvizorMenuButton;
    this.userName = userName;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns this layout's root, which bind needs. With
    // attachToParent true, the explicit addView below does the attaching and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.side_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in sequence, and the first null stops the search. Only one absent view
    // is therefore reported per call, even when several are absent. For example, if
    // coupons_menu_button is absent, the carrefour lookup succeeds, id becomes
    // R.id.coupons_menu_button, and the exception below reports it.
    missingId: {
      id = R.id.carrefour_menu_button;
      LinearLayout carrefourMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (carrefourMenuButton == null) {
        break missingId;
      }

      id = R.id.coupons_menu_button;
      LinearLayout couponsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (couponsMenuButton == null) {
        break missingId;
      }

      id = R.id.demander_en_magasin_menu_button;
      LinearLayout demanderEnMagasinMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (demanderEnMagasinMenuButton == null) {
        break missingId;
      }

      id = R.id.evaluations_menu_button;
      LinearLayout evaluationsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluationsMenuButton == null) {
        break missingId;
      }

      id = R.id.invitations_menu_button;
      LinearLayout invitationsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationsMenuButton == null) {
        break missingId;
      }

      id = R.id.logout_menu_button;
      LinearLayout logoutMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutMenuButton == null) {
        break missingId;
      }

      id = R.id.magasins_participants_menu_button;
      LinearLayout magasinsParticipantsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (magasinsParticipantsMenuButton == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only below the given view and
      // would never match the root. id is left unchanged, so this step can never be the one
      // reported.
      RelativeLayout mainScreen = (RelativeLayout) rootView;

      id = R.id.missions_menu_button;
      LinearLayout missionsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (missionsMenuButton == null) {
        break missingId;
      }

      id = R.id.not_connected_screen;
      RelativeLayout notConnectedScreen = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedScreen == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleTextView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_section;
      LinearLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.recherche_menu_button;
      LinearLayout rechercheMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (rechercheMenuButton == null) {
        break missingId;
      }

      id = R.id.shop_advizor_menu_button;
      LinearLayout shopAdvizorMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (shopAdvizorMenuButton == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version_name_text;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // All fifteen children were found. The same root object is passed both as rootView and as
      // mainScreen.
      return new SideMenuFragmentBinding((RelativeLayout) rootView, carrefourMenuButton,
          couponsMenuButton, demanderEnMagasinMenuButton, evaluationsMenuButton,
          invitationsMenuButton, logoutMenuButton, magasinsParticipantsMenuButton, mainScreen,
          missionsMenuButton, notConnectedScreen, profilePicture, profileSection,
          rechercheMenuButton, shopAdvizorMenuButton, userName, versionNameText);
    }
    // Builds the message from the resource name of the id that failed, which the labeled block
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
