/*
 * Holds the state of the sign-up screen. It sends a sign-up request and a CIP check to the
 * web-service values on a background thread, and it passes credentials and the just-registered
 * flag to the user-preferences store. Both requests take the same path: a callable runs on the IO
 * scheduler and is observed on the main thread, and its success or error is posted to a private
 * MutableLiveData that the screen sees read-only. A failure posts null instead of an error object,
 * so observers must treat null as failure. Every subscription goes into one CompositeDisposable,
 * which is disposed when the ViewModel is cleared.
 */
package com.emp.monavis.areas.signup;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.signup.GodFatherResponse;
import com.emp.domain.monavis_ws.signup.SignUpRequestBody;
import com.emp.domain.monavis_ws.signup.SignUpResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;
import com.emp.domain.user_preferences.LoginCredentials;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class SignUpActivityViewModel extends ViewModel {
    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;

    /**
     * Private mutable holder behind the public read-only accountCreated below, so only this class
     * can post to it.
     */
    private MutableLiveData<SignUpResponse> _accountCreated = new MutableLiveData<>();
    public LiveData<SignUpResponse> accountCreated = _accountCreated;

    private MutableLiveData<GodFatherResponse> _cipChecked = new MutableLiveData<>();
    public LiveData<GodFatherResponse> cipChecked = _cipChecked;

    /**
     * Collects the subscriptions of both requests so that onCleared can cancel any that are still
     * running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public SignUpActivityViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }

    /**
     * Runs the sign-up call off the main thread. Each call starts its own request, and observers
     * see each result as it arrives.
     */
    public void createUser(SignUpRequestBody body) {
        Disposable postData = Observable.fromCallable(new Callable<SignUpResponse>() {
            @Override
            public SignUpResponse call() throws Exception {
                return getMonAvisWSValues.provideSignUpResponse(body);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SignUpResponse>() {
                    @Override
                    public void accept(SignUpResponse signUpResponse) throws Exception {
                        _accountCreated.postValue(signUpResponse);
                    }
                }, throwable -> {
                    // Any error, including one thrown by provideSignUpResponse, posts null so the
                    // screen can tell failure from success.
                    Log.d("WALKIRIA", "Error");
                    _accountCreated.postValue(null);
                });
        // Added so that onCleared disposes the request if the ViewModel goes away first; its
        // result is then dropped.
        disposable.add(postData);
    }

    /**
     * Runs on the caller's thread, unlike the two requests.
     */
    public void saveLoginCredentials(LoginCredentials loginCredentials) {
        this.userPreferencesValues.storeLoginCredentials(loginCredentials);
    }

    /**
     * Follows the same pattern as createUser: the CIP check result, or null on any error, is
     * posted to cipChecked.
     */
    public void testCIP(String cip) {
        Disposable postData = Observable.fromCallable(new Callable<GodFatherResponse>() {
            @Override
            public GodFatherResponse call() throws Exception {
                return getMonAvisWSValues.testCIP(cip);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GodFatherResponse>() {
                    @Override
                    public void accept(GodFatherResponse response) throws Exception {
                        _cipChecked.postValue(response);
                    }
                }, e -> {
                    _cipChecked.postValue(null);
                });
        disposable.add(postData);
    }

    /**
     * Runs on the caller's thread and writes straight to the preferences store.
     */
    public void setJustRegistered(String cip, boolean justRegistered) {
        this.userPreferencesValues.setJustRegistered(cip, justRegistered);
    }

    @Override
    protected void onCleared() {
        // Cancels pending requests. A CompositeDisposable that is already disposed also disposes
        // anything added to it later.
        disposable.dispose();
        super.onCleared();
    }

}
