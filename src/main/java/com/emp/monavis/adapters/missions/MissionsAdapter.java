/*
 * Shows missions as cards in a RecyclerView, filling in each mission's title, summary and optional
 * credits, and opening a mission detail screen on tap. onCreateViewHolder inflates one card
 * layout, and ViewHolder looks up its views once, so onBindViewHolder only has to fill them for
 * the mission at the bound position. The mission list and the MainActivity come from the
 * constructor. The list is read by index on every bind, so changes to it only show after the
 * adapter is notified.
 */
package com.emp.monavis.adapters.missions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.utils.CreditColorEquivalence;

import java.util.ArrayList;

public class MissionsAdapter extends RecyclerView.Adapter<MissionsAdapter.ViewHolder> {

    private final ArrayList<MonavisMission> missions;
    private final MainActivity ctx;

    public MissionsAdapter(final MainActivity ctx, ArrayList<MonavisMission> data) {
        this.missions = data;
        this.ctx = ctx;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MonavisMission mission = missions.get(position);

        // An empty credits string hides both credit views. Both visibility branches are needed
        // because a recycled card keeps the state of the mission it showed before. A non-empty
        // value must parse as a float, or parseFloat throws.
        if (mission.getCredits().length() > 0) {
            // The same colour goes to the number and to its label so the two always match.
            int credits_color = CreditColorEquivalence.GetCreditColor(Float.parseFloat(mission.getCredits()));
            holder.missionCredits.setTextColor(credits_color);
            holder.missionCredits.setText(mission.getCredits());
            holder.missionCreditsText.setTextColor(credits_color);
            holder.missionCredits.setVisibility(View.VISIBLE);
            holder.missionCreditsText.setVisibility(View.VISIBLE);

        } else {
            holder.missionCredits.setVisibility(View.GONE);
            holder.missionCreditsText.setVisibility(View.GONE);
        }
        holder.missionTitle.setText(mission.getTitle());
        holder.missionDescription.setText(mission.getSummaryText());

        // The listener captures this bind's mission, so each rebind replaces it with the current
        // one. A tap passes the mission id under the "missionIDParameter" key to the activity's
        // fragment loader.
        holder.cardView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("missionIDParameter", mission.getIdMission());
            ctx.loadFragment("missionDetailFragmentTag", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return missions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final
        CardView cardView;
        final
        TextView missionTitle;
        final
        TextView missionDescription;
        final
        TextView missionCredits;
        final
        TextView missionCreditsText;

        ViewHolder(final View view) {
            super(view);

            cardView = view.findViewById(R.id.parent_mission);
            missionTitle = view.findViewById(R.id.mission_title);
            missionDescription = view.findViewById(R.id.mission_description);
            missionCredits = view.findViewById(R.id.mission_credits);
            missionCreditsText = view.findViewById(R.id.mission_credits_text);
        }
    }
}
