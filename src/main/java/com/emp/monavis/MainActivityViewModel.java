/*
 * Backs the main screen by forwarding requests to three injected sources and publishing results
 * through LiveData fields that the view observes. Product lookups go out through the GraphQL
 * source and come back later as EventBus events, so the constructor registers the instance and
 * onCleared unregisters it. The procedence from the most recent search is stamped onto whichever
 * product event arrives next. Feed status, invitation cards, invitation detail and check-in run
 * their calls on the RxJava io scheduler and post either the response or null on failure. Each of
 * those subscriptions is kept in one CompositeDisposable that is disposed on clearing, and banner
 * timing is kept in user preferences as a yyyy-MM-dd string.
 */
package com.emp.monavis;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.events.ProductByEanReceivedEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.domain.invitations.UserCardsInvitationsResponse;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.demander_magasin.CheckInResponse;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.invitations.InvitationDetailResponse;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.status.FeedStatus;
import com.emp.domain.user_preferences.GetUserPreferencesValues;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@HiltViewModel
public class MainActivityViewModel  extends ViewModel {

    private final GetUserPreferencesValues userPreferencesValues;
    private final GetGraphQLValues getGraphQLValues;
    private final GetMonAvisWSValues getMonAvisWSValues;

    /**
     * Written by performProductDetailSearch and read by handleProductByEanReceivedEvent; it holds
     * only one value, so if two searches start before either result arrives, both events carry the
     * later search's procedence.
     */
    private String lastProcedence;

    /**
     * Shared pattern for the stored banner date and for today's date, so two equal strings mean
     * the same calendar day in the default time zone.
     */
    public static final SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Each private mutable field is exposed read-only through the public LiveData declared right
     * after it, so only this class can post values.
     */
    private MutableLiveData<ProductByEanReceivedEvent> _productDataRecovered = new MutableLiveData<>();
    public LiveData<ProductByEanReceivedEvent> productDataRecovered = _productDataRecovered;

    private MutableLiveData<FeedStatusResponse> _feedAcquired = new MutableLiveData<>();
    public LiveData<FeedStatusResponse> feedAcquired = _feedAcquired;
    private MutableLiveData<CheckInResponse> _checkinDone = new MutableLiveData<>();
    public LiveData<CheckInResponse> checkinDone = _checkinDone;


    private MutableLiveData<InvitationDetailResponse> _invitationDetailAcquired = new MutableLiveData<>();
    public LiveData<InvitationDetailResponse> invitationDetailAcquired = _invitationDetailAcquired;

    private MutableLiveData<UserCardsInvitationsResponse> _userCardsForInvitationAcquired = new MutableLiveData<>();
    public LiveData<UserCardsInvitationsResponse> userCardsForInvitationAcquired = _userCardsForInvitationAcquired;

    /**
     * Collects the Rx subscriptions started below so that onCleared can cancel any pending web
     * service call in one step.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public MainActivityViewModel(GetUserPreferencesValues GetUserPreferencesValues,
                                 GetGraphQLValues getGraphQLValues,
                                 GetMonAvisWSValues getMonAvisWSValues)
    {
        this.userPreferencesValues = GetUserPreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
        this.getMonAvisWSValues = getMonAvisWSValues;
        // EventBus throws if the same subscriber registers twice, so the check keeps construction
        // from failing when the instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A missing user, a null user id or an empty user id counts as a broken session: logout runs
     * first, so the preference layer's own isLoggedIn answer reflects that logout.
     */
    public boolean isLoggedIn() {
        if (userPreferencesValues.getUserInformation() == null
                || userPreferencesValues.getUserInformation().getUserId() == null
                || userPreferencesValues.getUserInformation().getUserId().equals("")) {
            userPreferencesValues.performLogout();
        }
        return userPreferencesValues.isLoggedIn();
    }

    public void updateUserCards(){
        System.out.println("OkHttp UPDATING USER CARDS.");
        // Unlike the Rx-based methods below, this calls the web service directly on the calling
        // thread and hands the returned card list to preferences.
        userPreferencesValues.updateUserCards(getMonAvisWSValues.getUserCards(userPreferencesValues.getUserInformation()).getUserCards());
    }

    public ArrayList<NutritionContentRangeRules> getNutritionContentRangeRules() {
        return userPreferencesValues.getNutritionContentRules();
    }

    public void performProductDetailSearch(String ean, String procedence) {
        // Stored before the lookup starts so the value is already in place when the result event
        // is handled; nothing is returned here, the product arrives through
        // handleProductByEanReceivedEvent.
        this.lastProcedence = procedence;
        getGraphQLValues.obtainProductDetail(ean);
    }

    public void requestInvitations() {
        getGraphQLValues.callLegacyUserDelivery(userPreferencesValues.getLegacyId());
    }

    /**
     * Returns the same stored list as getNutritionContentRangeRules.
     */
    public ArrayList<NutritionContentRangeRules> provideNutritionContentRangeRules() {
        return userPreferencesValues.getNutritionContentRules();
    }

    public ArrayList<SAZLocalizedMessage> provideLocalizedMessages(){
        return userPreferencesValues.getLocalizedMessages();
    }

    public ArrayList<SAZUnicodes> provideUnicodes(){
        return userPreferencesValues.getFonts();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the registration in the constructor so the bus stops holding and calling this
        // instance; disposing cancels any web service call still pending.
        EventBus.getDefault().unregister(this);
        disposable.dispose();
    }

    /**
     * With the default thread mode the handler runs on whatever thread posted the event, which is
     * why postValue is used rather than setValue.
     */
    @Subscribe
    public void handleProductByEanReceivedEvent(ProductByEanReceivedEvent event) {
        event.setProcedence(lastProcedence);
        _productDataRecovered.postValue(event);
    }

    public FeedStatus getFeedStatusFromPreferences(){
        // Gson returns null for a null or empty string, in which case this method returns null
        // instead of a status.
        FeedStatusResponse feedStatusResponse = new Gson().fromJson(userPreferencesValues.getFeedStatusFromPreferences(),
                FeedStatusResponse.class);
        FeedStatus feedStatus = null;
        if(feedStatusResponse!=null)
            feedStatus = feedStatusResponse.getFeedStatus();
        return feedStatus;
    }

    public void obtainFeedStatus(){
        // The callable runs on an io thread and its result is delivered on the main thread; any
        // exception posts null, so observers must treat null as failure.
        Disposable d = Observable.fromCallable(new Callable<FeedStatusResponse>() {
            @Override
            public FeedStatusResponse call() throws Exception {
                return getMonAvisWSValues.getFeedStatus(userPreferencesValues.getUserInformation());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FeedStatusResponse>() {
            @Override
            public void accept(FeedStatusResponse response) {
                _feedAcquired.postValue(response);
            }
        }, e -> _feedAcquired.postValue(null));
        disposable.add(d);
    }

    public void updateUserStatus(FeedStatus feedStatus){
        userPreferencesValues.updateFeedStatus(feedStatus);
    }

    public void getUserCardsForInvitation(int invitationID){
        // Same pattern as obtainFeedStatus, with the invitation id passed through and null posted
        // to userCardsForInvitationAcquired on any error.
        Disposable d = Observable.fromCallable(new Callable<UserCardsInvitationsResponse>() {
            @Override
            public UserCardsInvitationsResponse call() throws Exception {
                return getMonAvisWSValues.getUserCardsForInvitation(userPreferencesValues.getUserInformation(),
                        invitationID);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserCardsInvitationsResponse>() {
            @Override
            public void accept(UserCardsInvitationsResponse userCardsInvitationsResponse) throws Exception {
                _userCardsForInvitationAcquired.postValue(userCardsInvitationsResponse);
            }
        }, e -> _userCardsForInvitationAcquired.postValue(null));
        disposable.add(d);
    }

    /**
     * Overload that stores a card list the caller already holds, with no web call.
     */
    public void updateUserCards(ArrayList<UserCard> cards){
        userPreferencesValues.updateUserCards(cards);
    }

    public UserData provideUserInformation(){
        return userPreferencesValues.getUserInformation();
    }

    public void loadInvitationDetail(MonAvisInvitation invitation){
        Log.d("MONAVIS_DEBUG", "OkHttp LOAD INVITATION DETAIL 1");
        Disposable d = Observable.fromCallable(new Callable<InvitationDetailResponse>() {
            @Override
            public InvitationDetailResponse call() throws Exception {
                // The user information is dereferenced inside the callable, so a missing user
                // becomes an Rx error that posts null rather than an exception thrown to the
                // caller.
                return getMonAvisWSValues.getInvitationDetail(invitation.getId(),
                        userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InvitationDetailResponse>() {
            @Override
            public void accept(InvitationDetailResponse response) throws Exception {
                _invitationDetailAcquired.postValue(response);
            }
        }, e -> {
            Log.d("MONAVIS_DEBUG", "Error");
            _invitationDetailAcquired.postValue(null);
                });
        disposable.add(d);
    }


    public void performCheckIn(String shopId){
        Disposable d = Observable.fromCallable(new Callable<CheckInResponse>() {
            @Override
            public CheckInResponse call() throws Exception {
                // As in loadInvitationDetail, a missing user or a failing call ends in null being
                // posted to checkinDone.
                return getMonAvisWSValues.performCheckIn(shopId , userPreferencesValues.getUserInformation().getUserId());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CheckInResponse>() {
            @Override
            public void accept(CheckInResponse response) throws Exception {
                _checkinDone.postValue(response);
            }
        }, e -> _checkinDone.postValue(null));
        disposable.add(d);
    }

    public boolean shouldBeShownBanner(){
        // A stored "-" means no date has been scheduled yet: the 15th of next month is saved and
        // false is returned this time. After that, true on that day and on every later day, and
        // false before it.
        String nextDate = userPreferencesValues.provideNextBannerDate();
        if(nextDate.equals("-"))
        {
            setNextBannerDate();
            return false;
        }
        if(nextDate.equals(formatedDateToday()))
            return true;
        if(isPreviousDateToToday(nextDate))
            return true;
        return false;
    }

    private boolean isPreviousDateToToday(String nextDate){
        boolean isItPrevios = false;
        try {
            // A parsed date is midnight at the start of that day, so it counts as before now from
            // the first moment of that day onward; an unparseable string counts as not previous.
            isItPrevios = dateFormat.parse(nextDate).before(Calendar.getInstance().getTime());
        } catch (ParseException e) {
            isItPrevios = false;
        }
        return isItPrevios;
    }

    /**
     * shouldBeShownBanner calls this only for the "-" marker; being public, it also lets the
     * caller move the schedule on to the next month.
     */
    public void setNextBannerDate(){
        String date = calculateNextBannerDateFromToday();
        userPreferencesValues.setNextBannerDate(date);
    }

    private String formatedDateToday(){
        System.out.println("DATE TODAY: " + dateFormat.format(Calendar.getInstance().getTime()));
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    // The 15th of next month
    private String calculateNextBannerDateFromToday(){
        Calendar today = Calendar.getInstance();
        // The month is added before the day is set, so any day of one month gives the 15th of the
        // following month, and December rolls over to January of the next year; day 15 exists in
        // every month, so it is never clamped.
        today.add(Calendar.MONTH, 1);
        today.set(Calendar.DATE, 15);
        return dateFormat.format(today.getTime());
    }

    public void getUserData(){
        // Runs the profile call on a plain thread outside the CompositeDisposable, so onCleared
        // does not cancel it, and any return value is not read here.
        new Thread(){
            public void run(){
                getMonAvisWSValues.getProfileData(userPreferencesValues.getUserInformation().getUserId());

            }
        }.start();
    }

    public void performInvitationURLRequest(String invitationID, String invitationType) {
        // Sends both the user id and the legacy id from preferences along with the invitation
        // identifiers; nothing is returned to the caller.
        getGraphQLValues.obtainInvitationURLRequest(invitationID, invitationType, userPreferencesValues.getUserInformation().getUserId(), userPreferencesValues.getLegacyId());
    }

}
