/*
 * Supplies the drop-down rows for picking a device, one row per AQUDevice, each showing its device
 * number. The row's radio button is checked when that number matches the saved "selected_device"
 * preference. Tapping either the text or the radio button reports the row position to the click
 * listener; the adapter saves nothing itself.
 */
package com.telvidor.bluhatchapp.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvidor.bluhatchapp.databinding.WaterDeviceSelectionBinding;
import com.telvidor.bluhatchapp.interfaces.ItemClickListener;
import com.telvidor.bluhatchapp.models.AQUDevice;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import java.util.ArrayList;

public class DevicesAdapter extends ArrayAdapter {

    Context context;
    ArrayList<AQUDevice> items;
    ItemClickListener itemClickListener;
    View view;

    public DevicesAdapter(Context ctx, int viewResourceId, ArrayList<AQUDevice> objects, ItemClickListener itemClickListener) {
        super(ctx, viewResourceId, objects);
        this.context = ctx;
        this.items = objects;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row view is inflated on every call instead of reusing convertView, so each row
        // starts with its radio button unchecked.
        WaterDeviceSelectionBinding binding = WaterDeviceSelectionBinding.inflate(LayoutInflater.from(context));
        binding.txtDevice.setText(items.get(position).getDeviceNumber());
        // The match ignores case; the saved value is written by the settings screen when a device
        // is picked.
        if (PreferenceUtils.getString("selected_device", "").equalsIgnoreCase(items.get(position).getDeviceNumber())) {
            binding.rbSelected.setChecked(true);
        }
        binding.txtDevice.setOnClickListener(v -> itemClickListener.onItemClick(position, ""));
        binding.rbSelected.setOnClickListener(v -> {
            itemClickListener.onItemClick(position, "");
        });

        return binding.getRoot();
    }

    @Override
    public int getCount() {
        // The count comes from the list given at construction, so rows reflect whatever that list
        // holds.
        return items.size();
    }

    @Override
    public AQUDevice getItem(int position) {
        return items.get(position);
    }
}
