/*
 * Drives the search screen's voice-input views from Android speech-recognizer callbacks. Start of
 * speech shows the "speak now" prompt, partial results show the current best guess, final results
 * fill the search box, stop the recognizer and close the mic screen a second later, and errors
 * other than ERROR_CLIENT reset the views to a retry state. It writes SearchFragment's
 * mIsListening flag and uses its startRecordingSpeech, closeMicScreen and mSpeechRecognizer, so it
 * needs a live fragment and its Ui holder.
 */
package com.emp.monavis.areas.search;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

import java.util.ArrayList;

public class SpeechRecognitionListener implements RecognitionListener {

    private SearchFragment.Ui ui;
    private GenericTopBar genericTopBar;
    private SearchFragment searchFragment;

    public SpeechRecognitionListener(SearchFragment.Ui ui,
                                     SearchFragment searchFragment,
                                     GenericTopBar genericTopBar) {
        this.ui = ui;
        this.genericTopBar = genericTopBar;
        this.searchFragment = searchFragment;
    }

    @Override
    public void onBeginningOfSpeech() {
        this.ui.ClickOnMic.setVisibility(View.GONE);
        this.ui.DidNotUnderstand.setVisibility(View.GONE);
        this.ui.SpeakNow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int errorCode) {
        // ERROR_CLIENT leaves the views as they are; every other code clears the listening flag
        // and shows the retry prompt.
        if (errorCode != SpeechRecognizer.ERROR_CLIENT) {
            searchFragment.mIsListening = false;
            this.ui.SpeakNow.setVisibility(View.GONE);
            this.ui.SpeechResult.setVisibility(View.GONE);
            this.ui.ClickOnMic.setVisibility(View.VISIBLE);
            this.ui.DidNotUnderstand.setVisibility(View.VISIBLE);
            this.ui.MicIconSTT.setImageResource(R.drawable.ic_mic_i_am_listening);
            // Tapping the mic after an error restarts recording through the fragment.
            this.ui.MicIconSTT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchFragment.startRecordingSpeech();
                }
            });
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Bundle results = partialResults;
        ArrayList<String> speechResult = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Only the first entry, the recognizer's top hypothesis, is shown; an empty list leaves
        // the views unchanged.
        if (speechResult.isEmpty()) {
            return;
        }
        this.ui.SpeechResult.setText(speechResult.get(0));
        this.ui.SpeechResult.setVisibility(View.VISIBLE);
        this.ui.SpeakNow.setVisibility(View.GONE);
        this.ui.ClickOnMic.setVisibility(View.GONE);
        this.ui.DidNotUnderstand.setVisibility(View.GONE);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        // The top bar is shown while listening and hidden again in onResults.
        genericTopBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> speechResult = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        this.ui.SearchBox.setText(speechResult.get(0));
        this.ui.MicIconSTT.setImageResource(R.drawable.ic_mic_i_am_listening);
        this.ui.SpeechResult.setVisibility(View.VISIBLE);
        this.ui.SpeechResult.setText(speechResult.get(0));
        this.ui.SpeakNow.setVisibility(View.GONE);
        // After the recognizer is stopped, the result stays on screen for 1000 ms before
        // closeMicScreen runs; new Handler() posts to the Looper of the thread running this
        // callback.
        searchFragment.mSpeechRecognizer.stopListening();
        genericTopBar.setVisibility(View.GONE);
        searchFragment.mIsListening = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchFragment.closeMicScreen();
            }
        }, 1000);
    }


    @Override
    public void onRmsChanged(float rmsdB) {

    }
}
