/*
 * Holds the data for the invitations screen: it reads login state, user id and credits from user
 * preferences. It fetches the invitation feed from the web service on an RxJava io thread and
 * publishes the result, or null on failure, through a LiveData that the fragment observes. Asking
 * for new invitations is handed to the GraphQL values object and returns nothing, so callers
 * reload the list themselves. Fetch subscriptions are collected so onCleared can drop them.
 */
package com.emp.monavis.areas.invitations;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class InvitationsViewModel extends ViewModel {

    private final GetUserPreferencesValues userPreferencesValues;
    private final GetGraphQLValues getGraphQLValues;
    private final GetMonAvisWSValues getMonAvisWSValues;
    /**
     * Only this class posts to the mutable holder; callers get the read-only LiveData below, which
     * is the same object.
     */
    private MutableLiveData<FeedInvitationsResponse> _invitationsRecovered = new MutableLiveData<>();
    public LiveData<FeedInvitationsResponse > invitationsRecovered = _invitationsRecovered;


    /**
     * Collects every fetch subscription so onCleared can dispose of them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public InvitationsViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues, GetGraphQLValues getGraphQLValues) {

        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
    }

    public boolean provideIsLogged() {
        return userPreferencesValues.isLoggedIn();
    }

    public void provideUserInvitations() {

        // Runs the fetch on the io scheduler and the callbacks on the main thread; postValue still
        // hands the value to observers asynchronously.
        Disposable disposable = Observable.fromCallable(new Callable<FeedInvitationsResponse>() {
                    @Override
                    public FeedInvitationsResponse call() throws Exception {
                        // The middle argument is always 0, whatever page the fragment is on.
                        return getMonAvisWSValues.provideInvitationsArray(provideIsLogged(),0, getUserId());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedInvitationsResponse>() {
                    @Override
                    public void accept(FeedInvitationsResponse invitationsArray) throws Exception {
                        _invitationsRecovered.postValue(invitationsArray);
                    }
                }, (exception) -> {
                    // Any error becomes null, which the fragment turns into a generic error
                    // dialog.
                    _invitationsRecovered.postValue(null);
                });

        this.disposable.add(disposable);
    }

    /**
     * Falls back to an empty string when no user information is stored.
     */
    private String getUserId() {
        if(userPreferencesValues.getUserInformation() != null){
            return userPreferencesValues.getUserInformation().getUserId();
        }
        return "";
    }


    // returns 0 when there is no user information or feed status
    public int provideUserCredits() {
        if (userPreferencesValues.getUserInformation() != null && userPreferencesValues.getUserInformation().getFeedStatus() != null ){
            return userPreferencesValues.getUserInformation().getFeedStatus().getCredits();
        }
        return 0;
    }

    //generation de nouveau invitations
    public void generateNewInvitations() {
        // Returns nothing to the caller; the fragment reloads the list itself after a delay.
        getGraphQLValues.callLegacyUserDelivery(this.userPreferencesValues.getLegacyId());
    }

    @Override
    protected void onCleared() {
        // clear disposes of pending fetches so no result is posted after the ViewModel is gone.
        disposable.clear();
        super.onCleared();
    }

}
