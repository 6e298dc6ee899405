/*
 * Shows a list of stocking tanks, each row with a checkbox, a count field and a score field, and
 * keeps what the user enters keyed by adapter position. Each bind builds a new ItemDataHolder for
 * its position in dataMap from the row's fields. The checkbox state lives in itemStateArray, and
 * count texts live in the static mEditTextValues list so a later bind restores them. Count edits
 * made while the field has focus are broadcast on RxEventBus, as a double for rearing stock or an
 * int for brood stock, and are also written into dataMap. A row shows a red count warning when
 * MutableDataHelper.setEditTextError names its position or when StockingFragment.isCountExceeded
 * is set.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemLrStockingTankBinding;
import com.telvidor.bluhatchapp.events.OnTanksCountChangedBroodStock;
import com.telvidor.bluhatchapp.events.OnTanksCountChangedRearingStock;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.interfaces.TankCheckUncheckListener;
import com.telvidor.bluhatchapp.models.LRStockingModels.LRStockingTank;
import com.telvidor.bluhatchapp.models.Stocking.ItemDataHolder;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StockingTanksAdapter extends RecyclerView.Adapter<StockingTanksAdapter.StockingViewHolder> {

    private Context context;
    /**
     * Chooses rearing mode, which shows the unit label, allows decimal counts and sends rearing
     * events; otherwise counts are whole numbers and brood events are sent.
     */
    private final boolean isFromRearing;
    List<LRStockingTank> stockTanks;
    /**
     * Last holder made by onCreateViewHolder; each new holder overwrites it.
     */
    StockingViewHolder stockingViewHolder;
    TankCheckUncheckListener tankCheckUncheckListener;
    /**
     * Per-position row data read by callers through getDataMap; each bind replaces the entry for
     * its position, and the text watchers update that entry in place.
     */
    public HashMap<Integer, ItemDataHolder> dataMap = new HashMap<>();
    /**
     * Checkbox state by position; a position never toggled reads as unchecked.
     */
    private final SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Count text per position. Being static, it is shared by every instance of this adapter, and
     * the constructor and updateFilteredList reset it to one empty string per tank.
     */
    private static final List<String> mEditTextValues = new ArrayList<>();
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();

    /**
     * Requires context to be an AppCompatActivity, because each view holder casts it to observe
     * LiveData. Resets the shared count texts to one empty entry per tank, so with 5 tanks
     * mEditTextValues holds indices 0 to 4.
     */
    public StockingTanksAdapter(Context context, List<LRStockingTank> stockTanks, boolean isFromRearing , TankCheckUncheckListener tankCheckUncheckListener) {
        this.context = context;
        this.stockTanks = stockTanks;
        this.isFromRearing = isFromRearing;
        this.tankCheckUncheckListener = tankCheckUncheckListener;
        dataMap.clear();
        mEditTextValues.clear();
        for (int i = 1; i <= stockTanks.size(); i++) {
            mEditTextValues.add("");
        }
    }

    @NonNull
    @Override
    public StockingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lr_stocking_tank, parent, false);
        stockingViewHolder = new StockingViewHolder(view);
        return stockingViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StockingViewHolder holder, int position) {
        //binding data to views if list size is more than 0

        try {
            if (stockTanks.size() > 0) {

                holder.binding.etCount.setTag(position);
                // Restores the count saved for this position; the Rx subscriber acts only while
                // the field has focus, so this restore is normally not broadcast.
                holder.binding.etCount.setText(mEditTextValues.get(position));
                // A recycled view may still show another tank's count warning.
                holder.binding.etCount.getBackground().clearColorFilter();
                holder.binding.tvInvalid.setVisibility(View.GONE);
                // Carries the score of the previous holder for this position into the field, which
                // is read back below into the new holder; a score of 0 shows as empty.
                holder.binding.etScore.setText(dataMap.get(position) != null && dataMap.get(position).getScore() > 0 ? String.valueOf(dataMap.get(position).getScore()) : "");

                // These objects are captured by the checkbox lambda below. A check toggle updates
                // itemDataHolder even after it has been replaced in dataMap by a later bind.
                JSONObject jsonObject = new JSONObject();
                ItemDataHolder itemDataHolder = new ItemDataHolder();

                LRStockingTank stockingTank = stockTanks.get(position);
                LogArsenal.debugLog("CheckTank====> " + stockingTank);

                holder.binding.tvTankName.setText(stockingTank.getTankName());
                if (isFromRearing) {
                    holder.binding.tvUomIdentifier.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvUomIdentifier.setVisibility(View.GONE);
                }

                // Locks and empties both fields for a tank whose model flag is off; that flag is
                // refreshed from itemStateArray further down.
                if (!stockingTank.isChecked()) {
                    holder.binding.etCount.setEnabled(false);
                    holder.binding.etCount.setFocusable(false);
                    holder.binding.etCount.setClickable(false);
                    holder.binding.etCount.setFocusableInTouchMode(false);
                    holder.binding.etScore.setEnabled(false);
                    holder.binding.etScore.setFocusable(false);
                    holder.binding.etScore.setClickable(false);
                    holder.binding.etScore.setFocusableInTouchMode(false);
                    holder.binding.etCount.setText("");
                    holder.binding.etScore.setText("");
                }

                // The listener is replaced before setChecked below, so the toggle made while
                // restoring this position's state runs this lambda with the current position, not
                // the lambda of the row the view showed before.
                holder.binding.checkboxTank.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        itemStateArray.put(position, true);
                        holder.binding.etCount.setEnabled(true);
                        holder.binding.etCount.setFocusable(true);
                        holder.binding.etCount.setClickable(true);
                        holder.binding.etCount.setFocusableInTouchMode(true);
                        holder.binding.etScore.setEnabled(true);
                        holder.binding.etScore.setFocusable(true);
                        holder.binding.etScore.setClickable(true);
                        holder.binding.etScore.setFocusableInTouchMode(true);
                        // Also runs during a bind whenever the restored state differs from the
                        // checkbox state the recycled view already had.
                        tankCheckUncheckListener.onTankCheckboxSelected(position, true);
                    } else {
                        itemStateArray.put(position, false);
                        holder.binding.etCount.setEnabled(false);
                        holder.binding.etCount.setFocusable(false);
                        holder.binding.etCount.setClickable(false);
                        holder.binding.etCount.setFocusableInTouchMode(false);
                        holder.binding.etScore.setEnabled(false);
                        holder.binding.etScore.setFocusable(false);
                        holder.binding.etScore.setClickable(false);
                        holder.binding.etScore.setFocusableInTouchMode(false);
                        holder.binding.etCount.setText("");
                        holder.binding.etScore.setText("");
                        tankCheckUncheckListener.onTankCheckboxSelected(position, false);
                    }

                    try {
                        jsonObject.put("checked", isChecked);
                        itemDataHolder.setChecked(isChecked);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });


                // Restores the check from itemStateArray and mirrors it into the tank model, which
                // the next bind reads to lock or unlock the fields.
                if (!itemStateArray.get(position, false)) {
                    holder.binding.checkboxTank.setChecked(false);
                    stockingTank.setChecked(false);
                } else {
                    holder.binding.checkboxTank.setChecked(true);
                    stockingTank.setChecked(true);
                }

                // Built after the check restore, which may have emptied the fields: an empty count
                // is stored as "0" and an empty score as 0.
                itemDataHolder.setCount(TextUtils.isEmpty(holder.binding.etCount.getText()) ? "0" : holder.binding.etCount.getText().toString());
                itemDataHolder.setScore(!TextUtils.isEmpty(holder.binding.etScore.getText()) ? Integer.parseInt(holder.binding.etScore.getText().toString()) : 0);
                itemDataHolder.setChecked(holder.binding.checkboxTank.isChecked());
                dataMap.put(position, itemDataHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogArsenal.debugLog("CheckError");
        }

    }

    @Override
    public int getItemCount() {
        return stockTanks.size();
    }

    /**
     * Replaces the contents of the existing list, so stockTanks stays the same object, and reports
     * the change as removing every old row and inserting every new one; going from 8 tanks to 3
     * reports removal of rows 0 to 7 and insertion of rows 0 to 2.
     */
    public void updateFilteredList(List<LRStockingTank> list) {
        int currentListSize = stockTanks.size();
        stockTanks.clear();
        stockTanks.addAll(list);
        // As for a new list: one empty count per tank, and no checks or data kept by position.
        dataMap.clear();
        itemStateArray.clear();
        mEditTextValues.clear();
        for (int i = 1; i <= stockTanks.size(); i++) {
            mEditTextValues.add("");
        }
        notifyItemRangeRemoved(0, currentListSize);
        notifyItemRangeInserted(0, stockTanks.size());
    }

    /**
     * Adds nothing to stockTanks, so it treats the last list.size() tanks there as the new ones.
     * With 10 tanks now and 3 new ones, insertion is reported from position 7 for 3 items, and
     * empty count texts are appended for i from 7 through 10.
     */
    public void updateList(List<LRStockingTank> list) {
        LogArsenal.debugLog("@@@@@===> CheckInAdapterNoOfNewItems===> " + list.size());
        LogArsenal.debugLog("@@@@@===> CheckInAdapterExistingStockTankSize===> " + stockTanks.size());
        int position = stockTanks.size() - list.size();
        LogArsenal.debugLog("@@@@@===> CheckInAdapterStockTanks===> " + stockTanks.size());
        notifyItemRangeInserted(position, list.size());
        for (int i = position; i <= stockTanks.size(); i++) {
            mEditTextValues.add("");
        }
    }

    @Override
    public void onViewRecycled(@NonNull StockingViewHolder holder) {
        super.onViewRecycled(holder);
        final int position = holder.getAdapterPosition();
        if (position > 0) {
            try {
                mEditTextValues.set(position, holder.binding.etCount.getText().toString());
            } catch (Exception e) {
                LogArsenal.debugLog("Error on Recycled===> " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the adapter's own map, not a copy, after logging it as JSON.
     */
    public HashMap<Integer, ItemDataHolder> getDataMap() {
        LogArsenal.debugLog("CheckDataMapIssue====> " + new Gson().toJson(dataMap));
        return dataMap;
    }

    /**
     * Holds the row binding and sets up, once per created view, the error observer, the input
     * bounds and the listeners that copy edits into dataMap and mEditTextValues.
     */
    public class StockingViewHolder extends RecyclerView.ViewHolder {

        ItemLrStockingTankBinding binding;

        public StockingViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemLrStockingTankBinding.bind(itemView);

            // Each holder adds its own observer tied to the activity's lifecycle. When the posted
            // JSON's position matches this row, the count field is tinted red and the invalid
            // label is shown; a payload without a position key throws JSONException, which is
            // printed.
            MutableDataHelper.setEditTextError.observe((AppCompatActivity) context, object -> {
                try {
                    if (object != null && getAdapterPosition() == object.getInt("position")) {
                        binding.etCount.getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.warning_red), PorterDuff.Mode.SRC_ATOP);
                        binding.tvInvalid.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The score bounds 1 to 10 and the count bounds depending on mode are passed to
            // InputFilterMinMax; brood mode also sets the count field to number input.
            binding.etScore.setFilters(new InputFilter[]{new InputFilterMinMax("1", "10")});

            if (isFromRearing) {
                binding.etCount.setFilters(new InputFilter[]{new InputFilterMinMax("0.0", "999.999")});
            } else {
                binding.etCount.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
                binding.etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            binding.etScore.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty score is stored as 0, on the entry at the holder's current adapter
                    // position if one exists.
                    int score = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());
                    if (dataMap.get(getAdapterPosition()) != null)
                        dataMap.get(getAdapterPosition()).setScore(score);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            // skipInitialValue drops the text present when the subscription starts, and the focus
            // check ignores text changes made while the field is unfocused, so changes are acted
            // on only while the user has the count field focused.
            RxTextView.textChanges(binding.etCount)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(text -> {
                        if (binding.etCount.hasFocus()) {
                            if (text.toString().contains("..") && text.toString().equalsIgnoreCase(".") && !text.toString().equalsIgnoreCase("-")) {

                            } else {
                                // Typing 12.5 sends 12.5 and saves "12.5" for this position; an
                                // empty field sends 0.0.
                                if (isFromRearing) {
                                    RxEventBus.send(new OnTanksCountChangedRearingStock(getAdapterPosition(),
                                            TextUtils.isEmpty(text.toString()) ? 0.0 : Double.parseDouble(text.toString())));
                                    mEditTextValues.set(getAdapterPosition(), binding.etCount.getText().toString());
                                } else {
                                    // Typing 40 sends the int 40 and saves "40"; an empty field
                                    // sends 0. Text containing a dot is neither sent nor saved
                                    // here, though it still reaches dataMap below.
                                    if (!text.toString().contains(".")) {
                                        RxEventBus.send(new OnTanksCountChangedBroodStock(getAdapterPosition(),
                                                TextUtils.isEmpty(text.toString()) ? 0 : Integer.parseInt(text.toString())));
                                        mEditTextValues.set(getAdapterPosition(), binding.etCount.getText().toString());
                                    }
                                }
                                // Stores the raw text as the count, or "0" when empty, on this
                                // position's current holder.
                                if (dataMap.get(getAdapterPosition()) != null)
                                    dataMap.get(getAdapterPosition()).setCount(TextUtils.isEmpty(text.toString()) ? "0" : text.toString());

                            }
                            // The warning follows StockingFragment's static isCountExceeded flag
                            // as it stands after the event has been sent; when the flag is off,
                            // the tint and label are cleared.
                            if (StockingFragment.isCountExceeded) {
                                binding.etCount.getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.warning_red), PorterDuff.Mode.SRC_ATOP);
                                binding.tvInvalid.setText(context.getString(R.string.available_error));
                                binding.tvInvalid.setVisibility(View.VISIBLE);
                            } else {
                                binding.etCount.getBackground().clearColorFilter();
                                binding.tvInvalid.setVisibility(View.GONE);
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                    }));
        }
    }
}
