/*
 * Lists the user's masked card numbers with a checkbox that marks the one equal to the current
 * main card. Tapping any other row asks for confirmation, and accepting passes that card's
 * encrypted value to ProfileActivity.updateMainCard. The adapter does not change the mark itself;
 * it moves only when a new adapter or a rebind gets a different mainCard.
 */
package com.emp.monavis.areas.profile.adapters;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.utils.DialogHelper;

import java.util.ArrayList;

public class MainCardAdapter extends RecyclerView.Adapter<MainCardAdapter.ViewHolder> {

    private final ProfileActivity profileActivity;
    /**
     * Masked number of the current main card; rows are matched against it by exact string
     * equality.
     */
    private final String mainCard;
    /**
     * ArrayList of user cards
     */
    private ArrayList<UserCard> cards;

    /**
     * Public Constructor
     *
     * @param cards ArrayList of user cards
     */
    public MainCardAdapter(ProfileActivity profileActivity, ArrayList<UserCard> cards, String mainCard) {
        this.mainCard = mainCard;
        this.cards = cards;
        this.profileActivity = profileActivity;
    }

    @NonNull
    @Override
    public MainCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_card_adapter_layout, parent, false);
        MainCardAdapter.ViewHolder vh = new MainCardAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MainCardAdapter.ViewHolder holder, int position) {
        String cardNumber = cards.get(position).getMaskedCard();
        holder.card.setText(cardNumber);

        // Both branches set the checkbox and the click listener because views are recycled.
        // Without the null listener, a recycled row could keep a previous card's listener and
        // offer to switch to the card that is already main.
        if (cardNumber.equals(mainCard)) {
            holder.checkBox.setChecked(true);
            holder.relativeLayout.setOnClickListener(null);
        } else {
            holder.checkBox.setChecked(false);
            holder.relativeLayout.setOnClickListener(v -> {
                // The dialog only confirms the choice; the change happens in the positive-button
                // callback below.
                DialogHelper.CreateDialog(profileActivity, "", profileActivity.getString(R.string.this_action_will_change_your_main_card_are_you_sure), profileActivity.getString(R.string.accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the encrypted value, not the masked number shown on screen, using
                        // the position captured when the row was bound.
                        profileActivity.updateMainCard(cards.get(position).getEncryptedCard());
                    }
                });
            });
        }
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
        private AppCompatCheckBox checkBox;
        private RelativeLayout relativeLayout;

        public ViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.main_card_adapter_card_number);
            checkBox = v.findViewById(R.id.main_card_adapter_marker);
            relativeLayout = v.findViewById(R.id.main_card_selector_dummy_frame);

        }
    }
}
