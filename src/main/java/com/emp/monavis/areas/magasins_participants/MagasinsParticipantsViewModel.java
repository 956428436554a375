/*
 * Loads the participating shops off the main thread and publishes them through LiveData for the
 * fragment. retrieveListOfShops runs the domain call on an IO thread and posts the list on
 * success, or null on any error. The fragment treats null as a failure. Each subscription is kept
 * in a CompositeDisposable, which is cleared when the view model is destroyed.
 */
package com.emp.monavis.areas.magasins_participants;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.profile.MonavisShop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class MagasinsParticipantsViewModel extends ViewModel {
    private final GetMonAvisWSValues getMonAvisWSValues;

    /**
     * Declared as a raw type, so observers receive Object and must cast the value.
     */
    private MutableLiveData _shopsRecovered = new MutableLiveData<ArrayList<MonavisShop>>();
    public LiveData shopsRecovered  = _shopsRecovered;

    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public MagasinsParticipantsViewModel(GetMonAvisWSValues getMonAvisWSValues){
        this.getMonAvisWSValues = getMonAvisWSValues;
    }

    public void retrieveListOfShops(String stringToSearch)
    {
        // fromCallable turns a null return from provideListOfShops into a NullPointerException, so
        // a null result also ends up in the error branch. Each call adds another subscription, so
        // several calls can be in flight at once.
        Disposable disposableOb =  Observable.fromCallable(() ->
                getMonAvisWSValues.provideListOfShops(stringToSearch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) ->
                {
                    _shopsRecovered.postValue(result);
                }, exception -> {
                    // Null is the failure signal that the fragment's observer turns into an error
                    // dialog.
                    _shopsRecovered.postValue(null);
                });
        disposable.add(disposableOb);
    }

    @Override
    protected void onCleared() {
        // Disposes any fetch still running, so no value is posted after the view model is gone.
        disposable.clear();
        super.onCleared();
    }
}
