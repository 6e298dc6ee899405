/*
 * Binds StateVO entries to checkbox rows of item_section_filter, using one row builder for both
 * the closed view and the drop-down list. Each row shows the entry's title and selected state. A
 * tap reports the position and new state to the TankCheckUncheckListener and stores the state back
 * into the entry. Entry 0 is handled apart from the rest: checkAllSelected skips it,
 * setFirstCheckboxSelected sets it alone, and setAllSelected sets every entry and redraws.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.TankCheckUncheckListener;
import com.telvidor.bluhatchapp.models.StateVO;

import java.util.ArrayList;
import java.util.List;

public class SectionFiltersAdapter extends ArrayAdapter<StateVO> {
    private Context mContext;
    private ArrayList<StateVO> listState;
    private SectionFiltersAdapter myAdapter;
    private boolean isFromView = false;
    private boolean isAllChecked = false;
    private TankCheckUncheckListener checkUncheckListener;

    public SectionFiltersAdapter(Context context, int resource, List<StateVO> objects, TankCheckUncheckListener checkUncheckListener) {
        super(context, resource, objects);
        mContext = context;
        // The caller's list is kept, not copied, so its entries are the ones changed by taps and
        // by the set methods. It must be an ArrayList, or this cast throws.
        listState = (ArrayList<StateVO>) objects;
        myAdapter = this;
        this.checkUncheckListener = checkUncheckListener;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are cached in a ViewHolder stored as the row's tag;
        // a recycled row reuses the cached views.
        if (convertView == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(mContext);
            convertView = layoutInflator.inflate(R.layout.item_section_filter, null);
            holder = new ViewHolder();
            holder.mTextView = convertView.findViewById(R.id.text);
            holder.mCheckBox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTextView.setText(listState.get(position).getTitle());
        // The listener left on a recycled view is removed first, so binding this entry's state
        // neither reports nor writes it for the entry the view showed before.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        isFromView = true;
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;
        if (position == 0) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }
        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int getPosition = (Integer) buttonView.getTag();
            // The callback fires for every change made while this listener is set, before the
            // isFromView check is made.
            checkUncheckListener.onTankCheckboxSelected(position, isChecked);
            if (!isFromView) {
                // The tap is stored into the entry so that later binds, checkAllSelected and
                // getListState all see it.
                listState.get(position).setSelected(isChecked);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView mTextView;
        private CheckBox mCheckBox;
    }

    /**
     * Needs a non-empty list; it selects or clears entry 0 only, then redraws the rows.
     */
    public void setFirstCheckboxSelected(boolean selected) {
        listState.get(0).setSelected(selected);
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean b) {
        for (int i = 0; i < listState.size(); i++) {
            listState.get(i).setSelected(b);
        }
        setAllChecked(b);
    }

    /**
     * Counts the selected entries from index 1 on and returns true when all of them are selected.
     * For 4 entries with indices 1 to 3 selected, counter is 3, which equals size minus 1, so the
     * result is true. A one-entry list gives 0 == 0, true; an empty list gives 0 == -1, false.
     */
    public boolean checkAllSelected() {
        int counter = 0;
        boolean ckeckAll = false;
        for (int i = 0; i < listState.size(); i++) {
            if (i != 0) {
                if (listState.get(i).isSelected()) {
                    counter = counter + 1;
                }
            }
        }
        if (counter == listState.size() - 1) {
            ckeckAll = true;
        }
        return ckeckAll;
    }

    /**
     * notifyDataSetChanged redraws the rows, so the checkboxes show the selection that
     * setAllSelected just wrote.
     */
    private void setAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter binds, so changes to its entries show on the next redraw.
     */
    public ArrayList<StateVO> getListState() {
        return listState;
    }
}
