/*
 * Exposes the views of the tank abort options layout, whose root is a CardView. It holds six
 * TextViews, add and remove ImageViews, a reason EditText, an apply button and three LinearLayout
 * containers. inflate builds the tree from R.layout.layout_tank_options_abort and passes the root
 * to bind. bind resolves thirteen children by id and reuses the root itself for tankOptionAbort.
 * Any absent child stops binding with an exception that names it, so every public field of a
 * constructed instance is non-null.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutTankOptionsAbortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout abortLayout;

  @NonNull
  public final TextView abortTank;

  @NonNull
  public final TextView abortTankCount;

  @NonNull
  public final TextView abortTankName;

  @NonNull
  public final ImageView addInput;

  @NonNull
  public final AppCompatButton applyButtonAbort;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView invalidReason;

  @NonNull
  public final EditText reasonAbort;

  @NonNull
  public final ImageView removeInput;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * Refers to the same CardView as rootView. bind sets it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView tankOptionAbort;

  @NonNull
  public final TextView tvAbortTankCount;

  @NonNull
  public final TextView tvCountUom;

  /**
   * Private, because bind is the only caller. bind passes the root twice, as rootView and as
   * tankOptionAbort.
   */
  private LayoutTankOptionsAbortBinding(@NonNull CardView rootView,
      @NonNull LinearLayout abortLayout, @NonNull TextView abortTank,
      @NonNull TextView abortTankCount, @NonNull TextView abortTankName,
      @NonNull ImageView addInput, @NonNull AppCompatButton applyButtonAbort,
      @NonNull LinearLayout head, @NonNull TextView invalidReason, @NonNull EditText reasonAbort,
      @NonNull ImageView removeInput, @NonNull LinearLayout shiftTankLayout,
      @NonNull CardView tankOptionAbort, @NonNull TextView tvAbortTankCount,
      @NonNull TextView tvCountUom) {
    this.rootView = rootView;
    this.abortLayout = abortLayout;
    this.abortTank = abortTank;
    this.abortTankCount = abortTankCount;
    this.abortTankName = abortTankName;
    this.addInput = addInput;
    this.applyButtonAbort = applyButtonAbort;
    this.head = head;
    this.invalidReason = invalidReason;
    this.reasonAbort = reasonAbort;
    this.removeInput = removeInput;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionAbort = tankOptionAbort;
    this.tvAbortTankCount = tvAbortTankCount;
    this.tvCountUom = tvCountUom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsAbortBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form inflates the card detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the card root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_tank_options_abort, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsAbortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in a fixed order and the first null exits the block. A layout lacking
    // both head and tv_count_uom therefore reports head.
    missingId: {
      id = R.id.abort_layout;
      LinearLayout abortLayout = ViewBindings.findChildViewById(rootView, id);
      if (abortLayout == null) {
        break missingId;
      }

      id = R.id.abort_tank;
      TextView abortTank = ViewBindings.findChildViewById(rootView, id);
      if (abortTank == null) {
        break missingId;
      }

      id = R.id.abort_tank_count;
      TextView abortTankCount = ViewBindings.findChildViewById(rootView, id);
      if (abortTankCount == null) {
        break missingId;
      }

      id = R.id.abort_tank_name;
      TextView abortTankName = ViewBindings.findChildViewById(rootView, id);
      if (abortTankName == null) {
        break missingId;
      }

      id = R.id.add_input;
      ImageView addInput = ViewBindings.findChildViewById(rootView, id);
      if (addInput == null) {
        break missingId;
      }

      id = R.id.apply_button_abort;
      AppCompatButton applyButtonAbort = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonAbort == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.invalid_reason;
      TextView invalidReason = ViewBindings.findChildViewById(rootView, id);
      if (invalidReason == null) {
        break missingId;
      }

      id = R.id.reason_abort;
      EditText reasonAbort = ViewBindings.findChildViewById(rootView, id);
      if (reasonAbort == null) {
        break missingId;
      }

      id = R.id.remove_input;
      ImageView removeInput = ViewBindings.findChildViewById(rootView, id);
      if (removeInput == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, since it is non-null by the method's contract
      // and is reused directly. The cast here needs the layout's root element to be a CardView.
      CardView tankOptionAbort = (CardView) rootView;

      // id still holds shift_tank_layout at this point, but it is overwritten before any further
      // break, so the error message stays accurate.
      id = R.id.tv_abort_tank_count;
      TextView tvAbortTankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAbortTankCount == null) {
        break missingId;
      }

      id = R.id.tv_count_uom;
      TextView tvCountUom = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUom == null) {
        break missingId;
      }

      // rootView is passed both as the root and as tankOptionAbort, so getRoot() and that field
      // return the same card.
      return new LayoutTankOptionsAbortBinding((CardView) rootView, abortLayout, abortTank,
          abortTankCount, abortTankName, addInput, applyButtonAbort, head, invalidReason,
          reasonAbort, removeInput, shiftTankLayout, tankOptionAbort, tvAbortTankCount, tvCountUom);
    }
    // id holds the last assigned lookup, which is the one that came back null, and it is named
    // here in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
