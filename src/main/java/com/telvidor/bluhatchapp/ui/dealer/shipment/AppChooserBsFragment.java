/*
 * A bottom sheet shown when the expected sharing apps are missing. It offers two buttons: one
 * opens web mail in a browser, and the other closes the sheet. onCreateView inflates the binding.
 * onViewCreated makes the sheet container's background clear for when the dialog shows, drops any
 * focus, and then sets the texts and click handlers.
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
import com.telvidor.bluhatchapp.databinding.LayoutNoAppsBottomsheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AppChooserBsFragment extends BottomSheetDialogFragment {
    private LayoutNoAppsBottomsheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, because the dialog provides the container the view is placed
        // in.
        binding = LayoutNoAppsBottomsheetBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A DialogFragment shows its dialog in onStart, which comes after onViewCreated. So this
        // show listener is in place before the first show.
        setUpDialogBackground();

        if ( getView() != null )
            if ( getView().hasFocus() )
                getView().clearFocus();
        setupUi();
    }

    private void setUpDialogBackground( ) {
        if ( getDialog() != null ) {
            getDialog().setOnShowListener(dialog -> {
                BottomSheetDialog d = ( BottomSheetDialog ) dialog;

                // design_bottom_sheet is the Material library's frame that wraps the content.
                // Removing its background leaves only the background set in this sheet's own
                // layout.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                if ( bottomSheet == null ) {
                    return;
                }
                bottomSheet.setBackground(null);
            });
        }
    }

    private void setupUi( ) {
        binding.txtMessage.setText("Gmail or Whatsapp not found!! \n\nIf you do not use any of the above apps, share the attachment manually by logging into your email from the browser");
        binding.txtButtonOption1.setText("Open Chrome");
        binding.txtButtonOption2.setText("Go Back");

        binding.txtButtonOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://mail.google.com"));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the context it is called
                // on is not an Activity.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pinning the intent to Chrome's package makes startActivity throw
                // ActivityNotFoundException when that browser is absent, which the catch below
                // handles.
                newIntent.setPackage("com.android.chrome");
                try {
                    binding.txtButtonOption1.getContext().startActivity(newIntent);
                } catch ( ActivityNotFoundException ex ) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    newIntent.setPackage(null);
                    binding.txtButtonOption1.getContext().startActivity(newIntent);
                }
            }
        });

        binding.txtButtonOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Only closes the sheet; nothing is reported to any caller.
                AppChooserBsFragment.this.dismiss();
            }
        });

    }

}
