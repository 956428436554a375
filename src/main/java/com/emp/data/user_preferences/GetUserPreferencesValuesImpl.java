/*
 * Implements the user-preferences contract by forwarding every call unchanged to one injected
 * UserPreferencesDataSource. It reads and writes cached configuration lists, login state and
 * credentials, tutorial and welcome flags, coupons, scanned products and various stored tokens and
 * ids. All storage rules, defaults and persistence live in the data source, and none of them live
 * here. Only setNextBannerDate does extra work, printing the date before storing it. Some method
 * names differ from the data-source method they call, so the mapping matters when tracing a value.
 */
package com.emp.data.user_preferences;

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
import com.emp.domain.user_preferences.GetUserPreferencesValues;
import com.emp.domain.user_preferences.LoginCredentials;

import java.util.ArrayList;

import javax.inject.Inject;

public class GetUserPreferencesValuesImpl implements GetUserPreferencesValues {

    /**
     * The sole collaborator; holding no state of its own means every read reflects whatever the
     * data source currently stores.
     */
    private final UserPreferencesDataSource userPreferencesDataSource;

    /**
     * Injectable constructor so Dagger can build this class through the generated factory.
     */
    @Inject
    public GetUserPreferencesValuesImpl(UserPreferencesDataSource preferencesRepository) {
        this.userPreferencesDataSource = preferencesRepository;
    }

    /**
     * Returns the data source's list as is; no copy or null check is made here, so callers see
     * exactly what it provides.
     */
    @Override
    public ArrayList<ShopAdvizorCategory> getCategories() {
        return userPreferencesDataSource.provideCategories();
    }
    /**
     * Fonts can be both read and saved through this class, while categories, nutrition rules and
     * configurations are only readable here.
     */
    @Override
    public ArrayList<SAZUnicodes> getFonts() {
        return userPreferencesDataSource.provideFonts();
    }

    @Override
    public void saveFonts(ArrayList<SAZUnicodes> list) {
        userPreferencesDataSource.saveFonts(list);
    }

    @Override
    public ArrayList<NutritionContentRangeRules> getNutritionContentRules() {
        return userPreferencesDataSource.provideNutritionContentRanges();
    }

    @Override
    public ArrayList<SAZConfiguration> getConfigurations() {
        return userPreferencesDataSource.provideConfigurations();
    }

    @Override
    public ArrayList<SAZLocalizedMessage> getLocalizedMessages() {
        return userPreferencesDataSource.provideLocalizedMessages();
    }

    @Override
    public void setLocalizedMessages(ArrayList<SAZLocalizedMessage> list) {
        userPreferencesDataSource.saveLocalizedMessages(list);
    }
    @Override
    public boolean isLoggedIn() {
        return userPreferencesDataSource.provideIsLoggedIn();
    }

    /**
     * Maps the generic "tutorial" flag onto the data source's home-tutorial flag specifically.
     */
    @Override
    public boolean provideHasSeenTutorial() {
        return userPreferencesDataSource.hasSeenHomeTutorial();
    }

    @Override
    public void setHasSeenTutorial(boolean value) {
        userPreferencesDataSource.setHasSeenHomeTutorial(value);
    }

    @Override
    public LoginCredentials provideUserLoginCredentials() {
        return userPreferencesDataSource.provideUserLoginData();
    }

    @Override
    public void storeLoginCredentials(LoginCredentials credentials) {
        userPreferencesDataSource.saveLoginData(credentials);
    }

    /**
     * Only flips the logged-in flag; stored credentials and user data are left to
     * storeLoginCredentials and performLogout.
     */
    @Override
    public void setLogged(boolean value) {
        userPreferencesDataSource.setLogged(value);
    }

    @Override
    public UserData getUserInformation() {
        return userPreferencesDataSource.provideUserInformation();
    }

    @Override
    public void storeUserData(UserData userData) {
        userPreferencesDataSource.saveUserData(userData);
    }

    @Override
    public void updateFeedStatus(FeedStatus updatedFeedStatus) {
        userPreferencesDataSource.updateFeedStatus(updatedFeedStatus);
    }

    /**
     * What logging out clears is decided entirely by the data source.
     */
    @Override
    public void performLogout() {
        userPreferencesDataSource.performLogout();
    }

    @Override
    public void updateUserCards(ArrayList<UserCard> userCards) {
        userPreferencesDataSource.updateUserCards(userCards);
    }

    @Override
    public void saveCoupons(ArrayList<MonavisCoupon> coupons) {
        userPreferencesDataSource.saveCoupons(coupons);
    }

    @Override
    public ArrayList<MonavisCoupon> provideCoupons() {
        return userPreferencesDataSource.obtainCoupons();
    }

    /**
     * A separate flag from the home tutorial, so each tutorial is tracked independently.
     */
    @Override
    public boolean provideHasSeenDemanderMagasinTutorial() {
        return userPreferencesDataSource.hasSeenDemanderMagasinTutorial();
    }

    @Override
    public void setHasSeenDemanderMagasinTutorial(boolean value) {
        userPreferencesDataSource.setHasSeenDemanderMagasinTutorial(value);
    }

    @Override
    public MonavisCheckIn getLastCheckIn() {
        return userPreferencesDataSource.getLastCheckIn();
    }

    @Override
    public boolean hasEvaluated() {
        return userPreferencesDataSource.hasEvaluated();
    }

    @Override
    public void setHasEvaluated(boolean value) {
        userPreferencesDataSource.setHasEvaluated(value);
    }

    /**
     * Delegates the increment; this class neither reads nor returns the new count.
     */
    @Override
    public void increaseNumValorations() {
        userPreferencesDataSource.increaseNumValorations();
    }

    @Override
    public void setHasCancelled(boolean value) {
        userPreferencesDataSource.setHasCancelled(value);
    }

    @Override
    public boolean provideHasCancelled() {
        return userPreferencesDataSource.getHasCancelled();
    }

    @Override
    public int provideNumberOfEvaluations() {
        return userPreferencesDataSource.getNumberOfEvaluations();
    }

    @Override
    public void setRegComplete(boolean value)
    {
        userPreferencesDataSource.setRegComplete(value);
    }

    @Override
    public boolean getRegComplete()
    {
        return userPreferencesDataSource.getRegComplete();
    }

    /**
     * Welcome and just-registered flags are looked up per key, letting several independent flags
     * share one method.
     */
    @Override
    public boolean provideHasSeenWelcomeScreen(String key) {
        return userPreferencesDataSource.provideHasSeenWelcomeScreen(key);
    }

    /**
     * Forwards to the data source method named prvideHasJustRegistered.
     */
    @Override
    public boolean provideHasJustRegistered(String key)
    {
        return userPreferencesDataSource.prvideHasJustRegistered(key);
    }

    @Override
    public void setJustRegistered(String key, boolean value)
    {
        userPreferencesDataSource.setHasJustRegistered(key,value);
    }

    /**
     * Scanned products come back as one String, while addNewScannedProduct appends a single code,
     * so any combining format belongs to the data source.
     */
    @Override
    public String provideScannedProducts() {
        return userPreferencesDataSource.provideScannedProducts();
    }

    @Override
    public void addNewScannedProduct(String code) {
        userPreferencesDataSource.addScannedProducts(code);
    }

    @Override
    public void clearScannedProducts() {
        userPreferencesDataSource.clearScannedProducts();
    }

    /**
     * The date is stored and returned as text, with no parsing or validation here.
     */
    @Override
    public String provideNextBannerDate() {
        return userPreferencesDataSource.getNextBannerDate();
    }

    @Override
    public void setNextBannerDate(String date) {
        // Writes the date to standard output before storing it.
        System.out.println("SAVING NEXT DATE: "+date);
        userPreferencesDataSource.setNextBannerDate(date);
    }

    /**
     * Returns the stored feed status as a String, whereas updateFeedStatus accepts a FeedStatus
     * object.
     */
    @Override
    public String getFeedStatusFromPreferences() {
        return userPreferencesDataSource.getFeedStatus();
    }

    @Override
    public void saveCarrefourCode(String carrefourCode) {
        userPreferencesDataSource.setCarrefourCode(carrefourCode);
    }

    @Override
    public String provideCarrefourCode() {
        return userPreferencesDataSource.getCarrefourCode();
    }

    @Override
    public void saveLegacyId(String legacyID) {
        userPreferencesDataSource.saveLegacyId(legacyID);
    }

    @Override
    public String getLegacyId() {
        return userPreferencesDataSource.getLegacyId();
    }

    /**
     * Forwards to saveGraphQLToken.
     */
    @Override
    public void saveQLToken(String qLToken)
    {
        userPreferencesDataSource.saveGraphQLToken(qLToken);
    }

    /**
     * Creates no id itself; the caller-supplied value is handed to createNewSessionId.
     */
    @Override
    public void generateNewSessionID(String sessionID)
    {
        userPreferencesDataSource.createNewSessionId(sessionID);
    }

    /**
     * Stores a caller-supplied state value that provideStateParameter later returns from the data
     * source.
     */
    @Override
    public void saveStateParameter(String state) {
        userPreferencesDataSource.saveStateParameter(state);
    }

    @Override
    public String provideStateParameter() {
        return userPreferencesDataSource.provideStateParameter();
    }
}
