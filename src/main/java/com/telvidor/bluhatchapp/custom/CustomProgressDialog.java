/*
 * Dialog fragment that wraps the progress layout in a Material alert dialog built in
 * onCreateDialog, so the content view comes from that builder rather than from onCreateView.
 */
package com.telvidor.bluhatchapp.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutProgressDialogBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class CustomProgressDialog extends DialogFragment {
    LayoutProgressDialogBinding binding;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onCreateDialog runs while the fragment is attached, so getActivity supplies both the
        // dialog context and the inflater.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, so layout parameters on the root of layout_progress_dialog are
        // not applied.
        builder.setView( inflater.inflate(R.layout.layout_progress_dialog,null));
        return builder.create();




    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = LayoutProgressDialogBinding.bind(view);

    }
}
