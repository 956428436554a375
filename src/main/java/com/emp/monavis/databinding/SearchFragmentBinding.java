/*
 * Binds the search_fragment layout, a RelativeLayout screen with a text search box, a category
 * list, no-results panels and speech-to-text views under a GenericTopBar. inflate inflates the
 * layout and passes its root to bind. bind resolves twenty children by id in a fixed order, then
 * calls the private constructor with them plus the root. The first id that cannot be found aborts
 * binding with a NullPointerException carrying that id's resource name. searchViewParent is the
 * root itself, not a looked-up child.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backArrowSearch;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ListView categoryList;

  @NonNull
  public final FrameLayout cleanSearch;

  @NonNull
  public final TextView clickOnMic;

  @NonNull
  public final TextView didNotUnderstand;

  /**
   * Typed as the app's GenericTopBar. If the view under generic_top_bar_search is of another
   * class, the assignment in bind throws ClassCastException instead of producing the missing-view
   * message.
   */
  @NonNull
  public final GenericTopBar genericTopBarSearch;

  @NonNull
  public final ImageView icMicStt;

  @NonNull
  public final RelativeLayout noResults;

  @NonNull
  public final TextView noResultsList;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final RelativeLayout searchBoxLayout;

  @NonNull
  public final TextView searchByCategoryTitle;

  /**
   * Not looked up by id: bind sets it to the root, so it can never be the missing view that gets
   * reported.
   */
  @NonNull
  public final RelativeLayout searchViewParent;

  @NonNull
  public final RelativeLayout speechToText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSpeakNow;

  @NonNull
  public final TextView tvSpeechRecognized;

  @NonNull
  public final FrameLayout voiceSearchButton;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backArrowSearch, @NonNull ImageView bannerImage,
      @NonNull TextView bottomText, @NonNull ListView categoryList,
      @NonNull FrameLayout cleanSearch, @NonNull TextView clickOnMic,
      @NonNull TextView didNotUnderstand, @NonNull GenericTopBar genericTopBarSearch,
      @NonNull ImageView icMicStt, @NonNull RelativeLayout noResults,
      @NonNull TextView noResultsList, @NonNull TextView noResultsText,
      @NonNull EditText searchBox, @NonNull RelativeLayout searchBoxLayout,
      @NonNull TextView searchByCategoryTitle, @NonNull RelativeLayout searchViewParent,
      @NonNull RelativeLayout speechToText, @NonNull TextView titleText,
      @NonNull TextView tvSpeakNow, @NonNull TextView tvSpeechRecognized,
      @NonNull FrameLayout voiceSearchButton) {
    this.rootView = rootView;
    this.backArrowSearch = backArrowSearch;
    this.bannerImage = bannerImage;
    this.bottomText = bottomText;
    this.categoryList = categoryList;
    this.cleanSearch = cleanSearch;
    this.clickOnMic = clickOnMic;
    this.didNotUnderstand = didNotUnderstand;
    this.genericTopBarSearch = genericTopBarSearch;
    this.icMicStt = icMicStt;
    this.noResults = noResults;
    this.noResultsList = noResultsList;
    this.noResultsText = noResultsText;
    this.searchBox = searchBox;
    this.searchBoxLayout = searchBoxLayout;
    this.searchByCategoryTitle = searchByCategoryTitle;
    this.searchViewParent = searchViewParent;
    this.speechToText = speechToText;
    this.titleText = titleText;
    this.tvSpeakNow = tvSpeakNow;
    this.tvSpeechRecognized = tvSpeechRecognized;
    this.voiceSearchButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated RelativeLayout comes back rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {

    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first failure ends the block. Later views are
      // then never searched, so only one missing id is ever reported.
      id = R.id.back_arrow_search;
      RelativeLayout backArrowSearch = ViewBindings.findChildViewById(rootView, id);
      if (backArrowSearch == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.category_list;
      ListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clean_search;
      FrameLayout cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      id = R.id.click_on_mic;
      TextView clickOnMic = ViewBindings.findChildViewById(rootView, id);
      if (clickOnMic == null) {
        break missingId;
      }

      id = R.id.did_not_understand;
      TextView didNotUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (didNotUnderstand == null) {
        break missingId;
      }

      id = R.id.generic_top_bar_search;
      GenericTopBar genericTopBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarSearch == null) {
        break missingId;
      }

      id = R.id.ic_mic_stt;
      ImageView icMicStt = ViewBindings.findChildViewById(rootView, id);
      if (icMicStt == null) {
        break missingId;
      }

      id = R.id.no_results;
      RelativeLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.no_results_list;
      TextView noResultsList = ViewBindings.findChildViewById(rootView, id);
      if (noResultsList == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      RelativeLayout searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.search_by_category_title;
      TextView searchByCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchByCategoryTitle == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it has no null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout searchViewParent = (RelativeLayout) rootView;

      id = R.id.speech_to_text;
      RelativeLayout speechToText = ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_speak_now;
      TextView tvSpeakNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakNow == null) {
        break missingId;
      }

      id = R.id.tv_speech_recognized;
      TextView tvSpeechRecognized = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRecognized == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      FrameLayout voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object passed as searchViewParent, so the two
      // fields are identical.
      return new SearchFragmentBinding((RelativeLayout) rootView, backArrowSearch, bannerImage,
          bottomText, categoryList, cleanSearch, clickOnMic, didNotUnderstand, genericTopBarSearch,
          icMicStt, noResults, noResultsList, noResultsText, searchBox, searchBoxLayout,
          searchByCategoryTitle, searchViewParent, speechToText, titleText, tvSpeakNow,
          tvSpeechRecognized, voiceSearchButton);
    }
    // Example: a layout lacking tv_speak_now passes the first seventeen lookups and leaves id at
    // R.id.tv_speak_now. The thrown message then ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
