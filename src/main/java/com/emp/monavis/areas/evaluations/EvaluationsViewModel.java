/*
 * Fetches the user's evaluations off the main thread and publishes the outcome through
 * evaluationsRecovered. Its other methods forward flag and counter reads and writes to user
 * preferences. provideEvaluations reads the user id, calls the web-service dependency on an IO
 * thread, and posts either the response or null on failure; the observing fragment treats null as
 * an error. Fetch subscriptions are collected in a CompositeDisposable that is cleared when the
 * view model is cleared. getPostEvaluationURL passes a request to the GraphQL dependency and
 * returns nothing.
 */
package com.emp.monavis.areas.evaluations;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.evaluations.MonavisEvaluationsResponse;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.UserData;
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
public class EvaluationsViewModel extends ViewModel {

    /**
     * Raw-typed, so observers receive Object and must cast. Only provideEvaluations writes to it.
     */
    private MutableLiveData _evaluationsRecovered = new MutableLiveData<>();

    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;
    private final GetGraphQLValues getGraphQLValues;

    /**
     * Read-only view of the same LiveData object, exposed to observers.
     */
    public LiveData evaluationsRecovered =
            _evaluationsRecovered;

    /**
     * Holds every fetch subscription so that onCleared can cancel them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public EvaluationsViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues, GetGraphQLValues getGraphQLValues) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
    }

    public boolean provideIsLogged() {
        return userPreferencesValues.isLoggedIn();
    }

    @Override
    protected void onCleared() {
        // clear() disposes pending fetches, so a late result is not posted after the view model is
        // gone.
        disposable.clear();
        super.onCleared();
    }

    public void provideEvaluations() {
        // fromCallable defers the web-service call until subscription. The user id is therefore
        // read at fetch time, on the IO thread.
        Observable<MonavisEvaluationsResponse> getEvaluationsObservable = Observable.fromCallable(new Callable<MonavisEvaluationsResponse>() {
            @Override
            public MonavisEvaluationsResponse call() throws Exception {
                // If getUserInformation() or the call throws, or the call returns null, RxJava
                // routes it to the error consumer below, which posts null.
                return getMonAvisWSValues.provideEvaluations(userPreferencesValues.getUserInformation().getUserId());
            }
        });

        // subscribeOn(io) runs the callable off the main thread, and observeOn(mainThread)
        // delivers the result on the main thread.
        Disposable disposable1 = getEvaluationsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MonavisEvaluationsResponse>() {
                    @Override
                    public void accept(MonavisEvaluationsResponse monavisEvaluationsResponse) throws Exception {
                        // postValue dispatches the value on a later main-loop pass; if two values
                        // are posted before that pass, observers get only the last one.
                        _evaluationsRecovered.postValue(monavisEvaluationsResponse);
                    }
                }, throwable -> {
                    // Every error becomes null, so details of the throwable never reach the UI.
                    _evaluationsRecovered.postValue(null);
                });

        // Each call adds a new subscription without cancelling earlier ones, so overlapping calls
        // can each post a result.
        disposable.add(disposable1);
    }

    public boolean hasAlreadyEvaluated() {
        return userPreferencesValues.hasEvaluated();
    }

    public void setHasEvaluated(boolean hasEvaluated) {
        userPreferencesValues.setHasEvaluated(hasEvaluated);
    }

    public void increaseNumValorations(){
        userPreferencesValues.increaseNumValorations();
    }

    public void setHasCancelled(boolean hasCancelled) {
        userPreferencesValues.setHasCancelled(hasCancelled);
    }

    public boolean hasCancelled() {
        return userPreferencesValues.provideHasCancelled();
    }

    public int provideNumberOfEvaluations(){
        return userPreferencesValues.provideNumberOfEvaluations();
    }

    public UserData provideUserData(){
        return userPreferencesValues.getUserInformation();
    }

    public boolean getRegComplete() {
        return userPreferencesValues.getRegComplete();
    }

    public UserData provideUserInformation(){
        return userPreferencesValues.getUserInformation();
    }

    public void getPostEvaluationURL(String evaluatedOrderId, boolean isFirstTime){
        // The order id, the user id and legacy id from preferences, and isFirstTime are passed to
        // the GraphQL dependency. No result comes back through this method.
        getGraphQLValues.obtainEvaluationURLRequest(evaluatedOrderId, userPreferencesValues.getUserInformation().getUserId(), userPreferencesValues.getLegacyId(), isFirstTime);
    }
}
