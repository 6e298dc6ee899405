/*
 * Shows one row per treatment entry in the popup, each with a type spinner, a quantity field and a
 * remove control. Typing in a quantity field writes the text straight into the matching entry of
 * the array it was given, and bind reads the value back from that entry. Removal is passed to the
 * listRefresher callback, which changes the array and refreshes the list.
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTreatmentCustomPopupAdapter extends RecyclerView.Adapter<AddTreatmentCustomPopupAdapter.MyViewHolder> {
    Context context;
    View view;
    AddTreatmentAdapter.ListRefresher listRefresher;
    /**
     * Kept as the caller's array rather than a copy, so edits made here land in the entries the
     * caller holds.
     */
    JSONArray treatmentItems;

    MyViewHolder viewHolder;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.treatment_types)
        Spinner treatmentTypes;

        @BindView(R.id.qty)
        EditText qty;

        @BindView(R.id.remove_treatment_layout)
        RelativeLayout remove_treatment_layout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registered once per holder, so the watcher writes to whatever position the holder is
            // bound to at the moment of typing.
            qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The typed quantity goes into this row's treatment, which the bind reads back.
                    JSONObject treatment = treatmentItems.optJSONObject(getAdapterPosition());
                    // getAdapterPosition gives -1 when the holder is not bound, and optJSONObject
                    // then returns null, so such changes are dropped. The setText in bind also
                    // fires this watcher, which just writes the same value back.
                    if (treatment != null) {
                        try {
                            treatment.put("qty", s.toString());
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
    }

    public AddTreatmentCustomPopupAdapter(Context context, JSONArray treatmentItems, AddTreatmentAdapter.ListRefresher listRefresher) {
        this.context = context;
        this.treatmentItems = treatmentItems;
        this.listRefresher = listRefresher;
    }

    @Override
    public AddTreatmentCustomPopupAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.add_treatment_custom_popup_item, parent, false);
        viewHolder = new AddTreatmentCustomPopupAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The first entry never gets a remove control, so removal through this adapter cannot
        // empty the list.
        if(position == 0) {
            holder.remove_treatment_layout.setVisibility(View.GONE);
        } else {
            holder.remove_treatment_layout.setVisibility(View.VISIBLE);

        }
        holder.qty.setText(treatmentItems.optJSONObject(position).optString("qty"));
        holder.remove_treatment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from bind time, which stays correct because the removal
                // callback refreshes the whole list and rebinds every row.
                listRefresher.onRefresh(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return treatmentItems.length();
    }
}
