/*
 * Draws shipment stages as a vertical timeline, each row with a title, status, expandable detail
 * text and a nested list of hatcheries shown by ShipmentChildItemAdapter. A row's view type comes
 * from its position and the list size, and is passed to the holder at creation so the timeline
 * line is set up once per holder. bindData resets each row to collapsed and rebuilds the nested
 * list, and tapping the expand area then toggles the marker icon along with the visibility of the
 * detail and hatcheries. Stages are diffed by title, so titles need to be unique within a list.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment.shipment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemShipmentTrackingBinding;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ShipmentDetails;
import com.github.vipulasri.timelineview.TimelineView;

public class ShipmentAdapter
        extends ListAdapter<ShipmentDetails, ShipmentAdapter.ShipmentViewHolder> {

    public ShipmentAdapter() {
        super(DIFF_CALLBACK);
    }

    private static final DiffUtil.ItemCallback<ShipmentDetails> DIFF_CALLBACK = new DiffUtil.ItemCallback<ShipmentDetails>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShipmentDetails oldItem, @NonNull ShipmentDetails newItem) {
            // Titles act as the identity, so two stages with the same title count as the same
            // item. Content comparison relies on ShipmentDetails.equals.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShipmentDetails oldItem, @NonNull ShipmentDetails newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ShipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType from getItemViewType reaches the holder here, so a holder is only reused
        // for rows of the same timeline position type.
        return new ShipmentViewHolder(ItemShipmentTrackingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ShipmentViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // TimelineView picks the type from the position and item count, so the first, last and
        // only rows get different line ends from middle rows.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    protected ShipmentDetails getItem(int position) {
        return super.getItem(position);
    }

    public class ShipmentViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Expansion state lives in the holder, not the item, so it is reset to collapsed on every
         * bind.
         */
        private boolean isExpand = false;

        @SuppressLint("ResourceAsColor")
        public ShipmentViewHolder(ItemShipmentTrackingBinding binding,
                                  int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            // initLine uses the view type fixed at creation and is not run again on bind.
            binding.timeline.initLine(viewType);
            binding.rlExpandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the holder's own flag, which bindData sets back to false.
                    isExpand = !isExpand;
                    if (isExpand) {
                        binding.timeline.setMarker(AppCompatResources.getDrawable(binding.timeline.getContext(),
                                R.drawable.ic_minus_black));
                        binding.rvHatcheries.setVisibility(View.VISIBLE);
                        // The detail text is shown only when the holder has an adapter position
                        // and that position is not 3. The hatchery list is shown in either case.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            if (getAdapterPosition() != 3) {
                                binding.textTimelineDetail.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Collapsing hides both the detail and the hatcheries and restores the
                        // plus marker.
                        binding.timeline.setMarker(AppCompatResources.getDrawable(binding.timeline.getContext(),
                                R.drawable.ic_plus_black));
                        binding.textTimelineDetail.setVisibility(View.GONE);
                        binding.rvHatcheries.setVisibility(View.GONE);
                    }
                }
            });
        }

        private ItemShipmentTrackingBinding binding;

        public void bindData(ShipmentDetails timeLine) {
            if (timeLine == null) {
                return;
            }

            binding.textTimelineTitle.setText(timeLine.getTitle());
            binding.textTimelineDetail.setText(timeLine.getDetail());
            isExpand = false;
            // Sets the marker and both expandable views to match isExpand = false, so a recycled
            // holder that was expanded starts collapsed.
            binding.timeline.setMarker(AppCompatResources.getDrawable(binding.timeline.getContext(),
                    R.drawable.ic_plus_black));
            binding.textTimelineDetail.setVisibility(View.GONE);
            binding.rvHatcheries.setVisibility(View.GONE);

            // A new child adapter is only created when hatcheries exist; with an empty list the
            // previous child adapter is cleared.
            if (timeLine.getHatcheriesList().size() > 0) {
                // A fresh child adapter and LinearLayoutManager are created on each bind that has
                // hatcheries, and the list is submitted to that adapter. getHatcheriesList() is
                // read without a null check, so it needs to return a list.
                ShipmentChildItemAdapter adapter = new ShipmentChildItemAdapter();
                binding.rvHatcheries.setLayoutManager(new LinearLayoutManager(binding.rvHatcheries.getContext()));
                binding.rvHatcheries.setAdapter(adapter);
                adapter.submitList(timeLine.getHatcheriesList());
            } else {
                binding.rvHatcheries.setAdapter(null);
            }
            // The status is hidden for the two stages whose titles match these strings, compared
            // ignoring case; for other stages it is made visible again.
            if (timeLine.getTitle().equalsIgnoreCase(binding.txtStatus.getContext().getString(R.string.shipped_from_aqf)) ||
                    timeLine.getTitle().equalsIgnoreCase(binding.txtStatus.getContext().getString(R.string.received_at_hatchery))) {
                binding.txtStatus.setVisibility(View.GONE);
            } else {
                binding.txtStatus.setVisibility(View.VISIBLE);
            }
        }
    }

}
