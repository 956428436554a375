/*
 * Contract for storing and reading persisted user state: login credentials and flags, user data,
 * feed status, cards, coupons, scanned product codes, tutorial and welcome flags, session and
 * token values, and cached configuration lists. Most entries come as a setter or save method
 * paired with a getter or provide method for the same value. Several members are one-sided, such
 * as getConfigurations or saveQLToken, with no partner method here.
 */
package com.emp.domain.user_preferences;

import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZConfiguration;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.graphql_values.ShopAdvizorCategory;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.status.FeedStatus;

import java.util.ArrayList;

/**
 * Interface for reading and storing user shared values like Login Values, Coupons data and so forth
 * */
public interface GetUserPreferencesValues {


    ArrayList<MonavisCoupon> provideCoupons();

    void setRegComplete(boolean value);

    boolean getRegComplete();

    void setLocalizedMessages(ArrayList<SAZLocalizedMessage> messages);

    void saveLegacyId(String legacyId);

    String getLegacyId();

    void storeUserData(UserData user);

    void saveFonts(ArrayList<SAZUnicodes> fonts);

    ArrayList<SAZUnicodes> getFonts();

    ArrayList<SAZConfiguration> getConfigurations();

    void saveCoupons(ArrayList<MonavisCoupon> coupons);

    void storeLoginCredentials(LoginCredentials loginCredentials);

    void setHasSeenTutorial(boolean hasSeenTutorial);

    /**
     * Takes a FeedStatus object, while getFeedStatusFromPreferences returns the stored status as a
     * String.
     */
    void updateFeedStatus(FeedStatus feedStatus);

    void updateUserCards(ArrayList<UserCard> userCards);

    UserData getUserInformation();

    LoginCredentials provideUserLoginCredentials();

    void performLogout();

    boolean provideHasSeenTutorial();

    boolean provideHasCancelled();

    void setHasCancelled(boolean hasCancelled);

    String getFeedStatusFromPreferences();

    /**
     * Scanned codes are added one at a time, returned together as a single String by
     * provideScannedProducts and removed together by clearScannedProducts.
     */
    void addNewScannedProduct(String codeData);

    String provideScannedProducts();

    void clearScannedProducts();

    void setLogged(boolean isLogged);

    boolean isLoggedIn();

    void setHasEvaluated(boolean value);

    boolean hasEvaluated();

    /**
     * The next banner date is passed in and returned by provideNextBannerDate as a String, not a
     * number.
     */
    void setNextBannerDate(String milis);

    int provideNumberOfEvaluations();

    void increaseNumValorations();

    String provideNextBannerDate();

    void setHasSeenDemanderMagasinTutorial(boolean hasSeenTutorial);

    boolean provideHasSeenDemanderMagasinTutorial();

    void saveStateParameter(String randomStateParameter);

    void saveQLToken(String token);

    String provideStateParameter();

    void saveCarrefourCode(String code);

    String provideCarrefourCode();

    void generateNewSessionID(String value);

    /**
     * The registration and welcome flags take an email, so each is set and asked for per address.
     */
    void setJustRegistered(String email,boolean justRegistered);

    boolean provideHasJustRegistered(String email);

    boolean provideHasSeenWelcomeScreen(String email);

    ArrayList<NutritionContentRangeRules> getNutritionContentRules();

    ArrayList<ShopAdvizorCategory> getCategories();

    ArrayList<SAZLocalizedMessage> getLocalizedMessages();

    MonavisCheckIn getLastCheckIn();
}
