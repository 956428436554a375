/*
 * Drives MainActivity under Robolectric through product search and product detail, and checks what
 * the views show. setUp starts the stubs and signs a member in. It then runs the start-up view
 * model's loaders, so the preferences hold categories and nutrition ranges before the activity is
 * built. Each test acts on the one activity in main and calls AppHost.settle after every action
 * that should change the screen, before reading views. Private helpers find rows by title in any
 * view tree, read texts and colours, and accept the latest dialog, so each test reads as a series
 * of user steps.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.data.di.DataProvidersModule_ProvideApolloClientFactory;
import com.emp.data.di.DataProvidersModule_ProvideRetrofitFactory;
import com.emp.data.graphql.GetGraphQLValuesImpl;
import com.emp.data.graphql.GraphQLDataSource;
import com.emp.data.user_preferences.GetUserPreferencesValuesImpl;
import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.monavis.areas.product.product_detail.ProductDetailFragment;
import com.emp.monavis.areas.search.SearchResultsFragment;
import com.emp.monavis.areas.splash.SplashActivityViewModel;
import com.emp.monavis.views.product.NutritionalBar;
import com.emp.monavis.views.product.RatingCounter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Product search by text, category and voice from the home search bar, the results'
 * paging, and a product's detail (composition and nutrition, opinions, alternatives), against the
 * GraphQL stub, with the categories and nutrition rules that start-up stores.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Text and block colours the assertions expect for the slices of the stored nutrition rules;
     * assertValue compares them with getCurrentTextColor.
     */
    private static final int RED = Color.parseColor("#DD2828");
    private static final int ORANGE = Color.parseColor("#F0A202");
    private static final int GREEN = Color.parseColor("#2EA043");
    /**
     * Rebuilt by setUp for every test, so no screen state carries over from one test to the next.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Stubs start first, since the loaders below query the GraphQL stub.
        AppHost.startStubs();
        UserPreferencesDataSource prefs = AppHost.signInMember();
        // What the splash stores once the gate lets it through: categories and nutrition rules
        // from the GraphQL stub, localized messages and icon codes from its own data.
        GetGraphQLValuesImpl values = new GetGraphQLValuesImpl(new GraphQLDataSource(
                DataProvidersModule_ProvideApolloClientFactory.provideApolloClient(), prefs,
                DataProvidersModule_ProvideRetrofitFactory.provideRetrofit()), prefs);
        SplashActivityViewModel startUp = new SplashActivityViewModel(values, new GetUserPreferencesValuesImpl(prefs), null);
        // All four loaders are launched, but the loop below waits only on categories and nutrition
        // ranges, which the search and colour assertions depend on.
        startUp.getCategories();
        startUp.getNutritionContentRules();
        startUp.getFonts();
        startUp.getLocalizedMessages();
        // Polls at most 100 times with 100 ms sleeps, about 10 seconds in all, and stops once both
        // lists are non-empty; it does not fail if they stay empty, so a slow stub shows up later
        // as a failed category or colour assertion.
        for (int i = 0; i < 100 && (prefs.provideCategories().isEmpty() || prefs.provideNutritionContentRanges().isEmpty()); i++) {
            Thread.sleep(100);
        }
        // Takes the start-up view model off the default EventBus before the activity starts, so it
        // does not handle events posted during the tests.
        EventBus.getDefault().unregister(startUp);
        // setup() runs the activity through its start-up lifecycle to resumed, so its views can be
        // found at once.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the spinner switch that the opinions test sets, so later tests in the same JVM
        // get Robolectric's default selection.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        AppHost.stopStubs();
    }

    @Test
    public void textSearchRefusesOneLetterShowsNoResultsAndOpensAResult() throws Exception {
        // A single letter is refused with a dialog; acceptDialog returns its message and presses
        // the positive button so the next search can run.
        search("c");
        assertEquals(main.getString(R.string.enter_three_or_more_characters), acceptDialog());
        // A term with no match shows no_results, and its text repeats the term.
        search("zzz");
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_results).getVisibility());
        assertTrue(text(R.id.no_results_text).contains("zzz"));

        search("confiture");
        assertTrue(current() instanceof SearchResultsFragment);
        // The header quotes the term and counts the matches: here one product.
        assertEquals("\"confiture\"", text(R.id.search_string));
        assertEquals("1 " + main.getString(R.string.products), text(R.id.number_of_results));
        openRow(main.findViewById(R.id.search_results_recycler_view), "Confiture de fraises");
        // The expected lines are name, brand, a dash and (0), where the rated products below show
        // a score such as 3.8 and (5).
        assertTrue(AppHost.screenText(main).contains("Confiture de fraises\nLes Vergers\n-\n(0)"));
    }

    @Test
    public void categoryTypedPartlyListsItsProducts() throws Exception {
        openSearch();
        EditText box = main.findViewById(R.id.search_box);
        // Upper-case LAIT must still find Produits laitiers, so category matching ignores case and
        // accepts part of a name.
        box.setText("LAIT");
        AppHost.settle();
        ListView categories = main.findViewById(R.id.category_list);
        assertEquals(1, categories.getCount());
        assertEquals("Produits laitiers", categories.getItemAtPosition(0));
        // A click on position 0 opens the only category offered.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        AppHost.settle();
        // titles reads the laid-out rows, so both products and their order are checked.
        assertEquals("2 " + main.getString(R.string.products), text(R.id.number_of_results));
        assertEquals(Arrays.asList("Yaourt nature au lait entier", "Camembert de Normandie"),
                titles(main.findViewById(R.id.search_results_recycler_view)));

        // Slices include both ends and the first that holds the quantity wins: salt 1.5 is "Modéré".
        openRow(main.findViewById(R.id.search_results_recycler_view), "Camembert de Normandie");
        // Values are written with a decimal comma; 282 kcal falls in the orange slice, the middle
        // one of energy's three.
        assertValue(R.id.text_energy, "282 kcal", ORANGE);
        assertValue(R.id.text_sugar, "0,5 g", GREEN);
        assertValue(R.id.text_salt, "1,5 g", ORANGE);
    }

    @Test
    public void voiceSearchPutsTheRecognizedWordsInTheBox() throws Exception {
        // RECORD_AUDIO is granted to the application before the voice button is tapped, and the
        // test then expects the speech_to_text view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openSearch();
        main.findViewById(R.id.voice_search_button).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.speech_to_text).getVisibility());

        // The host's recognizer hears "thé glacé".
        Bundle heard = new Bundle();
        // The candidates are listed best first; the box must receive only the first one.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("thé glacé", "t'es glacé")));
        // Feeds the results to the most recently created recognizer, the one the voice button
        // started.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        AppHost.settle();
        assertEquals(View.GONE, main.findViewById(R.id.speech_to_text).getVisibility());
        assertEquals("thé glacé", text(R.id.search_box));

        ((EditText) main.findViewById(R.id.search_box)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        assertEquals(Arrays.asList("Thé glacé pêche"), titles(main.findViewById(R.id.search_results_recycler_view)));
    }

    /** 31 products match: the first page brings 30, and the list asks for the second itself. */
    @Test
    public void resultsPageThirtyAtATime() throws Exception {
        // épicerie matches 31 products, one more than a page.
        search("épicerie");
        assertEquals("31 " + main.getString(R.string.products), text(R.id.number_of_results));
        RecyclerView list = main.findViewById(R.id.search_results_recycler_view);
        assertEquals(31, list.getAdapter().getItemCount());
        // Position 30 is the 31st and only item of the second page; scrolling binds its view
        // holder, since findViewHolderForAdapterPosition gives null for positions not laid out.
        list.scrollToPosition(30);
        AppHost.settle();
        assertEquals("Calissons d'Aix", ((TextView) list.findViewHolderForAdapterPosition(30).itemView.findViewById(R.id.title)).getText());
    }

    @Test
    public void detailFromHomeOrResultsShowsTopCardCompositionNutritionSheetAndRating() throws Exception {
        // Any product of the home carousels opens its own detail.
        View homeRow = findRow(main.findViewById(R.id.saz_home_sections_layout), null);
        String name = ((TextView) homeRow.findViewById(R.id.title)).getText().toString();
        homeRow.performClick();
        AppHost.settle();
        assertTrue(current() instanceof ProductDetailFragment);
        assertEquals(name, ((TextView) main.findViewById(R.id.product_detail_top_card_view).findViewById(R.id.title)).getText().toString());
        // Back returns to the home, where search() will then open the search screen again.
        main.onBackPressed();
        AppHost.settle();

        openDetail("biscuits");
        // The top card shows name, brand, the 3.8 average and the opinion count (5).
        assertTrue(AppHost.screenText(main).contains("Biscuits au chocolat noir\nDouceurs\n3.8\n(5)"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_nutriscore_composition_tab).getVisibility());
        // Quantities with their measure; each coloured by the slice of the stored rules it falls in.
        assertValue(R.id.text_energy, "498 kcal", RED);
        assertValue(R.id.text_fat, "22,5 g", RED);
        assertValue(R.id.text_salt, "0,6 g", ORANGE);
        assertEquals("Sucres", text(R.id.sugar_title));
        String tags = AppHost.screenText(main);
        // Allergen and label tags are read from the whole screen's text.
        assertTrue(tags.contains("Gluten") && tags.contains("Lait") && tags.contains("Cacao durable"));
        assertFalse(tags.contains("Fruits à coque")); // a trace, not an allergen

        main.findViewById(R.id.more_information_composition_tab).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.product_detail_nutritional_values).getVisibility());
        ViewGroup bars = main.findViewById(R.id.nutritional_values_panel);
        // Four bars, with energy first and salt fourth.
        assertEquals(4, bars.getChildCount());
        NutritionalBar energy = (NutritionalBar) bars.getChildAt(0);
        assertEquals("energy", energy.getComponent().getCode());
        // One block per slice, as wide as the slice, in its colour; the marker at 498 of 10000.
        LinearLayout blocks = (LinearLayout) ((ViewGroup) energy.findViewById(R.id.gradient_container)).getChildAt(0);
        // Energy has three blocks; the middle one carries weight 250, the width of its slice, so
        // block widths stay in proportion to the slice ranges.
        assertEquals(3, blocks.getChildCount());
        assertEquals(250f, ((LinearLayout.LayoutParams) blocks.getChildAt(1).getLayoutParams()).weight, 0);
        assertEquals(ORANGE, ((ColorDrawable) blocks.getChildAt(1).getBackground()).getColor());
        // The marker's leading weight is the value over the scale end: 498 / 10000 = 0.0498,
        // within 1e-6.
        assertEquals(0.0498f, ((LinearLayout.LayoutParams) energy.findViewById(R.id.marker_leading).getLayoutParams()).weight, 1e-6);
        // The third label in the scale's first row is its end, 10000.
        TextView scaleEnd = (TextView) ((ViewGroup) ((ViewGroup) energy.findViewById(R.id.scale)).getChildAt(0)).getChildAt(2);
        assertEquals("10000", scaleEnd.getText().toString());
        // A threshold reads as the rule gives it: the salt scale starts at 0.3.
        ViewGroup saltScale = (ViewGroup) bars.getChildAt(3).findViewById(R.id.scale);
        // The salt label keeps the rule's decimal point (0.3), while value texts use a decimal
        // comma.
        assertEquals("0.3", ((TextView) ((ViewGroup) saltScale.getChildAt(0)).getChildAt(0)).getText().toString());

        main.onBackPressed();
        // Checked at once, without settle: content_product_detail_view_home is hidden right after
        // back.
        assertEquals(View.GONE, main.findViewById(R.id.content_product_detail_view_home).getVisibility());
        // Tapping the top card opens the rating detail, whose total matches the card's 3.8.
        main.findViewById(R.id.product_detail_top_card_view).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.product_detail_rating_detail).getVisibility());
        assertEquals("3.8", text(R.id.total_rating));
    }

    /** 11 reviews: 10 a page, newest first; the sheet of counters by star filters them. */
    @Test
    public void opinionsPageSortAndFilterByStars() throws Exception {
        openDetail("tartiner");
        main.findViewById(R.id.tab_opinions).performClick();
        AppHost.settle();
        // The count shows all 11 opinions while the adapter holds only the first page of 10.
        assertEquals("11 " + main.getString(R.string.comments), text(R.id.number_of_comments));
        RecyclerView comments = main.findViewById(R.id.recyclerView);
        assertEquals(10, comments.getAdapter().getItemCount());
        assertEquals("Bon rapport qualité-prix.", commentText(comments, 0));
        // Dates are shown as day/month/year.
        assertTrue(AppHost.screenText(main).contains("17/03/2024"));
        ViewGroup counters = main.findViewById(R.id.layout_progress_bars);
        // The third counter is the four-star one: 4 of 11 opinions is 36.36%, shown with one
        // decimal as 36.4%.
        RatingCounter four = (RatingCounter) counters.getChildAt(2);
        assertEquals("4", four.getName());
        assertEquals("36.4%", ((TextView) four.findViewById(R.id.quota)).getText().toString());

        View more = main.findViewById(R.id.ask_for_more_opinions);
        assertTrue(more.isEnabled());
        // The second page brings the 11th opinion; once all are loaded the button is disabled.
        more.performClick();
        AppHost.settle();
        assertEquals(11, comments.getAdapter().getItemCount());
        assertEquals("Parfaite sur les crêpes.", commentText(comments, 10));
        assertFalse(more.isEnabled());

        // A choice in the list is one selection, as on a device (not Robolectric's extra call).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Spinner sort = main.findViewById(R.id.sort_spinner);
        // A new sort reloads from the first page, so the list falls back to 10.
        sort.setSelection(2); // best rated first
        AppHost.settle();
        assertEquals(10, comments.getAdapter().getItemCount());
        assertEquals("Mes enfants l'adorent.", commentText(comments, 0));
        sort.setSelection(4); // certified ones, among the newest page
        AppHost.settle();
        assertEquals(3, comments.getAdapter().getItemCount());

        counters.getChildAt(2).performClick(); // four stars, still certified ones only
        AppHost.settle();
        // The star filter applies on top of the certified one and leaves a single opinion.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("Très bonne au petit déjeuner.", commentText(comments, 0));
    }

    @Test
    public void alternativesPageThroughTheCategoryAndOpenTheirOwnDetail() throws Exception {
        openDetail("biscuits");
        main.findViewById(R.id.tab_alternatives).performClick();
        AppHost.settle();
        RecyclerView alternatives = main.findViewById(R.id.recommended_recyclerview);
        View more = main.findViewById(R.id.ask_for_more);
        // Each tap adds a page of 10: the loop checks 10, 20 and 30 rows with the button shown,
        // and taps after each check.
        for (int shown = 10; shown <= 30; shown += 10) {
            assertEquals(shown, alternatives.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, more.getVisibility());
            more.performClick();
            AppHost.settle();
        }
        // The fourth tap brings the last alternative, 31 in all, and the button hides once nothing
        // is left.
        assertEquals(31, alternatives.getAdapter().getItemCount());
        assertEquals(View.GONE, more.getVisibility());

        // An alternative opens its own detail, with its own rating, count (11) and salt colour.
        openRow(alternatives, "Pâte à tartiner noisettes");
        assertTrue(AppHost.screenText(main).contains("Pâte à tartiner noisettes\nDouceurs\n3.6\n(11)"));
        assertValue(R.id.text_salt, "0,1 g", GREEN);
    }

    private void openSearch() throws InterruptedException {
        main.findViewById(R.id.search_bar_home_topbar_logged).performClick();
        AppHost.settle();
    }

    private void search(String term) throws InterruptedException {
        // Opens the search screen only when no box is shown, so back-to-back searches reuse it.
        if (main.findViewById(R.id.search_box) == null) {
            openSearch();
        }
        EditText box = main.findViewById(R.id.search_box);
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }

    private void openDetail(String term) throws InterruptedException {
        search(term);
        // Opens the first result row, whatever its title.
        openRow(main.findViewById(R.id.search_results_recycler_view), null);
    }

    /** Taps the product row with this title (null: the first row) under root, and waits for its detail. */
    private void openRow(ViewGroup root, String title) throws InterruptedException {
        View row = findRow(root, title);
        // A missing row fails at once and names the title sought, rather than breaking on the
        // click.
        if (row == null) {
            throw new AssertionError("no row " + title);
        }
        row.performClick();
        AppHost.settle();
        assertTrue(current() instanceof ProductDetailFragment);
    }

    /**
     * Depth-first over child order; a view with id cell is a candidate but is never searched
     * inside, and the first match wins.
     */
    private static View findRow(ViewGroup root, String title) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getId() == R.id.cell) {
                // contentEquals compares with the CharSequence from getText without converting it
                // to a String first.
                if (title == null || title.contentEquals(((TextView) child.findViewById(R.id.title)).getText())) {
                    return child;
                }
            } else if (child instanceof ViewGroup) {
                View row = findRow((ViewGroup) child, title);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static ArrayList<String> titles(RecyclerView list) {
        ArrayList<String> titles = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out, not every adapter item, so a long
        // list yields just the visible part.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private static String commentText(RecyclerView comments, int position) {
        // position is a child index; it equals the adapter position only while the list is
        // unscrolled and that many rows are laid out.
        return ((TextView) comments.getChildAt(position).findViewById(R.id.comment_text_opinion)).getText().toString();
    }

    /**
     * Checks both the formatted text and the colour of the slice the value falls in.
     */
    private void assertValue(int id, String value, int color) {
        TextView view = main.findViewById(id);
        assertEquals(value, view.getText().toString());
        assertEquals(color, view.getCurrentTextColor());
    }

    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String acceptDialog() throws InterruptedException {
        // Takes the last dialog shown; it must be an androidx AlertDialog for the cast below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        return message;
    }
}
