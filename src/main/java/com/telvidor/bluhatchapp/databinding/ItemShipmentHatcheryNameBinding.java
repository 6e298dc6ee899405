/*
 * Maps the item_shipment_hatchery_name layout onto six typed view fields under a
 * LinearLayoutCompat root. inflate builds that layout without attaching it, attaches it afterwards
 * only on request, and passes the root to bind. bind looks up each id in turn and either builds
 * the binding or throws, naming the first missing id. The fields are final and the class keeps no
 * other state.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemShipmentHatcheryNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llShipmentTracking;

    @NonNull
    public final RelativeLayout rlExpandCollapse;

    @NonNull
    public final MaterialTextView textTimelineDetail;

    @NonNull
    public final MaterialTextView textTimelineTitle;

    /**
     * findChildViewById returns an unchecked generic type, so if the layout declares a different
     * class for this id the assignment fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final MaterialTextView txtStatus;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemShipmentHatcheryNameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llShipmentTracking,
            @NonNull RelativeLayout rlExpandCollapse,
            @NonNull MaterialTextView textTimelineDetail,
            @NonNull MaterialTextView textTimelineTitle, @NonNull TimelineView timeline,
            @NonNull MaterialTextView txtStatus) {
        this.rootView = rootView;
        this.llShipmentTracking = llShipmentTracking;
        this.rlExpandCollapse = rlExpandCollapse;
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
    public static ItemShipmentHatcheryNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so root layout
        // parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShipmentHatcheryNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; attaching, when
        // asked for, happens on the next line instead.
        View root = inflater.inflate(R.layout.item_shipment_hatchery_name, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShipmentHatcheryNameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each of the six lookups, so after a break it names the first missing
        // view in this order; for example, if text_timeline_title and txt_status are both missing,
        // text_timeline_title is reported.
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

            // The root cast requires the layout root to be a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new ItemShipmentHatcheryNameBinding((LinearLayoutCompat) rootView,
                    llShipmentTracking, rlExpandCollapse, textTimelineDetail, textTimelineTitle,
                    timeline, txtStatus);
        }
        // Converts the failing id to its package:id/name resource name so the thrown message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
