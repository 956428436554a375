/*
 * Persists the app's session and user state in one private SharedPreferences file named after the
 * package. Flags and counters are stored as booleans and ints, tokens and codes as plain strings,
 * and domain objects and lists as JSON through Gson. Each setter opens its own editor and writes
 * with commit, so the value is on disk when the call returns. Several methods build on others:
 * performLogout chains the user-data, token and login setters, and updateUserCards and
 * provideSHA1Token read the stored UserData. The access-token key is shared by saveGraphQLToken
 * and saveLegacyToken, so whichever runs last decides its value.
 */
package com.emp.data.user_preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.emp.data.utils.HashUtils;
import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZConfiguration;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.graphql_values.ShopAdvizorCategory;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.status.FeedStatus;
import com.emp.domain.user_preferences.LoginCredentials;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class UserPreferencesDataSource {

    /**
     * These are keys in the single preferences file, so renaming one leaves values already stored
     * under the old key unreachable.
     */
    private static final String REG_COMPLETE = "regComplete";
    private static final String LEGACY_ACCESS_TOKEN_VALUE = "legacyAccessTokenValue";
    private static final String LEGACY_REFRESH_TOKEN_VALUE = "legacyRefreshTokenValue";
    private static final String GRAPHQL_TOKEN = "graphQLToken";
    private static final String LOGGED_IN = "loggedIn";
    private static final String USER_LOGIN_DATA = "userLoginData";
    private static final String NEXT_BANNER_DATE = "nextBannerDate";
    private static final String CARREFOUR_CODE = "carrefourCode";
    private static final String FEED_STATUS = "feedStatus";
    private static final String USER_DATA = "userData";
    private static final String HAS_CANCELLED = "hasCancelled";

    private static final String NUMBER_OF_EVALUATIONS = "numberOfEvaluations";
    private static final String HAS_SEEN_HOME_TUTORIAL = "hasSeenHomeTutorialMonavis4.0";
    private static final String SAZ_LOCALIZED_MESSAGES = "sazLocalizedMessages";
    private static final String SAZ_CATEGORIES = "sazCategories";
    private static final String SAZ_UNICODES = "sazUnicodes";
    private static final String SAZ_NUTRITION_CONTENT_RANGES = "sazNutritionContentRanges";
    private static final String SAZ_CONFIGURATIONS = "sazConfigurations";
    private static final String LAST_CHECKIN = "lastCheckIn";
    private static final String HAS_EVALUATED = "hasEvaluated";
    private static final String USER_COUPONS = "userCoupons";
    private static final String HAS_SEEN_HOME_DEMANDER_MAGASIN_TUTORIAL = "hasSeenDemanderMagasinTutorial";
    /**
     * WELCOME and HAS_JUST_REGISTERED are prefixes: the screen name is appended, so each screen
     * gets its own flag.
     */
    private static final String WELCOME = "welcome_";
    private static final String HAS_JUST_REGISTERED = "hasJustRegistered_";
    private static final String SCANNED_PRODUCTS = "scannedProducts";
    private final Context app;
    private SharedPreferences prefs;
    private String LEGACY_USER_ID = "legacyUserId";
    private static final String SESSION_ID = "sessionId";
    private static final String STATE_PARAMETER = "stateParameter";

    @Inject
    public UserPreferencesDataSource(@ApplicationContext Context app) {
        this.app = app;
        // MODE_PRIVATE keeps the file to this app, and every accessor in the class reads and
        // writes this one instance.
        this.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    public String provideGraphQLToken() {
        // Reads the same key that saveLegacyToken writes the access token under, so it returns
        // whichever value was saved last, or the empty string when none was.
        return prefs.getString(LEGACY_ACCESS_TOKEN_VALUE, "");
    }

    public void saveGraphQLToken(String token) {
        System.out.println("OkHttp - Saving Token");
        // commit writes synchronously and its boolean result is ignored, so a failed write goes
        // unnoticed here.
        prefs.edit().putString(LEGACY_ACCESS_TOKEN_VALUE, token).commit();
    }

    public ArrayList<ShopAdvizorCategory> provideCategories() {
        // The "[]" default makes a never-saved list come back empty rather than null. Gson builds
        // an ArrayList for a List type token, which matches the declared return type; the other
        // list getters below follow the same pattern.
        String categories = prefs.getString(SAZ_CATEGORIES, "[]");
        Type listType = new TypeToken<List<ShopAdvizorCategory>>() {
        }.getType();
        return new Gson().fromJson(categories, listType);
    }

    public void saveCategories(ArrayList<ShopAdvizorCategory> categories) {
        // Gson serializes the whole list into one string. A null list is stored as "null", which
        // provideCategories then parses back to null.
        prefs.edit().putString(SAZ_CATEGORIES, new Gson().toJson(categories)).commit();
    }

    public ArrayList<SAZUnicodes> provideFonts() {
        String fontsList = prefs.getString(SAZ_UNICODES, "[]");
        Type listType = new TypeToken<List<SAZUnicodes>>() {
        }.getType();
        return new Gson().fromJson(fontsList, listType);
    }

    public void saveFonts(ArrayList<SAZUnicodes> fonts) {
        prefs.edit().putString(SAZ_UNICODES, new Gson().toJson(fonts)).commit();
    }

    public ArrayList<NutritionContentRangeRules> provideNutritionContentRanges() {
        String rulesList = prefs.getString(SAZ_NUTRITION_CONTENT_RANGES, "[]");
        Type listType = new TypeToken<List<NutritionContentRangeRules>>() {
        }.getType();
        return new Gson().fromJson(rulesList, listType);
    }

    public void saveNutritionRules(ArrayList<NutritionContentRangeRules> rules) {
        prefs.edit().putString(SAZ_NUTRITION_CONTENT_RANGES, new Gson().toJson(rules)).commit();
    }

    public ArrayList<SAZConfiguration> provideConfigurations() {
        String configList = prefs.getString(SAZ_CONFIGURATIONS, "[]");
        Type listType = new TypeToken<List<SAZConfiguration>>() {
        }.getType();
        return new Gson().fromJson(configList, listType);
    }

    public void saveConfigurations(ArrayList<SAZConfiguration> configurations) {
        prefs.edit().putString(SAZ_CONFIGURATIONS, new Gson().toJson(configurations)).commit();
    }

    public ArrayList<SAZLocalizedMessage> provideLocalizedMessages() {
        String localizedMessagesList = prefs.getString(SAZ_LOCALIZED_MESSAGES, "[]");
        Type listType = new TypeToken<List<SAZLocalizedMessage>>() {
        }.getType();
        return new Gson().fromJson(localizedMessagesList, listType);
    }

    public void saveLocalizedMessages(ArrayList<SAZLocalizedMessage> localizedMessages) {
        prefs.edit().putString(SAZ_LOCALIZED_MESSAGES, new Gson().toJson(localizedMessages)).commit();
    }

    public boolean provideIsLoggedIn() {
        return prefs.getBoolean(LOGGED_IN, false);
    }

    public void setLogged(boolean logged) {
        prefs.edit().putBoolean(LOGGED_IN, logged).commit();
    }

    public boolean hasSeenHomeTutorial() {
        return prefs.getBoolean(HAS_SEEN_HOME_TUTORIAL, false);
    }

    public void setHasSeenHomeTutorial(boolean hasSeenHomeTutorial) {
        prefs.edit().putBoolean(HAS_SEEN_HOME_TUTORIAL, hasSeenHomeTutorial).commit();
    }

    public LoginCredentials provideUserLoginData() {
        LoginCredentials credentials = new LoginCredentials();

        // An empty string means nothing was saved, so a fresh LoginCredentials is returned without
        // parsing. Otherwise the preference is read a second time for the parse.
        if (prefs.getString(USER_LOGIN_DATA, "").equals("")) {
            return credentials;
        } else {
            String userLogin = prefs.getString(USER_LOGIN_DATA, "");
            return new Gson().fromJson(userLogin, LoginCredentials.class);
        }
    }

    public void saveLoginData(LoginCredentials credentials) {
        prefs.edit().putString(USER_LOGIN_DATA, new Gson().toJson(credentials, LoginCredentials.class)).commit();
    }

    public void saveUserData(UserData userData) {
        prefs.edit().putString(USER_DATA, new Gson().toJson(userData)).commit();
    }

    public UserData provideUserInformation() {
        // Falls back to a new UserData when nothing is stored, so updateUserCards and
        // provideSHA1Token get an object to work with even before the first save.
        if (prefs.getString(USER_DATA, "").equals("")) {
            return new UserData();
        } else {
            UserData user = new Gson().fromJson(prefs.getString(USER_DATA, ""), UserData.class);
            return user;
        }
    }

    public void updateFeedStatus(FeedStatus status) {
        // Parses the stored JSON directly, without the empty check of provideUserInformation, so
        // it expects saveUserData to have run first. The whole object is then written back with
        // the new status.
        UserData user = new Gson().fromJson(prefs.getString(USER_DATA, ""), UserData.class);
        user.setFeedStatus(status);
        saveUserData(user);
    }

    public void performLogout() {
        // Order matters for the shared access-token key: saveLegacyToken writes the empty Token's
        // values, then saveGraphQLToken overwrites that key with an empty string, so the access
        // token ends up empty.
        saveUserData(new UserData());
        saveLegacyToken(new Token());
        saveGraphQLToken("");
        setLogged(false);
    }

    public void updateUserCards(ArrayList<UserCard> cards) {
        // A read-modify-write of the stored UserData: the given cards replace the previous list
        // and the rest of the object is saved unchanged.
        UserData userData = provideUserInformation();
        userData.setUserCards(cards);
        saveUserData(userData);
    }

    public void saveCoupons(ArrayList<MonavisCoupon> coupons) {
        prefs.edit().putString(USER_COUPONS, new Gson().toJson(coupons)).commit();
    }

    public ArrayList<MonavisCoupon> obtainCoupons() {
        String couponsJSON = prefs.getString(USER_COUPONS, "[]");
        Type listType = new TypeToken<List<MonavisCoupon>>() {
        }.getType();
        return new Gson().fromJson(couponsJSON, listType);
    }

    public boolean hasSeenDemanderMagasinTutorial() {
        return prefs.getBoolean(HAS_SEEN_HOME_DEMANDER_MAGASIN_TUTORIAL, false);
    }

    public void setHasSeenDemanderMagasinTutorial(boolean hasSeenDemanderMagasinTutorial) {
        prefs.edit().putBoolean(HAS_SEEN_HOME_DEMANDER_MAGASIN_TUTORIAL, hasSeenDemanderMagasinTutorial).commit();
    }

    public String provideSHA1Token() {
        // Starts empty, so if hashing throws, the caller gets "" instead of an exception.
        String SHA1token = "";

        try {
            // Hashes a fixed prefix followed by the stored user id and time.
            // provideUserInformation is called twice, parsing the JSON each time, and with nothing
            // stored it uses whatever a new UserData holds.
            SHA1token = HashUtils.SHA1("TOKEN_SALT_PLACEHOLDER" + provideUserInformation().getUserId() + provideUserInformation().getTime());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.d("WALKIRIA", "TOKEN generated");
        return SHA1token;
    }

    public MonavisCheckIn getLastCheckIn() {
        String lastCheckInJson = prefs.getString(LAST_CHECKIN, "");
        // Returns null when no check-in was saved, so callers must check the result before use.
        if (lastCheckInJson.equals("")) {
            return null;
        } else {
            return new Gson().fromJson(lastCheckInJson, MonavisCheckIn.class);
        }
    }

    public void saveLastCheckIn(MonavisCheckIn checkIn) {
        prefs.edit().putString(LAST_CHECKIN, new Gson().toJson(checkIn)).commit();
    }

    public boolean hasEvaluated() {
        return prefs.getBoolean(HAS_EVALUATED, false);
    }

    public void setHasEvaluated(boolean hasEvaluated) {
        prefs.edit().putBoolean(HAS_EVALUATED, hasEvaluated).commit();
    }

    public void increaseNumValorations() {
        // A missing counter starts at 0. For example, a stored 2 becomes 3, and a first call
        // stores 1.
        int numValorations = prefs.getInt(NUMBER_OF_EVALUATIONS, 0);
        numValorations++;
        prefs.edit().putInt(NUMBER_OF_EVALUATIONS, numValorations).commit();
    }

    public void setHasCancelled(boolean hasCancelled) {
        prefs.edit().putBoolean(HAS_CANCELLED, hasCancelled).commit();
    }

    public boolean getHasCancelled() {
        return prefs.getBoolean(HAS_CANCELLED, false);

    }

    public int getNumberOfEvaluations() {
        return prefs.getInt(NUMBER_OF_EVALUATIONS, 0);
    }

    public boolean getRegComplete() {
        return prefs.getBoolean(REG_COMPLETE, false);
    }

    public void setRegComplete(boolean completed) {
        prefs.edit().putBoolean(REG_COMPLETE, completed).commit();
    }

    public boolean provideHasSeenWelcomeScreen(String screenName) {
        // The key is the prefix plus the screen name, for example "home" reads "welcome_home".
        // Screens never set read false.
        return prefs.getBoolean(WELCOME + screenName, false);
    }

    // The flag is consumed: once read as true it is reset to false.
    public boolean prvideHasJustRegistered(String screenName) {
        // For example, after setHasJustRegistered("home", true), the first call returns true and
        // stores false, so a second call returns false.
        boolean hasJustRegistered = prefs.getBoolean(HAS_JUST_REGISTERED + screenName, false);
        if (hasJustRegistered) {
            setHasJustRegistered(screenName, false);
        }
        return hasJustRegistered;
    }

    public void setHasJustRegistered(String screenName, boolean hasJustRegistered) {
        prefs.edit().putBoolean(HAS_JUST_REGISTERED + screenName, hasJustRegistered).commit();
    }

    public String provideScannedProducts() {
        return prefs.getString(SCANNED_PRODUCTS, "");
    }

    public void addScannedProducts(String scannedProducts) {
        // Replaces the stored string as a whole rather than appending to it.
        prefs.edit().putString(SCANNED_PRODUCTS, scannedProducts).commit();
    }

    public void clearScannedProducts() {
        // Stores an empty string instead of removing the key, which provideScannedProducts returns
        // the same as a never-set value.
        prefs.edit().putString(SCANNED_PRODUCTS, "").commit();

    }

    public String getNextBannerDate() {
        // Defaults to "-" when no date was stored, unlike the empty-string defaults of the other
        // string getters.
        return prefs.getString(NEXT_BANNER_DATE, "-");
    }

    public void setNextBannerDate(String date) {
        prefs.edit().putString(NEXT_BANNER_DATE, date).commit();
    }

    public void setFeedStatus(String status) {
        // A plain string kept separately from the FeedStatus inside UserData that updateFeedStatus
        // changes; this method does not touch that object.
        prefs.edit().putString(FEED_STATUS, status).commit();
    }

    public String getFeedStatus() {
        return prefs.getString(FEED_STATUS, "");
    }

    public void setCarrefourCode(String code) {
        prefs.edit().putString(CARREFOUR_CODE, code).commit();
    }

    public String getCarrefourCode() {
        return prefs.getString(CARREFOUR_CODE, "");
    }

    public void saveLegacyToken(Token legacyToken) {
        // Uses two separate editors and commits, so the access and refresh tokens are written one
        // after the other rather than together. The access key is the one provideGraphQLToken
        // reads.
        prefs.edit().putString(LEGACY_ACCESS_TOKEN_VALUE, legacyToken.getAccessToken()).commit();
        prefs.edit().putString(LEGACY_REFRESH_TOKEN_VALUE, legacyToken.getRefreshToken()).commit();

        System.out.println("OkHttp: SETTING REFRESHING VALUE");
        System.out.println("OkHttp: SETTING LEGACY_ACCESS_TOKEN_VALUE VALUE");
    }

    public String getLegacyAccessTokenValue() {
        return prefs.getString(LEGACY_ACCESS_TOKEN_VALUE, "");
    }

    public String getLegacyRefreshTokenValue() {
        return prefs.getString(LEGACY_REFRESH_TOKEN_VALUE, "");
    }

    public String getLegacyId() {
        return prefs.getString(LEGACY_USER_ID, "");
    }

    public void saveLegacyId(String legacyId) {
        prefs.edit().putString(LEGACY_USER_ID, legacyId).commit();
    }

    public String provideSessionId() {
        return prefs.getString(SESSION_ID, "");
    }

    public void createNewSessionId(String sessionId) {
        // The id comes from the caller; this method only stores it, replacing any previous id.
        prefs.edit().putString(SESSION_ID, sessionId).commit();
    }

    public void saveStateParameter(String stateParameter) {
        prefs.edit().putString(STATE_PARAMETER, stateParameter).commit();
    }

    public String provideStateParameter() {
        return prefs.getString(STATE_PARAMETER, "");
    }
}
