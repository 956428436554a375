/*
 * Runs the login web call off the main thread and publishes its result as LiveData, and it
 * forwards credentials, the logged-in flag, user data and the registration flag to the preferences
 * layer. performLogin posts the LoginResponse to loginContacted, or null when the call throws, so
 * observers treat null as failure. Every subscription goes into one CompositeDisposable, which is
 * disposed when the view model is cleared.
 */
package com.emp.monavis.areas.login;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.invitations.LoginResponse;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.login.LoginBody;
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
public class LoginViewModel extends ViewModel {
    /**
     * Holds every performLogin subscription, so onCleared can stop any request still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private final GetUserPreferencesValues userPreferencesValues;
    private final GetMonAvisWSValues getMonAvisWSValues;

    @Inject
    public LoginViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues){
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }
    public LoginCredentials getLoginData(){
        return userPreferencesValues.provideUserLoginCredentials();
    }
    /**
     * The blocking call runs on the io scheduler and its result is delivered on the main thread.
     * Calling this again before an earlier call finishes starts a second request, and each result
     * is posted in turn.
     */
    public void performLogin( String user, String password, String appToken, String platform){
        Disposable disposable = Observable.fromCallable(new Callable<LoginResponse>() {
                    @Override
                    public LoginResponse call() throws Exception {
                        return getMonAvisWSValues.provideLoginResponse(new LoginBody(user,password,appToken,platform));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResponse>() {
                               @Override
                               public void accept(LoginResponse o) throws Throwable {
                                   _loginContacted.postValue(o);
                               }
                           },throwable -> {
                    // Null stands for any error the call threw, and the activity shows a generic
                    // dialog for it.
                    _loginContacted.postValue(null);
                });
        this.disposable.add(disposable);
    }
    @Override
    protected void onCleared() {
        // Disposing stops results from being posted after the view model is cleared.
        disposable.dispose();
        super.onCleared();
    }
    public void setLoginData(LoginCredentials data){
        userPreferencesValues.storeLoginCredentials(data);
    }

    public void setLogged(boolean logged){
        userPreferencesValues.setLogged(logged);
    }
    public void storeUserData(UserData data){
        userPreferencesValues.storeUserData(data);
    }
    public void setRegComplete(boolean regComplete){
        userPreferencesValues.setRegComplete(regComplete);
    }
    /**
     * Reads the user id from the stored user information and asks the web layer for profile data.
     * Nothing is returned here.
     */
    public void getUserData(){
        getMonAvisWSValues.getProfileData(userPreferencesValues.getUserInformation().getUserId());
    }


    /**
     * The raw MutableLiveData carries plain Objects, so the observer casts each one to
     * LoginResponse.
     */
    private MutableLiveData _loginContacted = new MutableLiveData();
    /**
     * A read-only view of the same holder, exposed to the activity for observing.
     */
    public LiveData loginContacted = _loginContacted;
}
