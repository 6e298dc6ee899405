/*
 * Binds the item_shipment_tracking layout, which has the same timeline, title, detail, status and
 * expand/collapse views as ItemShipmentHatcheryNameBinding plus an rvHatcheries RecyclerView.
 * Callers inflate through either overload or bind an existing view. Both routes run the same seven
 * lookups in bind, which throws on the first missing id and otherwise returns an instance whose
 * final fields are all set. The RecyclerView is only referenced here; setting up its contents is
 * left to callers.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemShipmentTrackingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llShipmentTracking;

    @NonNull
    public final RelativeLayout rlExpandCollapse;

    /**
     * bind does not configure this list; it starts with only what the layout XML sets on it, and
     * any adapter must be attached by the caller.
     */
    @NonNull
    public final RecyclerView rvHatcheries;

    @NonNull
    public final MaterialTextView textTimelineDetail;

    @NonNull
    public final MaterialTextView textTimelineTitle;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final MaterialTextView txtStatus;

    /**
     * Private; instances come only from bind after every lookup has succeeded.
     */
    private ItemShipmentTrackingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llShipmentTracking,
            @NonNull RelativeLayout rlExpandCollapse,
            @NonNull RecyclerView rvHatcheries,
            @NonNull MaterialTextView textTimelineDetail,
            @NonNull MaterialTextView textTimelineTitle, @NonNull TimelineView timeline,
            @NonNull MaterialTextView txtStatus) {
        this.rootView = rootView;
        this.llShipmentTracking = llShipmentTracking;
        this.rlExpandCollapse = rlExpandCollapse;
        this.rvHatcheries = rvHatcheries;
        this.textTimelineDetail = textTimelineDetail;
        this.textTimelineTitle = textTimelineTitle;
        this.timeline = timeline;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the view is returned detached
        // and its root layout parameters are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, which bind must
        // receive, rather than the parent.
        View root = inflater.inflate(R.layout.item_shipment_tracking, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShipmentTrackingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup first records its id, so a break leaves id naming the missing view that was
        // checked first.
        missingId: {
            id = R.id.ll_shipment_tracking;
            LinearLayoutCompat llShipmentTracking = ViewBindings.findChildViewById(rootView, id);
            if (llShipmentTracking == null) {
                break missingId;
            }

            id = R.id.rl_expand_collapse;
            RelativeLayout rlExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (rlExpandCollapse == null) {
                break missingId;
            }

            // Checked third, between rl_expand_collapse and text_timeline_detail; that position
            // decides which id is reported when more than one is missing.
            id = R.id.rv_hatcheries;
            RecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
            if (rvHatcheries == null) {
                break missingId;
            }

            id = R.id.text_timeline_detail;
            MaterialTextView textTimelineDetail = ViewBindings.findChildViewById(rootView, id);
            if (textTimelineDetail == null) {
                break missingId;
            }

            id = R.id.text_timeline_title;
            MaterialTextView textTimelineTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTimelineTitle == null) {
                break missingId;
            }

            id = R.id.timeline;
            TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.txt_status;
            MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only with all seven views found; the cast throws ClassCastException if the
            // root is not a LinearLayoutCompat.
            return new ItemShipmentTrackingBinding((LinearLayoutCompat) rootView, llShipmentTracking,
                    rlExpandCollapse, rvHatcheries, textTimelineDetail, textTimelineTitle, timeline,
                    txtStatus);
        }
        // Builds the message from the full package:id/name resource name of the first missing id,
        // then throws it as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
