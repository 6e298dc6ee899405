/*
 * A bottom sheet for choosing location filters. getInstance passes in the filter items and a
 * listener. When the view is created, the sheet parses a JSON list stored in preferences, copies
 * each stored entry's flag onto items with the same title, and shows the items through
 * LocationFilterAdapter. Apply hands the selected items to the listener and closes the sheet.
 * Clear notifies the listener, unchecks every item and rebuilds the adapter. Close only dismisses.
 * The items are the caller's own objects, so flags changed here stay on them after the sheet
 * closes.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.databinding.LocationFiltersDropdownBinding;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.LocationFilterState;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocationFiltersBsFragment extends BottomSheetDialogFragment {
    LocationFiltersDropdownBinding binding;
    private ArrayList<LocationFilterState> arrayList;
    LocationFilterAdapter adapter;
    /**
     * setupBottomSheet has a parameter of the same name that hides this field. Inside it, the
     * sheet uses the getContext() value passed from onViewCreated.
     */
    Context context;
    FiltersListener filtersListener;


    /**
     * Every call makes a new sheet, with the list, context and listener of that call; nothing static
     * keeps it (or its activity and listener) once it is gone.
     */
    public static LocationFiltersBsFragment getInstance(Context context, AppCompatImageView ivFilter, ArrayList<LocationFilterState> locationFilterItems, FiltersListener filtersListener) {
        LocationFiltersBsFragment instance = new LocationFiltersBsFragment();
        instance.arrayList = locationFilterItems;
        instance.context = context;
        instance.filtersListener = filtersListener;
        return instance;
    }

    public interface FiltersListener{
        void onApplySelectedFilters(List<LocationFilterState> selectedFilters);
        void onClearFilters();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system (rotation, process restore), the sheet has neither the list nor
        // the listener getInstance gave it, so it closes.
        if (arrayList == null) {
            dismiss();
            return null;
        }
        // Inflated without a parent, because the dialog supplies the container for the returned
        // root.
        binding= LocationFiltersDropdownBinding.inflate(inflater,null,false);
        return   binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBottomSheet(getContext());
    }

    public void setupBottomSheet(Context context) {

        // TypeToken keeps the generic element type, so Gson builds LocationFilterState objects
        // instead of plain maps.
        Type type = new TypeToken<ArrayList<LocationFilterState>>(){}.getType();
        // When nothing is stored, the null default makes fromJson return null, and the check below
        // skips the merge.
        ArrayList<LocationFilterState>  filters=new Gson().fromJson(PreferenceUtils.getString("SF",null),type);
 		LogArsenal.debugLog("CheckPrefs"+ PreferenceUtils.getString("SF",""));
        if(filters!=null && filters.size()>0){
            for (LocationFilterState filterState : filters){
                // Each stored entry is compared by title with every item, and each match takes the
                // stored flag. Items with no stored match keep their current flag. For example,
                // stored [A:true] with items [A, B] leaves A selected and B unchanged.
                for (LocationFilterState mainStates : arrayList){
                    if(TextUtils.equals(mainStates.getTitle(),filterState.getTitle())){
                        mainStates.setSelected(filterState.isSelected());
                    }
                }
            }
        }
        LogArsenal.debugLog("CheckCheckedArray===> "+ new Gson().toJson(arrayList));
        // The check listener is an empty lambda, because the adapter tracks selection itself.
        adapter =new LocationFilterAdapter(context, arrayList, (pos, isChecked) -> {});

        binding.rcvFilters.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvFilters.setAdapter(adapter);
        // A view cache as large as the list keeps off-screen rows out of the shared recycle pool,
        // so a row scrolled back into view is reused for the same position.
        binding.rcvFilters.setItemViewCacheSize(arrayList.size());

        binding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is built when Apply is tapped, from the item flags the adapter has
                // been updating.
                filtersListener.onApplySelectedFilters(adapter.getSelectedFilters());
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the flags are cleared and the list is redrawn.
                filtersListener.onClearFilters();
                clearSelections();
                // A new adapter is needed because the old one's checkedStates still holds the old
                // ticks and would check the rows again on bind. The constructor refills that state
                // from the flags that were just cleared.
                adapter =new LocationFilterAdapter(context, arrayList, (pos, isChecked) -> {});
                binding.rcvFilters.setLayoutManager(new LinearLayoutManager(context));
                binding.rcvFilters.setAdapter(adapter);
                binding.rcvFilters.setItemViewCacheSize(arrayList.size());
            }
        });

    }

    /**
     * Changes the caller's objects directly, so the caller's list also ends up with nothing
     * selected.
     */
    private void clearSelections() {
        for(int i=0;i<arrayList.size();i++){
         arrayList.get(i).setSelected(false);
        }
    }
}
