/*
 * Runs a product search screen: typing filters category names into a list, and pressing the editor
 * action or tapping a category builds a Bundle and asks the view model to search. A non-null
 * result arriving on sazProductListReady is routed one of two ways: a non-empty product list is
 * serialized with Gson into that same bundle and passed to the activity to open the results
 * fragment, and an empty one shows the no-results panel. The bundle field is shared, so the
 * observer forwards the arguments of the most recent search started by either handler. Voice
 * search first asks for RECORD_AUDIO, then initializeVoiceScreen rebuilds the SpeechRecognizer and
 * startRecordingSpeech shows the speech overlay, which closeMicScreen hides again.
 */
package com.emp.monavis.areas.search;

import com.emp.monavis.MonavisFragment;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.graphql_values.response_objects.ProductListResponse;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.adapters.CategoryAdapter;
import com.emp.monavis.areas.search.utils.SearchUtils;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class SearchFragment extends Hilt_SearchFragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives view recreation
     * along with the observer registered on it.
     */
    private SearchViewModel searchViewModel;

    /**
     * Guards the recognizer: startRecordingSpeech calls startListening only while this is false
     * and then sets it, and closeMicScreen calls stopListening only while it is true.
     */
    protected boolean mIsListening = false;

    private GenericTopBar genericTopBar;

    protected SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    private final boolean isKeyBoardOpen= false;
    private Ui ui;
    /**
     * Arguments of the latest search; the observer adds the serialized response to it before
     * loading the results fragment.
     */
    private Bundle bundle;
    private boolean fromHome = false;

    private boolean firstTime = true;
    private boolean isSearchVoiceVisible = false;

    /**
     * Declared as a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. When permission is granted, the voice
     * screen is set up before recording starts, because startRecordingSpeech uses the recognizer
     * and intent that initializeVoiceScreen rebuilds; when it is refused, only the overlay is
     * hidden.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted== true) {
                    Log.d("WALKIRIA","PERMISSION GRANTED");
                    initializeVoiceScreen();
                    startRecordingSpeech();
                } else{
                    Log.d("WALKIRIA","PERMISSION NOT GRANTED");
                    ui.SpeechToTextLayout.setVisibility(View.GONE);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.search_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Ui must be built before setupEventHandlers and the SpeechRecognitionListener, since both
        // read its view references.
        ui = new Ui(view.findViewById(R.id.search_view_parent));

        activity.showProgressBar(false);

        genericTopBar = view.findViewById(R.id.generic_top_bar_search);

        searchViewModel= new ViewModelProvider(this).get(SearchViewModel.class);
        // With no arguments, getArguments() returns null and the call throws; the catch then
        // leaves fromHome false.
        try {
           fromHome = getArguments().getBoolean("fromHome");
           if(fromHome){
               // A one-shot pre-draw listener: it removes itself first so it runs for a single
               // frame only, hides the keyboard once the search box is laid out, and returns true
               // so that frame is still drawn.
               view.findViewById(R.id.search_box).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                   @Override
                   public boolean onPreDraw() {
                       view.findViewById(R.id.search_box).getViewTreeObserver().removeOnPreDrawListener(this);
                       MainActivity.hideKeyboard(activity);
                       return true;
                   }
               });
           }

        }
        catch (Exception e){

        }

        setupEventHandlers();
        // firstTime is a field, so it outlives a view recreation. The observer's owner is the
        // fragment, so it is added only once per fragment instance.
        if(firstTime){
            activity.showProgressBar(false);
            firstTime =false;
            // A null result is ignored. For example, a response holding 3 products is forwarded to
            // the results screen, while 0 products leaves the user here with the no-results text
            // built from the current search box contents.
            searchViewModel.sazProductListReady.observe(this, result -> {

                if (result != null) {
                    ProductListResponse productListResponse = ((ProductListResponse) result);
                    if(productListResponse.getProducts().size() > 0) {
                        // The bundle already holds "code" and "isCategory" from the handler that
                        // started the search, and the results fragment reads "code" and this JSON
                        // back from its arguments.
                        bundle.putString("productListResponse", new Gson().toJson(productListResponse));
                        // Pairs with registerForEvents in loadSearchResults, so the view model is
                        // registered from the start of a search until its results are forwarded.
                        searchViewModel.unregisterFromEvents();
                        activity.loadFragment("searchResultsFragmentTag", bundle);

                    }
                    else{
                        showNoResults(true,ui.SearchBox.getText().toString());
                    }

                }
            });
        }
        // A recognizer is created on each view creation and given a listener holding the Ui, this
        // fragment and the top bar, so the listener can update the overlay and call back into this
        // fragment.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                activity.getPackageName());
        SpeechRecognitionListener listener = new SpeechRecognitionListener(ui,this,genericTopBar);
        mSpeechRecognizer.setRecognitionListener(listener);

        view.findViewById(R.id.back_arrow_search).setOnClickListener( view1 -> {

            MainActivity.hideKeyboard(activity);
            activity.onBackPressed();

        });
    }

    private void setupEventHandlers()
    {
        ui.SearchBox.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String voiceSearch = s.toString();
                // Editing the text hides any no-results panel left by an earlier search.
                showNoResults(false, "");
                List<String> categoryNames = SearchUtils.findMatchingCategories(
                        SearchUtils.getCategoryNames(searchViewModel.provideCategories()),
                        s.toString());

                CategoryAdapter adapter = new CategoryAdapter(activity,
                        voiceSearch,
                        categoryNames);
                ui.CategoryList.setAdapter(adapter);

                ui.SearchByCategoryTitle.setVisibility(categoryNames.isEmpty() ? View.GONE : View.VISIBLE);
                ui.CategoryList.setEnabled(!categoryNames.isEmpty());
                ui.CategoryList.setVisibility(categoryNames.isEmpty() ?
                        View.GONE : View.VISIBLE);
                ui.CleanSearchButton.setVisibility(voiceSearch.isEmpty() ?
                        View.INVISIBLE : View.VISIBLE);
                ui.VoiceSearch.setVisibility(!voiceSearch.isEmpty() ?
                        View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // At least two characters are needed: "ab" starts a search, while "a" only shows a dialog.
        // Returning true consumes the editor action in both cases.
        ui.SearchBox.setOnEditorActionListener((v, actionId, event) ->
        {
            if(ui.SearchBox.getText().length()>=2) {
                bundle = new Bundle();
                // A fresh bundle per search; "code" carries the typed query and isCategory is
                // false.
                bundle.putString("code", ui.SearchBox.getText().toString());
                bundle.putBoolean("isCategory", false);

                loadSearchResults(bundle);
            }
            else{
                DialogHelper.CreateDialog(activity, "", getString(R.string.enter_three_or_more_characters), getString(R.string.accept),null);
            }
            return true;
        });

        // A tapped category name is stored as both selectedTerm and code, with isCategory set to
        // true.
        ui.CategoryList.setOnItemClickListener((parent, view, position, id) ->
        {
            this.bundle = new Bundle();
            this.bundle.putString("selectedTerm", (String) parent.getItemAtPosition(position));
            this.bundle.putString("code", (String) parent.getItemAtPosition(position));
            this.bundle.putBoolean("isCategory", true);

            loadSearchResults(this.bundle);
        });

        ui.CleanSearchButton.setOnClickListener( view -> {
            // Setting empty text fires onTextChanged, which clears the category list and brings
            // the mic button back.
            ui.SearchBox.setText("");
        });

        ui.VoiceSearch.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                MainActivity.hideKeyboard(activity);
                // The outcome is handled by requestPermissionLauncher; the keyboard is hidden
                // first so it does not cover the speech overlay.
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            }
        });
    }

    /**
     * Shows the top bar with a back arrow and a magnifying glass, both of which close the mic
     * screen, and clears the search box by clicking the clear button. It then destroys the
     * recognizer made in onViewCreated and builds a new one with a fresh intent and listener, so
     * each voice session starts from a new recognizer.
     */
    private void initializeVoiceScreen(){
        isSearchVoiceVisible = true;
        genericTopBar.init(getString(R.string.voice_search), activity);
        genericTopBar.setVisibility(View.VISIBLE);
        genericTopBar.showBackArrow();
        genericTopBar.getBackArrow().setOnClickListener(view -> {closeMicScreen(); genericTopBar.setVisibility(View.GONE);});
        ui.CleanSearchButton.performClick();
        genericTopBar.getMagnifyingGlass().setVisibility(View.VISIBLE);
        // Unlike the back arrow, this path also hides the back arrow itself.
        genericTopBar.getMagnifyingGlass().setOnClickListener(view -> {genericTopBar.setVisibility(View.GONE); genericTopBar.getBackArrow().setVisibility(View.GONE); closeMicScreen();});
        mSpeechRecognizer.destroy();
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                activity.getPackageName());
        SpeechRecognitionListener listener = new SpeechRecognitionListener(ui,this,genericTopBar);
        mSpeechRecognizer.setRecognitionListener(listener);

    }

    /**
     * Registers the view model for events before the search is sent, so the response event is not
     * missed. The progress bar shown here is turned off by showNoResults(true) or by the results
     * fragment.
     */
    private void loadSearchResults(Bundle bundle)
    {
        searchViewModel.registerForEvents();
        activity.showProgressBar(true);
        searchViewModel.searchProducts(bundle);
        MainActivity.hideKeyboard(activity);
    }

    /**
     * With show true, it fills the suggestions text and the no-results message formatted with
     * typedText, hides the category list and its title, and stops the progress bar. With show
     * false, it only hides the panel.
     */
    private void showNoResults(boolean show, String typedText)
    {
        if(show)
        {
            ui.NoResultsTextList.setText(Html.fromHtml(getString(R.string.suggestions)));
            ui.ViewNoResults.setVisibility(View.VISIBLE);
            ui.NoResultsText.setText(Html
                    .fromHtml(getString(R.string.no_results, typedText)));
            ui.CategoryList.setVisibility(View.GONE);
            ui.SearchByCategoryTitle.setVisibility(View.GONE);
            activity.showProgressBar(false);
        }
        else
        {
            ui.ViewNoResults.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the overlay to its starting state (result hidden, "speak now" shown, default mic
     * icon) and stops the recognizer only if it is listening.
     */
    public void closeMicScreen() {
        ui.SpeechResult.setVisibility(View.GONE);
        ui.SpeakNow.setVisibility(View.VISIBLE);
        if (mIsListening) {
            mSpeechRecognizer.stopListening();
        }
        ui.SpeechToTextLayout.setVisibility(View.GONE);
        ui.MicIconSTT.setImageResource(R.drawable.ic_mic_i_am_listening);
        ui.ClickOnMic.setVisibility(View.GONE);
        ui.DidNotUnderstand.setVisibility(View.GONE);
    }

    /**
     * The mic's click listener is removed once listening starts, so taps on the icon do nothing
     * during a session.
     */
    public void startRecordingSpeech() {
        ui.SpeechToTextLayout.setVisibility(View.VISIBLE);
        if (!mIsListening) {
            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            mIsListening = true;
            ui.MicIconSTT.setOnClickListener(null);
        }

    }

    /**
     * View references looked up once per view creation under search_view_parent. The voice-search
     * click handler is attached to VoiceSearch (voice_search_button), not to VoiceSearchButton.
     */
    public static class Ui
    {
        final EditText SearchBox;
        final View CleanSearchButton;
        final View SearchByCategoryTitle;
        final ListView CategoryList;
        final RelativeLayout SpeechToTextLayout;
        final ImageView MicIconSTT;
        final TextView SpeechResult;
        final TextView SpeakNow;
        final TextView ClickOnMic;
        final TextView DidNotUnderstand;
        final View ViewNoResults;
        final TextView NoResultsText;
        final View VoiceSearchButton;
        final TextView NoResultsTextList;
        public ImageView MagnifyingGlassIcon;
        View VoiceSearch;

        Ui(View view)
        {
            this.SearchBox = view.findViewById(R.id.search_box);
            this.CleanSearchButton = view.findViewById(R.id.clean_search);
            this.SearchByCategoryTitle = view.findViewById(R.id.search_by_category_title);
            this.CategoryList = view.findViewById(R.id.category_list);
            this.SpeechToTextLayout = view.findViewById(R.id.speech_to_text);
            this.MicIconSTT = view.findViewById(R.id.ic_mic_stt);
            this.SpeechResult = view.findViewById(R.id.tv_speech_recognized);
            this.SpeakNow = view.findViewById(R.id.tv_speak_now);
            this.ClickOnMic = view.findViewById(R.id.click_on_mic);
            this.DidNotUnderstand = view.findViewById(R.id.did_not_understand);
            this.ViewNoResults = view.findViewById(R.id.no_results);
            this.NoResultsText = view.findViewById(R.id.no_results_text);
            this.VoiceSearchButton = view.findViewById(R.id.voice_search);
            this.NoResultsTextList = view.findViewById(R.id.no_results_list);
            this.VoiceSearch = view.findViewById(R.id.voice_search_button);

        }
    }
}
