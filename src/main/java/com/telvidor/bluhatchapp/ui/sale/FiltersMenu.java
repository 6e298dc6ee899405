/*
 * Shows a focusable dropdown popup of checkable filter items with an "all" checkbox and an apply
 * button. When it closes, it reports the checked titles to a ResultListener. A single shared
 * instance is returned by getInstance. Either initPopupMenu overload stores the list, makes its
 * view show the popup on click, and builds a fresh popup and adapter. Each such call therefore
 * resets every item to checked and replaces the earlier popup.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.SectionFiltersDropdownBinding;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.StateVO;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class FiltersMenu {
    public FiltersMenu() {}
    private   static  FiltersMenu mPopupMenu;
    private PopupWindow popupWindow;
    private ArrayList<StateVO> arrayList;
    FilterAdapter adapter;
    RelativeLayout pcr;
    public static FiltersMenu getInstance(){
        if (mPopupMenu == null){
            mPopupMenu = new FiltersMenu();
        }
        return mPopupMenu;
    }


    public void initPopupMenu(Context context,MaterialTextView dropdown,MaterialAutoCompleteTextView anchor,ArrayList<StateVO> arrayList,ResultListener filtersChangeListener){
        this.arrayList = arrayList;
        dropdown.setOnClickListener(view -> {
            // popupWindow is read when the click happens, so this shows the popup built by
            // setupPopupWindow below, or a later replacement.
            popupWindow.showAsDropDown(anchor,0,0);
        });
        setupPopupWindow(context,filtersChangeListener);
    }
    public void initPopupMenu(Context context,AppCompatImageView dropdown,ArrayList<StateVO> arrayList,ResultListener filtersChangeListener){
        this.arrayList = arrayList;
        dropdown.setOnClickListener(view -> {
            popupWindow.showAsDropDown(dropdown,0,0);
        });
        setupPopupWindow(context,filtersChangeListener);
    }

    public void setupPopupWindow(Context context,ResultListener filtersChangeListener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SectionFiltersDropdownBinding binding = SectionFiltersDropdownBinding.inflate(inflater,null,false);
        // The width comes from a dimension resource and the height wraps its content. The final
        // true makes the popup focusable.
        popupWindow =new PopupWindow(binding.getRoot(),(int) context.getResources().getDimension(R.dimen._150sdp), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        if(Build.VERSION.SDK_INT>=21){
            popupWindow.setElevation(15.0f);
        }
        // The lambda reads the adapter field only when a checkbox is toggled, which is after this
        // assignment. It keeps the "all" box in step with the rows. That box's own listener
        // ignores these programmatic changes because they are not presses.
        adapter = new FilterAdapter(context,arrayList, (position, isChecked) -> {
            if(adapter.isAllChecked()){
                binding.allCheckbox.setChecked(true);
            }else{
                binding.allCheckbox.setChecked(false);
            }
        });
        binding.rcvFilters.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvFilters.setAdapter(adapter);
        // Both are set before the "all" listener is attached, so the popup opens with every filter
        // selected.
        binding.allCheckbox.setChecked(true);
        adapter.setAllChecked(true);

        binding.allCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only user taps toggle every item, not programmatic updates
                if (buttonView.isPressed())
                    adapter.setAllChecked(isChecked);
            }

        });

        binding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from the apply button or otherwise, and always
                // passes true with the titles checked at that moment.
                filtersChangeListener.getResult(true,adapter.getSelectedFilters());
            }
        });
    }
}
