/*
 * Holds home screen data for HomeFragment: it runs the invitations and sections requests on an IO
 * thread and publishes their results, or null on failure, through LiveData that the fragment
 * observes. For each section content it asks GetGraphQLValues for product data, and
 * SAZHomeSectionReadyEvent objects reaching it through EventBus are passed on through
 * sazHomeSectionReady. Login state, the tutorial and welcome flags and the user data come straight
 * from the stored user preferences. Each request subscription joins one CompositeDisposable, which
 * onCleared disposes along with the EventBus registration.
 */
package com.emp.monavis.areas.home;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.events.AlternativesDataEvent;
import com.emp.domain.events.CommentsDataEvent;
import com.emp.domain.events.SAZHomeSectionReadyEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;
import com.emp.domain.invitations.FeedInvitationsResponse;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.home.sections.GetSectionsResponse;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@HiltViewModel
public class HomeViewModel extends ViewModel {
    private final GetUserPreferencesValues userPreferencesValues;
    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetGraphQLValues getGraphQLValues;
    /**
     * Each pair exposes a private MutableLiveData as read-only LiveData; values are typed Object,
     * so observers cast them to the expected response type.
     */
    private MutableLiveData<Object> _invitationsRecovered = new MutableLiveData<>();
    public LiveData<Object> invitationsRecovered = _invitationsRecovered;
    private MutableLiveData<Object> _sazHomeSectionReady = new MutableLiveData<>();
    public LiveData<Object> sazHomeSectionReady = _sazHomeSectionReady;
    private MutableLiveData<Object> _sazNumberOfSections = new MutableLiveData<>();
    public LiveData<Object> sazNumberOfSections = _sazNumberOfSections;
    private MutableLiveData<Object> _sazCommentsReady = new MutableLiveData<>();
    public LiveData<Object> sazCommentsReady = _sazCommentsReady;
    /**
     * Collects each request subscription so that onCleared can cancel those still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public HomeViewModel(
            final GetUserPreferencesValues userPreferencesValues,
            GetGraphQLValues getGraphQLValues,
            final GetMonAvisWSValues getMonAvisWSValues
    ) {
        this.userPreferencesValues = userPreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
        this.getMonAvisWSValues = getMonAvisWSValues;
        EventBus.getDefault().unregister(this);
        // Keeps the ViewModel subscribed to section events for its whole life; onCleared removes
        // the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
        // Disposing cancels pending requests so their results are not delivered once the ViewModel
        // is cleared.
        disposable.dispose();
        super.onCleared();
    }

    public boolean isLoggedIn() {
        return userPreferencesValues.isLoggedIn();
    }

    public void provideInvitationsArray() {
        Disposable disposable = Observable.fromCallable(new Callable<FeedInvitationsResponse>() {
            @Override
            public FeedInvitationsResponse call() throws Exception {
                // Page 0 is requested, and the user id is an empty string when no user information
                // is stored.
                return getMonAvisWSValues.provideInvitationsArray(isLoggedIn(), 0, getUserId());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<FeedInvitationsResponse>() {
                            @Override
                            public void accept(FeedInvitationsResponse response) throws Exception {
                                // On success the response is posted; on error the null posted
                                // below makes the fragment show its error dialog.
                                _invitationsRecovered.postValue(response);
                            }
                        },
                        e -> ((MutableLiveData<Object>) _invitationsRecovered).postValue(null)
                );
        this.disposable.add(disposable);
    }

    /**
     * Returns an empty string rather than null when no user is stored.
     */
    private String getUserId() {
        if (userPreferencesValues.getUserInformation() != null) return userPreferencesValues.getUserInformation().getUserId();
        return "";
    }

    public void provideHomeSAZProducts() {
        Disposable disposable = Observable.fromCallable(new Callable<GetSectionsResponse>() {
            @Override
            public GetSectionsResponse call() throws Exception {
                return getMonAvisWSValues.provideSectionsResponse();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<GetSectionsResponse>() {
                            @Override
                            public void accept(GetSectionsResponse response) throws Exception {
                                ArrayList<SAZHomeSection> sections = new ArrayList<>();
                                // The response is posted for the fragment to build its carousels;
                                // product data is then requested once per section content, in
                                // order.
                                _sazNumberOfSections.postValue(response);

                                if (response != null && response.getSazSection() != null) {
                                    for (SAZSectionContent item : response.getSazSection().getContents()) {
                                        sections.add(new SAZHomeSection(item.getLabelText()));
                                        Log.d("WALKIRIA", "REQUESTING TITLE: " + item.getLabelText());
                                        // Nothing is returned from this call; a separate request
                                        // is fired for each content item.
                                        getGraphQLValues.provideProductsDataForHomeSection(item);
                                    }
                                }
                            }
                        },
                        e -> ((MutableLiveData<Object>) _sazNumberOfSections).postValue(null)
                );
        this.disposable.add(disposable);
    }

    /**
     * Delivered on the main thread one event at a time: with postValue, sections arriving together
     * were merged and observers saw only the last one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSAZHomeSectionReady(SAZHomeSectionReadyEvent event) {
        _sazHomeSectionReady.setValue(event.getSazHomeSection());
    }

    /**
     * Forwards the event's EAN, page, first-time flag, sort field, order and star filter to the
     * GraphQL source; no result is returned here.
     */
    public void callCommentsData(CommentsDataEvent commentsDataEvent) {
        System.out.println("OkHttp  HomeViewModel " + commentsDataEvent.toString());
        getGraphQLValues.obtainCommentsData(commentsDataEvent.getEan(), commentsDataEvent.getCurrentPage(), commentsDataEvent.isFirstTime(), commentsDataEvent.getCurrentField(), commentsDataEvent.getCurrentOrder(), commentsDataEvent.getFilterStars());
    }

    /**
     * Forwards the event's offset and category id to the GraphQL source.
     */
    public void callAlternativesData(AlternativesDataEvent alternativesDataEvent) {
        System.out.println("OkHttp  HomeViewModel " + alternativesDataEvent.toString());
        getGraphQLValues.obtainAlternativesData(alternativesDataEvent.getOffset(), alternativesDataEvent.getCategoryId());
    }

    public boolean provideHasSeenTutorial() {
        return userPreferencesValues.provideHasSeenTutorial();
    }

    public void setHasSeenTutorial(boolean hasSeenTutorial) {
        userPreferencesValues.setHasSeenTutorial(hasSeenTutorial);
    }

    public UserData provideUserData() {
        return userPreferencesValues.getUserInformation();
    }

    /**
     * The flag is looked up by the stored login email, so it is kept per account.
     */
    public boolean hasSeenWelcomeScreen() {
        return userPreferencesValues.provideHasSeenWelcomeScreen(
                userPreferencesValues.provideUserLoginCredentials().getEmail()
        );
    }

    /**
     * Same per-email lookup, for the just-registered flag.
     */
    public boolean justRegistered() {
        return userPreferencesValues.provideHasJustRegistered(
                userPreferencesValues.provideUserLoginCredentials().getEmail()
        );
    }
}
