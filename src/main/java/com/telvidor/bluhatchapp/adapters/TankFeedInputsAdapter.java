/*
 * Backs a list of editable feed rows, each holding a feed type, a unit, a quantity and a feeding
 * date and time. Each bind writes a fresh JSON record for its row into the static dataHashMap,
 * keyed by the row's position. The holder's listeners then update that record in place as the user
 * picks spinner items, types a quantity or chooses a date or time. Removing a row deletes the list
 * item and shifts the map keys so they keep matching adapter positions. Validation results arrive
 * through MutableDataHelper.feedValidationFailed, and a holder shows its error labels only when
 * the reported position is its own. The context is cast to AppCompatActivity and
 * ProcessesActivity, so the adapter needs such an activity as its host.
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemSingleTankFeedBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankFeedInputs;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TankFeedInputsAdapter extends RecyclerView.Adapter<TankFeedInputsAdapter.MyViewHolder> {

    Context context;
    View view;
    List<TankFeedInputs> tankFeedInputs;
    /**
     * Keys are adapter positions. Values are per-row records with feedPos, unitPos, quantity,
     * given_time and given_date, plus selectedUomName and selectedUomId once a unit is chosen. The
     * map is static, so every instance shares it, and nothing in this class clears it.
     */
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();
    ClickInterface listener;
    ArrayList<String> feedTypeNames;
    ArrayList<UOMModel> uomList;
    /**
     * Holds the binding of the most recently created holder only; each holder keeps its own
     * binding, and that is the one its listeners use.
     */
    ItemSingleTankFeedBinding binding;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's XML layout params are not resolved
        // against the RecyclerView.
        binding = ItemSingleTankFeedBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new MyViewHolder(binding);
    }

    /**
     * No unit list is passed in; each row fetches its own from the activity when a feed type is
     * chosen.
     */
    public TankFeedInputsAdapter(Context context, List<TankFeedInputs> tankFeedInputs, ArrayList<String> feedTypeNames, ClickInterface listener) {
        this.context = context;
        this.tankFeedInputs = tankFeedInputs;
        this.listener = listener;
        this.feedTypeNames = feedTypeNames;
    }


    /**
     * Each holder is the click listener for its remove button and also the callback for the time
     * and date pickers it opens, so picker results land in the row that opened them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

        ItemSingleTankFeedBinding binding;
        Calendar now;
        ArrayList<UOMModel> uomList;

        public MyViewHolder(ItemSingleTankFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.feedMinus.setOnClickListener(this);
            // The feed spinner is populated only when the list has more than one entry.
            if (feedTypeNames.size() > 1) {
                BhUtils.initSpinnerWithFirstItemDisabled(binding.feedTypeSpinner, feedTypeNames, context);
            }

            // The observer is registered once per created holder with the activity as lifecycle
            // owner, so it lives as long as the activity rather than the row. It compares against
            // whatever position the holder has when the value changes.
            MutableDataHelper.feedValidationFailed.observe((AppCompatActivity) context, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            int invalidPos = jsonObject.getInt("position");
                            String invalidType = jsonObject.getString("type");
                            // The payload carries a row position and a type. Only the holder
                            // currently at that position reacts, and type all shows both error
                            // labels.
                            if (invalidPos == getAdapterPosition()) {
                                if (invalidType.equalsIgnoreCase("all")) {
                                    binding.tvSelectFeed.setVisibility(View.VISIBLE);
                                    binding.tvInvalidQuantity.setVisibility(View.VISIBLE);
                                }
                                else if (invalidType.equalsIgnoreCase("quantityEmpty"))
                                    binding.tvSelectFeed.setVisibility(View.VISIBLE);
                                else if (invalidType.equalsIgnoreCase("feedEmpty"))
                                    binding.tvInvalidQuantity.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binding.feedTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Index 0 counts as no choice, so it neither hides the error label nor loads
                    // units.
                    if (position > 0) {
                        binding.tvSelectFeed.setVisibility(View.GONE);
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null)
                                dataHashMap.get(getAdapterPosition()).put("feedPos", position);

                            // The unit list depends on the chosen feed type, so it is reloaded on
                            // every feed choice. It is kept on the holder so the unit spinner
                            // listener can index into it.
                            uomList = ((ProcessesActivity) context).getUomListForFeedBasedOnItemType(binding.feedTypeSpinner.getSelectedItem().toString(), true);
                            ArrayList<String> uomNames = new ArrayList<>();
                            // A leading placeholder shifts every unit by one, so spinner index n
                            // maps to uomList index n - 1.
                            uomNames.add("Unit");
                            for (int i = 0; i < uomList.size(); i++) {
                                Log.d("uom-->", uomList.get(i).getUomName());
                                uomNames.add(uomList.get(i).getUomName());
                            }
                            // The unit spinner is filled only when at least one unit came back;
                            // otherwise it keeps the entries it already had.
                            if (uomNames.size() > 1) {
                                BhUtils.initSpinnerWithFirstItemDisabled(binding.uomTypeSpinner, uomNames, context);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.uomTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (position > 0) {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("unitPos", position);
                                dataHashMap.get(getAdapterPosition()).put("selectedUomName", binding.uomTypeSpinner.getSelectedItem().toString());
                                // Example: with units kg and g, the spinner shows Unit, kg, g;
                                // picking position 2 stores the id of uomList.get(1), which is g.
                                dataHashMap.get(getAdapterPosition()).put("selectedUomId", uomList.get(position - 1).getUomId());
                                Log.d("spinner-->", "selectedUnitName--" + binding.uomTypeSpinner.getSelectedItem().toString());
                                Log.d("spinner-->", "selectedUnitId--" + uomList.get(position - 1).getUomId());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.tvInvalidQuantity.setVisibility(View.GONE);
                    // Only non-empty text updates the record, so clearing the field leaves the
                    // last stored quantity in place.
                    if (!s.toString().equalsIgnoreCase("")) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null)
                                dataHashMap.get(getAdapterPosition()).put("quantity", TextUtils.isEmpty(binding.etQuantity.toString()) ? 0 : Integer.parseInt(binding.etQuantity.getText().toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Both pickers report back to this holder through onTimeSet and onDateSet.
            binding.txtAddFeedTime.setOnClickListener(v -> showTimePicker());
            binding.txtAddFeedDate.setOnClickListener(v -> showDatePicker());
        }

        @Override
        public void onClick(View v) {
            int layoutPosition = this.getLayoutPosition();

            // The listener receives the row position on every click handled here, before any
            // removal happens.
            listener.clickInterfaceMethod(layoutPosition);

            if (v == binding.feedMinus) {
                // The position is captured before the list is changed, so the same key can be
                // removed from dataHashMap afterwards. Keys above it are then shifted down by one.
                int removalPos = getAdapterPosition();
                if (removalPos == RecyclerView.NO_POSITION) return;
                tankFeedInputs.remove(removalPos);
                notifyItemRemoved(removalPos);
                dataHashMap.remove(removalPos);
                // After the list shrinks, its size equals the old last index, so the loop runs up
                // to and including it. Example: with keys 0 to 3, removing 1 drops key 1, moves 2
                // to 1 and moves 3 to 2.
                for (int i = removalPos + 1; i <= tankFeedInputs.size(); i++) {
                    JSONObject moved = dataHashMap.remove(i);
                    if (moved != null) dataHashMap.put(i - 1, moved);
                }
                binding.tvInvalidQuantity.setVisibility(View.GONE);
            }
        }

        /**
         * The false argument turns off 24-hour mode, so the dialog shows a 12-hour clock.
         */
        public void showTimePicker() {
            TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, false);
            timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
            timePickerDialog.show(((ProcessesActivity) context).getSupportFragmentManager(), "Select Time");
        }

        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            try {
                // Minutes are not padded, so 9:05 arrives as "9:5". The displayed 12-hour text is
                // then converted back to 24-hour form for the record, so the stored value follows
                // the label.
                binding.txtAddFeedTime.setText(BhUtils._24HrTo12(hourOfDay + ":" + minute));
                try {
                    if (dataHashMap.get(getAdapterPosition()) != null)
                        dataHashMap.get(getAdapterPosition()).put("given_time", BhUtils._12HrTo24(binding.txtAddFeedTime.getText().toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // The picker's month is zero-based, like the Calendar.MONTH value it was opened with,
            // so one is added before formatting.
            monthOfYear++;
            String monthStr = monthOfYear <= 9 ? "0" + monthOfYear : "" + monthOfYear;
            String dayStr = dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth;
            // Month and day are padded to two digits: month index 2 becomes 03 and day 5 becomes
            // 05 in the year-month-day string.
            String selectedDate = year + "-" + monthStr + "-" + dayStr;
            binding.txtAddFeedDate.setText(BhUtils.getDateWithNames(selectedDate));
            try {
                // The stored date is derived from the label text rather than the picker arguments,
                // so it matches what is shown.
                if (dataHashMap.get(getAdapterPosition()) != null)
                    dataHashMap.get(getAdapterPosition()).put("given_date", BhUtils.returnDateFormatForServer(binding.txtAddFeedDate.getText().toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public void showDatePicker() {
            now = Calendar.getInstance();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // Dates after the current day cannot be picked.
            datePickerDialog.setMaxDate(Calendar.getInstance());
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
            datePickerDialog.show(((ProcessesActivity) context).getSupportFragmentManager(), "Select Date");
        }
    }

    /**
     * Every bind resets the row to the current time and date, the first feed entry and the model's
     * count. It then replaces the row's map entry with a new record, so choices stored before the
     * row was rebound are discarded from the map.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            JSONObject dataObject = new JSONObject();
            // The first row never shows a remove button. Other rows set it back to VISIBLE, so a
            // recycled holder shows it again.
            if(position == 0) {
                holder.binding.feedMinus.setVisibility(View.GONE);
            } else {
                holder.binding.feedMinus.setVisibility(View.VISIBLE);
            }
            holder.binding.txtAddFeedTime.setText(BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
            holder.binding.txtAddFeedDate.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
            holder.binding.feedTypeSpinner.setSelection(0);
            holder.binding.etQuantity.setText(tankFeedInputs.get(position).getCount());
            dataObject.put("feedPos", holder.binding.feedTypeSpinner.getSelectedItemPosition());
            dataObject.put("unitPos", holder.binding.uomTypeSpinner.getSelectedItemPosition());
            dataObject.put("quantity", TextUtils.isEmpty(holder.binding.etQuantity.getText().toString()) ? 0 : Integer.parseInt(holder.binding.etQuantity.getText().toString()));
            dataObject.put("given_time", BhUtils._12HrTo24(holder.binding.txtAddFeedTime.getText().toString()));
            dataObject.put("given_date", BhUtils.returnDateFormatForServer(holder.binding.txtAddFeedDate.getText().toString()));
            // The record is stored under the bind position, which is the key the holder's
            // listeners look up with getAdapterPosition.
            dataHashMap.put(position, dataObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return tankFeedInputs.size();
    }

    /**
     * The notified position is the index of the appended item. For example, after the list grows
     * to 3 the call reports an insert at index 2.
     */
    public void addToList(TankFeedInputs singleInput) {
        tankFeedInputs.add(singleInput);
        notifyItemInserted(tankFeedInputs.size() - 1);
    }
}
