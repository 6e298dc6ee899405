/*
 * Lists tanks by name and, when a row's card is tapped, drops down one shared popup where
 * treatment entries can be added, edited and removed. The popup window and the array of treatment
 * entries are built once in the constructor and reused by every row, so entries made under one
 * tank still show when another tank's card is tapped. The popup's add button and each popup row's
 * remove control both change that array and then refresh the popup adapter.
 */
package com.telvidor.bluhatchapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTreatmentAdapter extends RecyclerView.Adapter<AddTreatmentAdapter.MyViewHolder> {
    PopupWindow popupWindow;
    RecyclerView addTreatmentList;
    ImageView addNewLayout;
    /**
     * One list of treatment entries for the whole adapter; the popup adapter edits and removes
     * these entries in place.
     */
    JSONArray addTreatmentArray = new JSONArray();

    AddTreatmentCustomPopupAdapter addTreatmentCustomPopupAdapter;

    public interface ListRefresher {
        public void onRefresh(int position);
    }

    ClickInterface listener;
    Context context;
    View view;
    JSONArray tanksList;
    MyViewHolder viewHolder;

    /**
     * Sets up the popup before seeding one empty entry, so the popup first opens with a single
     * row, which the popup adapter keeps unremovable at index 0.
     */
    public AddTreatmentAdapter(Context context, JSONArray tanksList) {
        this.context = context;
        this.tanksList = tanksList;
        setUpPopupWindow();
        try {
            addNewTreatmentObj();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.treatment_list_item, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        JSONObject tanksObj = null;
        try {
            // A non-object entry or a missing "name" key throws JSONException; the catch below
            // only logs it and leaves the row's views unchanged.
            tanksObj = tanksList.getJSONObject(position);
            holder.tank_name.setText(tanksObj.getString("name"));
            holder.total_value_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap attaches a new popup adapter over the same array, so the rows match
                    // its current contents; the window then opens under the tapped card, shifted
                    // 50 pixels right.
                    initAddTreatmentList();
                    popupWindow.showAsDropDown(v, 50, 0);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tanksList.length();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tank_name)
        TextView tank_name;

        @BindView(R.id.treatment_name)
        TextView treatment_name;

        @BindView(R.id.total_value_card)
        CardView total_value_card;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setUpPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popup_layout = inflater.inflate(R.layout.add_treatment_custom_popup, null);
        addTreatmentList = popup_layout.findViewById(R.id.add_treatment_list);
        addNewLayout = popup_layout.findViewById(R.id.add_new_layout);
        addNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    addNewTreatmentObj();
                    // The popup adapter is already set here, because this button is only visible
                    // once the window is shown, which happens after initAddTreatmentList.
                    addTreatmentCustomPopupAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        popupWindow = new PopupWindow(popup_layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(15.0f);

    }

    void initAddTreatmentList() {
        addTreatmentCustomPopupAdapter = new AddTreatmentCustomPopupAdapter(context, addTreatmentArray, new ListRefresher() {
            @Override
            public void onRefresh(int position) {
                // Removes by the position the popup row was bound with, then rebinds every row so
                // each row's captured position matches the array again.
                addTreatmentArray.remove(position);
                addTreatmentCustomPopupAdapter.notifyDataSetChanged();
            }
        });
        addTreatmentList.setLayoutManager(new LinearLayoutManager(context));
        addTreatmentList.setAdapter(addTreatmentCustomPopupAdapter);
        addTreatmentCustomPopupAdapter.notifyDataSetChanged();
    }

    void addNewTreatmentObj() throws JSONException {
        JSONObject newTreatment = new JSONObject();
        // All four fields start as empty strings; qty is the only one the popup later fills in.
        newTreatment.put("type", "");
        newTreatment.put("uom", "");
        newTreatment.put("qty", "");
        newTreatment.put("desc", "");
        addTreatmentArray.put(newTreatment);
    }
}
