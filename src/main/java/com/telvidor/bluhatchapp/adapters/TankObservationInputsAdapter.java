/*
 * Backs a list of observation rows, each with an observation type spinner and a free-text
 * description, and mirrors their state into the static dataHashMap keyed by adapter position.
 * Unlike the feed rows, a bind reuses an existing record and restores the spinner and text from
 * it. A record is created only for a position that has none. The description watcher checks text
 * against an allowed character set, shows an inline error and recomputes
 * TankActionsBottomSheet.isShowingObsError from every stored description. Removing a row deletes
 * its record and shifts later keys down so they stay aligned with positions.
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
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankObservationInputs;
import com.telvidor.bluhatchapp.ui.tankActions.TankActionsBottomSheet;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TankObservationInputsAdapter extends RecyclerView.Adapter<TankObservationInputsAdapter.MyViewHolder> {

    Context context;
    View view;
    /**
     * Refers to the most recently created holder only.
     */
    MyViewHolder viewHolder;
    List<TankObservationInputs> tankObservationInputs;
    /**
     * Shared by all instances. Keys are adapter positions, and values hold obsPos and description.
     */
    public static HashMap<Integer, JSONObject> dataHashMap = new HashMap<>();
    ClickInterface listener;
    ArrayList<String> observationTypeNames;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_tank_activity_observation, parent,false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public TankObservationInputsAdapter(Context context, List<TankObservationInputs> tankObservationInputs, ArrayList<String> observationTypeNames) {
        this.context = context;
        this.tankObservationInputs = tankObservationInputs;
        this.observationTypeNames = observationTypeNames;
        // A new adapter starts with no records; because the map is static, this also drops the
        // records of any earlier instance.
        dataHashMap.clear();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.observation_type_spinner)
        Spinner observation_type_spinner;
        @BindView(R.id.et_description)
        EditText et_description;
        @BindView(R.id.observation_minus)
        ImageView observation_minus;
        @BindView(R.id.tv_select_obs)
        TextView tv_select_obs;
        @BindView(R.id.tv_invalid_desc)
        TextView tv_invalid_desc;
        Observer<JSONObject> obsObserver;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            observation_minus.setOnClickListener(this);

            // With one entry or none, the spinner is not populated.
            if(observationTypeNames.size() > 1) {
                BhUtils.initSpinner(observation_type_spinner, observationTypeNames, context);
            }

            // Each holder stays subscribed while its row is attached to the window and only reacts
            // when the reported position equals its own.
            obsObserver = new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            int invalidPos = jsonObject.getInt("position");
                            String invalidType = jsonObject.getString("type");
                            // Type all shows both labels, descEmpty and feedEmpty show the
                            // description label, and quantityEmpty shows the type label.
                            if (invalidPos == getAdapterPosition()) {
                                if (invalidType.equalsIgnoreCase("all")) {
                                    tv_select_obs.setVisibility(View.VISIBLE);
                                    tv_invalid_desc.setVisibility(View.VISIBLE);
                                }
                                else if (invalidType.equalsIgnoreCase("descEmpty"))
                                    tv_invalid_desc.setVisibility(View.VISIBLE);
                                else if (invalidType.equalsIgnoreCase("quantityEmpty"))
                                    tv_select_obs.setVisibility(View.VISIBLE);
                                else if (invalidType.equalsIgnoreCase("feedEmpty"))
                                    tv_invalid_desc.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            // Subscribing on attach and unsubscribing on detach means rows that are off screen
            // receive no validation events.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    MutableDataHelper.obsValidationFailed.observe((AppCompatActivity) context, obsObserver);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    MutableDataHelper.obsValidationFailed.removeObserver(obsObserver);
                }
            });

            observation_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Index 0 counts as no choice, so the error label stays and obsPos keeps its
                    // stored value.
                    if (position > 0) {
                        tv_select_obs.setVisibility(View.GONE);
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null)
                                dataHashMap.get(getAdapterPosition()).put("obsPos", position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            et_description.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tv_invalid_desc.setVisibility(View.GONE);
                    // The static flag is set here from this row's text and then recomputed from
                    // every stored description below.
                    TankActionsBottomSheet.isShowingObsError = false;
                    BhUtils.removeError(et_description, tv_invalid_desc);
                    if (s != null && s.length() > 0) {
                        // Non-empty text may contain only letters, digits, space and . _ & * @ # ,
                        // -. For example, "Tank 2, ok" passes, and "fish!" fails because of the
                        // exclamation mark.
                        String invalid = "[a-zA-Z0-9._&*@#,\\- ]+";
                        if (!s.toString().matches(invalid)) {
                            BhUtils.setErrorBox(et_description, tv_invalid_desc, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                            TankActionsBottomSheet.isShowingObsError = true;
                        } else {
                            BhUtils.removeError(et_description, tv_invalid_desc);
                            TankActionsBottomSheet.isShowingObsError = false;
                        }
                    }
                    // Clearing the field also updates the map, so the stored description
                    // follows the field.
                    if (s != null) {
                        try {
                            if (dataHashMap.get(getAdapterPosition()) != null)
                                dataHashMap.get(getAdapterPosition()).put("description", et_description.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Example: if this row is now valid but row 1 is stored as "a$", the flag
                    // still ends up true.
                    TankActionsBottomSheet.isShowingObsError = hasInvalidDescription();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v == observation_minus) {
                // The position is captured before removal, and the map key is removed afterwards.
                // Later keys are then moved down by one.
                int removalPos = getAdapterPosition();
                // A holder no longer tied to the adapter has no position, so nothing is removed.
                if (removalPos == RecyclerView.NO_POSITION) return;
                tankObservationInputs.remove(getAdapterPosition());
                notifyItemRemoved(getAdapterPosition());
                Log.d("hashMapSizeBef:", dataHashMap.size() + "removalPos:" + removalPos);
                dataHashMap.remove(removalPos);
                // The bound equals the new list size, which is the old last index. Example: with
                // records 0 to 3, removing 1 leaves 0, then old 2 as 1 and old 3 as 2.
                for (int i = removalPos + 1; i <= tankObservationInputs.size(); i++) {
                    JSONObject next = dataHashMap.remove(i);
                    if (next != null)
                        dataHashMap.put(i - 1, next);
                }
                Log.d("hashMapSizeAft:", dataHashMap.size() + "removalPos:" + removalPos);
                tv_invalid_desc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // An existing record is kept, so values entered before the row scrolled away come back
            // on rebind.
            JSONObject dataObject = dataHashMap.get(position);
            // As in the feed adapter, GONE is set for row 0 and VISIBLE for other rows on rebind.
            if(position == 0)
                holder.observation_minus.setVisibility(View.GONE);
            else
                holder.observation_minus.setVisibility(View.VISIBLE);
            if (dataObject == null) {
                dataObject = new JSONObject();
                holder.observation_type_spinner.setSelection(0);
                dataObject.put("obsPos", holder.observation_type_spinner.getSelectedItemPosition());
                dataObject.put("description", "");

                dataHashMap.put(position, dataObject);
            }
            // Math.max stops a stored -1, the spinner's no-selection value, from reaching
            // setSelection.
            holder.observation_type_spinner.setSelection(Math.max(0, dataObject.getInt("obsPos")));
            // optString yields an empty string when the key is missing. Setting the text fires the
            // description watcher, which re-runs the validity check.
            holder.et_description.setText(dataObject.optString("description"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return tankObservationInputs.size();
    }

    /**
     * Scans every stored record, not only visible rows; an empty description counts as valid.
     */
    private static boolean hasInvalidDescription() {
        for (JSONObject obj : dataHashMap.values()) {
            String desc = obj.optString("description");
            if (desc.length() > 0 && !desc.matches("[a-zA-Z0-9._&*@#,\\- ]+"))
                return true;
        }
        return false;
    }

    /**
     * The insert is reported at the new last index, and the row's record is created when it is
     * first bound.
     */
    public void addToList(TankObservationInputs singleInput) {
        tankObservationInputs.add(singleInput);
        notifyItemInserted(tankObservationInputs.size() - 1);
    }
}
