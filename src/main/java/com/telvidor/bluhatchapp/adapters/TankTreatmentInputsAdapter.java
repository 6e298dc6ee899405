/*
 * Backs a RecyclerView form in which each row records one tank treatment: a type spinner, a unit
 * spinner refilled for the chosen type, and name, quantity and description fields. Row values live
 * in the static dataHashMap as one JSONObject per adapter position, with the keys treatmentPos,
 * unitPos, treatmentName, quantity and description, plus selectedUomName and selectedUomId once a
 * unit is picked. onBindViewHolder creates the entry for a position it has not seen, and listeners
 * set up once in each holder's constructor write later edits into the entry for the holder's
 * current position. Removing a row deletes its entry and moves later keys down by one. Validation
 * results come in through MutableDataHelper.treatValidationFailed, and each holder reacts only to
 * messages carrying its own position.
 */
package com.telvidor.bluhatchapp.adapters;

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
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TankTreatmentInputsAdapter extends RecyclerView.Adapter<TankTreatmentInputsAdapter.MyViewHolder> {

    /**
     * Entries for the type spinner; the holder fills the spinner from them only when there are
     * more than one.
     */
    ArrayList<String> treatmentTypeNames;
    /**
     * Cast to AppCompatActivity when observing and to ProcessesActivity when loading units, so it
     * must be both.
     */
    Context context;
    /**
     * Kept by reference, so addToList and row removal change the caller's list; only its size
     * decides how many rows exist.
     */
    List<TankTreatmentInputs> tankTreatmentInputs;
    ArrayList<String> uoms;
    ArrayList<UOMModel> uomList;
    ClickInterface listener;
    /**
     * Each onCreateViewHolder call overwrites these with the latest inflated row and its holder.
     */
    View view;
    MyViewHolder viewHolder;
    // Form values of each row, keyed by adapter position
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();

    /**
     * The map is static and shared by every instance, so clearing it here drops any rows stored by
     * an earlier adapter.
     */
    public TankTreatmentInputsAdapter(Context context, List<TankTreatmentInputs> tankTreatmentInputs, ArrayList<String> treatmentTypeNames, ArrayList<String> uoms) {
        this.context = context;
        this.tankTreatmentInputs = tankTreatmentInputs;
        this.uoms = uoms;
        this.treatmentTypeNames = treatmentTypeNames;
        dataHashMap.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_tank_activity_treatment, viewGroup, false);
        // All listeners are wired in the holder constructor, so they are set up once per holder
        // and not on every bind.
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder itemHolder, int position) {
        // Any exception is only printed, and the row may then be left partly bound.
        try {
            JSONObject object = new JSONObject();
            // The first row never shows its remove button, so it cannot be removed from the form.
            if (position == 0) {
                itemHolder.treatMinus.setVisibility(View.GONE);
            } else {
                itemHolder.treatMinus.setVisibility(View.VISIBLE);
            }
            // A row that already holds values has them shown again instead of replaced.
            JSONObject stored = dataHashMap.get(position);
            // The early return keeps the stored entry from being rebuilt from widget state, which
            // in a recycled holder may belong to another row.
            if (stored != null) {
                itemHolder.treatmentTypeSpinner.setSelection(stored.optInt("treatmentPos"));
                itemHolder.etTreatmentName.setText(stored.optString("treatmentName"));
                // Only a String quantity is shown: a stored "12.5" is restored as 12.5, while the
                // Integer 0 stored for an empty field shows as an empty box.
                itemHolder.etQuantity.setText(stored.opt("quantity") instanceof String ? stored.optString("quantity") : "");
                itemHolder.etDescription.setText(stored.optString("description"));
                return;
            }
            // Otherwise selection is forced back to index 0, so a new row starts from the
            // spinner's first entry.
            itemHolder.treatmentTypeSpinner.setSelection(0);
            object.put("treatmentPos", itemHolder.treatmentTypeSpinner.getSelectedItemPosition());
            // Reads whatever the unit spinner currently shows; this method does not set that
            // spinner.
            object.put("unitPos", itemHolder.uomTypeSpinner.getSelectedItemPosition());
            object.put("treatmentName", itemHolder.etTreatmentName.getText().toString());
            // An empty field is stored as the Integer 0 and any other text as a String, so readers
            // of "quantity" see two types.
            object.put("quantity", TextUtils.isEmpty(itemHolder.etQuantity.getText().toString()) ? 0 : itemHolder.etQuantity.getText().toString());
            object.put("description", itemHolder.etDescription.getText().toString());

            // A new position gets a fresh object built from the current widget state.
            dataHashMap.put(position, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tankTreatmentInputs.size();
    }

    /**
     * getAdapterPosition() is read when each event fires, so one holder writes to whichever map
     * entry it is bound to at that moment.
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

        /**
         * The units for this holder's last chosen type; index i here matches index i + 1 in the
         * unit spinner.
         */
        ArrayList<UOMModel> uomList;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below are attached, because the view fields stay null
            // until it binds them.
            ButterKnife.bind(this, itemView);
            treatMinus.setOnClickListener(this);
            // With one name or none, the spinner is left as the layout inflated it.
            if (treatmentTypeNames.size() > 1) {
                BhUtils.initSpinner(treatmentTypeSpinner, treatmentTypeNames, context);
            }

            // Bounds are passed to InputFilterMinMax as the strings "0.01" and "99999.99".
            etQuantity.setFilters(new InputFilter[] { new InputFilterMinMax("0.01", "99999.99")});

            // Each holder registers its own observer with the activity as lifecycle owner, so the
            // observer is tied to the activity and not to the holder's binding.
            MutableDataHelper.treatValidationFailed.observe((AppCompatActivity) context, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject object) {
                    if (object != null) {
                        try {
                            // A payload without an int "position" or a string "type" throws
                            // JSONException, which is printed and ignored.
                            int pos = object.getInt("position");
                            String type = object.getString("type");
                            // Example: a payload with position 2 and type "qtyEmpty" shows only
                            // the quantity hint on the row at position 2; every other holder
                            // ignores it.
                            if (pos == getAdapterPosition()) {
                                // "all" shows four hints, "onlyTreatment" shows three of them but
                                // not the select-treatment hint, each other known type shows one,
                                // and an unknown type shows nothing; the description hint is never
                                // shown from here.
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
                    // Index 0 counts as no choice, so the hint, the map and the unit spinner are
                    // left unchanged.
                    if (position > 0) {
                        tvSelectTreatment.setVisibility(View.GONE);
                        try {
                            // The write is skipped when there is no entry, for example at
                            // NO_POSITION (-1), which is never used as a key.
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("treatmentPos", position);
                            }
                            // Looks up the units for the selected type name; the cast requires the
                            // context to be a ProcessesActivity.
                            uomList = ((ProcessesActivity) context).getUomListBasedOnItemType(treatmentTypeSpinner.getSelectedItem().toString(), true);
                            ArrayList<String> unitList = new ArrayList<>();
                            // The placeholder takes index 0, which shifts every real unit one
                            // place above its index in uomList.
                            unitList.add("Unit");
                            for (int i = 0; i < uomList.size(); i++) {
                                Log.d("uom-->", uomList.get(i).getUomName());
                                unitList.add(uomList.get(i).getUomName());
                            }
                            // The unit spinner is refilled on every type change; it holds only the
                            // placeholder when no real unit came back.
                            BhUtils.initSpinner(uomTypeSpinner, unitList, context);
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
                    // Choosing the "Unit" placeholder stores nothing and leaves the hint as it is.
                    if (position > 0) {
                        tvSelectUom.setVisibility(View.GONE);
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("unitPos", position);
                                dataHashMap.get(getAdapterPosition()).put("selectedUomName", uomTypeSpinner.getSelectedItem().toString());
                                // Spinner index 0 is the "Unit" placeholder, so shift by one into uomList
                                dataHashMap.get(getAdapterPosition()).put("selectedUomId", uomList.get(position - 1).getUomId());
                                Log.d("spinner-->", "selectedUnitName--" + uomTypeSpinner.getSelectedItem().toString());
                                // Example: spinner index 3 is read from uomList.get(2), the list
                                // loaded at the last type change.
                                Log.d("spinner-->", "selectedUnitId--" + uomList.get(position - 1).getUomId());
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
                    // The hint and error are cleared on every keystroke and set again only if the
                    // new text fails the pattern.
                    tvInvalidName.setVisibility(View.GONE);
                    BhUtils.removeError(etTreatmentName, tvInvalidName);
                    if (s != null && s.length() > 0) {
                        // The whole text must consist of letters, digits, spaces and . _ & * @ # ,
                        // -; for example "Salt #2" passes and "Salt!" fails, and empty text is not
                        // checked.
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setErrorBox(etTreatmentName, tvInvalidName, "Allowed a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(etTreatmentName, tvInvalidName);
                        }
                    }
                    // Empty text is written back too, so clearing the field clears the name in
                    // the map.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("treatmentName", etTreatmentName.getText().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            etDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The description follows the same pattern and clearing rules as the name.
                    tvInvalidDesc.setVisibility(View.GONE);
                    BhUtils.removeError(etDescription, tvInvalidDesc);
                    if (s != null && s.length() > 0) {
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setErrorBox(etDescription, tvInvalidDesc, "Allowed a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(etDescription, tvInvalidDesc);
                        }
                    }
                    // As with the name, clearing the description clears its value in the map.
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
                public void afterTextChanged(Editable editable) {
                }
            });

            etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The quantity gets no pattern check here; the change only hides its hint
                    // before the value is stored.
                    tvInvalidQuantity.setVisibility(View.GONE);
                    // Clearing the field stores 0 for the quantity through the ternary below.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                dataHashMap.get(getAdapterPosition()).put("quantity", TextUtils.isEmpty(etQuantity.getText().toString()) ? 0 : etQuantity.getText().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Only the remove icon has this holder registered as its click listener.
            if (v == treatMinus) {
                int removalPos = getAdapterPosition();
                // A holder that is not bound to a row, or is waiting on layout, reports
                // NO_POSITION, and removing at -1 would throw.
                if (removalPos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list is changed before notifying, so the adapter's count already matches
                // when RecyclerView animates the removal.
                tankTreatmentInputs.remove(removalPos);
                notifyItemRemoved(removalPos);
                Log.d("hashMapSizeBef:", dataHashMap.size() + "removalPos:" + removalPos);
                // The removed key is dropped and entries for later rows move down one key.
                dataHashMap.remove(removalPos);
                // Example: with rows 0 to 3, removing row 1 leaves a list of size 3, so k runs 2
                // to 3, moving key 2 to 1 and key 3 to 2.
                for (int k = removalPos + 1; k <= tankTreatmentInputs.size(); k++) {
                    JSONObject next = dataHashMap.remove(k);
                    if (next != null) {
                        dataHashMap.put(k - 1, next);
                    }
                }
                Log.d("hashMapSizeAft:", dataHashMap.size() + "removalPos:" + removalPos);
                // Hides this holder's name hint because the holder will be reused for another row.
                tvInvalidName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The new last index has no map entry yet, so its bind creates one from the widget state.
     */
    public void addToList(TankTreatmentInputs tankTreatmentInputs) {
        this.tankTreatmentInputs.add(tankTreatmentInputs);
        notifyItemInserted(this.tankTreatmentInputs.size() - 1);
    }
}
