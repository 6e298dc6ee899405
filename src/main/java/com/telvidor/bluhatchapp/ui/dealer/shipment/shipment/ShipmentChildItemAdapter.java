/*
 * Shows the hatcheries of one shipment stage as a nested timeline, each row with a title, an
 * expandable detail text and a status coloured by its value. The view type depends on the row's
 * position and the list size, and goes to the holder at creation to set up its timeline line. The
 * holder keeps its own expansion flag and a click handler that toggles the marker and the detail,
 * while status rules decide whether the detail may be shown. Rows are diffed by title.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment.shipment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemShipmentHatcheryNameBinding;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryDetails;
import com.github.vipulasri.timelineview.TimelineView;

public class ShipmentChildItemAdapter
        extends ListAdapter<HatcheryDetails, ShipmentChildItemAdapter.HatcheryViewHolder> {

    public ShipmentChildItemAdapter() {
        super(DIFF_CALLBACK);
    }

    private static final DiffUtil.ItemCallback<HatcheryDetails> DIFF_CALLBACK = new DiffUtil.ItemCallback<HatcheryDetails>() {
        @Override
        public boolean areItemsTheSame(@NonNull HatcheryDetails oldItem, @NonNull HatcheryDetails newItem) {
            // The title acts as identity, and content changes are judged by
            // HatcheryDetails.equals.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HatcheryDetails oldItem, @NonNull HatcheryDetails newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public HatcheryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HatcheryViewHolder(ItemShipmentHatcheryNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HatcheryViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same position-and-count rule as ShipmentAdapter, so the nested timeline's end
        // rows get their own line type.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * Static nested class, since it needs nothing from the adapter beyond its own binding.
     */
    public static class HatcheryViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Toggled only by the click handler below.
         */
        private boolean isExpand = false;
        private final ItemShipmentHatcheryNameBinding binding;

        @SuppressLint("ResourceAsColor")
        public HatcheryViewHolder(ItemShipmentHatcheryNameBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            binding.timeline.initLine(viewType);
            binding.rlExpandCollapse.setOnClickListener(v -> {
                isExpand = !isExpand;
                if (isExpand) {
                    binding.timeline.setMarker(AppCompatResources.getDrawable(binding.timeline.getContext(),
                            R.drawable.ic_minus_black));
                    binding.textTimelineDetail.setVisibility(View.VISIBLE);
                } else {
                    binding.timeline.setMarker(AppCompatResources.getDrawable(binding.timeline.getContext(),
                            R.drawable.ic_plus_black));
                    binding.textTimelineDetail.setVisibility(View.GONE);
                }
                // After the toggle, a row whose displayed status equals the pending string keeps
                // its detail hidden, even when expanding. The check reads the text that
                // setStatusColors put into txtStatus.
                if (binding.txtStatus.getText().toString().equalsIgnoreCase(binding.txtStatus.getContext().getString(R.string.shipping_status_pending))) {
                    binding.textTimelineDetail.setVisibility(View.GONE);
                }
            });
        }

        public void bindData(HatcheryDetails hatcheryDetails) {
            if (hatcheryDetails == null) {
                return;
            }
            binding.textTimelineTitle.setText(hatcheryDetails.getTitle());
            binding.textTimelineDetail.setText(hatcheryDetails.getDetail());

            // The status is applied after the detail text is set, because the pending case hides
            // textTimelineDetail.
            setStatusColors(hatcheryDetails.getStatus());

        }

        @SuppressLint("ResourceAsColor")
        public void setStatusColors(String status) {
            // A status matches the complete or pending string ignoring case, and the matching
            // resource string is then displayed, so a value differing only in case shows in the
            // resource's own casing. Complete is shown in light green; pending is shown in orange
            // and also hides the detail. Any other status value leaves txtStatus as it was.
            if (status.equalsIgnoreCase(binding.txtStatus.getContext().getString(R.string.shipping_status_complete))) {
                binding.txtStatus.setText(R.string.shipping_status_complete);
                binding.txtStatus.setTextColor(AppCompatResources.getColorStateList(binding.txtStatus.getContext(), R.color.light_green));
            } else if (status.equalsIgnoreCase(binding.txtStatus.getContext().getString(R.string.shipping_status_pending))) {
                binding.txtStatus.setText(R.string.shipping_status_pending);
                binding.txtStatus.setTextColor(AppCompatResources.getColorStateList(binding.txtStatus.getContext(), R.color.orange_pending));
                binding.textTimelineDetail.setVisibility(View.GONE);
            }
        }
    }

}
