/*
 * Holds typed references to the views of the home_view_fragment layout so callers avoid repeated
 * findViewById lookups. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or they call bind on a root that is already inflated. bind
 * resolves all 25 child views by id and only then calls the private constructor, so every public
 * field is set and non-null once an instance exists. If any required view is absent, bind throws
 * instead of returning a partial binding. getRoot exposes the root view.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.home.BannerHome;
import com.emp.monavis.views.home.InvitationsCarousel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and assigned exactly once in the constructor, so a binding always refers to
 * the views of the single root it was built from.
 */
public final class HomeViewFragmentBinding implements ViewBinding {
  /**
   * The inflated root is kept private and returned by getRoot. Its covariant RelativeLayout return
   * type lets callers use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerHome bannerHome;

  @NonNull
  public final RelativeLayout bannersLayout;

  @NonNull
  public final TextView creditsBottomBar;

  @NonNull
  public final ConstraintLayout creditsLayout;

  @NonNull
  public final TextView creditsTopBar;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final RelativeLayout homeLayout;

  /**
   * bind requires both the logged-in and the unlogged-in containers, so the layout must contain
   * both at once. This binding does not choose between them.
   */
  @NonNull
  public final RelativeLayout homeLayoutLoggedIn;

  @NonNull
  public final RelativeLayout homeLayoutUnloggedIn;

  @NonNull
  public final ImageView icHeartHands;

  @NonNull
  public final InvitationsCarousel invitationCarousel;

  @NonNull
  public final ImageView login;

  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout sazHomeSectionsLayout;

  /**
   * The search bar, search box and voice search each come as a plain and a Logged pair. As with
   * the home layouts, bind requires both members of every pair.
   */
  @NonNull
  public final RelativeLayout searchBarHomeTopbar;

  @NonNull
  public final RelativeLayout searchBarHomeTopbarLogged;

  @NonNull
  public final EditText searchBoxHomeTopbar;

  @NonNull
  public final EditText searchBoxHomeTopbarLogged;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout voiceSearch;

  @NonNull
  public final FrameLayout voiceSearchLogged;

  @NonNull
  public final TextView welcomeText;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. The constructor stores the references without checking them again.
   */
  private HomeViewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerHome bannerHome,
      @NonNull RelativeLayout bannersLayout, @NonNull TextView creditsBottomBar,
      @NonNull ConstraintLayout creditsLayout, @NonNull TextView creditsTopBar,
      @NonNull Guideline halfGuideline, @NonNull RelativeLayout homeLayout,
      @NonNull RelativeLayout homeLayoutLoggedIn, @NonNull RelativeLayout homeLayoutUnloggedIn,
      @NonNull ImageView icHeartHands, @NonNull InvitationsCarousel invitationCarousel,
      @NonNull ImageView login, @NonNull FrameLayout menu, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout sazHomeSectionsLayout, @NonNull RelativeLayout searchBarHomeTopbar,
      @NonNull RelativeLayout searchBarHomeTopbarLogged, @NonNull EditText searchBoxHomeTopbar,
      @NonNull EditText searchBoxHomeTopbarLogged, @NonNull Toolbar toolbar,
      @NonNull FrameLayout voiceSearch, @NonNull FrameLayout voiceSearchLogged,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bannerHome = bannerHome;
    this.bannersLayout = bannersLayout;
    this.creditsBottomBar = creditsBottomBar;
    this.creditsLayout = creditsLayout;
    this.creditsTopBar = creditsTopBar;
    this.halfGuideline = halfGuideline;
    this.homeLayout = homeLayout;
    this.homeLayoutLoggedIn = homeLayoutLoggedIn;
    this.homeLayoutUnloggedIn = homeLayoutUnloggedIn;
    this.icHeartHands = icHeartHands;
    this.invitationCarousel = invitationCarousel;
    this.login = login;
    this.menu = menu;
    this.nestedScrollView = nestedScrollView;
    this.sazHomeSectionsLayout = sazHomeSectionsLayout;
    this.searchBarHomeTopbar = searchBarHomeTopbar;
    this.searchBarHomeTopbarLogged = searchBarHomeTopbarLogged;
    this.searchBoxHomeTopbar = searchBoxHomeTopbar;
    this.searchBoxHomeTopbarLogged = searchBoxHomeTopbarLogged;
    this.toolbar = toolbar;
    this.voiceSearch = voiceSearch;
    this.voiceSearchLogged = voiceSearchLogged;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and without attaching. LayoutInflater then ignores the
   * root's layout_ attributes until the view is added to a container.
   */
  @NonNull
  public static HomeViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to LayoutInflater as false. The inflater still uses parent
    // to build the root's layout params, but it returns the inflated root rather than the parent,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.home_view_fragment, parent, false);
    // The root is added by hand only when asked. In that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and returns a binding only if all
   * of them are found. The labelled block acts as an early exit: on the first null lookup, break
   * jumps past the return to the throw, and id still holds the id that failed. For example, if
   * adView is found but appBarLayout is not, id equals R.id.appBarLayout at the break, and the
   * message ends with that view's resource name in package:type/entry form.
   */
  @NonNull
  public static HomeViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing view in this order is reported. Once one lookup fails, the later ones
    // are never made.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null rather than throwing when the id is absent. Its result type
      // is inferred from the variable, so a view of another class carrying this id fails with
      // ClassCastException instead.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_home;
      BannerHome bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.banners_layout;
      RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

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

      id = R.id.home_layout_logged_in;
      RelativeLayout homeLayoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.home_layout_unlogged_in;
      RelativeLayout homeLayoutUnloggedIn = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutUnloggedIn == null) {
        break missingId;
      }

      id = R.id.ic_heart_hands;
      ImageView icHeartHands = ViewBindings.findChildViewById(rootView, id);
      if (icHeartHands == null) {
        break missingId;
      }

      id = R.id.invitation_carousel;
      InvitationsCarousel invitationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (invitationCarousel == null) {
        break missingId;
      }

      id = R.id.login;
      ImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.menu;
      FrameLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.saz_home_sections_layout;
      LinearLayout sazHomeSectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sazHomeSectionsLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_home_topbar;
      RelativeLayout searchBarHomeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHomeTopbar == null) {
        break missingId;
      }

      id = R.id.search_bar_home_topbar_logged;
      RelativeLayout searchBarHomeTopbarLogged = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHomeTopbarLogged == null) {
        break missingId;
      }

      id = R.id.search_box_home_topbar;
      EditText searchBoxHomeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxHomeTopbar == null) {
        break missingId;
      }

      id = R.id.search_box_home_topbar_logged;
      EditText searchBoxHomeTopbarLogged = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxHomeTopbarLogged == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_search;
      FrameLayout voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      id = R.id.voice_search_logged;
      FrameLayout voiceSearchLogged = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchLogged == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type fails
      // here with ClassCastException, not with the missing-view error below.
      return new HomeViewFragmentBinding((RelativeLayout) rootView, adView, appBarLayout,
          bannerHome, bannersLayout, creditsBottomBar, creditsLayout, creditsTopBar, halfGuideline,
          homeLayout, homeLayoutLoggedIn, homeLayoutUnloggedIn, icHeartHands, invitationCarousel,
          login, menu, nestedScrollView, sazHomeSectionsLayout, searchBarHomeTopbar,
          searchBarHomeTopbarLogged, searchBoxHomeTopbar, searchBoxHomeTopbarLogged, toolbar,
          voiceSearch, voiceSearchLogged, welcomeText);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // readable name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a null or partial binding. A layout missing a required view
    // therefore fails at bind time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
