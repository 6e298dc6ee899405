package com.telvidor.bluhatchapp.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutCustomListDialogBinding;
import com.telvidor.bluhatchapp.ui.sale.PLSaleListFragment;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

/**
 * Dialog that shows the sale list for the given sale type
 */
public class CustomListDialog extends DialogFragment {
    //Declaring the global variable objects
    private String currentSaleType;
    /**
     * Holds the Context given at construction.
     */
    private Context context;
    private LayoutCustomListDialogBinding binding;

    //For the system, which recreates the dialog (rotation, process restore): the sale type comes back from the arguments
    public CustomListDialog() {
    }

    //Initiating the constructor
    public CustomListDialog(Context context, String saleType) {
        currentSaleType = saleType;
        this.context = context;
        Bundle arguments = new Bundle();
        arguments.putString("saleType", saleType);
        setArguments(arguments);
    }


    //On create view method
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created again from the root in onViewCreated.
        View view = LayoutCustomListDialogBinding.inflate(inflater).getRoot();
        return view;
    }


    //On create view finished.Setting actual values to view objects here.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = LayoutCustomListDialogBinding.bind(view);
        currentSaleType = requireArguments().getString("saleType");
        //Showing the current sale type
        binding.selectedProcess.setText(currentSaleType);
        //To finish the dialog on button click
        binding.closeDialog.setOnClickListener(v -> {
            this.dismiss();
        });

        //Displaying the sale list fragment inside the dialog
        UtilArsenal.replaceFragmentSafely(getActivity(), PLSaleListFragment.getInstance(currentSaleType),
                R.id.frame_layout, "NaupliiSaleFragment",
                false, false);
    }

    //Method to replace the fragment
    private void showListFragment(Context context, Fragment fragment) {
        FragmentTransaction fragmentTransaction = ((SaleActivity) context).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();
    }
}
