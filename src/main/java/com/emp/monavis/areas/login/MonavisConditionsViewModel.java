/*
 * Runs the requests behind the consent screen and reports their results through three LiveData
 * fields. Signup and card mutation are started through getGraphQLValues and return nothing; the
 * EventBus handlers below turn signup and loyalty card events into values for legacySignUp and
 * cardMutation. The feed status request runs here on an RxJava IO thread and posts to
 * feedAcquired. The EventBus registration made in the constructor and the disposable set are both
 * released in onCleared.
 */
package com.emp.monavis.areas.login;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.events.AddLoyaltyCardToUserMutationEvent;
import com.emp.domain.events.LegacySignupEncryptedMutationReceivedEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.logincarrefour.SignupCarrefour;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@HiltViewModel
public class MonavisConditionsViewModel extends ViewModel {
    /**
     * Typed as Object, so observers cast: legacySignUp carries the signup mutation object,
     * cardMutation a Boolean, and feedAcquired a FeedStatusResponse or null. Only the private
     * mutable fields are written.
     */
    private MutableLiveData<Object> _legacySignUp = new MutableLiveData<>();
    public LiveData<Object> legacySignUp = _legacySignUp;

    private MutableLiveData<Object> _cardMutation = new MutableLiveData<>();
    public LiveData<Object> cardMutation = _cardMutation;

    private MutableLiveData<Object> _feedAcquired = new MutableLiveData<>();
    public LiveData<Object> feedAcquired = _feedAcquired;

    private final GetGraphQLValues getGraphQLValues;

    private final GetUserPreferencesValues getUserPreferencesValues;

    private final GetMonAvisWSValues getMonAvisWSValues;

    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public MonavisConditionsViewModel(GetGraphQLValues getGraphQLValues,
                                      GetUserPreferencesValues getUserPreferencesValues,
                                      GetMonAvisWSValues getMonAvisWSValues) {
        this.getGraphQLValues = getGraphQLValues;
        this.getUserPreferencesValues = getUserPreferencesValues;
        this.getMonAvisWSValues = getMonAvisWSValues;
        // EventBus throws if an object is registered twice, so registration is skipped when
        // already present.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    public void performCarrefourSignup(SignupCarrefour signupCarrefour) {
        getGraphQLValues.performLegacySignup(signupCarrefour);
    }

    public void performCardMutation(String cardNumber, String legacyId) {
        getGraphQLValues.performCardMutation(cardNumber, legacyId);
    }

    public void obtainFeedStatus() {
        // The call runs on an IO thread and stores the new feed status in preferences before
        // returning the response; a null response or any thrown exception reaches the error
        // consumer instead.
        Disposable requestFeedStatus = Observable.fromCallable(new Callable<FeedStatusResponse>() {
            @Override
            public FeedStatusResponse call() throws Exception {
                FeedStatusResponse feedStatusResponse = getMonAvisWSValues
                        .getFeedStatus(getUserPreferencesValues.getUserInformation());
                getUserPreferencesValues.updateFeedStatus(feedStatusResponse.getFeedStatus());
                return feedStatusResponse;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedStatusResponse>() {
                               @Override
                               public void accept(FeedStatusResponse feedStatusResponse) throws Exception {
                                   _feedAcquired.postValue(feedStatusResponse);
                               }
                           },
                        error -> {
                            // Failure posts null, which the screen takes as the signal to
                            // re-enable its button.
                            _feedAcquired.postValue(null);
                        });
        // Kept so onCleared can cancel a request still in flight.
        disposable.add(requestFeedStatus);
    }

    /**
     * With no thread mode set, EventBus calls this on the posting thread, so results go out
     * through postValue, which works from any thread.
     */
    @Subscribe
    public void handleLegacySignUpEncrypted(LegacySignupEncryptedMutationReceivedEvent legacySignupEncryptedMutationReceivedEvent) {
        // Login state, legacy id, token and user data are all stored before the value is posted,
        // so the screen's next step starts with them already saved.
        getUserPreferencesValues.setLogged(true);
        UserData userData = new UserData();
        getUserPreferencesValues.saveLegacyId(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis().getId());
        getUserPreferencesValues.saveQLToken(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis().getAccessToken());
        userData.setUserId(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis().getMonavisID());
        userData.setName(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis().getName());
        userData.setLastName(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis().getLastName());
        getUserPreferencesValues.storeUserData(userData);
        _legacySignUp.postValue(legacySignupEncryptedMutationReceivedEvent.getLegacySignupEncryptedMutationMonavis());
    }

    @Subscribe
    public void handleAddLoyaltyCardToUser(AddLoyaltyCardToUserMutationEvent addLoyaltyCardToUserMutationEvent) {
        // Posts the success flag, which the screen turns into either the feed status request or a
        // retry.
        _cardMutation.postValue(addLoyaltyCardToUserMutationEvent.isSuccess());
    }

    @Override
    protected void onCleared() {
        // Stops pending feed requests and EventBus delivery, so no event reaches a cleared view
        // model.
        disposable.dispose();
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

}
