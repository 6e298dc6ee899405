/*
 * Holds direct references to the sixteen child views of the layout_pl_sale_item layout, plus its
 * RelativeLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and hands all of them, with the root, to the private constructor. The first id
 * that cannot be found stops the lookups and becomes a NullPointerException naming that id, so a
 * returned binding never has a null field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. Instances
 * are only created through bind, because the constructor is private.
 */
public final class LayoutPlSaleItemBinding implements ViewBinding {
    /**
     * The inflated root itself. It is kept private and exposed through getRoot, and typed as
     * RelativeLayout because bind casts the root view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat bubbleLayout;

    @NonNull
    public final LinearLayout buyerNameLayout;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final MaterialTextView countLabel;

    @NonNull
    public final AppCompatImageView imvAddBubble;

    @NonNull
    public final AppCompatImageView imvEditBubble;

    @NonNull
    public final ConstraintLayout llScores;

    @NonNull
    public final LinearLayoutCompat llcEditBubble;

    @NonNull
    public final LinearLayoutCompat soldQuantityLayout;

    @NonNull
    public final LinearLayoutCompat stageLayout;

    @NonNull
    public final MaterialTextView timeStamp;

    @NonNull
    public final MaterialTextView tvBubbleCount;

    @NonNull
    public final MaterialTextView tvBuyerName;

    @NonNull
    public final MaterialTextView tvSoldQuantity;

    @NonNull
    public final MaterialTextView tvSoldQuantityUnits;

    @NonNull
    public final MaterialTextView tvStage;

    /**
     * Stores the views exactly as given and checks nothing itself; it relies on bind having found
     * every one of them first.
     */
    private LayoutPlSaleItemBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayoutCompat bubbleLayout,
            @NonNull final LinearLayout buyerNameLayout, @NonNull final MaterialCardView cardview,
            @NonNull final MaterialTextView countLabel, @NonNull final AppCompatImageView imvAddBubble,
            @NonNull final AppCompatImageView imvEditBubble, @NonNull final ConstraintLayout llScores,
            @NonNull final LinearLayoutCompat llcEditBubble,
            @NonNull final LinearLayoutCompat soldQuantityLayout,
            @NonNull final LinearLayoutCompat stageLayout, @NonNull final MaterialTextView timeStamp,
            @NonNull final MaterialTextView tvBubbleCount, @NonNull final MaterialTextView tvBuyerName,
            @NonNull final MaterialTextView tvSoldQuantity, @NonNull final MaterialTextView tvSoldQuantityUnits,
            @NonNull final MaterialTextView tvStage) {
        this.rootView = rootView;
        this.bubbleLayout = bubbleLayout;
        this.buyerNameLayout = buyerNameLayout;
        this.cardview = cardview;
        this.countLabel = countLabel;
        this.imvAddBubble = imvAddBubble;
        this.imvEditBubble = imvEditBubble;
        this.llScores = llScores;
        this.llcEditBubble = llcEditBubble;
        this.soldQuantityLayout = soldQuantityLayout;
        this.stageLayout = stageLayout;
        this.timeStamp = timeStamp;
        this.tvBubbleCount = tvBubbleCount;
        this.tvBuyerName = tvBuyerName;
        this.tvSoldQuantity = tvSoldQuantity;
        this.tvSoldQuantityUnits = tvSoldQuantityUnits;
        this.tvStage = tvStage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into layout params.
     * The root stays detached until a caller adds getRoot() to a container.
     */
    @NonNull
    public static LayoutPlSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pl_sale_item, parent, false);
        // The parent is handed to the inflater only so the root gets matching layout params;
        // attaching is done here with addView, so the binding always wraps the inflated root and
        // not the parent. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView, so rootView
     * itself is never matched. If a view with the right id exists but has a different class, the
     * assignment fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static LayoutPlSaleItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives one exit for every missing view: a break skips the return and
        // lands on the throw below, with id still holding the id that failed. Because the lookups
        // run top to bottom, only the first missing view is reported; for example, if both
        // cardview and tv_stage were absent, the message would name cardview.
        missingId: {
            id = R.id.bubble_layout;
            LinearLayoutCompat bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }

            id = R.id.buyer_name_layout;
            LinearLayout buyerNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyerNameLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.count_label;
            MaterialTextView countLabel = ViewBindings.findChildViewById(rootView, id);
            if (countLabel == null) {
                break missingId;
            }

            id = R.id.imv_add_bubble;
            AppCompatImageView imvAddBubble = ViewBindings.findChildViewById(rootView, id);
            if (imvAddBubble == null) {
                break missingId;
            }

            id = R.id.imv_edit_bubble;
            AppCompatImageView imvEditBubble = ViewBindings.findChildViewById(rootView, id);
            if (imvEditBubble == null) {
                break missingId;
            }

            id = R.id.ll_scores;
            ConstraintLayout llScores = ViewBindings.findChildViewById(rootView, id);
            if (llScores == null) {
                break missingId;
            }

            id = R.id.llc_edit_bubble;
            LinearLayoutCompat llcEditBubble = ViewBindings.findChildViewById(rootView, id);
            if (llcEditBubble == null) {
                break missingId;
            }

            id = R.id.sold_quantity_layout;
            LinearLayoutCompat soldQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (soldQuantityLayout == null) {
                break missingId;
            }

            id = R.id.stage_layout;
            LinearLayoutCompat stageLayout = ViewBindings.findChildViewById(rootView, id);
            if (stageLayout == null) {
                break missingId;
            }

            id = R.id.time_stamp;
            MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
            if (timeStamp == null) {
                break missingId;
            }

            id = R.id.tv_bubble_count;
            MaterialTextView tvBubbleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleCount == null) {
                break missingId;
            }

            id = R.id.tv_buyer_name;
            MaterialTextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyerName == null) {
                break missingId;
            }

            id = R.id.tv_sold_quantity;
            MaterialTextView tvSoldQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldQuantity == null) {
                break missingId;
            }

            id = R.id.tv_sold_quantity_units;
            MaterialTextView tvSoldQuantityUnits = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldQuantityUnits == null) {
                break missingId;
            }

            id = R.id.tv_stage;
            MaterialTextView tvStage = ViewBindings.findChildViewById(rootView, id);
            if (tvStage == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The unchecked cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new LayoutPlSaleItemBinding((RelativeLayout) rootView, bubbleLayout,
                    buyerNameLayout, cardview, countLabel, imvAddBubble, imvEditBubble, llScores,
                    llcEditBubble, soldQuantityLayout, stageLayout, timeStamp, tvBubbleCount,
                    tvBuyerName, tvSoldQuantity, tvSoldQuantityUnits, tvStage);
        }
        // getResourceName turns the int id back into its full resource name, so the message shows
        // a readable name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
