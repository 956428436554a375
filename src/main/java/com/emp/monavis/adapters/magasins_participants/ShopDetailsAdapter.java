/*
 * Lists shops as tappable cards showing name, address, a complementary line, postal code with
 * locality and, optionally, distance. The constructor used sets the showDistance, isDemande and
 * isMission flags and the mission. These are passed unchanged to the activity's shop bottom sheet
 * when a card is tapped.
 */
package com.emp.monavis.adapters.magasins_participants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShopDetailsAdapter extends RecyclerView.Adapter<ShopDetailsAdapter.Holder> {
    private final LayoutInflater inflater;
    private ArrayList<MonavisShop> shopsArray;
    private final MainActivity ctx;
    private boolean showDistance = false;
    /**
     * These defaults hold wherever a shorter constructor leaves a flag unset. No single
     * constructor sets both isDemande and isMission.
     */
    private boolean isMission = false;
    private boolean isDemande = false;
    private MonavisMission mission;

    public ShopDetailsAdapter(MainActivity context, ArrayList<MonavisShop> shopsArray) {
        this.ctx = context;
        this.shopsArray = shopsArray;
        this.inflater = LayoutInflater.from(context);
    }

    public ShopDetailsAdapter(MainActivity context, ArrayList<MonavisShop> shopsArray, boolean showDistance, boolean isDemande) {
        this.ctx = context;
        this.shopsArray = shopsArray;
        this.inflater = LayoutInflater.from(context);
        this.showDistance = showDistance;
        this.isDemande = isDemande;
    }

    public ShopDetailsAdapter(MainActivity context, ArrayList<MonavisShop> shopsArray,
                              boolean showDistance, boolean isMission, MonavisMission mission) {
        this.ctx = context;
        this.shopsArray = shopsArray;
        this.inflater = LayoutInflater.from(context);
        this.showDistance = showDistance;
        this.isMission = isMission;
        this.mission = mission;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MonavisShop shop = shopsArray.get(position);

        holder.shopName.setText(shop.getTienda());
        holder.shopAddress.setText(shop.getDireccion());
        holder.shopComplementary.setText(shop.getComplementaria());
        // Joins the postal code and locality as "code, locality".
        holder.shopZip.setText(String.format("%s, %s", shop.getCp(), shop.getLocalidad()));

        // The listener is set again on every bind so that a recycled card opens the shop now at
        // its position.
        holder.parent.setOnClickListener(view -> {
            ctx.showBottomSheetShop(shop, isDemande, isMission, mission);
        });

        if(showDistance) {
            // Example: a distance of 1234.5 prints as "1234.50 m", always with two decimals.
            DecimalFormat df = new DecimalFormat("0.00");
            holder.shopDistance.setVisibility(View.VISIBLE);
            holder.shopDistance.setText(String.format("%s m", df.format(shop.getDistanceToUser())));
        }
    }

    @Override
    public int getItemCount() {
        return shopsArray.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the id 0.
        return 0;
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no further findViewById
     * calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView shopName;
        final TextView shopAddress;
        final TextView shopComplementary;
        final TextView shopZip;
        final CardView parent;
        final TextView shopDistance;

        Holder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.shop_name);
            shopAddress = itemView.findViewById(R.id.shop_address);
            shopComplementary = itemView.findViewById(R.id.shop_complementary);
            shopZip = itemView.findViewById(R.id.shop_code_postal);
            parent = itemView.findViewById(R.id.cardParent);
            shopDistance = itemView.findViewById(R.id.shop_distance);
        }
    }
}
