/*
 * Shows each user card's masked number in its own RecyclerView row. The list is held by reference,
 * so changes to it appear only after the owner notifies the adapter.
 */
package com.emp.monavis.areas.profile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.R;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * ArrayList of user cards
     */
    private ArrayList<UserCard> cards;

    /**
     * Public Constructor
     *
     * @param cards ArrayList of user cards
     */
    public CardAdapter(ArrayList<UserCard> cards) {
        this.cards = cards;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout_pass, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String maskedCard = cards.get(position).getMaskedCard() ;
        // The masked number needs at least six characters, or substring(0, 6) throws. When it
        // starts with the fixed six-digit prefix, a ' - ' separator is added after it, so
        // '913572XXXXXX1234' shows as '913572 - XXXXXX1234'. replace acts on every occurrence of
        // the prefix, and other numbers are shown unchanged.
        String maskedCardAddMarginInfo = (maskedCard.substring(0, 6).equals("913572")) ? maskedCard.replace("913572", "913572 - ") : maskedCard;
        holder.card.setText(maskedCardAddMarginInfo);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * class representing viewholder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView card;

        public ViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.card_number);
        }
    }
}
