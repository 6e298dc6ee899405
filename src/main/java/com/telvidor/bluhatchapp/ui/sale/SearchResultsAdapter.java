package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvidor.bluhatchapp.models.SaleSearchResult;

import java.util.ArrayList;

/**
 * The platform simple_list_item_1 layout is passed as the item layout, so row views come entirely
 * from ArrayAdapter's default getView.
 */
public class SearchResultsAdapter extends ArrayAdapter<SaleSearchResult> {

    public SearchResultsAdapter(Context context, ArrayList<SaleSearchResult> searchResults) {
        super(context, android.R.layout.simple_list_item_1, searchResults);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);

    }

}
