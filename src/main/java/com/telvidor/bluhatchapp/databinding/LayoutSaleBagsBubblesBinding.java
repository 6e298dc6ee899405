/*
 * Binds layout_sale_bags_bubbles, whose root is a CardView, to ten public view fields. inflate
 * builds the tree, and bind resolves nine of the fields by id lookup in a fixed order.
 * tankOptionShift is taken straight from the root, so it and getRoot() refer to the same CardView.
 * Any failed lookup ends bind with a NullPointerException that names the missing id, so a returned
 * binding has every field set. cllTankList is typed as this app's CustomLinearLayout, so the
 * layout has to use that class for the id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomLinearLayout;

public final class LayoutSaleBagsBubblesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton applyButtonFeed;

    @NonNull
    public final CustomLinearLayout cllTankList;

    @NonNull
    public final LinearLayout head;

    /**
     * This binding only finds the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView saleTankList;

    @NonNull
    public final LinearLayout shiftTankLayout;

    /**
     * Holds the same object as rootView, because bind assigns the root to both; there is no
     * separate child view for this field.
     */
    @NonNull
    public final CardView tankOptionShift;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtTotalPicked;

    @NonNull
    public final TextView txtTotalPickedLabel;

    @NonNull
    public final TextView txtTotalPickedUnit;

    private LayoutSaleBagsBubblesBinding(@NonNull final CardView rootView,
            @NonNull final AppCompatButton applyButtonFeed,
            @NonNull final CustomLinearLayout cllTankList, @NonNull final LinearLayout head,
            @NonNull final RecyclerView saleTankList, @NonNull final LinearLayout shiftTankLayout,
            @NonNull final CardView tankOptionShift, @NonNull final TextView txtError,
            @NonNull final TextView txtTotalPicked, @NonNull final TextView txtTotalPickedLabel,
            @NonNull final TextView txtTotalPickedUnit) {
        this.rootView = rootView;
        this.applyButtonFeed = applyButtonFeed;
        this.cllTankList = cllTankList;
        this.head = head;
        this.saleTankList = saleTankList;
        this.shiftTankLayout = shiftTankLayout;
        this.tankOptionShift = tankOptionShift;
        this.txtError = txtError;
        this.txtTotalPicked = txtTotalPicked;
        this.txtTotalPickedLabel = txtTotalPickedLabel;
        this.txtTotalPickedUnit = txtTotalPickedUnit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSaleBagsBubblesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root's layout params come from parent when one is given, but attaching is left to the
     * addView call below. With attachToParent true, a null parent causes a NullPointerException
     * there.
     */
    @NonNull
    public static LayoutSaleBagsBubblesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sale_bags_bubbles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSaleBagsBubblesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup breaks out to the throw at the end, leaving id set to the failing id,
        // so the error names the first view missing in lookup order.
        missingId: {
            id = R.id.apply_button_feed;
            AppCompatButton applyButtonFeed = ViewBindings.findChildViewById(rootView, id);
            if (applyButtonFeed == null) {
                break missingId;
            }

            id = R.id.cll_tank_list;
            CustomLinearLayout cllTankList = ViewBindings.findChildViewById(rootView, id);
            if (cllTankList == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.sale_tank_list;
            RecyclerView saleTankList = ViewBindings.findChildViewById(rootView, id);
            if (saleTankList == null) {
                break missingId;
            }

            id = R.id.shift_tank_layout;
            LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
            if (shiftTankLayout == null) {
                break missingId;
            }

            // No lookup or null check is needed because tankOptionShift is the root itself, and id
            // keeps R.id.shift_tank_layout across this step. The cast throws ClassCastException if
            // the root is not a CardView.
            CardView tankOptionShift = (CardView) rootView;

            id = R.id.txt_error;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txt_total_picked;
            TextView txtTotalPicked = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPicked == null) {
                break missingId;
            }

            id = R.id.txt_total_picked_label;
            TextView txtTotalPickedLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPickedLabel == null) {
                break missingId;
            }

            id = R.id.txt_total_picked_unit;
            TextView txtTotalPickedUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPickedUnit == null) {
                break missingId;
            }

            // rootView is cast to CardView a second time for the root field; both casts yield the
            // same object as tankOptionShift.
            return new LayoutSaleBagsBubblesBinding((CardView) rootView, applyButtonFeed,
                    cllTankList, head, saleTankList, shiftTankLayout, tankOptionShift, txtError,
                    txtTotalPicked, txtTotalPickedLabel, txtTotalPickedUnit);
        }
        // For example, if txt_error were absent, the breaks would stop at that lookup and the
        // message would end with the resource name of txt_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
