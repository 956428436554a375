/*
 * Turns a category list into sorted names and finds the names that contain the user's typed text,
 * ignoring case and accents.
 */
package com.emp.monavis.areas.search.utils;

import com.emp.domain.graphql_values.ShopAdvizorCategory;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchUtils {

    public static ArrayList<String> getCategoryNames(ArrayList<ShopAdvizorCategory> categories) {
        ArrayList<String> names = new ArrayList<>();
        for (ShopAdvizorCategory category : categories) {
            names.add(category.getCategoryName());
        }
        // Sorting uses String natural order, so uppercase letters come before lowercase.
        Collections.sort(names);
        return names;
    }

    public static List<String> findMatchingCategories(ArrayList<String> categoriesNames, String typed) {
        List<String> matchingCategories = new ArrayList<>();
        String cleanSearchStringWithoutAccents;
        String categoryNameWithoutAccents;
        String cleanSearchString = typed.toLowerCase();

        for (String name : categoriesNames) {
            // Example: "Café" lowers to "café", NFD splits é into e plus a combining accent, and
            // dropping non-ASCII gives "cafe", which matches "Cafés" (stripped and lowered to
            // "cafes"); the original name is added.
            cleanSearchStringWithoutAccents = Normalizer.normalize(cleanSearchString, Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "");
            categoryNameWithoutAccents = Normalizer.normalize(name, Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "");
            // Empty typed text matches nothing.
            if (cleanSearchString.length() > 0 &&
                    categoryNameWithoutAccents.toLowerCase().contains(cleanSearchStringWithoutAccents)) {
                matchingCategories.add(name);
            }
        }
        return matchingCategories;
    }

}
