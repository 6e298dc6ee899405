/*
 * Adapter for a checklist of location filters. Selection is kept in two places. One is
 * checkedStates, keyed by row position and filled from each item's isSelected in the constructor.
 * The other is each item's own selected flag. bindData copies the sparse-array value onto both the
 * checkbox and the item, and the checkbox listener writes changes back to both, so
 * getSelectedFilters only needs to read the item flags. The list is held by reference, so flag
 * changes are visible to whoever passed it in.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.TankCheckUncheckListener;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.LocationFilterState;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class LocationFilterAdapter extends RecyclerView.Adapter<LocationFilterAdapter.SectionFilterVh> {
    private Context context;
    private ArrayList<LocationFilterState> list;

    /**
     * Maps row position to checked state. A position with no entry reads as false in bindData.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public LocationFilterAdapter( Context context, ArrayList<LocationFilterState> arrayList, TankCheckUncheckListener listener) {
        this.context = context;
        this.list = arrayList;
        checkedStates.clear();
        // Filled only at construction time. Later changes to the items' flags are not picked up
        // until a new adapter is built, which is what the filter sheet does when clearing.
        for(int i=0;i<arrayList.size();i++){
            checkedStates.put(i,arrayList.get(i).isSelected());
        }
    }

    @NonNull
    @Override
    public SectionFilterVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionFilterVh(LayoutInflater.from(context).inflate(R.layout.item_location_filter,parent,false));
    }

    @Override
    public void onBindViewHolder( @NonNull SectionFilterVh holder, int position) {
        holder.bindData(list.get(position),position);
    }

    @Override
    public long getItemId( int position ) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SectionFilterVh extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        MaterialTextView filter;
        public SectionFilterVh( View itemView ) {
            super(itemView);
            filter = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
        @SuppressLint("SetTextI18n")
        public void bindData(LocationFilterState checkItem, int position) {
            if (checkItem != null) {
                filter.setText(checkItem.getTitle());
                // While binding, the sparse array is the source of truth: the item's flag is
                // overwritten to match it. For example, position 2 stored as true makes item 2
                // selected even if its flag was false.
                if(checkedStates.get(position,false)){
                    checkBox.setChecked(true);
                    checkItem.setSelected(true);
                }else{
                    checkBox.setChecked(false);
                    checkItem.setSelected(false);
                }

                LogArsenal.debugLog("checkItem==> " + checkItem.getTitle() + ", CheckStatus::" + checkItem.isSelected());
                LogArsenal.debugLog("checkItem==>SparseBoolean===> " + checkItem.getTitle() + ", CheckStatus::" + checkedStates.get(getAdapterPosition()));

                // A new listener is set on every bind, so it captures the checkItem of the row
                // being bound right now.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {

                        // Stored under the current adapter position, which is the same key
                        // bindData reads on the next bind.
                        checkedStates.put(getAdapterPosition(),isChecked);
                        checkItem.setSelected(isChecked);

                        LogArsenal.debugLog("checkItem==>SparseBoolean=After Checked Change==> " + checkItem.getTitle() + ", CheckStatus::" + checkedStates.get(getAdapterPosition()));
                    }
                });
            }
        }
    }

    /**
     * Walks the items in list order and keeps those whose flag is set. The result is an empty list
     * when nothing is selected.
     */
    public ArrayList<LocationFilterState> getSelectedFilters() {
        ArrayList<LocationFilterState> selectedFilters=new ArrayList<>();
        for(int i=0;i<list.size();i++) {
            if(list.get(i).isSelected()){
                selectedFilters.add(list.get(i));
            }
        }
        return selectedFilters;
    }
}
