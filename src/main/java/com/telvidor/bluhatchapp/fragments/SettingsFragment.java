/*
 * Shows the settings layout inside MainActivity: during setup it asks the activity to hide the
 * brood source view and makes the guideline visible.
 */
package com.telvidor.bluhatchapp.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.databinding.FragmentSettingsBinding;
import com.telvidor.bluhatchapp.ui.BaseFragment;

public class SettingsFragment extends BaseFragment {
    private FragmentSettingsBinding binding;
    /**
     * param1 and param2 are ignored, and the fragment gets no arguments.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentSettingsBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        ((MainActivity) getContext()).hideBroodSource(true);
        binding.guideline.setVisibility(View.VISIBLE);

    }
}
