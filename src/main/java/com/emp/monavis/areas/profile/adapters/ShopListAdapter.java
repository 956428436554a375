/*
 * Shows shops as selectable rows with name, address, extra address line, and 'postal code, town',
 * and keeps a single selection through each MonavisShop's selected flag. A radio-button tap tells
 * ShopSelectionView to repaint its validate button, clears every flag, marks the tapped shop and
 * repaints its row. getSelectedShop reads the flags back. The constructor keeps the caller's list
 * reference, so clear() also empties the caller's list.
 */
package com.emp.monavis.areas.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.ShopSelectionView;

import java.util.ArrayList;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    ArrayList<MonavisShop> shops;
    private LayoutInflater inflater;
    private Context context;
    private final ShopSelectionView shopSelectionView;
    private final RecyclerView recyclerView;

    public ShopListAdapter(Context context, ArrayList<MonavisShop> shops, RecyclerView recyclerView, ShopSelectionView shopSelectionView){
        this.shops = shops;
        this.context = context;
        this.shopSelectionView = shopSelectionView;
        this.recyclerView = recyclerView;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_view_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonavisShop monavisShop = shops.get(position);
        holder.title.setText(monavisShop.getTienda());

        holder.address.setText(monavisShop.getDireccion());
        holder.additional.setText(monavisShop.getComplementaria());
        // Joins postal code and town, e.g. '75001' and 'Paris' give '75001, Paris'; a null part
        // prints as 'null'.
        holder.cp.setText(monavisShop.getCp() + ", " + monavisShop.getLocalidad());
        paintBackground(holder, monavisShop);
        holder.radioButton.setOnClickListener(view -> {
            shopSelectionView.paintValiderButton();
            // uncheckAll clears the flags and requests a full rebind, so previously checked rows
            // repaint unchecked.
            uncheckAll();
            // The rebind requested by uncheckAll runs on a later layout pass, so the tapped row is
            // checked and repainted right away; when the rebind runs, the flag set here keeps it
            // checked.
            holder.radioButton.setChecked(true);
            monavisShop.setSelected(true);
            paintBackground(holder, monavisShop);
            recyclerView.smoothScrollBy(1, 1);
        });
    }

    /**
     * The look is driven by the model flag, not by the radio button's own state, and both branches
     * set the button and background because holders are recycled: a selected shop gets the
     * blue_border_card drawable, and any other shop gets no background.
     */
    private void paintBackground(ViewHolder holder, MonavisShop monavisShop){
        if(monavisShop.isSelected()){
            holder.radioButton.setChecked(true);
            holder.borderLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border_card));
        } else {
            holder.radioButton.setChecked(false);
            holder.borderLayout.setBackground(null);
        }
    }

    /**
     * Resets every shop and rebinds the whole list, since the previously selected row may be
     * anywhere in it.
     */
    public void uncheckAll(){
        for(MonavisShop monavisShop: shops){
            monavisShop.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView address;
        private TextView additional;
        private TextView cp;
        private RadioButton radioButton;
        private View borderLayout;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_name);
            address = itemView.findViewById(R.id.shop_address);
            additional = itemView.findViewById(R.id.shop_complementary);
            cp = itemView.findViewById(R.id.shop_code_postal);
            radioButton = itemView.findViewById(R.id.radioButton);
            borderLayout = itemView.findViewById(R.id.borderLayout);
        }
    }

    /**
     * Empties the caller's list as well, because the adapter holds the same list object.
     */
    public void clear(){
        shops.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the first shop whose flag is set, or null when none is. The radio handler leaves
     * only one flag set, but flags already set in the supplied data are counted too.
     */
    public MonavisShop getSelectedShop(){
        for(MonavisShop monavisShop: shops){
            if (monavisShop.isSelected()){
                return monavisShop;
            }
        }
        return null;
    }

}
