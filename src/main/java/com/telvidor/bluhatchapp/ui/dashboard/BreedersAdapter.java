/*
 * Shows breeder names as a selectable list, highlighting one row and announcing each selection on
 * RxEventBus as an OnBreederClick carrying the row's position. The first time row 0 is bound after
 * construction or reset(), the adapter clicks that row itself, so a selection event fires without
 * user input. A click stores its position in selectedPosition and rebinds every row, so only that
 * row keeps the primary color.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemBreedersDashboardBinding;
import com.telvidor.bluhatchapp.events.OnBreederClick;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import java.util.ArrayList;

public class BreedersAdapter extends RecyclerView.Adapter<BreedersAdapter.BreederVh> {
    ArrayList<String> list = new ArrayList<>();
    /**
     * Row drawn in colorPrimary; starts at 0 so the first row is highlighted before any click, and
     * reset() leaves it unchanged.
     */
    int selectedPosition = 0;
    /**
     * Set by the constructor and reset(), and cleared by the automatic click or by any click, so
     * the automatic click on row 0 happens once per reset.
     */
    boolean isTriggerFirst;

    public BreedersAdapter(Context context, ArrayList<String> list) {
        this.list = list;
        this.context = context;
        LogArsenal.debugLog("=====chekincyer===" + list.size());
        isTriggerFirst = true;
    }

    Context context;

    @NonNull
    @Override
    public BreederVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BreederVh(ItemBreedersDashboardBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BreederVh holder, int position) {
        holder.bindData(list.get(position));
        if (selectedPosition==position){
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.text_color));
        }

        // Clicking from inside binding sends OnBreederClick(0) when the list first shows. The flag
        // is cleared first so the rebind this click causes does not click again.
        if (position==0&&isTriggerFirst){
            isTriggerFirst = false;
            holder.binding.getRoot().performClick();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void reset() {
        isTriggerFirst = true;
        notifyDataSetChanged();
    }

    public class BreederVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemBreedersDashboardBinding binding;

        public BreederVh(ItemBreedersDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bindData(String name) {
            binding.name.setText(name);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            selectedPosition = getAdapterPosition();
            isTriggerFirst = false;
            // Posting delays the rebind to a later main-loop message, because this can run from
            // performClick inside onBindViewHolder, where RecyclerView rejects adapter
            // notifications.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
            RxEventBus.send(new OnBreederClick(selectedPosition));
        }
    }
}
