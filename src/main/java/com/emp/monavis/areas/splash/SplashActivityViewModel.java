/*
 * Backs the splash screen with ready flags and a version-check result, each exposed as a read-only
 * LiveData over a private MutableLiveData that only this class writes. Categories and nutrition
 * content rules come from one of two places: stored user preferences, which raise their flag at
 * once, or a GraphQL request whose completion arrives as an EventBus event that raises the same
 * flag. The version check runs on an RxJava io thread and posts its response, or null on error,
 * for the main thread. Font class mappings and localized messages are parsed from embedded JSON
 * strings and saved into user preferences whenever fewer than two are stored. The instance
 * subscribes to the default EventBus when built and unsubscribes in onCleared, so events reach it
 * only while it is alive.
 */
package com.emp.monavis.areas.splash;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.emp.domain.events.CategoriesDownloadedEvent;
import com.emp.domain.events.NutritionRulesDownloadedEvent;
import com.emp.domain.events.TestMobileQueryVersionEvent;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@HiltViewModel
public class SplashActivityViewModel extends ViewModel {
    /**
     * Local store that every cache check reads: categories, nutrition rules, fonts, localized
     * messages, login state and the session id; each "already have it?" decision below is a size
     * test on what it returns.
     */
    private final GetUserPreferencesValues getUserPreferencesValues;
    /**
     * Starts the category, nutrition rule and font file downloads; for categories and rules this
     * class learns of completion only through the EventBus events handled further down, not
     * through return values.
     */
    private final GetGraphQLValues getGraphQLValues;
    /**
     * Queried only inside the Callable in testMonAvisAppVersion, which runs on the RxJava io
     * scheduler, so its getCheckVersion call may block without stalling the main thread.
     */
    private final GetMonAvisWSValues getMonavisWSValues;

    private JSONObject unicodesReceived;

    /**
     * Java runs every field initializer, including each MutableLiveData and the two JSON strings,
     * before this body executes, so by the time the instance is registered below nothing an event
     * handler touches is still null.
     */
    @Inject
    public SplashActivityViewModel(GetGraphQLValues getGraphQLValues,
                                   GetUserPreferencesValues getUserPreferencesValues,
                                   GetMonAvisWSValues getMonavisWSValues) {
        this.getGraphQLValues = getGraphQLValues;
        this.getUserPreferencesValues = getUserPreferencesValues;
        this.getMonavisWSValues = getMonavisWSValues;

        // Registration comes last so that an event delivered right away finds the dependencies
        // already assigned. EventBus.register throws if the subscriber is already registered,
        // which the isRegistered guard prevents. It also throws if the class has no public
        // @Subscribe methods, a requirement the three handlers below meet.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Ends with nutritionRules becoming true on either path: at once when rules are already
     * stored, or later when the GraphQL download finishes and its event reaches
     * handleNutritionalRulesDownloadedEvent.
     */
    public void getNutritionContentRules() {
        // Any stored rule counts as ready; an empty list of size 0 triggers the download. The
        // returned collection must not be null, since size() is called on it directly.
        if (getUserPreferencesValues.getNutritionContentRules().size() > 0) {
            // postValue may be called from any thread and hands the value to the main thread
            // later, so observers see the change asynchronously even when the cache hit is
            // immediate.
            _nutritionRules.postValue(true);
        } else {
            // Nothing is posted here; this class raises the flag only when a
            // NutritionRulesDownloadedEvent arrives, so if the request produces no such event,
            // observers of nutritionRules receive nothing.
            getGraphQLValues.obtainNutritionContentRules();
        }
    }

    /**
     * Same two-path pattern as getNutritionContentRules: a non-empty stored category list posts
     * true at once, otherwise the download is started and CategoriesDownloadedEvent later posts
     * the same true through handleCategoriesDownloadedEvent.
     */
    public void getCategories() {
        // A stored list with a single category is enough to skip the download; the returned list
        // must be non-null because size() is called on it.
        if (getUserPreferencesValues.getCategories().size() > 0) {
            _categoriesRecovered.postValue(true);
        } else {
            // No value is posted on this path; observers of categoriesRecovered wait for the
            // event.
            getGraphQLValues.obtainCategories();
        }
    }

    /**
     * Fed only by handleTestMobileQueryVersion from an EventBus event; testMonAvisAppVersion does
     * not write here but to _monavisQueryVersion, so the two LiveData must not be mixed up.
     */
    private MutableLiveData<CheckVersionResponse> _mobileQueryVersion = new MutableLiveData<>();
    /**
     * Same object as the private field, seen through the read-only LiveData type so observers
     * cannot post values themselves.
     */
    public LiveData<CheckVersionResponse> mobileQueryVersion = _mobileQueryVersion;

    /**
     * Runs the version check off the main thread and reports through monavisQueryVersion: the
     * response on success, null when the call throws. The error consumer is what keeps an
     * exception from reaching RxJava's global error handler, and it makes null the single failure
     * signal observers have to test for.
     */
    public void testMonAvisAppVersion(final String versionName) {
        // The subscription is held only in this local container; the ViewModel keeps no reference
        // to it, so it runs to completion independently of this object.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(
                Observable.fromCallable(new Callable<CheckVersionResponse>() {
                    @Override
                    public CheckVersionResponse call() throws Exception {
                        // versionName is forwarded unchanged. In RxJava 3, a Callable returning
                        // null makes fromCallable signal a NullPointerException to onError, so a
                        // null response also ends up posted as null through the error consumer.
                        return getMonavisWSValues.getCheckVersion(versionName);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CheckVersionResponse>() {
                            // Runs on the main thread because of observeOn, with the response
                            // exactly as returned by getCheckVersion.
                            @Override
                            public void accept(CheckVersionResponse checkVersionResponse) throws Exception {
                                // Although already on the main thread, postValue still defers
                                // delivery to a later main-loop pass; two quick checks can
                                // collapse so that observers see only the last posted response.
                                _monavisQueryVersion.postValue(checkVersionResponse);
                            }
                        }, throwable -> _monavisQueryVersion.postValue(null))
        );
    }
    /**
     * Written by both outcomes of testMonAvisAppVersion: a CheckVersionResponse on success, null
     * on any error. Declared after the method, but as an instance field it is initialized before
     * the constructor body runs, so it always exists when the method is called.
     */
    private MutableLiveData<CheckVersionResponse> _monavisQueryVersion = new MutableLiveData<>();
    public LiveData<CheckVersionResponse> monavisQueryVersion = _monavisQueryVersion;

    /**
     * Only ever set to true in this class, either from the stored categories or after
     * CategoriesDownloadedEvent; it starts with no value and is never reset to false.
     */
    private MutableLiveData<Boolean> _categoriesRecovered = new MutableLiveData<>();
    public LiveData<Boolean> categoriesRecovered = _categoriesRecovered;

    /**
     * Like categoriesRecovered: starts unset, and every write in this class posts true, from the
     * stored rules or after NutritionRulesDownloadedEvent.
     */
    private MutableLiveData<Boolean> _nutritionRules = new MutableLiveData<>();
    public LiveData<Boolean> nutritionRules = _nutritionRules;

    /**
     * Called once when the owning ViewModelStore is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this, the default EventBus would keep a strong reference to the instance after
        // its owner is gone, keeping it in memory and still posting to its LiveData on each
        // matching event.
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void handleTestMobileQueryVersion(TestMobileQueryVersionEvent event) {
        // The response carried by the event is forwarded as is, null included, to
        // mobileQueryVersion.
        _mobileQueryVersion.postValue(event.getResponse());
    }

    /**
     * The event's contents are ignored; its arrival alone signals that categories are available.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void handleCategoriesDownloadedEvent(CategoriesDownloadedEvent event) {
        // Posting true again after a cache hit is harmless, since observers only ever receive true
        // on this LiveData.
        _categoriesRecovered.postValue(true);
    }

    /**
     * Named for nutritional rules but triggered by NutritionRulesDownloadedEvent; only the event's
     * type matters to EventBus, not the method name.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void handleNutritionalRulesDownloadedEvent(NutritionRulesDownloadedEvent event) {
        // Raises the same flag that getNutritionContentRules sets directly on a cache hit, so
        // observers cannot tell which path produced it.
        _nutritionRules.postValue(true);
    }

    /**
     * Passes s and targetFile unchanged to getGraphQLValues.downloadFontsFile; this class surfaces
     * no result or completion for the download.
     */
    public void downloadMonavisTTF(String s, File targetFile) {
        getGraphQLValues.downloadFontsFile(s, targetFile);
    }

    /**
     * Reads the login state from the preference store each time, with no caching in this class.
     */
    public boolean isLoggedIn() {
        return getUserPreferencesValues.isLoggedIn();
    }

    /**
     * The id comes from the caller and is handed to generateNewSessionID as is; this class creates
     * no identifier of its own.
     */
    public void createNewSessionUUID(String session_uuid) {
        getUserPreferencesValues.generateNewSessionID(session_uuid);
    }

    /**
     * Embedded JSON read by getFonts: a root object with a "data" object holding a "fontClassMap"
     * array, each entry carrying the string fields "className" and "unicode". getFonts reads
     * exactly these keys, so renaming or dropping any of them makes parsing throw, and the array
     * order is the order in which entries are saved.
     */
    String unicodes = "{\n" +
            "  \"data\": {\n" +
            "    \"fontClassMap\": [\n" +
            "      {\n" +
            "        \"className\": \"Sans_soja\",\n" +
            "        \"unicode\": \"ue9d0\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans-fruits-a-coque\",\n" +
            "        \"unicode\": \"ue900\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_arachide\",\n" +
            "        \"unicode\": \"ue901\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_celeri\",\n" +
            "        \"unicode\": \"ue902\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_crustaces\",\n" +
            "        \"unicode\": \"ue903\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_lactose\",\n" +
            "        \"unicode\": \"ue904\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_lupin\",\n" +
            "        \"unicode\": \"ue905\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_mollusques\",\n" +
            "        \"unicode\": \"ue906\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_moutarde\",\n" +
            "        \"unicode\": \"ue907\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_oeuf\",\n" +
            "        \"unicode\": \"ue908\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_poisson\",\n" +
            "        \"unicode\": \"ue909\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_sesame\",\n" +
            "        \"unicode\": \"ue90a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"Sans_sulfites\",\n" +
            "        \"unicode\": \"ue90b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"add\",\n" +
            "        \"unicode\": \"ue90c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"add-photo\",\n" +
            "        \"unicode\": \"ue90d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"add-video\",\n" +
            "        \"unicode\": \"ue90e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"ajouter\",\n" +
            "        \"unicode\": \"ue90f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"alert\",\n" +
            "        \"unicode\": \"ue910\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"amplify\",\n" +
            "        \"unicode\": \"ue911\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"AOP\",\n" +
            "        \"unicode\": \"ue912\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"approbattion\",\n" +
            "        \"unicode\": \"ue913\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"associees\",\n" +
            "        \"unicode\": \"ue914\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"basket\",\n" +
            "        \"unicode\": \"ue915\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"boissons_alcoolisees\",\n" +
            "        \"unicode\": \"ue916\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"bulb\",\n" +
            "        \"unicode\": \"ue917\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"calendar\",\n" +
            "        \"unicode\": \"ue918\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"camara\",\n" +
            "        \"unicode\": \"ue919\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"cart\",\n" +
            "        \"unicode\": \"ue91a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"casher\",\n" +
            "        \"unicode\": \"ue91b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"celebrite\",\n" +
            "        \"unicode\": \"ue91c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"certified_comment\",\n" +
            "        \"unicode\": \"ue91d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"chef\",\n" +
            "        \"unicode\": \"ue91e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"close\",\n" +
            "        \"unicode\": \"ue91f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"comburant\",\n" +
            "        \"unicode\": \"ue920\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"comentario-certificado\",\n" +
            "        \"unicode\": \"ue921\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coment-down\",\n" +
            "        \"unicode\": \"ue922\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coment-down-fill\",\n" +
            "        \"unicode\": \"ue923\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coment-up\",\n" +
            "        \"unicode\": \"ue924\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coment-up-fill\",\n" +
            "        \"unicode\": \"ue925\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"commenter\",\n" +
            "        \"unicode\": \"ue926\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"commenter-fill\",\n" +
            "        \"unicode\": \"ue927\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"comments-fill\",\n" +
            "        \"unicode\": \"ue928\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"commerce_equitable\",\n" +
            "        \"unicode\": \"ue929\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"computer\",\n" +
            "        \"unicode\": \"ue92a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"computer_01\",\n" +
            "        \"unicode\": \"ue92b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"concursos-v2\",\n" +
            "        \"unicode\": \"ue92c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"concursos-v3\",\n" +
            "        \"unicode\": \"ue92d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"configuration\",\n" +
            "        \"unicode\": \"ue92e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"conseil\",\n" +
            "        \"unicode\": \"ue92f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contac\",\n" +
            "        \"unicode\": \"ue930\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_de_la_moutarde\",\n" +
            "        \"unicode\": \"ue931\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_crustaces\",\n" +
            "        \"unicode\": \"ue932\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_oeufs\",\n" +
            "        \"unicode\": \"ue933\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_sulfites\",\n" +
            "        \"unicode\": \"ue934\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_darachide\",\n" +
            "        \"unicode\": \"ue935\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_fruits_a_coque\",\n" +
            "        \"unicode\": \"ue936\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_lupins\",\n" +
            "        \"unicode\": \"ue937\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_mollusques\",\n" +
            "        \"unicode\": \"ue938\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_poissons\",\n" +
            "        \"unicode\": \"ue939\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_sesam\",\n" +
            "        \"unicode\": \"ue93a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_des_traces_de_soja\",\n" +
            "        \"unicode\": \"ue93b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_du_celeri\",\n" +
            "        \"unicode\": \"ue93c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_du_gluten\",\n" +
            "        \"unicode\": \"ue93d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenant_du_lactose\",\n" +
            "        \"unicode\": \"ue93e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"contenu\",\n" +
            "        \"unicode\": \"ue93f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"conversation\",\n" +
            "        \"unicode\": \"ue940\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"conversation-fill\",\n" +
            "        \"unicode\": \"ue941\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"corrosif\",\n" +
            "        \"unicode\": \"ue942\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coup-coeur\",\n" +
            "        \"unicode\": \"ue943\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coup-de-coeur\",\n" +
            "        \"unicode\": \"ue944\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"coupon\",\n" +
            "        \"unicode\": \"ue945\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"cup\",\n" +
            "        \"unicode\": \"ue946\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"danger-pour-lenvironnement\",\n" +
            "        \"unicode\": \"ue947\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"danger-sur-la-sante-a-long-terme\",\n" +
            "        \"unicode\": \"ue948\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"dashboard\",\n" +
            "        \"unicode\": \"ue949\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"deconseille_aux_femmes_enceint\",\n" +
            "        \"unicode\": \"ue94a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"demandes\",\n" +
            "        \"unicode\": \"ue94b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"dialog\",\n" +
            "        \"unicode\": \"ue94c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"difficulte\",\n" +
            "        \"unicode\": \"ue94d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"difficulty\",\n" +
            "        \"unicode\": \"ue94e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"dog\",\n" +
            "        \"unicode\": \"ue94f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"drive\",\n" +
            "        \"unicode\": \"ue950\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"edit\",\n" +
            "        \"unicode\": \"ue951\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"elegido-shopadvizor\",\n" +
            "        \"unicode\": \"ue952\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"encuestas\",\n" +
            "        \"unicode\": \"ue953\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-cuisson\",\n" +
            "        \"unicode\": \"ue954\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-cuisson2\",\n" +
            "        \"unicode\": \"ue955\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"enfants\",\n" +
            "        \"unicode\": \"ue956\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"engagement-qualite-carrefour\",\n" +
            "        \"unicode\": \"ue957\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-patisserie\",\n" +
            "        \"unicode\": \"ue958\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-patisserie2\",\n" +
            "        \"unicode\": \"ue959\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-tartine\",\n" +
            "        \"unicode\": \"ue95a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"en-tartine2\",\n" +
            "        \"unicode\": \"ue95b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"euro\",\n" +
            "        \"unicode\": \"ue95c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"evaluation\",\n" +
            "        \"unicode\": \"ue95d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"evaluations-edit\",\n" +
            "        \"unicode\": \"ue95e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"exit\",\n" +
            "        \"unicode\": \"ue95f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"explosif\",\n" +
            "        \"unicode\": \"ue960\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"eye\",\n" +
            "        \"unicode\": \"ue961\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"facebook\",\n" +
            "        \"unicode\": \"ue962\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"facebook-fill\",\n" +
            "        \"unicode\": \"ue963\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"favori\",\n" +
            "        \"unicode\": \"ue964\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"fruits-et-legumes-de-france\",\n" +
            "        \"unicode\": \"ue965\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"gaz-sous-pression\",\n" +
            "        \"unicode\": \"ue966\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"grid\",\n" +
            "        \"unicode\": \"ue967\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"halal\",\n" +
            "        \"unicode\": \"ue968\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"home\",\n" +
            "        \"unicode\": \"ue969\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"horloge\",\n" +
            "        \"unicode\": \"ue96a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"IGP\",\n" +
            "        \"unicode\": \"ue96b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"inflammable\",\n" +
            "        \"unicode\": \"ue96c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"info\",\n" +
            "        \"unicode\": \"ue96d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"ingredients\",\n" +
            "        \"unicode\": \"ue96e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"invitations\",\n" +
            "        \"unicode\": \"ue96f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"invitez\",\n" +
            "        \"unicode\": \"ue970\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"invitez-vos-amis\",\n" +
            "        \"unicode\": \"ue971\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"label\",\n" +
            "        \"unicode\": \"ue972\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"label_rouge\",\n" +
            "        \"unicode\": \"ue973\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"lens\",\n" +
            "        \"unicode\": \"ue974\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"like\",\n" +
            "        \"unicode\": \"ue975\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"like-fill\",\n" +
            "        \"unicode\": \"ue976\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"line\",\n" +
            "        \"unicode\": \"ue977\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"log-out\",\n" +
            "        \"unicode\": \"ue978\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"made-in-france\",\n" +
            "        \"unicode\": \"ue979\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"mail\",\n" +
            "        \"unicode\": \"ue97a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"man\",\n" +
            "        \"unicode\": \"ue97b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"medaille\",\n" +
            "        \"unicode\": \"ue97c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"menu\",\n" +
            "        \"unicode\": \"ue97d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"mes-marques\",\n" +
            "        \"unicode\": \"ue97e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"minus\",\n" +
            "        \"unicode\": \"ue97f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"mobile\",\n" +
            "        \"unicode\": \"ue980\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"monavis\",\n" +
            "        \"unicode\": \"ue981\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"negatif\",\n" +
            "        \"unicode\": \"ue982\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"network\",\n" +
            "        \"unicode\": \"ue983\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"new-medal\",\n" +
            "        \"unicode\": \"ue984\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"nocif\",\n" +
            "        \"unicode\": \"ue985\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"offices\",\n" +
            "        \"unicode\": \"ue986\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"orateur\",\n" +
            "        \"unicode\": \"ue987\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"organique\",\n" +
            "        \"unicode\": \"ue988\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"package\",\n" +
            "        \"unicode\": \"ue989\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"paparazzi\",\n" +
            "        \"unicode\": \"ue98a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"partager\",\n" +
            "        \"unicode\": \"ue98b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"performance\",\n" +
            "        \"unicode\": \"ue98c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"photo\",\n" +
            "        \"unicode\": \"ue98d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"plus\",\n" +
            "        \"unicode\": \"ue98e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"positif\",\n" +
            "        \"unicode\": \"ue98f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"posted_comments\",\n" +
            "        \"unicode\": \"ue990\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"prefere\",\n" +
            "        \"unicode\": \"ue991\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"preparation_time\",\n" +
            "        \"unicode\": \"ue992\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-00\",\n" +
            "        \"unicode\": \"ue993\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-01\",\n" +
            "        \"unicode\": \"ue994\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-02\",\n" +
            "        \"unicode\": \"ue995\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-03\",\n" +
            "        \"unicode\": \"ue996\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-04\",\n" +
            "        \"unicode\": \"ue997\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product-face-status-05\",\n" +
            "        \"unicode\": \"ue998\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"products\",\n" +
            "        \"unicode\": \"ue999\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"product_upload\",\n" +
            "        \"unicode\": \"ue99a\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"produit_bio\",\n" +
            "        \"unicode\": \"ue99b\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"produit-du-terroir\",\n" +
            "        \"unicode\": \"ue99c\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"produit_light\",\n" +
            "        \"unicode\": \"ue99d\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"produit_pour_bebe\",\n" +
            "        \"unicode\": \"ue99e\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"produits-frais\",\n" +
            "        \"unicode\": \"ue99f\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"public\",\n" +
            "        \"unicode\": \"ue9a0\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"questionnaire\",\n" +
            "        \"unicode\": \"ue9a1\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"rayonnage\",\n" +
            "        \"unicode\": \"ue9a2\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"realisateur\",\n" +
            "        \"unicode\": \"ue9a3\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"recettes\",\n" +
            "        \"unicode\": \"ue9a4\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"rejetees\",\n" +
            "        \"unicode\": \"ue9a5\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"rocket\",\n" +
            "        \"unicode\": \"ue9a6\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sage\",\n" +
            "        \"unicode\": \"ue9a7\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_gluten\",\n" +
            "        \"unicode\": \"ue9a8\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_huile_de_palme\",\n" +
            "        \"unicode\": \"ue9a9\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_OMG\",\n" +
            "        \"unicode\": \"ue9aa\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_parabens\",\n" +
            "        \"unicode\": \"ue9ab\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_sucres\",\n" +
            "        \"unicode\": \"ue9ac\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"sans_sucres_ajoutes\",\n" +
            "        \"unicode\": \"ue9ad\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"saveur-de-lannEe\",\n" +
            "        \"unicode\": \"ue9ae\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"saveur-enOr\",\n" +
            "        \"unicode\": \"ue9af\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"shop\",\n" +
            "        \"unicode\": \"ue9b0\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"shopadvizor-choice\",\n" +
            "        \"unicode\": \"ue9b1\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"site-web\",\n" +
            "        \"unicode\": \"ue9b2\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"speaker\",\n" +
            "        \"unicode\": \"ue9b3\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"star-fill\",\n" +
            "        \"unicode\": \"ue9b4\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"STG\",\n" +
            "        \"unicode\": \"ue9b5\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"succes\",\n" +
            "        \"unicode\": \"ue9b6\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"suivre\",\n" +
            "        \"unicode\": \"ue9b7\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"surgeles\",\n" +
            "        \"unicode\": \"ue9b8\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"teneur_faible_matieres_grasses\",\n" +
            "        \"unicode\": \"ue9b9\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"top-expert\",\n" +
            "        \"unicode\": \"ue9ba\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"toxique\",\n" +
            "        \"unicode\": \"ue9bb\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"trash\",\n" +
            "        \"unicode\": \"ue9bc\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"trialpanel\",\n" +
            "        \"unicode\": \"ue9bd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"twitter\",\n" +
            "        \"unicode\": \"ue9be\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"twitter-fill\",\n" +
            "        \"unicode\": \"ue9bf\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"user-add-outline\",\n" +
            "        \"unicode\": \"ue9cf\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_01\",\n" +
            "        \"unicode\": \"ue9ce\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_02\",\n" +
            "        \"unicode\": \"ue9cd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_03\",\n" +
            "        \"unicode\": \"ue9cc\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_18-24\",\n" +
            "        \"unicode\": \"ue9cb\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_25-34\",\n" +
            "        \"unicode\": \"ue9ca\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_35-44\",\n" +
            "        \"unicode\": \"ue9c9\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_45-54\",\n" +
            "        \"unicode\": \"ue9c8\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"users_54\",\n" +
            "        \"unicode\": \"ue9c7\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"vegetarien\",\n" +
            "        \"unicode\": \"ue9c6\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"viande_bovine_francaise\",\n" +
            "        \"unicode\": \"ue9c5\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"viande_de_porc_francais\",\n" +
            "        \"unicode\": \"ue9c4\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"video-play\",\n" +
            "        \"unicode\": \"ue9c0\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"with_children\",\n" +
            "        \"unicode\": \"ue9c1\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"woman\",\n" +
            "        \"unicode\": \"ue9c2\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"className\": \"world_map\",\n" +
            "        \"unicode\": \"ue9c3\"\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "}\n";

    /**
     * Embedded JSON read by getLocalizedMessages: a root object with a "data" object holding a
     * "localizedMessages" array of entries with "locale", "code" and "message" strings. Each entry
     * here uses fr-FR, but the parser does not filter by locale, so an entry with another locale
     * would be saved alongside the others with nothing to tell them apart.
     */
    String localizedMessages = "{\n" +
            "  \"data\": {\n" +
            "    \"localizedMessages\": [\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"EXCELLENT\",\n" +
            "        \"message\": \"Excellent\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"VERY_GOOD\",\n" +
            "        \"message\": \"Très bien\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"GOOD\",\n" +
            "        \"message\": \"Bien\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"ACCEPTABLE\",\n" +
            "        \"message\": \"Acceptable\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"BAD\",\n" +
            "        \"message\": \"Mauvais\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"NOTHING\",\n" +
            "        \"message\": \"-\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"PENDING_VALORATION\",\n" +
            "        \"message\": \"Aucune évaluation\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"ENERGY\",\n" +
            "        \"message\": \"Energie\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"FAT\",\n" +
            "        \"message\": \"Graisses saturées\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SUGAR\",\n" +
            "        \"message\": \"Sucre\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SALT\",\n" +
            "        \"message\": \"Sodium (sel)\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"FIBER\",\n" +
            "        \"message\": \"Fibres\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"PROTEIN\",\n" +
            "        \"message\": \"Protéines\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"PRESENCE_NON_PRESENT\",\n" +
            "        \"message\": \"Absent\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"PRESENCE_CONSIDERABLE\",\n" +
            "        \"message\": \"Haute présence\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_TOP_REVIEWS_TITLE\",\n" +
            "        \"message\": \"Avis\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_TOP_REVIEWS_NO_ITEMS\",\n" +
            "        \"message\": \"Il n’y a pas encore d’avis.\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_REVIEWS_NO_ITEMS\",\n" +
            "        \"message\": \"Soyez le premier à donner votre avis !\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_ALLERGENS_TITLE\",\n" +
            "        \"message\": \"Allergènes\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_RECOMMENDED_PRODUCTS_TITLE\",\n" +
            "        \"message\": \"Suggestions\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"SECTION_RECOMMENDED_PRODUCTS_NO_ITEMS\",\n" +
            "        \"message\": \"Il n’y a pas de recommandations actuellement.\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"locale\": \"fr-FR\",\n" +
            "        \"code\": \"COMMENTS_LIMIT\",\n" +
            "        \"message\": \"Il y a plus de 6 mois\"\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "}\n";

    /**
     * Seeds the stored font class mappings from the embedded unicodes JSON when the store holds
     * too few, turning each array entry into a SAZUnicodes pair and saving the whole list in one
     * call.
     */
    public void getFonts() {
        // The threshold is fewer than two, not empty: with 0 or 1 stored entries the full list is
        // parsed and saved again, and with 2 or more nothing is done, so a store holding a single
        // entry gets refilled.
        if (getUserPreferencesValues.getFonts().size() < 2) {
            // Built in full before anything is saved, so saveFonts receives either the complete
            // parsed list or, if parsing fails, is never called.
            ArrayList<SAZUnicodes> sazUnicodesList = new ArrayList<>();
            try {
                // The string is parsed again on every qualifying call. getJSONObject and
                // getJSONArray throw JSONException if "data" or "fontClassMap" is missing or has
                // the wrong type.
                JSONArray fontClassMap = new JSONObject(unicodes).getJSONObject("data").getJSONArray("fontClassMap");
                // Walks the array by index from 0 to length minus 1, keeping the source order in
                // the saved list.
                for (int i = 0; i < fontClassMap.length(); i++) {
                    JSONObject sazUnicode = fontClassMap.getJSONObject(i);
                    String className = sazUnicode.getString("className");
                    String unicode = sazUnicode.getString("unicode");
                    // Both strings are stored exactly as written in the JSON; no conversion of the
                    // unicode value happens here.
                    SAZUnicodes sazUnicodes = new SAZUnicodes(className, unicode);
                    sazUnicodesList.add(sazUnicodes);
                }
                // Reached only when every entry parsed, so a malformed entry anywhere in the array
                // leaves the stored fonts untouched.
                getUserPreferencesValues.saveFonts(sazUnicodesList);
            } catch (JSONException e) {
                // Wraps the checked exception as unchecked and lets it propagate to the caller;
                // with a constant source string this can only happen if the embedded JSON is
                // edited into something the keys above no longer match.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Seeds the stored localized messages from the embedded JSON using the same pattern as
     * getFonts: the fewer-than-two check, then parsing every entry, then a single save of the
     * complete list.
     */
    public void getLocalizedMessages() {
        // As in getFonts, 0 or 1 stored messages triggers a full reparse and save, while 2 or more
        // leaves the store alone.
        if (getUserPreferencesValues.getLocalizedMessages().size() < 2) {
            // Collected entirely before setLocalizedMessages is called, so a parse failure saves
            // nothing.
            ArrayList<SAZLocalizedMessage> messagesInList = new ArrayList<>();
            try {
                // The "this." qualifier is required because a local variable's scope already
                // covers its own initializer; an unqualified name would refer to the local being
                // declared, not to the embedded JSON field.
                JSONArray localizedMessages = new JSONObject(this.localizedMessages).getJSONObject("data").getJSONArray("localizedMessages");
                for (int i = 0; i < localizedMessages.length(); i++) {
                    JSONObject message = localizedMessages.getJSONObject(i);
                    // "locale" must be present even though only code and message are kept
                    message.getString("locale");
                    // getString throws JSONException when "code" is absent, aborting the whole
                    // method before anything is saved.
                    String code = message.getString("code");
                    String messageString = message.getString("message");
                    // Only code and message are carried into the saved object; the locale value
                    // read above is dropped.
                    SAZLocalizedMessage sazLocalizedMessage = new SAZLocalizedMessage(code, messageString);
                    messagesInList.add(sazLocalizedMessage);
                }
                // Saved once, after the loop, with the entries in the same order as the JSON
                // array.
                getUserPreferencesValues.setLocalizedMessages(messagesInList);
            } catch (JSONException e) {
                // Rethrown as unchecked like in getFonts, so a malformed embedded string surfaces
                // as a crash at the call site rather than as a silently empty message list.
                throw new RuntimeException(e);
            }
        }
    }
}
