/*
 * Binds the missions_photo_send_fragment layout, exposing its send button, top bar and photo
 * ImageView as typed fields. The inflate overloads create the tree and pass it to bind. bind finds
 * the three children in order and builds the binding only if all of them exist. Otherwise it
 * throws with the name of the first absent id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

@SuppressWarnings("unused")
public final class MissionsPhotoSendFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShopAdvizorButton btnSendPhoto;

  @NonNull
  public final GenericTopBar genericTopBarPictureSend;

  @NonNull
  public final ImageView imageViewPhoto;

  /**
   * Private; bind is the sole caller and passes only views it has already found, so the fields are
   * never null.
   */
  private MissionsPhotoSendFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShopAdvizorButton btnSendPhoto, @NonNull GenericTopBar genericTopBarPictureSend,
      @NonNull ImageView imageViewPhoto) {
    this.rootView = rootView;
    this.btnSendPhoto = btnSendPhoto;
    this.genericTopBarPictureSend = genericTopBarPictureSend;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionsPhotoSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsPhotoSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment follows explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.missions_photo_send_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsPhotoSendFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for reporting: if both btn_send_photo and imageViewPhoto are missing, only
      // btn_send_photo appears in the exception.
      id = R.id.btn_send_photo;
      ShopAdvizorButton btnSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPhoto == null) {
        break missingId;
      }

      id = R.id.generic_top_bar_picture_send;
      GenericTopBar genericTopBarPictureSend = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarPictureSend == null) {
        break missingId;
      }

      // This id keeps its camel-case spelling, so a failure here reports imageViewPhoto exactly as
      // written in the layout.
      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new MissionsPhotoSendFragmentBinding((RelativeLayout) rootView, btnSendPhoto,
          genericTopBarPictureSend, imageViewPhoto);
    }
    // Only reached through a break; id then names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
