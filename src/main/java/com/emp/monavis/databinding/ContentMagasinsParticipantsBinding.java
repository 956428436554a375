/*
 * Holds typed handles to a RelativeLayout-rooted section that has a search field, a clear icon, a
 * location icon, a label, a plain spacer view and a RecyclerView. inflate builds the view tree and
 * passes it to bind. bind resolves the six children by id and feeds them to the private
 * constructor. Callers get either a complete binding or an exception, so no field is null
 * afterwards.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ContentMagasinsParticipantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView displaying;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText edtSearchCriteria;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RecyclerView recyclerViewMagasinsParticipants;

  @NonNull
  public final ImageView textClear;

  private ContentMagasinsParticipantsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView displaying, @NonNull View dummyView, @NonNull EditText edtSearchCriteria,
      @NonNull ImageView locationIcon, @NonNull RecyclerView recyclerViewMagasinsParticipants,
      @NonNull ImageView textClear) {
    this.rootView = rootView;
    this.displaying = displaying;
    this.dummyView = dummyView;
    this.edtSearchCriteria = edtSearchCriteria;
    this.locationIcon = locationIcon;
    this.recyclerViewMagasinsParticipants = recyclerViewMagasinsParticipants;
    this.textClear = textClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMagasinsParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMagasinsParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below because inflate with attachToRoot true would
    // return the parent instead of the inflated root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.content_magasins_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMagasinsParticipantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when the block is left early id still holds the id
    // that was not found; a missing text_clear leaves R.id.text_clear for the message.
    missingId: {
      id = R.id.displaying;
      TextView displaying = ViewBindings.findChildViewById(rootView, id);
      if (displaying == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.edt_search_criteria;
      EditText edtSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCriteria == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_magasins_participants;
      RecyclerView recyclerViewMagasinsParticipants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMagasinsParticipants == null) {
        break missingId;
      }

      id = R.id.text_clear;
      ImageView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ContentMagasinsParticipantsBinding((RelativeLayout) rootView, displaying, dummyView,
          edtSearchCriteria, locationIcon, recyclerViewMagasinsParticipants, textClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception carrying the resource name rather than as a null
    // return, so a layout that lacks one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
