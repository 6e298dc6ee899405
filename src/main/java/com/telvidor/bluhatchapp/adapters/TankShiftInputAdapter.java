/*
 * Backs a RecyclerView of tank-shift input rows, one per TankShiftInputs item, each showing a
 * source tank name, an editable count and, for mating, a female count. Row edits leave the adapter
 * three ways: EventBus posts keyed by adapter position, a direct callback to
 * CheckFemaleCountsInterface for female counts, and writes into the static dataHashMap, where each
 * bound position holds a JSONObject with "count" and "countFemale". Static flags on
 * TankActionsBottomSheet choose the event class, input type, bounds and visible fields. Each
 * holder also observes MutableDataHelper.isShowErrorShift to show or hide an empty-count error.
 * The context must be an AppCompatActivity, and must be a ProcessesActivity for remove().
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.CommonModels.CountAtPositions;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftCounts;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftFemaleCounts;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftInputs;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.tankActions.TankActionsBottomSheet;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TankShiftInputAdapter extends RecyclerView.Adapter<TankShiftInputAdapter.MyViewHolder> {
    /**
     * Static and keyed by adapter position, so every adapter instance shares it. A key exists only
     * once its position has been bound, and the watchers below update only keys that already
     * exist.
     */
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    MyViewHolder viewHolder;
    ArrayList tanks;
    /**
     * The caller's list is kept by reference, so addToList and remove also change the caller's
     * list.
     */
    List<TankShiftInputs> inputList;
    LayoutInflater layoutInflater;
    Context adapterContext;
    CheckFemaleCountsInterface femaleCountsInterface;

    public TankShiftInputAdapter(Context context, List<TankShiftInputs> list, CheckFemaleCountsInterface femaleCountsInterface) {
        this.tanks = new ArrayList();
        this.inputList = list;
        this.adapterContext = context;
        this.femaleCountsInterface = femaleCountsInterface;
        this.layoutInflater = LayoutInflater.from(context);
        // Copies just the tank names from ProcessesActivity.tanksListForShift, once, at
        // construction.
        for (int index = 0; index < ProcessesActivity.tanksListForShift.size(); ++index) {
            this.tanks.add(ProcessesActivity.tanksListForShift.get(index).getName());
        }
        // Clearing the shared map drops every entry from an earlier adapter, so rows start with no
        // female count to restore.
        dataHashMap.clear();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.item_tank_shift_form, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JSONObject object = new JSONObject();
        // setText runs the count watcher in MyViewHolder, so binding alone can post a count event
        // before the user types.
        holder.tankName.setText(inputList.get(position).getFromTankName());
        holder.count.setText(inputList.get(position).getCount());
        // Restores this position's female count from its map entry, or clears the field.
        Object femaleCount = dataHashMap.get(position) != null ? dataHashMap.get(position).opt("countFemale") : null;
        holder.countFemale.setText(femaleCount == null || "0".equals(femaleCount.toString()) ? "" : femaleCount.toString());

        // The new object mirrors the fields as just set, with an empty field stored as 0 instead
        // of its text.
        try {
            object.put("count", TextUtils.isEmpty(holder.count.getText()) ? 0 : holder.count.getText());
            object.put("countFemale", TextUtils.isEmpty(holder.countFemale.getText()) ? 0 : holder.countFemale.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replacing the entry, not updating it, discards anything the watchers wrote during the
        // setText calls above. The entry then matches what the row shows.
        dataHashMap.put(position, object);
    }

    @Override
    public int getItemCount() {
        return this.inputList.size();
    }

    public void addToList(TankShiftInputs tankShiftInput) {
        this.inputList.add(tankShiftInput);
        // After the add, the new item's index is size minus one; a third item, for example, is
        // reported at index 2.
        this.notifyItemInserted(this.inputList.size() - 1);
    }

    /**
     * Drops the last row only; on an empty list, remove(-1) throws. After removal the size equals
     * the old last index: 3 rows become 2 and index 2 is reported.
     */
    public void remove() {
        this.inputList.remove(this.inputList.size() - 1);
        this.notifyItemRemoved(this.inputList.size());
        // When one row is left, the activity's remove button is hidden; the cast fails unless the
        // context is a ProcessesActivity.
        if (this.inputList.size() == 1) {
            ((ProcessesActivity) this.adapterContext).removeInput.setVisibility(View.GONE);
        }

    }

    /**
     * Receives each female count directly, in addition to the EventBus post of the same value.
     */
    public interface CheckFemaleCountsInterface {
        void getFemaleCounts(TankShiftFemaleCounts femaleCounts);
    }

    /**
     * All process flags are read once, in this constructor, so a holder keeps its input type and
     * visibility even if the flags change later.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        EditText count;
        EditText countFemale;
        TextView tvInvalidCount;
        TextView tvInvalidCountFemale;
        TextView tankName;
        Spinner tankSpinner;
        TextView tvError;
        TextView tvUom;
        RelativeLayout rlFemaleCounts;
        RelativeLayout rlMaleCounts;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tankName = itemView.findViewById(R.id.shift_to_tank_name);
            count = itemView.findViewById(R.id.et_count);
            countFemale = itemView.findViewById(R.id.et_count_female);
            tvInvalidCount = itemView.findViewById(R.id.tv_invalid_count);
            tvError = itemView.findViewById(R.id.tv_error);
            tvInvalidCountFemale = itemView.findViewById(R.id.tv_invalid_count_female);
            tvUom = itemView.findViewById(R.id.tv_uom_identifier);
            rlFemaleCounts = itemView.findViewById(R.id.rl_female_counts);
            rlMaleCounts = itemView.findViewById(R.id.rl_male_count);

            // The activity is the lifecycle owner, and each holder adds its own observer, so every
            // created holder reacts to the same update.
            MutableDataHelper.isShowErrorShift.observe((AppCompatActivity) adapterContext, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    try {
                        if (jsonObject != null) {
                            // A missing key makes getBoolean throw a JSONException, which the
                            // catch below swallows. When isFromAllEmpty is false, nothing changes.
                            if (jsonObject.getBoolean("isFromAllEmpty")) {
                                if (jsonObject.getBoolean("isShow")) {
                                    // Only the row at position 0 shows the message, but every row
                                    // hides it when isShow is false.
                                    if (getAdapterPosition() == 0) {
                                        tvError.setText(adapterContext.getString(R.string.enter_count));
                                        tvError.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    tvError.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Rearing rows accept decimals within 0.0 to 999.99 and show the unit label; all other
            // rows take whole numbers within 0 to 9999.
            if (TankActionsBottomSheet.isFromRearingProcess || TankActionsBottomSheet.isFromRearingStock) {
                count.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                count.setFilters(new InputFilter[]{new InputFilterMinMax("0.0", "999.99")});
                tvUom.setVisibility(View.VISIBLE);
            } else {
                count.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
                tvUom.setVisibility(View.GONE);
            }

            if (TankActionsBottomSheet.isFromMatingProcess) {
                rlFemaleCounts.setVisibility(View.VISIBLE);
            } else {
                rlFemaleCounts.setVisibility(View.GONE);
            }

            // Checked after the mating flag, so spawning hides the female field even when both
            // flags are set.
            if (TankActionsBottomSheet.isFromSpawningProcess) {
                rlFemaleCounts.setVisibility(View.GONE);
            }

            count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This block runs for any text without ".." other than a lone ".". Another
                    // unparseable value makes parseDouble or parseInt throw here, and nothing catches it.
                    if ((!s.toString().contains("..") || s.toString().contains("-")) && !s.toString().equals(".")) {
                        // The rearing-process flag is tested first, so if both rearing flags are
                        // set, a CountAtPositions event is sent rather than a TankShiftCounts
                        // event. Empty text counts as 0.
                        if (TankActionsBottomSheet.isFromRearingProcess) {
                            EventBus.getDefault().post(new CountAtPositions(getAdapterPosition(), TextUtils.isEmpty(s.toString()) ? 0 : Double.parseDouble(s.toString())));
                            try {
                                // The write is skipped when this position has no map entry yet,
                                // for example before its first bind.
                                if (dataHashMap.get(getAdapterPosition()) != null) {
                                    dataHashMap.get(getAdapterPosition()).put("count", !TextUtils.isEmpty(s.toString()) ? Double.parseDouble(s.toString()) : 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (TankActionsBottomSheet.isFromRearingStock) {
                            EventBus.getDefault().post(new TankShiftCounts(getAdapterPosition(), TextUtils.isEmpty(s.toString()) ? 0 : Double.parseDouble(s.toString())));
                            try {
                                if (dataHashMap.get(getAdapterPosition()) != null) {
                                    dataHashMap.get(getAdapterPosition()).put("count", !TextUtils.isEmpty(s.toString()) ? Double.parseDouble(s.toString()) : 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-rearing counts are parsed as integers. Empty text sends 0.0 on
                            // the bus but stores integer 0 in the map.
                            EventBus.getDefault().post(new TankShiftCounts(getAdapterPosition(), TextUtils.isEmpty(s.toString()) ? 0.0 : Integer.parseInt(s.toString())));
                            try {
                                if (dataHashMap.get(getAdapterPosition()) != null) {
                                    dataHashMap.get(getAdapterPosition()).put("count", TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString()));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // This static flag is read right after the post, so the highlight shows
                        // its value at that moment. mutate() keeps the red tint from spreading to
                        // other views that share the same background state.
                        if (TankActionsBottomSheet.isShiftCountExceeded) {
                            count.getBackground().mutate().setColorFilter(ContextCompat.getColor(adapterContext, R.color.warning_red), PorterDuff.Mode.SRC_ATOP);
                            if (TankActionsBottomSheet.isFromMatingProcess) {
                                // Mating rows compare against the male count, all other rows
                                // against the available count.
                                tvInvalidCount.setText(tvInvalidCount.getContext().getString(R.string.less_than_equal_to_male));
                            } else {
                                tvInvalidCount.setText(tvInvalidCount.getContext().getString(R.string.less_than_equal_to_available));
                            }

                            tvInvalidCount.setVisibility(View.VISIBLE);
                        } else {
                            // Clearing the filter and hiding the message resets any earlier
                            // warning once the flag is false.
                            count.getBackground().clearColorFilter();
                            tvInvalidCount.setVisibility(View.GONE);
                        }
                    }

                }
            });

            countFemale.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // If the text has "..", it also has ".", so this test passes for any text
                    // without ".." and for any text containing "-".
                    if (!s.toString().contains("..") || !s.toString().contains(".") || s.toString().contains("-")) {
                        // The bus and the callback get the same position and value; empty text
                        // gives 0.0.
                        EventBus.getDefault().post(new TankShiftFemaleCounts(getAdapterPosition(), TextUtils.isEmpty(s.toString()) ? 0.0 : Integer.parseInt(s.toString())));
                        femaleCountsInterface.getFemaleCounts(new TankShiftFemaleCounts(getAdapterPosition(), !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : 0.0));

                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                // As with the count, only an existing map entry is updated; empty
                                // text stores integer 0.
                                dataHashMap.get(getAdapterPosition()).put("countFemale", TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Works like the male-count check but reads the separate female flag and
                        // always shows the female message.
                        if (TankActionsBottomSheet.isShiftCountFemaleExceeded) {
                            countFemale.getBackground().mutate().setColorFilter(ContextCompat.getColor(adapterContext, R.color.warning_red), PorterDuff.Mode.SRC_ATOP);
                            tvInvalidCountFemale.setText(tvInvalidCountFemale.getContext().getString(R.string.less_than_equal_to_female));
                            tvInvalidCountFemale.setVisibility(View.VISIBLE);
                        } else {
                            countFemale.getBackground().clearColorFilter();
                            tvInvalidCountFemale.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }
}
