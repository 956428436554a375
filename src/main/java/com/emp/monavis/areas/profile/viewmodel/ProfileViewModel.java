/*
 * Backs the profile screens by running each web-service request from the injected service-values
 * object on an RxJava io thread, then switching to the main thread. Each request posts its
 * response, or null on any error, to its own MutableLiveData, and screens observe it through the
 * paired read-only LiveData. Some results also update stored user data through the
 * user-preferences object: the profile picture, the card list and the registration-complete flag.
 * Every subscription joins one CompositeDisposable, which onCleared disposes. Most requests read
 * the stored user's id inside the background callable, so stored user information must exist
 * first, or a null is posted.
 */
package com.emp.monavis.areas.profile.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.profile.FeedRegionsResponse;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.profile.ProfileDataUpdate;
import com.emp.domain.monavis_ws.upload_pictures.UploadPictureResponse;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.domain.status.FeedStatus;
import com.emp.domain.tomtom.TomTomResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class ProfileViewModel extends ViewModel {
    /**
     * Local store of the signed-in user; both reads and writes of user data go through it, so
     * changes made here are what later requests send.
     */
    private final GetUserPreferencesValues userPreferencesValues;
    /**
     * Performs the blocking network calls; every use is inside a Callable so it runs on the io
     * scheduler, never on the calling thread.
     */
    private final GetMonAvisWSValues getMonAvisWSValues;

    /**
     * Each private MutableLiveData below is written only by this class, and the public LiveData
     * after it is the same object under a read-only type. They are raw types, so observers must
     * cast to the type the matching method posts. A null value always means the request failed.
     */
    private MutableLiveData _profileDataObtained = new MutableLiveData();
    public LiveData profileDataObtained = _profileDataObtained;

    private MutableLiveData _mainCardUpdated = new MutableLiveData();
    public LiveData mainCardUpdated = _mainCardUpdated;

    private MutableLiveData _feedRegionsObtained = new MutableLiveData();
    public LiveData feedRegionsObtained = _feedRegionsObtained;

    private MutableLiveData _feedAcquired = new MutableLiveData();
    public LiveData feedAcquired = _feedAcquired;

    private MutableLiveData _feedAcquiredAfterCardInsertion = new MutableLiveData();
    public LiveData feedAcquiredAfterCardInsertion = _feedAcquiredAfterCardInsertion;

    private MutableLiveData _pictureUploaded = new MutableLiveData();
    public LiveData pictureUploaded = _pictureUploaded;

    private MutableLiveData _shopsObtained = new MutableLiveData();
    public LiveData shopsObtained = _shopsObtained;

    private MutableLiveData _tomTomCoordinatesObtained = new MutableLiveData();
    public LiveData tomTomCoordinatesObtained = _tomTomCoordinatesObtained;

    private MutableLiveData _shopUpdated = new MutableLiveData();
    public LiveData shopUpdated = _shopUpdated;

    private MutableLiveData _cardsAcquired = new MutableLiveData();
    public LiveData cardsAcquired = _cardsAcquired;

    private MutableLiveData _cardUploaded = new MutableLiveData();
    public LiveData cardUploaded = _cardUploaded;

    private MutableLiveData _profileInformationUpdated = new MutableLiveData();
    public LiveData profileInformationUpdated = _profileInformationUpdated;

    /**
     * Collects every request's subscription; it is never cleared between calls, so it grows with
     * each request until onCleared disposes all of them at once.
     */
    CompositeDisposable disposable = new CompositeDisposable();


    /**
     * Stores both injected dependencies and starts no work; nothing runs until a screen calls one
     * of the request methods.
     */
    @Inject
    public ProfileViewModel(GetUserPreferencesValues userPreferencesValues,
                            GetMonAvisWSValues getMonAvisWSValues) {
        this.userPreferencesValues = userPreferencesValues;
        this.getMonAvisWSValues = getMonAvisWSValues;
    }


    /**
     * Returns the stored feed status's total money saved as text, falling back to "0" when either
     * the user information or its feed status is null; getUserInformation is read up to three
     * times.
     */
    public String getUserSavings() {
        return userPreferencesValues.getUserInformation() != null && userPreferencesValues.getUserInformation().getFeedStatus() != null ? String.valueOf(userPreferencesValues.getUserInformation().getFeedStatus().getTotalMoneySaved()) : "0";
    }

    /**
     * Returns the stored object directly and may be null, as getUserSavings allows for.
     */
    public UserData getUserData() {
        return userPreferencesValues.getUserInformation();
    }

    /**
     * Uploads the picture file to the given endpoint and posts the response whatever its ACK; only
     * an "OK" answer also changes the stored user.
     */
    public void uploadProfilePic(final File file, final String endPoint) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<UploadPictureResponse>() {
            @Override
            public UploadPictureResponse call() throws Exception {
                return getMonAvisWSValues.uploadProfilePic(file, endPoint);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadPictureResponse>() {
                    @Override
                    public void accept(final UploadPictureResponse temporalResponse) throws Exception {
                        // A null ACK or a null stored user makes this throw inside the consumer,
                        // which RxJava routes to the error handler, so null is posted instead.
                        if (temporalResponse.getACK().equals("OK")) {
                            UserData temporalUser = userPreferencesValues.getUserInformation();
                            // The server time is parsed as a long and saved with the new picture
                            // before observers see the response, so a screen reading stored data
                            // after the update sees the new picture; a non-numeric time ends in
                            // the error path.
                            temporalUser.setTime(Long.parseLong(temporalResponse.getTime()));
                            temporalUser.setProfilePic(temporalResponse.getProfilePic());
                            userPreferencesValues.storeUserData(temporalUser);
                        }
                        _pictureUploaded.postValue(temporalResponse);
                    }
                }, e -> {
                    _pictureUploaded.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Reads the saved login credentials synchronously on the caller's thread, with no null check
     * on the credentials object.
     */
    public String getUserEmail(){
        return userPreferencesValues.provideUserLoginCredentials().getEmail();
    }

    /**
     * Fetches the shop list, always with the same fixed argument, and posts the list or null on
     * failure.
     */
    public void obtainShops() {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ArrayList<MonavisShop>>() {
            @Override
            public ArrayList<MonavisShop> call() throws Exception {
                return getMonAvisWSValues.provideListOfShops("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<MonavisShop>>() {
                    @Override
                    public void accept(final ArrayList<MonavisShop> temporalResponse) throws Exception {
                        _shopsObtained.postValue(temporalResponse);
                    }
                }, e -> {
                    _shopsObtained.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Looks up the postal code through the TomTom-backed call and posts the raw response; an empty
     * result from the service still arrives as a response, only thrown errors post null.
     */
    public void callCoordinatesTomTom(final String zipCode) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<TomTomResponse>() {
            @Override
            public TomTomResponse call() throws Exception {
                return getMonAvisWSValues.provideTomTomResponse(zipCode);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TomTomResponse>() {
                    @Override
                    public void accept(final TomTomResponse temporalResponse) throws Exception {
                        _tomTomCoordinatesObtained.postValue(temporalResponse);
                    }
                }, e -> {
                    _tomTomCoordinatesObtained.postValue(null);
                });
        disposable.add(profileDataDisposable);

    }

    /**
     * Assigns the given shop to the stored user's id and posts the server's ACK.
     */
    public void updateShop(final String shopId) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ACK>() {
            @Override
            public ACK call() throws Exception {
                // Logs the stored user on the io thread before the call; if the user is null this
                // line already throws, so the update is never sent and null is posted.
                Log.d("WALKIRIA", "USER PREFERENCES VALUES: " +userPreferencesValues.getUserInformation().toString());
                return getMonAvisWSValues.updateShopToUser(shopId, userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                    @Override
                    public void accept(final ACK temporalResponse) throws Exception {
                        _shopUpdated.postValue(temporalResponse);
                    }
                }, e -> {
                    _shopUpdated.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Fetches the user's cards, saves the returned card list locally before posting, so observers
     * of cardsAcquired can read stored cards already updated.
     */
    public void acquireUserCards() {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<UserCardsResponse>() {
            @Override
            public UserCardsResponse call() throws Exception {
                return getMonAvisWSValues.getUserCards(userPreferencesValues.getUserInformation());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCardsResponse>() {
                    @Override
                    public void accept(final UserCardsResponse temporalResponse) throws Exception {
                        userPreferencesValues.updateUserCards(temporalResponse.getUserCards());
                        _cardsAcquired.postValue(temporalResponse);
                    }
                }, e -> {
                    _cardsAcquired.postValue(null);
                });
        disposable.add(profileDataDisposable);

    }

    /**
     * Sends a card number for the stored user and posts the ACK; the third parameter is not read.
     */
    public void uploadCard(final int cardType, final EditText textViewCardNumber, final String toString) {
        // The EditText is read here on the calling thread, before the chain moves to the io
        // scheduler, because Android views must only be touched from the main thread.
        final String cardNumberText = textViewCardNumber.getText().toString();
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ACK>() {
            @Override
            public ACK call() throws Exception {
                // Card type 2 numbers carry a three-character prefix that is not sent
                String cardValue = cardType == 2 ? cardNumberText.substring(3) : cardNumberText;
                // For card type 2, a number shorter than three characters makes substring throw
                // and null is posted; for "XYZ123456" the value sent is "123456".
                return getMonAvisWSValues.updateCard(cardType, cardValue, userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                    @Override
                    public void accept(ACK ack) throws Exception {
                        _cardUploaded.postValue(ack);
                    }
                }, e -> {
                    _cardUploaded.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Sets which card is the user's main card on the server and posts the ACK; nothing is stored
     * locally, so callers refresh cards themselves if needed.
     */
    public void updateMainCard(final String newMainCard) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ACK>() {
            @Override
            public ACK call() throws Exception {
                return getMonAvisWSValues.updateMainCard(newMainCard, userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                    @Override
                    public void accept(final ACK temporalResponse) throws Exception {
                        _mainCardUpdated.postValue(temporalResponse);
                    }
                }, e -> {
                    _mainCardUpdated.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Fetches profile data for the stored user id and only posts it; persisting it is a separate
     * call to saveProfileData.
     */
    public void getProfileData() {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ProfileData>() {
            @Override
            public ProfileData call() throws Exception {
                return getMonAvisWSValues.getProfileData(userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProfileData>() {
                    @Override
                    public void accept(final ProfileData temporalResponse) throws Exception {
                        _profileDataObtained.postValue(temporalResponse);
                    }
                }, e -> {
                    _profileDataObtained.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Fetches feed data for the numeric region and posts it unchanged.
     */
    public void obtainRegionsData(final int region) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<FeedRegionsResponse>() {
            @Override
            public FeedRegionsResponse call() throws Exception {
                return getMonAvisWSValues.getRegionsData(region);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedRegionsResponse>() {
                    @Override
                    public void accept(final FeedRegionsResponse temporalResponse) throws Exception {
                        _feedRegionsObtained.postValue(temporalResponse);
                    }
                }, e -> {
                    _feedRegionsObtained.postValue(null);
                });
        disposable.add(profileDataDisposable);

    }

    /**
     * Registration is marked complete when the server accepts the update (errnumber 0), before
     * observers are notified. A refusal or a thrown error leaves the flag unchanged.
     */
    public void uploadProfileDataUpdate(final ProfileDataUpdate dataToSend) {
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<ACK>() {
            @Override
            public ACK call() throws Exception {
                return getMonAvisWSValues.updateProfileInfo(dataToSend);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                    @Override
                    public void accept(ACK temporalResponse) throws Exception {
                        // Only errnumber 0 counts as acceptance; a null ACK throws here and takes
                        // the error path, posting null.
                        if (temporalResponse.getErrnumber() == 0) {
                            userPreferencesValues.setRegComplete(true);
                        }
                        _profileInformationUpdated.postValue(temporalResponse);
                    }
                }, e -> {
                    _profileInformationUpdated.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Runs synchronously on the caller's thread: reads the stored user, replaces its profile data
     * and writes the whole user back. A null stored user throws here directly rather than through
     * an error handler.
     */
    public void saveProfileData(final ProfileData data) {
        UserData userData = userPreferencesValues.getUserInformation();
        userData.setProfileData(data);
        userPreferencesValues.storeUserData(userData);
    }

    /**
     * Fetches the feed status for the stored user and posts it without saving; updateFeedStatus is
     * the separate step that persists a status.
     */
    public void obtainFeedStatus(){
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<FeedStatusResponse>() {
            @Override
            public FeedStatusResponse call() throws Exception {
                return getMonAvisWSValues.getFeedStatus(userPreferencesValues.getUserInformation());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedStatusResponse>() {
                    @Override
                    public void accept(FeedStatusResponse t) throws Exception {
                        _feedAcquired.postValue(t);
                    }
                }, e -> {
                    _feedAcquired.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }

    /**
     * Persists the given status through user preferences, where getUserSavings later reads its
     * total.
     */
    public void updateFeedStatus(final FeedStatus feedStatus){
        userPreferencesValues.updateFeedStatus(feedStatus);
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending results from reaching the LiveData; a disposed
        // CompositeDisposable also disposes anything added later, so requests started after this
        // never deliver.
        disposable.dispose();
        super.onCleared();
    }

    /**
     * Same card fetch and local save as acquireUserCards, but posts to a different LiveData so the
     * screen can tell a refresh after adding a card from an ordinary card load.
     */
    public void obtainFeedAfterCardInsertion(){
        Disposable profileDataDisposable = Observable.fromCallable(new Callable<UserCardsResponse>() {
            @Override
            public UserCardsResponse call() throws Exception {
                return getMonAvisWSValues.getUserCards(userPreferencesValues.getUserInformation());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCardsResponse>() {
                    @Override
                    public void accept(final UserCardsResponse temporalResponse) throws Exception {
                        userPreferencesValues.updateUserCards(temporalResponse.getUserCards());
                        _feedAcquiredAfterCardInsertion.postValue(temporalResponse);
                    }
                }, e -> {
                    _feedAcquiredAfterCardInsertion.postValue(null);
                });
        disposable.add(profileDataDisposable);
    }
}
