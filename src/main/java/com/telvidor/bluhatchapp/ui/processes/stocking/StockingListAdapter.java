/*
 * Renders stocking records as rows of a vertical list, filling each row with a tank name, a
 * date-time stamp and a labelled count. The adapter keeps the list it is given by reference, and
 * both update methods change that same list object, so the caller's list changes with it. A tap on
 * a row passes the row's layout position to the click listener, which looks up the record itself.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemStockingListBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StockingListAdapter extends RecyclerView.Adapter<StockingListAdapter.MyViewHolder> {

    /**
     * These two fields hold only the most recently created row view and holder, because every
     * onCreateViewHolder call overwrites them.
     */
    View view;
    StockingListAdapter.MyViewHolder viewHolder;
    Context context;
    /**
     * This is the backing list, and it is not copied: updateFilteredList and updateList change
     * this very object, and getItemCount reads its size.
     */
    ArrayList<StockingListModel> stockingList;
    ClickInterface listener;

    public StockingListAdapter(Context context, ArrayList<StockingListModel> stockingList, ClickInterface listener) {

        this.context = context;
        this.stockingList = stockingList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StockingListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        view = LayoutInflater.from(context).inflate(R.layout.item_stocking_list, viewGroup, false);
        viewHolder = new StockingListAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StockingListAdapter.MyViewHolder holder, int position) {

        // Any exception thrown while filling the row is caught and printed, so a bad record leaves
        // its row partly filled instead of stopping the list.
        try{

            if (stockingList.size()>0){

                StockingListModel model = stockingList.get(position);

                holder.binding.tvTankName.
                        setText(model.getTankProcess()!=null? model.getTankProcess().getTankName() :"N/A");



                // The timestamp is set only when both date and time are present; otherwise the row
                // shows no timestamp.
                if (model.getDate() != null && model.getTime()!=null){
                    holder.binding.timeStamp.setText(BhUtils.getDateWithNames(model.getDate())+" "+ BhUtils._24HrTo12(model.getTime()));
                } else {
                    holder.binding.timeStamp.setText("");
                }

                if (model.getSpecies_type_id()!=3){
                } else {
                }

                // Species type 1 is labelled male, 2 female and anything else nauplii. A null
                // brood-nauplii detail leaves the label empty and shows the plain count.
                if(model.getBroodNaupliDetails() == null){
                    holder.binding.countLabel.setText("");
                    holder.binding.tvMaleCount.setText(""+model.getCount());
                } else if(model.getBroodNaupliDetails().getSpecies_type_id() == 1){
                    holder.binding.countLabel.setText(context.getString(R.string.male));
                    holder.binding.tvMaleCount.setText(""+model.getCount());
                } else if(model.getBroodNaupliDetails().getSpecies_type_id() == 2){
                    holder.binding.countLabel.setText(context.getString(R.string.female));
                    holder.binding.tvMaleCount.setText(""+model.getCount());
                } else{
                    // Example of the millions display: a count of 2500000 is over 100000 and shows
                    // as 2.5 M, 150000 shows as 0.15 M because the division is by a double, and
                    // 100000 itself is not over the limit and shows as 100000.
                    holder.binding.countLabel.setText(context.getString(R.string.nauplii));
                    // Large nauplii counts are shown in millions
                    holder.binding.tvMaleCount.setText(""+(model.getCount() > 100000? (model.getCount()/1E06)+" M":model.getCount()+""));
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return stockingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ItemStockingListBinding binding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row view is already inflated, so the generated binding only looks up its child
            // views once per holder for onBindViewHolder to reuse.
            binding = ItemStockingListBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position may be RecyclerView.NO_POSITION when the holder is not laid out,
            // and the listener receives that value unchanged.
            int position = getLayoutPosition();
            listener.clickInterfaceMethod(position);
        }
    }

    /**
     * Replaces the whole contents. The old size is read before clearing, so the removal notice
     * covers exactly the rows that were shown, and the new rows are then announced from position
     * 0; for example, 20 rows replaced by 3 records notify the removal of positions 0 to 19 and
     * the insertion of positions 0 to 2.
     */
    public void updateFilteredList(List<StockingListModel> list){
        int currentListSize = stockingList.size();
        stockingList.clear();
        stockingList.addAll(list);
        notifyItemRangeRemoved(0,currentListSize);
        notifyItemRangeInserted(0,stockingList.size());
    }

    /**
     * Appends one page after the existing rows: with 20 rows shown and 20 new records, the
     * insertion covers positions 20 to 39, and records already present are not checked for
     * duplicates.
     */
    public void updateList(List<StockingListModel> list){
        LogArsenal.debugLog("CheckMoreTanksListInAdapter====> "+new Gson().toJson(list));
        int currentListSize = stockingList.size();
        stockingList.addAll(list);
        notifyItemRangeInserted(currentListSize,list.size());
    }
}
