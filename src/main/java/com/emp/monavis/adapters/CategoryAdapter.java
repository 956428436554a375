/*
 * Shows category strings with every match of the search query in bold. Matching ignores case and
 * accents because it searches a normalized copy of each item but places the bold spans on the
 * original text.
 */
package com.emp.monavis.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emp.monavis.R;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

public class CategoryAdapter extends ArrayAdapter<String> {
    private final LayoutInflater inflater;
    private static final int layoutId = R.layout.activity_search_category_item;
    private final String query;
    /**
     * The query is fixed for the adapter's lifetime, so a new query needs a new adapter.
     */
    public CategoryAdapter(@NonNull Context context, String query, @NonNull List<String> objects) {
        super(context, layoutId, objects);
        this.query = query;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);

        }
        String value = getItem(position);
        // The item layout must contain a TextView with the framework id text1.
        TextView tx = convertView.findViewById(android.R.id.text1);
        tx.setText(highlight(query, value));
        return convertView;
    }

    private static CharSequence highlight(String search, String originalText) {
        // ignore case and accents
        // the same thing should have been done for the search text
        String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase(Locale.FRENCH);

        // Example: "Café Crème" normalizes to "cafe creme". The query "cre" is found at 5, so
        // characters 5 to 8 of the original ("Crè") become bold, and the next search from 8
        // returns -1.
        int start = normalizedText.indexOf(search.toLowerCase(Locale.ENGLISH));
        // The empty check matters because indexOf of an empty string matches at the start
        // position, so the loop below would never advance.
        if (start < 0 || search.isEmpty()) {
            // not found or empty query, nothing to to
            return originalText;
        } else {
            // highlight each appearance in the original text
            // while searching in normalized text
            Spannable highlighted = new SpannableString(originalText);
            while (start >= 0) {
                // Both ends are clamped to the original length because indices found in the
                // normalized string are applied to the original one.
                int spanStart = Math.min(start, originalText.length());
                int spanEnd = Math.min(start + search.length(), originalText.length());

                highlighted.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Searching resumes at the end of the previous match, so overlapping matches are
                // not highlighted.
                start = normalizedText.indexOf(search.toLowerCase(Locale.ENGLISH), spanEnd);
            }

            return highlighted;
        }
    }
}
