package com.emp.monavis.areas.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.profile.MonavisRegion;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.MyHouseView;

import java.util.ArrayList;

/**
 * List of departments. The row matching MyHouseView's current department shows a check, and
 * tapping a row sets that department on MyHouseView.
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private MyHouseView myHouseView = null;
    ArrayList<MonavisRegion> departamentsData;

    // data is passed into the constructor
    public DepartmentAdapter(Context context, ArrayList<MonavisRegion> departamentsData, MyHouseView myHouseView) {
        this.mInflater = LayoutInflater.from(context);
        this.departamentsData = departamentsData;
        this.myHouseView = myHouseView;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.region_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The value is read on every bind, so the check follows MyHouseView only when rows are
        // bound again.
        String departmentMyHouse = myHouseView.getDepartmentText();

        // binds the data
        String departmentList = departamentsData.get(position).getProvince();

        holder.regionName.setText(departmentList);

        // checks the selected department and highlights it on the list
        if (departmentList.equals(departmentMyHouse))
            holder.check.setVisibility(View.VISIBLE);
        else holder.check.setVisibility(View.GONE);
    }
    // total number of rows
    @Override
    public int getItemCount() {
        return departamentsData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView regionName;
        ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            regionName = itemView.findViewById(R.id.region_name);
            check = itemView.findViewById(R.id.img_check);
            itemView.setOnClickListener(this);
        }

        @Override

        // when a department is selected it is set in MyHouseView
        public void onClick(View view) {
            // The position is read at click time rather than kept from bind time, so it follows
            // the row if it moves.
            String departmentSelected = departamentsData.get(getAdapterPosition()).getProvince();
            myHouseView.setDepartment(departmentSelected);
        }
    }
}
