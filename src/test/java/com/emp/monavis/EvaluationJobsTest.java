/*
 * Covers the evaluations tab and the rate-the-app prompt, built on HomeJobsTest's helpers:
 * startMain records each MainActivity so tearDown can end it, and tap and tapItem click and then
 * settle. evaluate taps the first evaluation and answers the prompt when one appears. It then
 * drains the activities started, keeping the questionnaire (request code 11) apart from the
 * others, such as the store page. Tests play a questionnaire finishing by passing a result to
 * receiveResult, and they check the counters and flags kept in UserPreferencesDataSource.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.monavis.areas.evaluations.EvaluationsFragment;
import com.emp.monavis.areas.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.rest.RestStubServer;

/**
 * Evaluations and the rate-the-app prompt, from MainActivity for a stored, signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobsTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
        // startStubs does not set the invitations delivery URL, so it is pointed at the REST
        // stub's script before any MainActivity starts.
        System.setProperty("monavis.invitations.url", RestStubServer.url() + "scripts/reparto_invitaciones.php?user_id=");
    }

    @After
    public void tearDown() throws Exception {
        // The activities are ended before the stubs stop, so none of them is still running when
        // the servers go away.
        HomeJobsTest.endMains();
        AppHost.stopStubs();
    }

    /**
     * Starts MainActivity for whichever member is stored, so callers must sign in first.
     */
    private static MainActivity evaluationsTab() throws Exception {
        MainActivity main = HomeJobsTest.startMain();
        HomeJobsTest.tap(main.findViewById(R.id.evaluations_button));
        assertTrue(HomeJobsTest.shown(main) instanceof EvaluationsFragment);
        return main;
    }

    /**
     * Taps the evaluation and answers the prompt if one shows; returns the one questionnaire
     * opened, after the other activities started (the store page).
     */
    private static ShadowActivity.IntentForResult evaluate(MainActivity main, Integer answer, List<Intent> others) throws Exception {
        // After the reset, getLatestDialog returns null unless this tap shows a prompt. The
        // assertion below then requires a prompt exactly when an answer is given.
        ShadowDialog.reset();
        HomeJobsTest.tapItem(main.findViewById(R.id.recycler_view_evaluations), 0);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(answer != null, prompt != null);
        if (answer != null) {
            prompt.getButton(answer).performClick();
            AppHost.settle();
        }
        ShadowActivity.IntentForResult questionnaire = null;
        // Drains every activity the tap started. Only one may carry code 11, and the rest are
        // collected in order.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (started.requestCode == 11) {
                assertNull(questionnaire);
                questionnaire = started;
            } else {
                others.add(started.intent);
            }
        }
        // If no questionnaire was started, this line throws and the test fails as well.
        assertEquals(WebViewActivity.class.getName(), questionnaire.intent.getComponent().getClassName());
        return questionnaire;
    }

    private static ShadowActivity.IntentForResult evaluate(MainActivity main, Integer answer) throws Exception {
        List<Intent> others = new ArrayList<>();
        ShadowActivity.IntentForResult questionnaire = evaluate(main, answer, others);
        // This overload also requires that the questionnaire was the only activity started.
        assertTrue(others.isEmpty());
        return questionnaire;
    }

    @Test
    public void evaluationOpensItsQuestionnaireAndTheListUpdatesAfter() throws Exception {
        AppHost.signInMember();
        MainActivity main = evaluationsTab();
        assertTrue(AppHost.screenText(main).contains("Camembert de Normandie"));
        assertTrue(AppHost.screenText(main).contains(main.getString(R.string.evaluations_number, "1")));

        // The first evaluation shows no prompt. Its URL ends with the evaluation's survey path and
        // the stored legacy id.
        ShadowActivity.IntentForResult questionnaire = evaluate(main, null);
        assertEquals("evaluations", questionnaire.intent.getStringExtra("from"));
        assertTrue(questionnaire.intent.getStringExtra("url").endsWith("survey/504/post?user=u-1001"));

        // Plays the questionnaire finishing with RESULT_OK. The tab reloads and still lists one
        // evaluation, which can be evaluated again without a prompt.
        shadowOf(main).receiveResult(questionnaire.intent, Activity.RESULT_OK, null);
        AppHost.settle();
        assertTrue(HomeJobsTest.shown(main) instanceof EvaluationsFragment);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycler_view_evaluations)).getAdapter().getItemCount());
        evaluate(main, null);
    }

    @Test
    public void rateTheAppPromptComesOnTheCountsAndRemembersTheAnswers() throws Exception {
        UserPreferencesDataSource prefs = AppHost.signInMember();
        MainActivity main = evaluationsTab();
        // Three evaluations, each without a prompt, bring the stored count to 3.
        for (int i = 0; i < 3; i++) {
            shadowOf(main).receiveResult(evaluate(main, null).intent, Activity.RESULT_OK, null);
            AppHost.settle();
        }
        assertEquals(3, prefs.getNumberOfEvaluations());

        // The 3rd: "no thanks" goes on to the questionnaire and is remembered.
        shadowOf(main).receiveResult(evaluate(main, DialogInterface.BUTTON_NEGATIVE).intent, Activity.RESULT_CANCELED, null);
        // Even a cancelled questionnaire leaves the "no thanks" answer stored, so the next
        // evaluation shows no prompt.
        AppHost.settle();
        assertTrue(prefs.getHasCancelled());
        evaluate(main, null);

        // Every 10th asks again: "rate" opens the store page and counts.
        for (int i = 3; i < 10; i++) {
            // Seven increments take the count from 3 to 10 directly in the preferences, without
            // opening questionnaires.
            prefs.increaseNumValorations();
        }
        List<Intent> store = new ArrayList<>();
        evaluate(main, DialogInterface.BUTTON_POSITIVE, store);
        // After "rate", the count is 11 and hasEvaluated is true.
        assertEquals(11, prefs.getNumberOfEvaluations());
        assertTrue(prefs.hasEvaluated());
        // The store page is started as an ACTION_VIEW intent next to the questionnaire.
        assertEquals(Intent.ACTION_VIEW, store.get(0).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.emp.monavis", store.get(0).getDataString());
    }

    @Test
    public void memberWithoutEvaluationsSeesTheEmptyList() throws Exception {
        // A second member of the stubs' data who has no evaluations. The tab shows its empty view
        // instead of a list.
        HomeJobsTest.signIn("1002", "u-1002", "Luc", "luc.bernard@mail.example");
        MainActivity main = evaluationsTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
    }
}
