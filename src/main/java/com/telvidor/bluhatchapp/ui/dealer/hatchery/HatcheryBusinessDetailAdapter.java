/*
 * Shows hatchery business records as a list of cards and passes taps to a listener given by the
 * caller. ListAdapter diffs each submitted list with DIFF_CALLBACK: rows are matched by unit name,
 * and a matched row is rebound only when equals reports a change. The view holder sets its click
 * handler once, when it is created, and reads the item by adapter position at the moment of the
 * tap. This means a recycled card reports the item it shows now. bindData fills in the name, the
 * creation date and the village.
 */
package com.telvidor.bluhatchapp.ui.dealer.hatchery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemHatcheryBinding;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.utils.DateArsenal;

public class HatcheryBusinessDetailAdapter extends ListAdapter<HatcheryBusinessDetails,HatcheryBusinessDetailAdapter.BusinessDetailVh> {

    private static final DiffUtil.ItemCallback<HatcheryBusinessDetails> DIFF_CALLBACK=new DiffUtil.ItemCallback<HatcheryBusinessDetails>(){

        @Override
        public boolean areItemsTheSame(@NonNull HatcheryBusinessDetails oldItem, @NonNull HatcheryBusinessDetails newItem) {
            // Unit name is the row's identity, so two records with the same unit name count as one
            // row that moved or changed. A null unit name on the old item throws here.
            return oldItem.getUnitName().equals(newItem.getUnitName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HatcheryBusinessDetails oldItem, @NonNull HatcheryBusinessDetails newItem) {
            // Content equality comes from HatcheryBusinessDetails.equals, and a false result makes
            // the matched row rebind through onBindViewHolder.
            return oldItem.equals(newItem);
        }
    };
    private OnHatcheryItemClickListener listener;

    public HatcheryBusinessDetailAdapter(OnHatcheryItemClickListener listener) {

        super(DIFF_CALLBACK);
        this.listener = listener;
    }


    @NonNull
    @Override
    public HatcheryBusinessDetailAdapter.BusinessDetailVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HatcheryBusinessDetailAdapter.BusinessDetailVh(ItemHatcheryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HatcheryBusinessDetailAdapter.BusinessDetailVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class BusinessDetailVh extends RecyclerView.ViewHolder {

        ItemHatcheryBinding binding;
        public BusinessDetailVh( ItemHatcheryBinding binding ) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {

                // Adapter position is NO_POSITION while a row is being removed or before layout.
                // Checking for it first keeps getItem from being called with -1.
                if(getAdapterPosition() != RecyclerView.NO_POSITION && getItem(getAdapterPosition())!=null){
                    listener.onItemClick(getItem(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
        public void bindData(HatcheryBusinessDetails item) {
            // The name and village come only from the first business entity. With an empty list
            // those views are cleared.
            if(item.getFarmSiteBusinessEntity().size()>0) {
                binding.txtHatcheryName.setText(item.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName());
            } else {
                binding.txtHatcheryName.setText("");
            }
            // Rewrites a timestamp in the year-month-day form with milliseconds and a literal Z
            // into a day, short month name and year form, then puts a fixed prefix in front.
            binding.timeStamp.setText("Created on "+ DateArsenal.changeDateFormat(item.getCreatedAt(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd-MMM-yyyy" ));
            if(item.getFarmSiteBusinessEntity().size()>0) {
                binding.txtLocation.setText(item.getFarmSiteBusinessEntity().get(0).getAddress().getVillage());
            } else {
                binding.txtLocation.setText("");
            }
        }

    }

    public interface OnHatcheryItemClickListener{
        void onItemClick(HatcheryBusinessDetails item, int position);
    }
}
