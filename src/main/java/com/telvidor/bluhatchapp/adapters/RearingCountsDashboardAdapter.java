/*
 * Shows one dashboard row per rearing record: the tank name, the name of the record's first stage
 * and its count in millions. A null record is skipped, and missing tank or stage data shows "NA".
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;

import java.util.ArrayList;

public class RearingCountsDashboardAdapter extends RecyclerView.Adapter<RearingCountsDashboardAdapter.MyViewHolder> {

    private Context context;
    private View view;
    private MyViewHolder rearingViewHolder;
    ArrayList<RearingDetails> rearingDetails;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tank_name)
        TextView tvTankName;

        @BindView(R.id.tv_tank_stage)
        TextView tvTankStage;

        @BindView(R.id.tv_stage_count)
        TextView tvStageCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RearingCountsDashboardAdapter(Context context, ArrayList<RearingDetails> rearingDetails) {
        this.context = context;
        this.rearingDetails = rearingDetails;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_rearing_dashboard, parent, false);
        rearingViewHolder = new MyViewHolder(view);
        return rearingViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // A null record returns before any view is set, so a recycled holder keeps the text it
        // showed for its previous row.
        RearingDetails rearingData = rearingDetails.get(position);
        if (rearingData == null)
            return;
        // A null tank process shows "NA". getStageDetails() is used below without a null check, so
        // it must return a list, even if that list is empty.
        holder.tvTankName.setText(rearingData.getTankProcess() == null ? "NA" : rearingData.getTankProcess().getTankName());

        // When there are no stages, the stage and count views show "NA".
        if (rearingData.getStageDetails().isEmpty()) {
            holder.tvTankStage.setText("NA");
            holder.tvStageCount.setText("NA");
            return;
        }

        // Only the first stage is shown. If that stage is null, the stage text stays unchanged but
        // the count is still set. Dividing by 1000000.0 gives a double, so a count of 2500000
        // shows as "2.5 M" and 1000000 shows as "1.0 M".
        StageDetails stageDetails = rearingData.getStageDetails().get(0);
        if (stageDetails != null)
            holder.tvTankStage.setText(stageDetails.getStageName());

        // Count shown in millions
        holder.tvStageCount.setText(rearingData.getCount() / 1000000.0 + " M");

    }

    @Override
    public int getItemCount() {
        return rearingDetails.size();
    }
}
