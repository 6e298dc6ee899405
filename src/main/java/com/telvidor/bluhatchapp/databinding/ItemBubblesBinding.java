/*
 * Gives typed access to the views of the item_bubbles layout. inflate builds the view tree and
 * passes its root to bind, which looks up thirteen child views by id and hands them, with the
 * root, to the private constructor. Every field is final and set once, so a binding always refers
 * to the tree it was built from. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order instead of returning a partly
 * filled binding.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemBubblesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind requires it to be a
   * ConstraintLayout or the final cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etBubbleQty;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final LinearLayoutCompat llcAnimPerBubble;

  /**
   * Typed as ConstraintLayout, unlike the three other llc fields, so the layout must declare this
   * id on a view of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llcBubbles;

  @NonNull
  public final LinearLayoutCompat llcMultiplied;

  @NonNull
  public final LinearLayoutCompat llcResultant;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final RelativeLayout rlBubbleQty;

  @NonNull
  public final MaterialTextView tvInvalidBubbleQuantity;

  @NonNull
  public final MaterialTextView tvInvalidQuantity;

  @NonNull
  public final MaterialTextView txtBubblesLabel;

  @NonNull
  public final MaterialTextView txtTotalAnimals;

  @NonNull
  public final MaterialTextView txtUom;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ItemBubblesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etBubbleQty, @NonNull AppCompatEditText etQuantity,
      @NonNull LinearLayoutCompat llcAnimPerBubble, @NonNull ConstraintLayout llcBubbles,
      @NonNull LinearLayoutCompat llcMultiplied, @NonNull LinearLayoutCompat llcResultant,
      @NonNull AppCompatImageView minus, @NonNull RelativeLayout rlBubbleQty,
      @NonNull MaterialTextView tvInvalidBubbleQuantity,
      @NonNull MaterialTextView tvInvalidQuantity, @NonNull MaterialTextView txtBubblesLabel,
      @NonNull MaterialTextView txtTotalAnimals, @NonNull MaterialTextView txtUom) {
    this.rootView = rootView;
    this.etBubbleQty = etBubbleQty;
    this.etQuantity = etQuantity;
    this.llcAnimPerBubble = llcAnimPerBubble;
    this.llcBubbles = llcBubbles;
    this.llcMultiplied = llcMultiplied;
    this.llcResultant = llcResultant;
    this.minus = minus;
    this.rlBubbleQty = rlBubbleQty;
    this.tvInvalidBubbleQuantity = tvInvalidBubbleQuantity;
    this.tvInvalidQuantity = tvInvalidQuantity;
    this.txtBubblesLabel = txtBubblesLabel;
    this.txtTotalAnimals = txtTotalAnimals;
    this.txtUom = txtUom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, with the return type narrowed from View to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, so
    // layout_ attributes on the root element take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the inflated root; parent is still passed so the root gets layout params matching
    // it.
    View root = inflater.inflate(R.layout.item_bubbles, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; attaching happens before bind, so a later bind failure still leaves the view in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubblesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup, so when a lookup yields null and breaks out of
    // this block, id still holds the id of the view that was missing.
    missingId: {
      id = R.id.et_bubble_qty;
      // A null result means no view with this id exists beneath rootView; a view with this id but
      // of another type fails with ClassCastException at the assignment instead.
      AppCompatEditText etBubbleQty = ViewBindings.findChildViewById(rootView, id);
      if (etBubbleQty == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.llc_anim_per_bubble;
      LinearLayoutCompat llcAnimPerBubble = ViewBindings.findChildViewById(rootView, id);
      if (llcAnimPerBubble == null) {
        break missingId;
      }

      id = R.id.llc_bubbles;
      ConstraintLayout llcBubbles = ViewBindings.findChildViewById(rootView, id);
      if (llcBubbles == null) {
        break missingId;
      }

      id = R.id.llc_multiplied;
      LinearLayoutCompat llcMultiplied = ViewBindings.findChildViewById(rootView, id);
      if (llcMultiplied == null) {
        break missingId;
      }

      id = R.id.llc_resultant;
      LinearLayoutCompat llcResultant = ViewBindings.findChildViewById(rootView, id);
      if (llcResultant == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.rl_bubble_qty;
      RelativeLayout rlBubbleQty = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleQty == null) {
        break missingId;
      }

      id = R.id.tv_invalid_bubble_quantity;
      MaterialTextView tvInvalidBubbleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidBubbleQuantity == null) {
        break missingId;
      }

      id = R.id.tv_invalid_quantity;
      MaterialTextView tvInvalidQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidQuantity == null) {
        break missingId;
      }

      id = R.id.txt_bubbles_label;
      MaterialTextView txtBubblesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBubblesLabel == null) {
        break missingId;
      }

      id = R.id.txt_total_animals;
      MaterialTextView txtTotalAnimals = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAnimals == null) {
        break missingId;
      }

      id = R.id.txt_uom;
      MaterialTextView txtUom = ViewBindings.findChildViewById(rootView, id);
      if (txtUom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemBubblesBinding((ConstraintLayout) rootView, etBubbleQty, etQuantity,
          llcAnimPerBubble, llcBubbles, llcMultiplied, llcResultant, minus, rlBubbleQty,
          tvInvalidBubbleQuantity, tvInvalidQuantity, txtBubblesLabel, txtTotalAnimals, txtUom);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message. Only
    // the first missing view is reported, since lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
