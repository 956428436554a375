/*
 * Adapter for a ListView of description rows, each pairing a title with a value; rows titled
 * "composition" are shown blank. getView reuses the convertView and the ViewHolder stored in its
 * tag, so inflation and view lookups happen once per row view and later calls only set the texts.
 * The context and the item list are package-visible fields read by every call.
 */
package com.emp.monavis.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.emp.domain.misc.DescriptionItemGeneric;
import com.emp.monavis.R;

import java.util.ArrayList;

public class ListAdapterDescription extends BaseAdapter {

    Context ctx;

    ArrayList<DescriptionItemGeneric> items;

    @Override
    public int getCount() {
        if (items.size() <= 0) return 0;

        return items.size() - 1;
    }

    @Override
    public Object getItem(final int position) {
        // Returns the position itself rather than the item, so callers of getItem receive an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View arg1, final ViewGroup arg2) {

        ViewHolder viewHolder;

        // A null view means there is no row to recycle; otherwise the holder kept in the tag is
        // reused.
        if (arg1 == null) {

            viewHolder = new ViewHolder();

            // INFLATE DESCRIPTION ITEM
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            arg1 = inflater.inflate(R.layout.description_item, null);

            // FETCH CONTENTS
            viewHolder.text = arg1.findViewById(R.id.description_text);
            viewHolder.text_value = arg1.findViewById(R.id.description_value);

            arg1.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) arg1.getTag();

        }

        // SETUP TEXTS / EXCEPT COMPOSITION
        if (!items.get(position).getTitle().equals("composition")) {
            viewHolder.text.setText(items.get(position).getTitle());
            viewHolder.text_value.setText(items.get(position).getValue());
        } else {
            viewHolder.text.setText("");
            viewHolder.text_value.setText("");
        }
        // IN CASE NO DATA AVAILABLE
        if (items.size() <= 0) {
            viewHolder.text.setText("No Data");
        }

        return arg1;
    }

    /**
     * Public and static so that the allergen adapter can reuse it for its own rows.
     */
    public static class ViewHolder {
        public TextView text;
        public TextView text_value;
    }

}
