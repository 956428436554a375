/*
 * Collects the user's reasons for unsubscribing and submits the unsubscribe request. On creation
 * it asks the view model for the reason list, which comes back as an
 * UnsubscriptionsQueryResponseEvent on the EventBus and is handed to the reasons view. The confirm
 * button checks the selection and passes it to the view model's unsubscribe mutation, whose result
 * arrives as an UnsubscribeMutationResultEvent. That handler shows a success dialog and, once it
 * is dismissed, ends the task's activities and opens the login web page in a new task. The
 * activity listens on the bus only between onStart and onStop, so non-sticky events posted while
 * it is stopped do not reach it.
 */
package com.emp.monavis.areas.profile.activities;

import com.emp.monavis.MonAvisActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.events.UnsubscribeMutationResultEvent;
import com.emp.domain.events.UnsubscriptionsQueryResponseEvent;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.viewmodel.UnsubscribeViewModel;
import com.emp.monavis.areas.profile.views.UnsubscriptionReasonsView;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.ProfileTopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * With the base class given in the annotation, Hilt supplies Hilt_UnsubscribeActivity, which
 * extends MonAvisActivity and performs the injection.
 */
@AndroidEntryPoint(MonAvisActivity.class)
public class UnsubscribeActivity extends Hilt_UnsubscribeActivity {

    private UnsubscriptionReasonsView unsubscriptionReasonsView;
    private UnsubscribeViewModel unsubscribeViewModel;
    private ProfileTopBar profileTopBar;
    private Button buttonConfirm;
    /**
     * Refilled from the reasons view on every confirm tap, so it always reflects the latest
     * selection.
     */
    private ArrayList<MonAvisUnsubscriptionsReasons> checkedReasons;
    /**
     * Free-text box for the 'others' reason, shown or hidden by showReasonsTextBox and read only
     * when an 'others' reason is selected.
     */
    private EditText reasonsUser;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsubscribe);
        // Scoped to this activity through ViewModelProvider, so the same view model is returned
        // after a configuration change.
        unsubscribeViewModel = new ViewModelProvider(this).get(UnsubscribeViewModel.class);
        progressBar = findViewById(R.id.progressBar);

        // Registration happens here as well as in onStart, and the guard is needed because
        // EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        profileTopBar = findViewById(R.id.appbar);
        reasonsUser = findViewById(R.id.reasons_user);
        profileTopBar.init("",this);
        profileTopBar.showBackArrow();

        unsubscriptionReasonsView = findViewById(R.id.list_of_reasons);
        // Only starts the query; the list is filled when handleUnsubscriptionsQueryResponseEvent
        // runs.
        unsubscribeViewModel.getUnsubscriptionReasons();
        buttonConfirm = findViewById(R.id.button_confirm);

        buttonConfirm.setOnClickListener(arg0 -> {
            boolean ok = true;
            checkedReasons = unsubscriptionReasonsView.getSelectedReasons();
            progressBar.setVisibility(View.VISIBLE);
            if (checkedReasons.size() > 0) {
                for (MonAvisUnsubscriptionsReasons reason : checkedReasons) {
                    // Only the reason whose code matches the others_code resource takes the typed
                    // text as its name. An empty box shows a dialog and clears ok, but the loop
                    // still visits the remaining reasons.
                    if(reason.getCode().equals(getString(R.string.others_code))){
                        reason.setName(reasonsUser.getText().toString());
                        if(reason.getName().length() < 1){
                            DialogHelper.CreateDialogOnlyPositive(this, getString(R.string.account_already_deleted_dialog_title), getString(R.string.you_must_write_a_reason), getString(R.string.accept), null);
                            progressBar.setVisibility(View.GONE);
                            ok = false;
                        }
                    }
                    System.out.println("OkHttp " + reason.toString());
                }
                if(ok){
                    unsubscribeViewModel.performMutationUnsubscribe(checkedReasons);
                    // Disabled after submitting, so another tap cannot send the mutation again
                    // while the request is pending.
                    buttonConfirm.setEnabled(false);
                }
            } else {
                // With no reason selected, nothing is sent and the spinner shown above is hidden
                // again.
                DialogHelper.CreateDialogOnlyPositive(this, getString(R.string.delete), getString(R.string.you_must_select_at_least_a_reason), getString(R.string.accept), null);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; the next onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleUnsubscriptionsQueryResponseEvent(UnsubscriptionsQueryResponseEvent unsubscriptionsQueryResponseEvent) {
        // @Subscribe uses EventBus's default posting thread mode, so this may run on the poster's
        // thread; view updates are moved to the UI thread.
        this.runOnUiThread(() -> {
            unsubscriptionReasonsView.setReasons(unsubscriptionsQueryResponseEvent.getUnsubscriptionsQueryResponse(),this);
            progressBar.setVisibility(View.GONE);
        });
    }

    @Subscribe
    public void handleUnsubscribeMutationResultEvent(UnsubscribeMutationResultEvent unsubscribeMutationResultEvent) {
        this.runOnUiThread(() -> {
            // The event's content is not read, so any delivered mutation result leads to the
            // success dialog.
            DialogHelper.CreateDialogOnlyPositive(this, getString(R.string.account_already_deleted_dialog_title), getString(R.string.successfully_closed), getString(R.string.close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) { //on dialog close
                    unsubscribeViewModel.closeApp();
                    finishAffinity();
                    Intent loginIntent = new Intent(UnsubscribeActivity.this, WebViewActivity.class);

                    Bundle b = new Bundle();
                    b.putString("url", WebViewActivity.loginUrl());
                    b.putString("title", getString(R.string.login_activity_name));
                    loginIntent.putExtras(b);
                    // NEW_TASK with CLEAR_TASK makes the login web view the only activity of a new
                    // task, so Back cannot return to this screen.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    finish();
                }
            });
            progressBar.setVisibility(View.GONE);
        });
    }

    /**
     * The click handler reads the text box for the 'others' reason, so the box stays visible while
     * that reason is checked.
     */
    public void showReasonsTextBox(boolean isChecked){
        if(isChecked){
            reasonsUser.setVisibility(View.VISIBLE);
        } else{
            reasonsUser.setVisibility(View.GONE);
        }
    }

}
