/*
 * Shows a list of ShipmentDetails as a vertical timeline, one inflated row per entry, with the
 * title always visible and the detail text hidden until the row's expand area is tapped.
 * getItemViewType turns each position into a TimelineView line type, and RecyclerView passes it to
 * onCreateViewHolder. The holder uses it once, in its constructor, to draw its line.
 * onBindViewHolder fills the texts and forces every row back to collapsed. The holder's click
 * handler toggles the marker between plus and minus and shows or hides the detail.
 */
package com.telvidor.bluhatchapp.ui.dealer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.provider.ShipmentDetails;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

public class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder> {
   Context context;
   View view;
   ShipmentViewHolder shipmentViewHolder;
   /**
    * Kept by reference. getItemCount reads its size on every call, so changes to this list reach
    * the screen only after the adapter is notified.
    */
   ArrayList<ShipmentDetails> shipmentDetailsArrayList;

   public ShipmentAdapter(Context context, ArrayList<ShipmentDetails> shipmentDetailsArrayList) {
       this.context = context;
       this.shipmentDetailsArrayList = shipmentDetailsArrayList;
   }

    @Override
    public ShipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_shipment_tracking, parent, false);
        // viewType is the timeline line type from getItemViewType, not a layout choice, since
        // every row uses the same layout.
        shipmentViewHolder = new ShipmentViewHolder(view, viewType);
        return shipmentViewHolder;
    }

    @Override
    public void onBindViewHolder( ShipmentViewHolder holder, int position) {
        ShipmentDetails item = shipmentDetailsArrayList.get(position);

        // For a null entry the text update is skipped, so the row keeps whatever texts its
        // recycled views last showed.
        if (item != null) {
            holder.textTimeLineTitle.setText(item.getTitle());
            holder.textTimeLineDetail.setText(item.getDetail());
        }

        // These three lines put the row in the same state that isExpand=false stands for, so the
        // first tap always expands.
        holder.isExpand = false;
        holder.timelineView.setMarker(context.getDrawable(R.drawable.ic_plus_black));
        holder.textTimeLineDetail.setVisibility(View.GONE);

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the position and the total count, so the first and last rows get
        // line types that differ from the middle rows. Because the type is fixed when the holder
        // is created, RecyclerView only reuses a holder for positions of the same type.
        return TimelineView.getTimeLineViewType(position,getItemCount());
    }

    @Override
    public int getItemCount() {
        return shipmentDetailsArrayList.size();
    }

    /**
     * Not static, so the click handler can reach the adapter's context to load the marker
     * drawables.
     */
    public class ShipmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeline)
        TimelineView timelineView;
        @BindView(R.id.text_timeline_detail)
        AppCompatTextView textTimeLineDetail;
        @BindView(R.id.text_timeline_title)
        AppCompatTextView textTimeLineTitle;
        @BindView(R.id.rl_expand_collapse)
        RelativeLayout rlExpandCollapse;
        private boolean isExpand = false;

        public ShipmentViewHolder(View view, int viewType) {
            super(view);
            // Must come before initLine and setOnClickListener, since timelineView and
            // rlExpandCollapse are null until they are bound.
            ButterKnife.bind(this, view);
            // Draws the line ends once, for the type this holder was created with.
            timelineView.initLine(viewType);
            rlExpandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The expand state belongs to the holder, not the item, so it is reset to
                    // collapsed on every rebind.
                    isExpand = !isExpand;
                    // Marker and detail visibility are switched together so that the icon always
                    // matches whether the detail is showing.
                    if (isExpand) {
                        timelineView.setMarker(context.getDrawable(R.drawable.ic_minus_black));
                        textTimeLineDetail.setVisibility(View.VISIBLE);
                    } else {
                        timelineView.setMarker(context.getDrawable(R.drawable.ic_plus_black));
                        textTimeLineDetail.setVisibility(View.GONE);
                    }
                }
            });
        }



    }
}
