/*
 * Binds the brood-stock source batches to rows of a RecyclerView and reports a tapped row as an
 * OnSourceBatchSelected event on RxEventBus. It works in one of two modes set at construction. In
 * the default mode each row pairs the batch from sourceBatchList with the female batch at the same
 * position in mergedSourceBatch and shows both counts. In nauplii mode rows come from the nauplii
 * list of mergedSourceBatch and show one scaled count. The row count always comes from
 * sourceBatchList, so the lists read by position must be at least that long.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemBroodStockListBinding;
import com.telvidor.bluhatchapp.events.OnSourceBatchSelected;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.MergedSourceBatch;

import java.util.List;

public class BroodStockListAdapter extends RecyclerView.Adapter<BroodStockListAdapter.MyViewHolder> {


    Context context;
    List<SourceBatch> sourceBatchList;
    MergedSourceBatch mergedSourceBatch;
    /**
     * Chooses the row mode for both binding and clicks; it is fixed once passed to the
     * constructor.
     */
    Boolean isNauplii = false;

    /**
     * The lists are kept as given. sourceBatchList sets the row count, and the female or nauplii
     * list in mergedSourceBatch is read at the same positions.
     */
    public BroodStockListAdapter(Context context, List<SourceBatch> sourceBatchList, MergedSourceBatch mergedSourceBatch, Boolean isNauplii) {
        this.context = context;
        this.sourceBatchList = sourceBatchList;
        this.mergedSourceBatch = mergedSourceBatch;
        this.isNauplii = isNauplii;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last created view and holder are also kept in fields, but each call returns its own
        // new holder.
        view = LayoutInflater.from(context).inflate(R.layout.item_brood_stock_list, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    MyViewHolder viewHolder;
    View view;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        try {

            // With an empty list nothing is bound; getItemCount then also returns zero, so no rows
            // are requested.
            if (sourceBatchList.size() > 0) {
                if (!isNauplii) {
                    final SourceBatch sourceBatch = sourceBatchList.get(position);
                    // The female batch is read at the row's position, so the female list must line
                    // up one-to-one with sourceBatchList; a shorter list throws here and the catch
                    // below leaves the row partly bound.
                    final SourceBatch femaleSourceBatch = mergedSourceBatch.getFemaleSourceBatchList().get(position);

                    // The alias is preferred when present; otherwise the batch number is shown.
                    if (sourceBatch.getSourceBatchAlias() != null) {
                        holder.binding.txtBatchName.setText(sourceBatch.getSourceBatchAlias());
                    } else {
                        holder.binding.txtBatchName.setText(sourceBatch.getSourceBatchNumber());
                    }

                    // The arrival date and the converted arrival time are joined with a space into
                    // one label.
                    holder.binding.timeStamp.setText(BhUtils.getDateWithNames(sourceBatch.getArrivalDate()) + " " + BhUtils._24HrTo12(sourceBatch.getArrivalTime()));
                    holder.binding.tvMaleCount.setText(sourceBatch.getBalanceCount() + "");
                    holder.binding.tvFemaleCount.setText(femaleSourceBatch.getBalanceCount() + "");
                    holder.binding.femaleCountLayout.setVisibility(View.VISIBLE);

                    if (sourceBatch.getAblationDate() != null) {
                        // Only the first space-separated token of the formatted ablation date is
                        // shown; the ablation row is hidden when no date is set.
                        String[] date = BhUtils.getFormattedDate(sourceBatch.getAblationDate()).split(" ");
                        holder.binding.ablationDate.setText(date[0]);
                        holder.binding.ablationLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.ablationLayout.setVisibility(View.GONE);

                    }
                } else {
                    // In nauplii mode the row reads the nauplii list at this position, while the
                    // row count still comes from sourceBatchList.
                    final SourceBatch sourceBatch = mergedSourceBatch.getNaupliiSourceBatchList().get(position);
                    if (sourceBatch.getSourceBatchAlias() != null) {
                        holder.binding.txtBatchName.setText(sourceBatch.getSourceBatchAlias());
                    } else {
                        holder.binding.txtBatchName.setText(sourceBatch.getSourceBatchNumber());
                    }
                    holder.binding.timeStamp.setText(BhUtils.getDateWithNames(sourceBatch.getArrivalDate()) + " " + BhUtils._24HrTo12(sourceBatch.getArrivalTime()));
                    holder.binding.femaleCountLayout.setVisibility(View.GONE);
                    holder.binding.maleCountLayout.setVisibility(View.GONE);
                    holder.binding.naupliCountLayout.setVisibility(View.VISIBLE);
                    // Above 100000 the count is shown in millions, otherwise in lakhs
                    holder.binding.tvNaupliCount.setText(sourceBatch.getBalanceCount() > 100000 ? (sourceBatch.getBalanceCount() / 1000000d) + " M" : ((sourceBatch.getBalanceCount()) / 100000d) + " L");
                    // This check runs after the scaled text and overrides it for small counts. For
                    // example, 250000 shows "0.25 M", 50000 shows "0.5 L" and 5000 shows "5000".
                    if (sourceBatch.getBalanceCount() < 10000) {
                        holder.binding.tvNaupliCount.setText(String.valueOf(sourceBatch.getBalanceCount()));
                    }
                    holder.binding.ablationLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, so a bad row keeps whatever
            // its recycled views last held.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from sourceBatchList in both modes.
        return sourceBatchList.size();
    }


    /**
     * Each holder binds its row view once and handles taps on the whole row itself.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBroodStockListBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBroodStockListBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position of the tapped row selects the batch. An index outside the lists
            // is caught below, so the tap sends no event.
            int position = getLayoutPosition();

            try {
                // The first and third arguments are the same batch, taken from the list the row
                // shows; a nauplii row has no female batch, so it fills that non-null slot too.
                final SourceBatch selectedBatch = isNauplii
                        ? mergedSourceBatch.getNaupliiSourceBatchList().get(position)
                        : sourceBatchList.get(position);
                RxEventBus.send(new OnSourceBatchSelected(selectedBatch,
                        isNauplii ? selectedBatch : mergedSourceBatch.getFemaleSourceBatchList().get(position),
                        selectedBatch));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
