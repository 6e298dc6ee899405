/*
 * Backs a list of checkbox rows, one per StateVO title, and keeps which rows are checked in a map
 * keyed by adapter position rather than in the views. That map is the single source of truth:
 * bindData copies it into each checkbox and into the item's selected flag. A user toggle writes it
 * back and then notifies the listener. setAllChecked, isAllChecked and getSelectedFilters all read
 * or write the same map over positions 0 to size minus one.
 */
package com.telvidor.bluhatchapp.ui.sale;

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
import com.telvidor.bluhatchapp.models.StateVO;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.SectionFilterVh> {
    private Context context;
    private ArrayList<StateVO> list;
    /**
     * Positions never written read as false from SparseBooleanArray, so every row starts unchecked
     * until setAllChecked or a user tap stores a value.
     */
    private SparseBooleanArray checkedPositions=new SparseBooleanArray();
    /**
     * Called after each user toggle, once the map and the item have been updated, so it can read
     * the new state through isAllChecked.
     */
    private TankCheckUncheckListener checkUncheckListener;

    public FilterAdapter(Context context, ArrayList<StateVO> list,TankCheckUncheckListener checkUncheckListener) {
        this.context = context;
        this.list = list;
        this.checkUncheckListener = checkUncheckListener;
    }

    @NonNull
    @Override
    public SectionFilterVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionFilterVh(LayoutInflater.from(context).inflate(R.layout.item_section_filter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionFilterVh holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Writes the same value for every current position, then rebinds all visible rows so their
     * checkboxes match the map.
     */
    public void setAllChecked(boolean isAllChecked){
        for (int i=0;i<list.size();i++){
            checkedPositions.put(i,isAllChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list counts 0 checked against a size of 0 and so returns true.
     */
    public boolean isAllChecked(){
        // Only keys 0 to size minus one are counted, so entries left from a longer list are
        // ignored. With 3 items and 2 true entries, count is 2 and the result is false.
        int count=0;
        for (int i=0;i<list.size();i++){
            if (checkedPositions.get(i)){
                count++;
            }
        }
        return count == list.size();
    }

    /**
     * Reads the adapter's position map, the same state the checkboxes are bound from.
     */
    public ArrayList<String> getSelectedFilters(){
        // Titles are added in list order, not in the order they were checked.
        ArrayList<String> arrayList = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            if(checkedPositions.get(i)){
                arrayList.add(list.get(i).getTitle());
            }
        }
        return arrayList;
    }

    public class SectionFilterVh extends RecyclerView.ViewHolder{
        MaterialTextView filter;
        CheckBox checkBox;
        public SectionFilterVh(@NonNull View itemView) {
            super(itemView);
            filter=itemView.findViewById(R.id.text);
            checkBox=itemView.findViewById(R.id.checkbox);
        }

        public void bindData(StateVO item){
           // A null item binds nothing, so the holder keeps whatever text and state it showed
           // last.
           if(item != null){
               filter.setText(item.getTitle());
               checkBox.setOnCheckedChangeListener(null);
               checkBox.setChecked(checkedPositions.get(getAdapterPosition()));
               // The item's selected flag is overwritten from the map on each bind.
               item.setSelected(checkedPositions.get(getAdapterPosition()));
               // The listener is replaced on every bind, so a recycled holder never updates the
               // row it showed before; it is cleared before setChecked above so the previous
               // row's listener does not fire.
               checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                       // The position is read when the tap happens, not captured at bind time.
                       checkedPositions.put(getAdapterPosition(),isChecked);
                       item.setSelected(isChecked);
                       checkUncheckListener.onTankCheckboxSelected(getAdapterPosition(),isChecked);
                   }
               });

           }
        }
    }
}
