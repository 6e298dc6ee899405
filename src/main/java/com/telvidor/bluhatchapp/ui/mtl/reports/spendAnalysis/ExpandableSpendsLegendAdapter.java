/*
 * Backs an expandable legend for a spend chart. Each group row shows one SpendsDetails entry: its
 * category name, its combined cost as currency, and a color swatch found by name in the
 * colorsAndLabels map. The children of a group are its category's sub-items, each drawn as a Spend
 * with its item name and cost. Feed, Seed, Brood and Applications, matched case-insensitively,
 * report no children, and their drop arrow is hidden. The list and the map are the ones passed to
 * the constructor; the adapter keeps no copies and reads them each time a row is built.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.SpendsDetails;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableSpendsLegendAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SpendsDetails> spendsDetailsList;
    /**
     * Maps a category label to a color int; getLegendColor matches the label case-insensitively,
     * so the key's casing need not match the category name.
     */
    private HashMap<String, Integer> colorsAndLabels;


    public ExpandableSpendsLegendAdapter(Context context, List<SpendsDetails> spendsDetailsList, HashMap<String, Integer> colorsAndLabels) {
        this.context = context;
        this.spendsDetailsList = spendsDetailsList;
        this.colorsAndLabels = colorsAndLabels;
    }

    @Override
    public int getGroupCount() {
        return spendsDetailsList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For the four named categories this reports zero children, so the list never shows a
        // child row for them; for example "feed" returns 0. Any other category reports the size of
        // its sub-item list.
        if (spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Feed") ||
            spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Seed") ||
            spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Brood") ||
            spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Applications"))
        {
            return 0;
        } else {
            return spendsDetailsList.get(groupPosition).getSpendsCategory().getSubItems().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // A group whose combined cost is exactly zero in BigDecimal.equals terms comes back as the
        // Integer 0; getGroupView reads the list directly instead. Scale counts here, so a zero with
        // a different scale, such as 0.00, is not caught.
        if (spendsDetailsList.get(groupPosition).getCombinedExpenseCost().equals(BigDecimal.ZERO)) {
            return 0;
        }
        return spendsDetailsList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same four-name check as getChildrenCount. For those names it returns the
        // Integer 0 rather than a Spend; every other category returns the sub-item at
        // childPosition.
        if (spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Feed") ||
                spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Seed") ||
                spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Brood") ||
                spendsDetailsList.get(groupPosition).getSpendsCategory().getCategoryName().equalsIgnoreCase("Applications"))
        {
            return 0;
        } else {
            return spendsDetailsList.get(groupPosition).getSpendsCategory().getSubItems().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child index, so the same id repeats across groups; hasStableIds
        // returns false, so the list does not depend on ids staying fixed.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SpendsDetails spendsDetails = spendsDetailsList.get(groupPosition);

        // A recycled row is reused as it is, and every field is set again below, so no stale text
        // or color carries over from another group.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_grouped_spend, null);
        }

        MaterialTextView spendName = convertView.findViewById(R.id.materialTextView);
        MaterialTextView spendCost = convertView.findViewById(R.id.materialTextView2);
        AppCompatImageView dropIcon = convertView.findViewById(R.id.iv_drop);
        View viewColor = convertView.findViewById(R.id.view_legend_color);

        spendName.setText(spendsDetails.getSpendsCategory().getCategoryName());
        // The BigDecimal is turned into its string form and parsed to a double before it is passed
        // to the currency formatter.
        spendCost.setText(CurrencyUtils.getCurrencyFormat(Double.parseDouble("" + spendsDetails.getCombinedExpenseCost()), 0, false));
        // A category name with no entry in the map gets color 0.
        viewColor.setBackgroundColor(getLegendColor(spendsDetails.getSpendsCategory().getCategoryName()));

        if (isExpanded) {
            // The drop arrow is turned 180 degrees while the group is open and set back to 0 when
            // it is closed.
            dropIcon.setRotation(180);
        } else {
            dropIcon.setRotation(0);
        }

        if (spendsDetails.getSpendsCategory().getCategoryName().equalsIgnoreCase("Feed") ||
                spendsDetails.getSpendsCategory().getCategoryName().equalsIgnoreCase("Seed") ||
                spendsDetails.getSpendsCategory().getCategoryName().equalsIgnoreCase("Brood") ||
                spendsDetails.getSpendsCategory().getCategoryName().equalsIgnoreCase("Applications"))
        {
            // INVISIBLE keeps the arrow's space in the layout, so rows without children stay
            // aligned with rows that have them.
            dropIcon.setVisibility(View.INVISIBLE);
        } else {
            dropIcon.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast depends on getChild returning a Spend. Only categories outside the four names
        // have children, and only those reach this method.
        Spend spend = (Spend) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_child_spend, null);
        }

        MaterialTextView spendName = convertView.findViewById(R.id.materialTextView);
        MaterialTextView spendCost = convertView.findViewById(R.id.materialTextView2);

        spendName.setText(spend.getItemName());
        spendCost.setText(CurrencyUtils.getCurrencyFormat(Double.parseDouble("" + spend.getExpensecost()), 0, false));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    public int getLegendColor(String spendName) {

        // Scans every entry in turn, so the cost grows with the size of the map; the first
        // case-insensitive match is returned.
        for (Map.Entry<String,Integer> entry : colorsAndLabels.entrySet()) {
            if (spendName.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        // When nothing matches, 0 is returned; as an ARGB color int this is fully transparent.
        return 0;
    }
}
