/*
 * Loads, cancels and redeems coupons and reads and adds user cards for the signed-in user, using
 * the injected web-service and user-preference helpers. Each action method runs one blocking
 * web-service call on the RxJava io scheduler, then posts the result to its own LiveData for the
 * screen to observe. A failed call posts null instead, so observers get either a response or null
 * and never see the exception. Every subscription goes into one CompositeDisposable, which
 * onCleared empties, so calls still running stop delivering once the ViewModel is gone.
 */
package com.emp.monavis.areas.coupons;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.coupons.CouponCancellationResponse;
import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.user.UserCardsResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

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
public class CouponsViewModel extends ViewModel {
    /**
     * Both helpers come in through the injected constructor and are only read afterwards; the user
     * preferences supply the user id that every web-service call here needs.
     */
    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;

    /**
     * Each result uses a pair: a private MutableLiveData that only this class writes, and a public
     * LiveData field that points at the same object for observers. The fields are raw types, so
     * observers receive Object and must cast it, and a null value always means the matching call
     * failed.
     */
    private MutableLiveData _couponsAcquired = new MutableLiveData<CouponsResponse>();
    public LiveData couponsAcquired = _couponsAcquired;

    private MutableLiveData _couponCancelled = new MutableLiveData<CouponCancellationResponse>();
    public LiveData couponCancelled = _couponCancelled;

    private MutableLiveData _userCardsAcquired = new MutableLiveData<UserCardsResponse>();
    public LiveData userCardsAcquired = _userCardsAcquired;

    private MutableLiveData _userCardAdded = new MutableLiveData<ACK>();
    public LiveData userCardAdded = _userCardAdded;

    private MutableLiveData _couponRedeemed = new MutableLiveData<ACK>();
    public LiveData couponRedeemed = _couponRedeemed;

    /**
     * Holds the subscription of every call started here so that onCleared can cancel the ones
     * still pending.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes every subscription still running, so a response that arrives after the
        // screen is gone is dropped instead of posted.
        disposable.clear();
        super.onCleared();
    }

    @Inject
    public CouponsViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }


    public boolean provideIsLogged() {
        return userPreferencesValues.isLoggedIn();
    }

    /**
     * Fetches the user's coupons and publishes them on couponsAcquired; it can be called
     * repeatedly, and each call adds another subscription.
     */
    public void provideCoupons(){
        Disposable d = Observable
                .fromCallable(new Callable<CouponsResponse>() {
                    @Override
                    public CouponsResponse call() throws Exception {
                        // The user id is read inside the callable, so on the io thread; if reading
                        // it throws, the error handler below runs and posts null.
                        return getMonAvisWSValues.getCoupons(userPreferencesValues.getUserInformation().getUserId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CouponsResponse>() {
                    @Override
                    public void accept(CouponsResponse response) throws Exception {
                        _couponsAcquired.postValue(response);
                    }
                },
                e -> {
                    // Any failure, whether network, parsing or missing user information, ends up
                    // here as a null value with no detail.
                    _couponsAcquired.postValue(null);
                });

        disposable.add(d);
    }

    /**
     * Runs synchronously on the caller's thread, unlike the web-service methods in this class.
     */
    public void saveCoupons(ArrayList<MonavisCoupon> coupons){
        userPreferencesValues.saveCoupons(coupons);
    }

    public String provideUserName() {
        // Joins first and last name with one space, e.g. "Ana" and "Ruiz" give "Ana Ruiz"; a null
        // part is formatted as the text "null".
        return String.format("%s %s", userPreferencesValues.getUserInformation().getName(), userPreferencesValues.getUserInformation().getLastName());
    }

    /**
     * Sends the coupon id and the numeric reason along with the current user id and publishes the
     * outcome on couponCancelled.
     */
    public void performCouponCancellation(long id, int reason){
        Disposable d = Observable
                .fromCallable(new Callable<CouponCancellationResponse>() {
                    @Override
                    public CouponCancellationResponse call() throws Exception {
                        return getMonAvisWSValues.cancelCoupon(userPreferencesValues.getUserInformation().getUserId(), id, reason);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CouponCancellationResponse>() {
                               @Override
                               public void accept(CouponCancellationResponse response) throws Exception {
                                   _couponCancelled.postValue(response);
                               }
                           },
                        e -> {
                            _couponCancelled.postValue(null);
                        });

        disposable.add(d);
    }

    public void provideUserCards() {
        Disposable d = Observable
                .fromCallable(new Callable<UserCardsResponse>() {
                    @Override
                    public UserCardsResponse call() throws Exception {
                        // Unlike the other calls, this one passes the whole user-information
                        // object rather than just its id.
                        return getMonAvisWSValues.getUserCards(userPreferencesValues.getUserInformation());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCardsResponse>() {
                               @Override
                               public void accept(UserCardsResponse response) throws Exception {
                                   _userCardsAcquired.postValue(response);
                               }
                           },
                        e -> {
                            _userCardsAcquired.postValue(null);
                        });

        disposable.add(d);
    }

    public void addCardToUser(String selectedCardNumber, String tipo) {
        Disposable d = Observable
                .fromCallable(new Callable<ACK>() {
                    @Override
                    public ACK call() throws Exception {
                        // The web-service method takes the card type before the card number, which
                        // is the reverse of this method's parameter order.
                        return getMonAvisWSValues.addCardToUser(userPreferencesValues.getUserInformation().getUserId(), tipo, selectedCardNumber);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                               @Override
                               public void accept(ACK response) throws Exception {
                                   _userCardAdded.postValue(response);
                               }
                           },
                        e -> {
                            _userCardAdded.postValue(null);
                        });

        disposable.add(d);
    }

    /**
     * Redeems a coupon against a card; the card number, prefix and date strings are passed on
     * unchanged, and the result, or null on failure, goes to couponRedeemed.
     */
    public void redeemCoupon(String cardNumber, String prefix, String date, long couponId) {
        Disposable d = Observable
                .fromCallable(new Callable<ACK>() {
                    @Override
                    public ACK call() throws Exception {
                        return getMonAvisWSValues.redeemCoupon(cardNumber, prefix, date, couponId, userPreferencesValues.getUserInformation().getUserId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ACK>() {
                               @Override
                               public void accept(ACK response) throws Exception {
                                   _couponRedeemed.postValue(response);
                               }
                           },
                        e -> {
                            _couponRedeemed.postValue(null);
                        });

        disposable.add(d);
    }
}
