/*
 * Bottom sheet that offers to share a report URL by email or WhatsApp. The URL is kept in the
 * fragment arguments and read back in onCreateView. Each option builds an intent and starts it
 * only when an installed app resolves it.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShareBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareBsFragment extends BottomSheetDialogFragment {

    LayoutShareBinding binding;
    /**
     * Reassigned from the arguments in onCreateView; that value is the one both share actions use.
     */
    String url;

    /**
     * For the system, which recreates the sheet (rotation, process restore): the url comes back
     * from the arguments.
     */
    public ShareBsFragment() {
    }

    /**
     * requireArguments in onCreateView throws if the sheet has no arguments, so a fresh sheet must
     * be built through this constructor.
     */
    public ShareBsFragment(String url){
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = LayoutShareBinding.inflate(layoutInflater);
        url = requireArguments().getString("url");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpDialogBackground();

        if (getView() != null && getView().hasFocus()) {
            getView().clearFocus();
        }

        setupUi();
    }

    private void setUpDialogBackground() {
        if (getDialog() != null) {
            // The sheet container exists only once the dialog is shown, so its background is
            // removed in the show listener. design_bottom_sheet is the Material container whose
            // default background would otherwise cover the layout's own.
            getDialog().setOnShowListener(dialogInterface -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheet.setBackground(null);
            });
        }
    }

    private void setupUi() {

        binding.clEmail.setOnClickListener(v-> emailIntent());

        binding.clWhatsapp.setOnClickListener(v-> whatsAppIntent());
    }

    /**
     * The files list and path are built but never attached to the intent. A subject and the url as
     * the text are sent; the mailto: data is what mail apps answer a send-to by.
     */
    private void emailIntent(){
        List<Uri> files = new ArrayList<>();
        Uri path = Uri.parse(url);
        files.add(path);

        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_SUBJECT, "Brood Performance Report");
        email.putExtra(Intent.EXTRA_TEXT, url);

        // resolveActivity returns null when no app handles mailto:, and the tap then does nothing.
        if (email.resolveActivity(binding.clEmail.getContext().getPackageManager()) != null) {
            startActivity(email);
        }
    }

    private void whatsAppIntent(){
        try{
            Uri uri = Uri.parse(url);
            Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
            // Limiting the intent to the WhatsApp package makes resolveActivity return null when
            // it is not installed, so the tap then does nothing.
            whatsAppIntent.setPackage("com.whatsapp");
            whatsAppIntent.setType("text/plain");
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, url);

            if(whatsAppIntent.resolveActivity(binding.clWhatsapp.getContext().getPackageManager()) != null){
                startActivity(whatsAppIntent);
            }

        }catch (ActivityNotFoundException e){
            // Reached only if startActivity throws ActivityNotFoundException despite passing the
            // resolve check.
            BhUtils.showAlert(binding.clWhatsapp.getContext(), getString(R.string.whatsapp_not_installed));
            e.printStackTrace();
        }
    }
}
