/*
 * Shows an editable list of water-parameter rows, each with a spinner of parameter names, a value
 * field, a unit label and a remove icon. Row state, the chosen spinner index and the entered text,
 * lives in the static dataHashMap keyed by row position. onBindViewHolder seeds an entry from the
 * input model the first time a position is bound and restores the spinner and text from it. The
 * holder's spinner and text listeners write changes back. Removing a row moves later entries down
 * one key before the model list shrinks, so keys keep matching positions.
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankWaterParamInputs;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TankWaterParamsAdapter extends RecyclerView.Adapter<TankWaterParamsAdapter.MyViewHolder> {


    Context context;
    /**
     * Last inflated row view; it is overwritten on every onCreateViewHolder call.
     */
    View view;
    List<TankWaterParamInputs> tankWaterParamInputs;
    MyViewHolder viewHolder;
    /**
     * Index i holds the unit shown for spinner item i + 1; spinner item 0 has no unit.
     */
    ArrayList<String> units;
    ArrayList<String> waterParamNames;
    /**
     * Called with the row's layout position on every click of a row's remove icon.
     */
    ClickInterface listener;
    // row position -> selected parameter index ("paramPos") and entered value ("value")
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();


    public TankWaterParamsAdapter(Context context, List<TankWaterParamInputs> tankWaterParamInputs, ClickInterface listener) {
        this.context = context;

        this.tankWaterParamInputs = tankWaterParamInputs;
        this.listener = listener;
        // Entries are restored on bind, so rows of an earlier adapter must not be carried over.
        dataHashMap.clear();
        this.waterParamNames = waterParamNames;

        // Must fill units here, because onItemSelected reads it as soon as a spinner reports a
        // selection.
        correspondingUnits();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_tank_activity_water_quality, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // A row that was bound before keeps its stored entry, so a row that is recycled or
            // rebound gets its earlier parameter choice and value back.
            JSONObject object = dataHashMap.get(position);
            if (object == null) {
                object = new JSONObject();
                // Index 0 counts as no parameter chosen: onItemSelected neither checks it for
                // duplicates nor shows a unit for it.
                object.put("paramPos", 0);
                // The model value seeds the text; a null model value becomes an empty string.
                object.put("value", tankWaterParamInputs.get(position).getValue() != null ? tankWaterParamInputs.get(position).getValue() : "");
                dataHashMap.put(position, object);
            }
            holder.paramSpinner.setSelection(object.getInt("paramPos"));
            holder.etValue.setText(object.optString("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // dataHashMap can hold fewer entries than this count, because an entry is only created
        // when its row is first bound.
        return tankWaterParamInputs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.param_spinner)
        Spinner paramSpinner;
        @BindView(R.id.et_value)
        EditText etValue;
        @BindView(R.id.water_quality_minus)
        ImageView waterQualityMinus;

        @BindView(R.id.tv_select_parameter)
        TextView tvSelectParameter;
        @BindView(R.id.tv_uom)
        TextView tvUom;
        @BindView(R.id.tv_invalid_value)
        TextView tvInvalidValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must run before the listener setup below, since the view fields are null
            // until then.
            ButterKnife.bind(this, itemView);

            waterQualityMinus.setOnClickListener(this);

            // Item p > 0 of this array is paired with units.get(p - 1), so the array order has to
            // match the unit list.
            String[] items = context.getResources().getStringArray(R.array.parameters_list_1);


            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, items);
            arrayAdapter.notifyDataSetChanged();
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // context must be an AppCompatActivity, because the observer below is registered with
            // it as lifecycle owner.
            paramSpinner.setAdapter(arrayAdapter);

            // Show the "select parameter" hint when validation fails for this row
            MutableDataHelper.waterQualityValidationFailed.observe((AppCompatActivity) context, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {

                    if (jsonObject != null) {
                        try {
                            // Each holder keeps its own observer for the activity's lifetime; a
                            // payload targets one row by position, and only type "selParam" shows
                            // the hint.
                            int position = jsonObject.getInt("position");
                            String type = jsonObject.getString("type");

                            if (position == getAdapterPosition() && type.equalsIgnoreCase("selParam")) {
                                tvSelectParameter.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });


            paramSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int selPosition, long l) {

                    // Example: selPosition 3 hides the hint, flags duplicates, stores 3 as
                    // paramPos and sets the unit label to units.get(2), "ms/cm".
                    if (selPosition > 0) {
                        tvSelectParameter.setVisibility(View.GONE);
                        try {
                            // The scan skips this row's own entry, so only other rows holding
                            // selPosition flag it as "Already exists".
                            for (Map.Entry<Integer, JSONObject> rowEntry : dataHashMap.entrySet()) {
                                if (rowEntry.getKey() != getAdapterPosition() && rowEntry.getValue().getInt("paramPos") == selPosition) {
                                    Log.d("alreadyPresent-->", "alreadyPresent--" + selPosition);
                                    tvSelectParameter.setText("Already exists");
                                    tvSelectParameter.setVisibility(View.VISIBLE);
                                }
                            }
                            // The choice is stored only when bind has already created this row's
                            // entry.
                            if (dataHashMap.get(getAdapterPosition()) != null)
                                dataHashMap.get(getAdapterPosition()).put("paramPos", selPosition);
                            // units has 16 entries, so a selPosition above 16 throws here, and the
                            // generic catch below leaves the label unchanged.
                            tvUom.setText(units.get(selPosition - 1));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        // Index 0 is still recorded as paramPos, but the hint and unit label keep
                        // their current state.
                        if (dataHashMap.get(getAdapterPosition()) != null)
                            try {
                                dataHashMap.get(getAdapterPosition()).put("paramPos", selPosition);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit hides the invalid-value message, whatever the new text is.
                    tvInvalidValue.setVisibility(View.GONE);
                    // keep the stored value of this row in sync with the input
                    try {
                        if (dataHashMap.get(getAdapterPosition()) != null)
                            dataHashMap.get(getAdapterPosition()).put("value", etValue.getText().toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        }


        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // The listener is told first, with the row's position from before the removal.
            listener.clickInterfaceMethod(position);

            if (view == waterQualityMinus) {
                int removePos = getAdapterPosition();
                // NO_POSITION (-1) means the holder has no current adapter position, so nothing is
                // removed; the listener has already been called at that point.
                if (removePos == RecyclerView.NO_POSITION) return;
                etValue.clearFocus();
                // dataHashMap is keyed by position, so entries for later rows move down by one.
                dataHashMap.remove(removePos);
                // Example: with four rows, removing row 1 drops key 1 and moves key 2 to 1 and key
                // 3 to 2. The loop limit is the list size before the removal below.
                for (int i = removePos + 1; i < tankWaterParamInputs.size(); i++) {
                    JSONObject next = dataHashMap.remove(i);
                    if (next != null)
                        dataHashMap.put(i - 1, next);
                }
                tankWaterParamInputs.remove(getAdapterPosition());
                // Later holders are not rebound, but their adapter positions drop by one, so their
                // listeners find the moved entries.
                notifyItemRemoved(getAdapterPosition());


                tvInvalidValue.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Appends a row at the end; its map entry is created when the row is first bound.
     */
    public void addToList(TankWaterParamInputs singleInput) {
        tankWaterParamInputs.add(singleInput);
        notifyItemInserted(tankWaterParamInputs.size() - 1);
    }

    /**
     * Builds the 16 unit labels in spinner order: item 1 maps to "ntu" and item 16 maps to "mV".
     */
    private void correspondingUnits() {
        units = new ArrayList<>();

        units.add("ntu");
        units.add("ppm");
        units.add("ms/cm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("ppm");
        units.add("cm");
        units.add("mV");

    }
}
