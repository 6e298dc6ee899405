/*
 * Shows one row per BubbleCounts item, where the user types a bubble count and the animals per
 * bubble and sees their product as the total animals. The typed values are kept in dataHashMap,
 * keyed by adapter position, which getBubblesCounts returns. Each row holder subscribes to text
 * changes of both fields when it is created. When both fields hold numbers, it recomputes the
 * total, stores it in the map entry for its position and posts OnCountsUpdated on the event bus.
 * insert appends a blank item, and the minus button removes a row and shifts the map keys down to
 * match.
 */
package com.telvidor.bluhatchapp.ui.sale.bubbles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.databinding.ItemBubblesBinding;
import com.telvidor.bluhatchapp.events.OnCountsUpdated;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BubbleCountsAdapter extends RecyclerView.Adapter<BubbleCountsAdapter.SaleTanksVh> {
    ArrayList<BubbleCounts> list;
    public boolean isEditMode;
    /**
     * Keyed by adapter position, not by item. Entries are added on first bind and updated by the
     * text watchers, which only change an entry that already exists, so a row never bound has no
     * entry.
     */
    public HashMap<Integer, BubbleCounts> dataHashMap = new HashMap<>();
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;
    private Long totalPickedCount;

    protected BubbleCountsAdapter(Context context, ArrayList<BubbleCounts> list, Long totalPickedCount) {
        this.isEditMode = false;
        this.list = list;
        this.context = context;
        this.totalPickedCount = totalPickedCount;
        // With stable ids from getItemId, RecyclerView treats each position as one fixed item.
        setHasStableIds(true);
    }

    @Override
    public SaleTanksVh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleTanksVh(ItemBubblesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SaleTanksVh holder, int position) {
        // The map entry for this position is seeded from the list item only once, so an edited
        // copy stored there is kept and shown on later binds.
        if (!dataHashMap.containsKey(position)) {
            dataHashMap.put(position, list.get(position));
        }
        holder.bindData(dataHashMap.get(position));
        // The first row, or the only row, has no minus button, so one row is always left.
        if (list.size() == 1 || position == 0) {
            holder.binding.minus.setVisibility(View.GONE);
        } else {
            holder.binding.minus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position means a holder is never reused for another position, so
     * each holder's text subscriptions stay with one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The new item is flagged new, and gets its map entry when it is first bound; its other fields
     * start at the BubbleCounts defaults.
     */
    public void insert() {
        BubbleCounts item = new BubbleCounts();
        item.setNew(true);
        list.add(item);
        notifyItemInserted(list.size() - 1);
    }

    public class SaleTanksVh extends RecyclerView.ViewHolder {
        private final ItemBubblesBinding binding;


        public SaleTanksVh(ItemBubblesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a removal, the map keys above the removed position are shifted down so
                    // the keys keep matching positions.
                    int pos = getAdapterPosition();
                    list.remove(list.get(pos));
                    dataHashMap.remove(pos);
                    // Example: with keys 0 to 3 and row 1 removed, the list shrinks to 3, and the
                    // loop moves key 2 to 1 and key 3 to 2.
                    for (int i = pos + 1; i <= list.size(); i++) {
                        if (dataHashMap.containsKey(i)) {
                            dataHashMap.put(i - 1, dataHashMap.remove(i));
                        }
                    }
                    notifyItemRemoved(pos);
                }
            });

            // RxTextView emits the field's current text on subscribe, so the empty start value
            // first takes the clearing branch below.
            RxTextView.textChanges(binding.etBubbleQty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(c -> {
                        if (c.length() > 0) {
                            // A total needs both counts. If the animals field is empty, the bubble
                            // field is cleared and the animals field shows the required error.
                            if (!TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
                                if (!TextUtils.isEmpty(binding.etQuantity.getText().toString())) {

                                    // Example: 5 bubbles of 25000 animals give 125000, shown as
                                    // 1.25 with the unit label; 3 bubbles of 2000 give 6000, shown
                                    // as is.
                                    int totalAnimals = Integer.parseInt(c.toString()) * Integer.parseInt(binding.etQuantity.getText().toString());

                                    long value = totalAnimals;
                                    // totals of a lakh or more are shown in lakhs
                                    if (totalAnimals >= 100000) {
                                        Double result = Double.valueOf(totalAnimals / 100000.0);
                                        binding.txtUom.setVisibility(View.VISIBLE);
                                        binding.txtTotalAnimals.setText(result + "");
                                    } else {
                                        binding.txtUom.setVisibility(View.GONE);
                                        binding.txtTotalAnimals.setText(totalAnimals + "");
                                    }

                                    if(dataHashMap.get(getAdapterPosition()) != null) {
                                        // A fresh entry replaces the stored one, carrying over
                                        // only the counts, the new flag and the record id when it
                                        // is set.
                                        BubbleCounts item = new BubbleCounts();
                                        item.setTotalAnimalsCount(value);
                                        item.setBubbleCount(Long.parseLong(c.toString()));
                                        item.setAnimalCount(Long.parseLong(binding.etQuantity.getText().toString()));
                                        item.setNew(dataHashMap.get(getAdapterPosition()).isNew());

                                        if (dataHashMap.get(getAdapterPosition()).getRecordId() != null) {
                                            item.setRecordId(dataHashMap.get(getAdapterPosition()).getRecordId());
                                        }
                                        dataHashMap.put(getAdapterPosition(), item);
                                    }
                                }

                                // Posted after each non-empty bubble count that has an animals
                                // value, whether or not the map entry changed.
                                RxEventBus.send(new OnCountsUpdated());

                            } else {
                                RxEventBus.send(new OnCountsUpdated());
                                binding.etBubbleQty.setText("");
                                BhUtils.setError(context, binding.etQuantity, binding.tvInvalidQuantity, context.getString(R.string.animals_required));
                            }
                        } else {
                            // Clearing a field blanks the total display but leaves the map entry
                            // holding its last counts.
                            binding.txtTotalAnimals.setText("");
                            binding.txtUom.setVisibility(View.GONE);
                        }
                    }, new BluhErrorConsumer(new BluhError(), (ScreenState currentState) -> {
                    }));

            // Unlike the bubble watcher, this one edits the stored entry in place, and it clears
            // the field's error whenever there is text. With the bubble field empty, it only
            // clears the error and posts OnCountsUpdated.
            RxTextView.textChanges(binding.etQuantity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(c -> {
                        if (c.length() > 0) {
                            if (context != null)
                                BhUtils.removeError(binding.etQuantity, binding.tvInvalidQuantity);

                            if (!TextUtils.isEmpty(binding.etBubbleQty.getText().toString())) {

                                int totalAnimals = Integer.parseInt(c.toString()) * Integer.parseInt(binding.etBubbleQty.getText().toString());
                                long value = totalAnimals;

                                if (totalAnimals >= 100000) {
                                    Double result = Double.valueOf(totalAnimals / 100000.0);
                                    binding.txtUom.setVisibility(View.VISIBLE);
                                    binding.txtTotalAnimals.setText(result + "");
                                } else {
                                    binding.txtUom.setVisibility(View.GONE);
                                    binding.txtTotalAnimals.setText(totalAnimals + "");
                                }
                                if(dataHashMap.get(getAdapterPosition()) != null) {
                                    dataHashMap.get(getAdapterPosition()).setTotalAnimalsCount(value);
                                    dataHashMap.get(getAdapterPosition()).setAnimalCount(Long.parseLong(c.toString()));
                                    dataHashMap.get(getAdapterPosition()).setBubbleCount(Long.parseLong(binding.etBubbleQty.getText().toString()));

                                }
                            }
                            RxEventBus.send(new OnCountsUpdated());



                        } else {
                            binding.txtTotalAnimals.setText("");
                            binding.txtUom.setVisibility(View.GONE);
                        }
                    }, new BluhErrorConsumer(new BluhError(), (ScreenState currentState) -> {
                    }));
        }

        /**
         * Both fields are cleared first, then set from the model. Each setText fires the watchers
         * above, so binding also recomputes the total and rewrites the map entry. The animals
         * field is set before the bubble field, so the bubble watcher finds it filled. Counts of
         * zero or less show as empty fields, and a null model leaves the row unchanged.
         */
        public void bindData(BubbleCounts dataModel) {
            if (dataModel == null) {
            } else {
                binding.etQuantity.setText("");
                binding.etBubbleQty.setText("");
                if (dataModel.getAnimalCount() > 0) {
                    binding.etQuantity.setText(dataModel.getAnimalCount() + "");
                } else {
                    binding.etQuantity.setText("");
                }
                if (dataModel.getBubbleCount() > 0) {
                    binding.etBubbleQty.setText(dataModel.getBubbleCount() + "");
                } else {
                    binding.etBubbleQty.setText("");
                }

            }
        }

    }

    /**
     * Returns the live map, not a copy, so later edits in the rows show through it.
     */
    public HashMap<Integer, BubbleCounts> getBubblesCounts() {
        LogArsenal.debugLog("BubblesCounts in adapter list ====> " + new Gson().toJson(dataHashMap));
        return dataHashMap;
    }


    /**
     * Sums the total animals count of every map entry and compares the sum exactly with the given
     * count; rows never bound are not counted.
     */
    private boolean checkTotalCounts(long pickedCountTank) {

        long totalCount = 0;

        for (Map.Entry<Integer, BubbleCounts> entry : dataHashMap.entrySet()) {
            totalCount = totalCount+entry.getValue().getTotalAnimalsCount();
        }
        LogArsenal.debugLog("CheckTotalCouts===> count="+totalCount+", pickedCountTank="+pickedCountTank);
        LogArsenal.debugLog("CheckTotalCouts===> returning="+(totalCount == pickedCountTank));
        return totalCount == pickedCountTank;

    }
}
