/*
 * Binds the splash layout, a RelativeLayout root that holds two RelativeLayout screens and a
 * Lottie animation view. Both inflate overloads route to bind. bind finds the three children by
 * id, in the order funeral_screen, not_up_to_date_screen, splash_anim, and returns a holder only
 * when all three exist. The holder sets no visibility or animation state itself; which screen
 * shows, and when the animation plays, is left to the code that holds the binding.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout funeralScreen;

  @NonNull
  public final RelativeLayout notUpToDateScreen;

  /**
   * Lottie view. Its animation source and playback are not configured in this class.
   */
  @NonNull
  public final LottieAnimationView splashAnim;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout funeralScreen,
      @NonNull RelativeLayout notUpToDateScreen, @NonNull LottieAnimationView splashAnim) {
    this.rootView = rootView;
    this.funeralScreen = funeralScreen;
    this.notUpToDateScreen = notUpToDateScreen;
    this.splashAnim = splashAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that bind always receives the splash root and not the parent.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If splash_anim is absent, both screens are resolved first, id ends as R.id.splash_anim, and
    // the error names that id.
    missingId: {
      id = R.id.funeral_screen;
      RelativeLayout funeralScreen = ViewBindings.findChildViewById(rootView, id);
      if (funeralScreen == null) {
        break missingId;
      }

      id = R.id.not_up_to_date_screen;
      RelativeLayout notUpToDateScreen = ViewBindings.findChildViewById(rootView, id);
      if (notUpToDateScreen == null) {
        break missingId;
      }

      id = R.id.splash_anim;
      LottieAnimationView splashAnim = ViewBindings.findChildViewById(rootView, id);
      if (splashAnim == null) {
        break missingId;
      }

      // All three children were found. The cast requires the layout's top element to be a
      // RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, funeralScreen, notUpToDateScreen,
          splashAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
