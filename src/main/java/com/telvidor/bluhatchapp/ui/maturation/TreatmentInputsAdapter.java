/*
 * Shows one editable row per treatment input in a list and keeps what the user enters in a static
 * map from row position to a JSON object. Binding a row either shows its stored values again or
 * stores a fresh object built from the row's widgets. Listeners set up in each holder then write
 * spinner choices and text edits into the object at the holder's current position. Picking a
 * treatment asks the hosting MaturationActivity for that type's units and refills the unit
 * spinner, and validation results published through a shared observable value reveal error labels
 * on the matching row. Removing a row moves the map's later keys down by one, so keys keep
 * matching positions.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankTreatmentInputs;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list given to the constructor is used directly as the backing list, so addToList and row
 * removal change the caller's list as well.
 */
public class TreatmentInputsAdapter extends RecyclerView.Adapter<TreatmentInputsAdapter.MyViewHolder> {

    Context context;
    List<TankTreatmentInputs> tankTreatmentInputs;
    ArrayList<String> uoms,treatmentTypeNames;
    /**
     * Holds the unit list most recently fetched by any row; each holder keeps its own reference in
     * rowUomList for reading unit ids.
     */
    ArrayList<UOMModel> uomList;
    View view;
    ClickInterface listener;
    // Entered values of each row, keyed by adapter position
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the holder created last.
     */
    MyViewHolder viewHolder;

    public TreatmentInputsAdapter(Context context, List<TankTreatmentInputs> tankTreatmentInputs, ArrayList<String> treatmentTypeNames, ArrayList<String> uoms) {
        this.context = context;
        this.tankTreatmentInputs = tankTreatmentInputs;
        this.uoms = uoms;
        this.treatmentTypeNames = treatmentTypeNames;
        // The map is static and shared by all adapter instances, so clearing it here drops rows
        // stored by any earlier adapter too.
        dataHashMap.clear();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_tank_activity_treatment, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception during binding is printed and the row is left partly bound.
        try {
            JSONObject jsonObject = new JSONObject();

            // Visibility is set in both branches because a recycled holder may still carry the
            // state from the position it showed before.
            if (position == 0) {
                holder.treatMinus.setVisibility(View.GONE);
            } else {
                holder.treatMinus.setVisibility(View.VISIBLE);
            }

            // A row that already holds values has them shown again instead of replaced.
            JSONObject stored = dataHashMap.get(position);
            if (stored != null) {
                // optInt gives 0 when the key is missing; the unit spinner is not set from the
                // stored unitPos here.
                holder.treatmentTypeSpinner.setSelection(stored.optInt("treatmentPos"));
                holder.etTreatmentName.setText(stored.optString("treatmentName"));
                // Quantity is stored either as typed text or as the number 0 for an empty field,
                // so only text is put back; a stored 0 shows as an empty field.
                holder.etQuantity.setText(stored.opt("quantity") instanceof String ? stored.optString("quantity") : "");
                holder.etDescription.setText(stored.optString("description"));
                // Returning here skips building a new object, so the values already entered for
                // this position are kept.
                return;
            }
            // Otherwise binding resets the type spinner to index 0 and stores a fresh JSON object
            // for this position.
            holder.treatmentTypeSpinner.setSelection(0);
            jsonObject.put("treatmentPos", holder.treatmentTypeSpinner.getSelectedItemPosition());
            jsonObject.put("unitPos", holder.uomTypeSpinner.getSelectedItemPosition());
            jsonObject.put("treatmentName", holder.etTreatmentName.getText().toString());
            // An empty quantity is stored as the integer 0, anything else as the typed text, so
            // "12.5" stays the string "12.5".
            jsonObject.put("quantity",(TextUtils.isEmpty(holder.etQuantity.getText().toString())) ? 0 : holder.etQuantity.getText().toString());
            jsonObject.put("description", holder.etDescription.getText().toString());
            // The listeners write only when an object exists for their position, so this entry is
            // what lets later edits be recorded.
            dataHashMap.put(position, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, not the map; a row has no map entry until it is
        // first bound.
        return tankTreatmentInputs.size();
    }

    public void addToList(TankTreatmentInputs tankTreatmentInput) {
        tankTreatmentInputs.add(tankTreatmentInput);
        // The new item is reported once, at the last position of the list.
        notifyItemInserted(tankTreatmentInputs.size() - 1);
    }

    /**
     * Listeners are created once per holder and read getAdapterPosition when an event fires, so
     * they write to whichever position the holder shows at that moment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.treatment_type_spinner)
        Spinner treatmentTypeSpinner;
        @BindView(R.id.uom_type_spinner)
        Spinner uomTypeSpinner;
        @BindView(R.id.et_name)
        EditText etTreatmentName;
        @BindView(R.id.et_quantity)
        EditText etQuantity;
        @BindView(R.id.et_description)
        EditText etDescription;
        @BindView(R.id.treat_minus)
        ImageView treatMinus;
        @BindView(R.id.tv_select_treatment)
        TextView tvSelectTreatment;
        @BindView(R.id.tv_select_uom)
        TextView tvSelectUom;
        @BindView(R.id.tv_invalid_name)
        TextView tvInvalidName;
        @BindView(R.id.tv_invalid_desc)
        TextView tvInvalidDesc;
        @BindView(R.id.tv_invalid_quantity)
        TextView tvInvalidQuantity;
        // Units loaded for this row's chosen treatment
        ArrayList<UOMModel> rowUomList = new ArrayList<>();

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the field uses below, or those fields would still be
            // null.
            ButterKnife.bind(this, itemView);
            treatMinus.setOnClickListener(this);
            // With one name or none, the type spinner is not filled from this list.
            if (treatmentTypeNames.size() > 1) {BhUtils.initSpinner(treatmentTypeSpinner, treatmentTypeNames, context);}
            etQuantity.setFilters(new InputFilter[]{new InputFilterMinMax("0.01", "99999.99")});

            // The context must be an AppCompatActivity; every holder adds its own observer for
            // that activity's lifetime, so one published value reaches all holders and each acts
            // only on a matching position.
            MutableDataHelper.treatValidationFailed.observe((AppCompatActivity) context, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            int pos = jsonObject.getInt("position");
                            String type = jsonObject.getString("type");
                            // A value such as {"position":2,"type":"qtyEmpty"} shows only the
                            // quantity error of the row at position 2.
                            if (pos == getAdapterPosition()) {
                                // Types are compared ignoring case; "all" shows four labels but
                                // not the description one, "onlyTreatment" shows those minus the
                                // treatment label, and an unknown type shows nothing.
                                if (type.equalsIgnoreCase("all")) {
                                    tvSelectTreatment.setVisibility(View.VISIBLE);
                                    tvInvalidName.setVisibility(View.VISIBLE);
                                    tvInvalidQuantity.setVisibility(View.VISIBLE);
                                    tvSelectUom.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("onlyTreatment")) {
                                    tvInvalidName.setVisibility(View.VISIBLE);
                                    tvInvalidQuantity.setVisibility(View.VISIBLE);
                                    tvSelectUom.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("treatmentEmpty")) {
                                    tvSelectTreatment.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("treatmentNameEmpty")) {
                                    tvInvalidName.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("unitEmpty")) {
                                    tvSelectUom.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("qtyEmpty")) {
                                    tvInvalidQuantity.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            treatmentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Index 0 counts as no choice, so selecting it neither hides the error label
                    // nor loads units.
                    if (position > 0) {
                        tvSelectTreatment.setVisibility(View.GONE);
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {

                                // The spinner index is stored, not the treatment name.
                                dataHashMap.get(getAdapterPosition()).put("treatmentPos", position);
                            }
                            // The context must be a MaturationActivity here; the selected item's
                            // text is passed as the treatment type.
                            uomList = ((MaturationActivity) context).getUomListBasedOnItemType(treatmentTypeSpinner.getSelectedItem().toString(), true);
                            rowUomList = uomList;
                            ArrayList<String> uomNames = new ArrayList<>();
                            // "Unit" fills index 0 as a placeholder, which is why unit indexes are
                            // offset by one when read below.
                            uomNames.add("Unit");
                            for (int i = 0; i < uomList.size(); i++) {
                                Log.d("uom-->", uomList.get(i).getUomName());
                                uomNames.add(uomList.get(i).getUomName());

                            }
                            // The unit spinner is refilled even when the treatment has no units,
                            // leaving only the placeholder.
                            BhUtils.initSpinner(uomTypeSpinner,uomNames,context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            uomTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // As for the treatment spinner, index 0 is the placeholder and is ignored.
                    if (position > 0) {
                        tvSelectUom.setVisibility(View.GONE);
                        try {
                            // A unit chosen before the row has a map entry is not recorded
                            // anywhere.
                            if (dataHashMap.get(getAdapterPosition()) != null) {

                                dataHashMap.get(getAdapterPosition()).put("unitPos", position);
                                dataHashMap.get(getAdapterPosition()).put("selectedUomName",uomTypeSpinner.getSelectedItem().toString());
                                // The offset of 1 skips the "Unit" placeholder; spinner index 2
                                // reads this row's unit list index 1.
                                dataHashMap.get(getAdapterPosition()).put("selectedUomId",rowUomList.get(position - 1).getUomId());
                                Log.d("spinner-->","selectedUnitName--"+uomTypeSpinner.getSelectedItem().toString());
                                Log.d("spinner-->","selectedUnitId--"+rowUomList.get(position-1).getUomId());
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

            etTreatmentName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change first clears the error, then checks the whole text again.
                    tvInvalidName.setVisibility(View.GONE);
                    BhUtils.removeError(etTreatmentName, tvInvalidName);
                    if (s != null && s.length() > 0) {
                        // Only letters, digits, spaces and . _ & * @ # , - are accepted and an
                        // empty field is not checked; "Salt 2%" shows the error because of the %
                        // sign.
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setErrorBox(etTreatmentName, tvInvalidName, "Allowed a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(etTreatmentName, tvInvalidName);
                        }
                    }

                    // The current text, empty or not, is written back to the map.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                // The text is saved whether or not it matched the pattern.
                                dataHashMap.get(getAdapterPosition()).put("treatmentName", etTreatmentName.getText().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvInvalidDesc.setVisibility(View.GONE);
                    BhUtils.removeError(etDescription, tvInvalidDesc);
                    if (s != null && s.length() > 0) {
                        // Uses the same pattern and message as the treatment name.
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setErrorBox(etDescription, tvInvalidDesc, "Allowed a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(etDescription, tvInvalidDesc);
                        }
                    }
                    // As with the name, the current description, empty or not, is written back.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("description", etDescription.getText().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Quantity gets no pattern check here; only the input filter set in the
                    // constructor limits what can be typed.
                    tvInvalidQuantity.setVisibility(View.GONE);
                    // Emptying the quantity resets the stored value to 0.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("quantity",(TextUtils.isEmpty(etQuantity.getText().toString())) ? 0 : etQuantity.getText().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            // Only the remove button is given this listener.
            if (v == treatMinus){
                int removalPos = getAdapterPosition();
                // NO_POSITION means the holder no longer stands for a list position, and a tap
                // then changes nothing.
                if (removalPos == RecyclerView.NO_POSITION) {
                    return;
                }
                tankTreatmentInputs.remove(getAdapterPosition());
                notifyItemRemoved(getAdapterPosition());
                Log.d("hashMapSizeBef:", dataHashMap.size() + "removalPos:" + removalPos);
                // The map is keyed by position, so rows after the removed one move down one key.
                dataHashMap.remove(removalPos);
                // The list is already one shorter, so the last old key equals its new size; with 4
                // rows (keys 0 to 3) and removalPos 1, key 1 is dropped, then 2 moves to 1 and 3
                // moves to 2.
                for (int i = removalPos + 1; i <= tankTreatmentInputs.size(); i++) {
                    JSONObject moved = dataHashMap.remove(i);
                    // A missing key is skipped, so the key below it stays empty instead of holding
                    // a stale object.
                    if (moved != null) {
                        dataHashMap.put(i - 1, moved);
                    }
                }
                Log.d("hashMapSizeAft:", dataHashMap.size() + "removalPos:" + removalPos);
                // Only the name error label of this holder is hidden; the row's other labels are
                // left as they are.
                tvInvalidName.setVisibility(View.GONE);
            }
        }
    }
}
