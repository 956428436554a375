/*
 * Exposes mission data to the UI through a fixed pattern: each fetch or submission wraps a
 * blocking GetMonAvisWSValues call in Observable.fromCallable, runs it on the io scheduler and
 * delivers it on the main thread. The result is posted to a private MutableLiveData that observers
 * read through its public LiveData twin. On any error the same LiveData receives null, so
 * observers must treat null as failure. Every subscription joins the shared CompositeDisposable,
 * which onCleared disposes. Scanned products live in user preferences as one JSON string array,
 * read by provideScans and rewritten whole by addNewScannedProduct.
 */
package com.emp.monavis.areas.missions;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.user_preferences.GetUserPreferencesValues;
import com.emp.monavis.utils.StringsMonavis;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class MissionsViewModel extends ViewModel {

    /**
     * Each private mutable LiveData is written only inside this class and read through the field
     * below it. This one carries the mission list, or null after a failed fetch.
     */
    private MutableLiveData _missionsRecovered = new MutableLiveData<>();
    public LiveData missionsRecovered = _missionsRecovered;

    /**
     * Carries the single mission from getMissionDetail, or null when that request failed.
     */
    private MutableLiveData _missionDetailRecovered = new MutableLiveData<>();
    public LiveData missionDetailRecovered = _missionDetailRecovered;

    /**
     * Carries the ACK from sendMissionPicture, or null when the upload threw.
     */
    private MutableLiveData _missionPictureSuccess = new MutableLiveData<>();
    public LiveData missionPictureSuccess = _missionPictureSuccess;

    /**
     * Carries the ACK from performMissionCheckIn, or null when the call threw.
     */
    private MutableLiveData _missionCheckInSuccess = new MutableLiveData<>();
    public LiveData missionCheckInSuccess = _missionCheckInSuccess;

    /**
     * Collects the subscriptions started by the four network methods so that onCleared can dispose
     * them all in one step.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;

    @Inject
    public MissionsViewModel(
            GetUserPreferencesValues userPreferencesValues,
            GetMonAvisWSValues getMonAvisWSValues
    ) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }

    public boolean provideIsLogged() {
        return this.userPreferencesValues.isLoggedIn();
    }

    /**
     * Each call starts a separate request. If it is called twice, both post to the same LiveData,
     * and the one that finishes last sets the final value.
     */
    public void getMissions() {
        Disposable disposable = Observable.fromCallable(
                new Callable<ArrayList<MonavisMission>>() {
                    @Override
                    public ArrayList<MonavisMission> call() throws Exception {
                        // The user id is read inside the callable, so it is looked up on the io
                        // thread when the request runs, not when getMissions is called.
                        return getMonAvisWSValues.provideMissions(
                                userPreferencesValues.getUserInformation().getUserId()
                        );
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ArrayList<MonavisMission>>() {
                            @Override
                            public void accept(ArrayList<MonavisMission> missions) throws Exception {
                                _missionsRecovered.postValue(missions);
                            }
                        },
                        e -> _missionsRecovered.postValue(null)
                );

        // Registering the subscription lets onCleared cancel it, so no result is posted after the
        // ViewModel is gone.
        this.disposable.add(disposable);
    }

    /**
     * Same pipeline as getMissions, but it passes missionID through unchanged and then the current
     * user id.
     */
    public void getMissionDetail(String missionID) {
        Disposable disposable = Observable.fromCallable(
                new Callable<MonavisMission>() {
                    @Override
                    public MonavisMission call() throws Exception {
                        return getMonAvisWSValues.provideMissionDetail(
                                missionID,
                                userPreferencesValues.getUserInformation().getUserId()
                        );
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<MonavisMission>() {
                            @Override
                            public void accept(MonavisMission mission) throws Exception {
                                _missionDetailRecovered.postValue(mission);
                            }
                        },
                        e -> _missionDetailRecovered.postValue(null)
                );

        this.disposable.add(disposable);
    }

    /**
     * Reads synchronously from preferences on the caller's thread. The returned MonavisCheckIn is
     * the type that CheckInUtils.NeedsToCheckIn tests.
     */
    public MonavisCheckIn getLastCheckIn() {
        return this.userPreferencesValues.getLastCheckIn();
    }

    /**
     * The service receives missionId, then the current user id, then shopId, in that order.
     */
    public void performMissionCheckIn(String missionId, String shopId) {
        Disposable disposable = Observable.fromCallable(
                new Callable<ACK>() {
                    @Override
                    public ACK call() throws Exception {
                        return getMonAvisWSValues.performMissionCheckIn(
                                missionId,
                                userPreferencesValues.getUserInformation().getUserId(),
                                shopId
                        );
                    }
                }
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                new Consumer<ACK>() {
                    @Override
                    public void accept(ACK ack) throws Exception {
                        _missionCheckInSuccess.postValue(ack);
                    }
                },
                e -> _missionCheckInSuccess.postValue(null)
        );

        this.disposable.add(disposable);
    }

    /**
     * The caller passes the image already base64-encoded. The parameter order here (image first)
     * differs from the service call, which takes missionID, user id, image.
     */
    public void sendMissionPicture(String base64String, String missionID) {
        Disposable disposable = Observable.fromCallable(
                new Callable<ACK>() {
                    @Override
                    public ACK call() throws Exception {
                        return getMonAvisWSValues.performMissionPicture(
                                missionID,
                                userPreferencesValues.getUserInformation().getUserId(),
                                base64String
                        );
                    }
                }
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                new Consumer<ACK>() {
                    @Override
                    public void accept(ACK ack) throws Exception {
                        _missionPictureSuccess.postValue(ack);
                    }
                },
                e -> _missionPictureSuccess.postValue(null)
        );

        this.disposable.add(disposable);
    }


    /**
     * Parses the stored JSON into a list of strings. Gson yields null when the stored value is
     * null, so the fallback below returns an empty list instead, and this method never returns
     * null. Malformed JSON throws from Gson.
     */
    public ArrayList<String> provideScans() {
        ArrayList<String> scans = new Gson().fromJson(
                userPreferencesValues.provideScannedProducts(),
                new TypeToken<ArrayList<String>>() {}.getType()
        );

        return (scans==null) ? new ArrayList<String>() : scans ;
    }

    /**
     * Returns false without writing anything if an entry already matches. Two entries match when
     * they are equal after StringsMonavis.filterOutHTTPS is applied to both. Example: with stored
     * ["a"], adding "b" saves ["a","b"] and returns true, and adding "a" again returns false.
     */
    public boolean addNewScannedProduct(String productName) {

        ArrayList<String> newList = new ArrayList<>();

        ArrayList<String> currentList = provideScans();

        if(currentList != null) {
            for(int i = 0; i < currentList.size(); i++) {

                // Logs each pair being compared at debug level.
                Log.d("WALKIRIA", "TEXT: " + productName + " SAMPLE: " + currentList.get(i));

                if(StringsMonavis.filterOutHTTPS(currentList.get(i)).equals(
                        StringsMonavis.filterOutHTTPS(productName)
                )) {
                    return false;
                }
            }
            // Copying keeps the existing entries in their stored order before the new one is
            // appended.
            newList = new ArrayList<>(currentList);
        }

        // The raw productName is stored, not its filtered form, so later comparisons filter it
        // again.
        newList.add(productName);

        // We commit the update
        userPreferencesValues.addNewScannedProduct(
                new Gson().toJson( newList )
        );

        return true;
    }

    public String provideUserID() {
        return this.userPreferencesValues.getUserInformation().getUserId();
    }

    public void cleanScannedProducts() {
        this.userPreferencesValues.clearScannedProducts();
    }

    /**
     * Disposing every pending request before the superclass cleanup stops late results from
     * posting to this ViewModel.
     */
    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }


}
