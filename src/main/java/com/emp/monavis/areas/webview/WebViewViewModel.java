/*
 * Holds the sign-in steps behind WebViewActivity and delegates storage and network calls to three
 * injected objects. The state from generateStateParameter and the code from saveCode are kept in
 * user preferences, so the activity can check a later redirect against them.
 * getTokenByAuthorizationCode only starts the exchange; the activity waits for the answer as an
 * EventBus event. Once the token and user data are stored, obtainFeedStatus fetches the feed
 * status off the main thread and reports it through feedAcquired.
 */
package com.emp.monavis.areas.webview;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.InternalUser;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class WebViewViewModel extends ViewModel {
    private final GetUserPreferencesValues getUserpreferencesValues;

    //Feed obtainment after saving data and checking conditions
    private MutableLiveData<FeedStatusResponse> _feedAcquired = new MutableLiveData<>();
    /**
     * Read-only view of _feedAcquired: non-null after a successful fetch, null after any failure.
     */
    public LiveData<FeedStatusResponse> feedAcquired = _feedAcquired;
    private final GetMonAvisWSValues getMonAvisWSValues;


    /**
     * Each obtainFeedStatus subscription is added here so onCleared can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    //GETTING TOKEN

    private MutableLiveData<String> _authorizationCode = new MutableLiveData<>();
    public LiveData<String> authorizationCode = _authorizationCode;
    private final GetGraphQLValues getGraphQLValues;

    @Inject
    public WebViewViewModel(GetUserPreferencesValues getUserpreferencesValues, GetGraphQLValues getGraphQLValues, GetMonAvisWSValues getMonAvisWSValues){
        this.getUserpreferencesValues = getUserpreferencesValues;
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.getGraphQLValues = getGraphQLValues;

    }

    public void saveCode(String code){
        // WebViewActivity.onCreate rejects a later redirect whose code equals this stored value.
        getUserpreferencesValues.saveCarrefourCode(code);
    }

    public void getTokenByAuthorizationCode(String authorizationCode){
        // Returns nothing; WebViewActivity waits for TokenByAuthorizationCodeQueryReceivedEvent
        // instead.
        getGraphQLValues.getTokenByAuthorizationCode(authorizationCode);
    }
    public void saveToken(Token token){
        getGraphQLValues.saveLegacyToken(token);
    }


    public void obtainFeedStatus(){
        // The callable runs on the io scheduler: fetch with the stored user information, store the
        // feed status, then mark the user logged in, so the flag is set only after both earlier
        // steps succeed. A null response or any exception goes to the error consumer, which posts
        // null.
        Disposable _disposable = Observable.fromCallable(new Callable<FeedStatusResponse>() {
            @Override
            public FeedStatusResponse call() throws Exception {
                FeedStatusResponse fsr = getMonAvisWSValues.getFeedStatus(getUserpreferencesValues.getUserInformation());
                getUserpreferencesValues.updateFeedStatus(fsr.getFeedStatus());
                System.out.println("OkHttp:  SETTING LOGGED TO TRUE");
                getUserpreferencesValues.setLogged(true);
                return fsr;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedStatusResponse>() {
                    @Override
                    public void accept(FeedStatusResponse feedStatusResponse) throws Exception {
                        _feedAcquired.postValue(feedStatusResponse);
                    }
                },throwable -> {
                    _feedAcquired.postValue(null);
                });
        disposable.add(_disposable);
    }

    public void saveUserData(InternalUser internalUser){
        UserData userData =  new UserData();
        // The legacy id comes from getId(), while the stored user id is the legacy context's
        // monavis id turned into text.
        getUserpreferencesValues.saveLegacyId(internalUser.getId());
        userData.setUserId(String.valueOf(internalUser.getLegacyContext().getMonavisId()));
        userData.setName(internalUser.getName());
        userData.setLastName(internalUser.getLastName());
        getUserpreferencesValues.storeUserData(userData);
    }

    public String generateStateParameter() {
        StringBuilder sb = new StringBuilder();
        // Eight characters from this 62-character alphabet give 62^8, about 2.18e14, possible
        // values.
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        // Stored before being returned; each call replaces the previous value, so only the
        // redirect of the newest sign-in matches.
        getUserpreferencesValues.saveStateParameter(String.valueOf(sb));
        return String.valueOf(sb);
    }
    public String getStateParameter() {
        return getUserpreferencesValues.provideStateParameter();
    }
    public String provideCarrefourCode(){
        return getUserpreferencesValues.provideCarrefourCode();
    }

    @Override
    protected void onCleared() {
        // Disposes a fetch still running, so its result is not posted once the view model is
        // cleared.
        disposable.clear();
        super.onCleared();
    }


}
