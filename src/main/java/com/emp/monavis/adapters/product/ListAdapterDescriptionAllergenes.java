/*
 * Lists allergen tags as rows, each pairing an icon-font glyph with the tag name. For each row it
 * looks up the tag's image class in the unicode table, turns the matching code into a character by
 * unescaping it as a Java escape, and draws that character in the monavis font. Views are recycled
 * with the same tag-stored holder pattern as the description adapter, and its ViewHolder type is
 * reused.
 */
package com.emp.monavis.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.graphql_values.TagItem;
import com.emp.monavis.R;
import com.emp.monavis.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class ListAdapterDescriptionAllergenes extends BaseAdapter {
    private final List<TagItem> items;
    private final ArrayList<SAZUnicodes> unicodes;
    private final Context ctx;

    public ListAdapterDescriptionAllergenes(Context ctx, List<TagItem> items, ArrayList<SAZUnicodes> unicodes) {
        this.items = items;
        this.ctx = ctx;
        this.unicodes = unicodes;
    }

    @Override
    public int getCount() {
        // The explicit zero check gives the same result as returning the size directly.
        if (items.size() <= 0) return 0;

        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View arg1, final ViewGroup arg2) {

        ListAdapterDescription.ViewHolder viewHolder;

        if (arg1 == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            arg1 = inflater.inflate(R.layout.description_item_allergenes, null);

            viewHolder = new ListAdapterDescription.ViewHolder();

            // INFLATE DESCRIPTION ITEM
            if (items.size() > 0) {

                // FETCH CONTENTS
                viewHolder.text = arg1.findViewById(R.id.description_text);
                try {
                    // ResourcesCompat.getFont throws when the font resource cannot be loaded, so
                    // the catch loads the same font from assets through FontManager.
                    viewHolder.text.setTypeface(ResourcesCompat.getFont(ctx, R.font.monavis));
                } catch (Exception ignored) {
                    viewHolder.text.setTypeface(FontManager.getTypeface(ctx, "fonts/monavis.ttf"));
                }

                viewHolder.text_value = arg1.findViewById(R.id.description_value);
            }
            arg1.setTag(viewHolder);
        } else {
            viewHolder = (ListAdapterDescription.ViewHolder) arg1.getTag();
        }

        if (items.size() > 0) {
            String className = "";

            // A linear scan in which the first match wins. If no class name matches, the glyph
            // text stays empty.
            for (int i = 0; i < unicodes.size(); i++) {
                if (unicodes.get(i).getClassName().equals(items.get(position).getTagImage())) {

                    // The backslash prefix turns the stored code into a Java escape sequence,
                    // which unescapeJava below converts into the glyph's character.
                    className = "\\" + unicodes.get(i).getUnicode();
                    break;
                }
            }

            // SETUP TEXTS
            viewHolder.text.setText(StringEscapeUtils.unescapeJava(className));
            viewHolder.text_value.setText(items.get(position).getTagName());
        }
        // IN CASE NO DATA AVAILABLE
        if (items.size() <= 0) {
            viewHolder.text.setText("No Data");
        }

        return arg1;
    }

}
