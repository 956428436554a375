package com.emp.monavis.areas.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.profile.MonavisJob;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.MyHouseView;

import java.util.ArrayList;

/**
 * List of jobs. The row matching MyHouseView's current job shows a check, and tapping a row sets
 * that job on MyHouseView.
 */
public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private MyHouseView myHouseView = null;
    ArrayList<MonavisJob> jobsData;

    // data is passed into the constructor
    public JobsAdapter(Context context, ArrayList<MonavisJob> jobsData, MyHouseView myHouseView) {
        this.mInflater = LayoutInflater.from(context);
        this.jobsData = jobsData;
        this.myHouseView = myHouseView;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter uses the region row layout, and its region_name view holds the job name.
        View view = mInflater.inflate(R.layout.region_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The value is read on every bind, so the check follows MyHouseView only when rows are
        // bound again.
        String jobMyHouse = myHouseView.getJobText();

        // binds the data
        String jobList = jobsData.get(position).getJob();
        holder.jobName.setText(jobList);

        // checks the selected job and highlights it on the list
        if (jobList.equals(jobMyHouse))
            holder.check.setVisibility(View.VISIBLE);
        else holder.check.setVisibility(View.GONE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return jobsData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView jobName;
        ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            jobName = itemView.findViewById(R.id.region_name);
            check = itemView.findViewById(R.id.img_check);
            itemView.setOnClickListener(this);
        }

        @Override
        // when a job is selected it is set in MyHouseView
        public void onClick(View view) {
            // The position is read at click time rather than kept from bind time, so it follows
            // the row if it moves.
            String jobSelected = jobsData.get(getAdapterPosition()).getJob();
            myHouseView.setJob(jobSelected);
        }
    }
}
