/*
 * Binds the fragment_stocking layout, whose root is a NestedScrollView, to public fields for its
 * images, buttons, text views, layouts, species Spinner and an included stocking list. inflate
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * resolves every field by ID in a fixed order and either returns a complete instance or throws.
 * The included list is wrapped in its own LayoutStockingListBinding, so callers reach its views
 * through listView rather than through this class.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class FragmentStockingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final AppCompatButton addStocking;

  @NonNull
  public final AppCompatButton addStocking1;

  @NonNull
  public final TextView availableUom;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView edit;

  /**
   * Wraps the view with ID listView; its children are reached through this nested binding, which
   * LayoutStockingListBinding.bind builds during bind.
   */
  @NonNull
  public final LayoutStockingListBinding listView;

  @NonNull
  public final LinearLayout llAllCounts;

  @NonNull
  public final LinearLayout llTanksSelection;

  @NonNull
  public final LinearLayout llTanksSelectionList;

  @NonNull
  public final ImageView menu;

  /**
   * Holds the child RelativeLayout with ID parent; it is unrelated to the ViewGroup parameter of
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView receivedUom;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlOptions;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final Spinner spinnerSpecies;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvBatchType;

  @NonNull
  public final TextView tvReceivedCount;

  @NonNull
  public final AppCompatButton updateStocking;

  /**
   * Private, so instances come only from bind, which passes each argument only after it has been
   * found non-null.
   */
  private FragmentStockingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView add,
      @NonNull AppCompatButton addStocking, @NonNull AppCompatButton addStocking1,
      @NonNull TextView availableUom, @NonNull AppCompatButton btnNext, @NonNull ImageView edit,
      @NonNull LayoutStockingListBinding listView, @NonNull LinearLayout llAllCounts,
      @NonNull LinearLayout llTanksSelection, @NonNull LinearLayout llTanksSelectionList,
      @NonNull ImageView menu, @NonNull RelativeLayout parent, @NonNull TextView receivedUom,
      @NonNull RelativeLayout rlButtons, @NonNull RelativeLayout rlOptions,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout spinnerLayout,
      @NonNull Spinner spinnerSpecies, @NonNull TextView tvAvailableCount,
      @NonNull TextView tvBatchType, @NonNull TextView tvReceivedCount,
      @NonNull AppCompatButton updateStocking) {
    this.rootView = rootView;
    this.add = add;
    this.addStocking = addStocking;
    this.addStocking1 = addStocking1;
    this.availableUom = availableUom;
    this.btnNext = btnNext;
    this.edit = edit;
    this.listView = listView;
    this.llAllCounts = llAllCounts;
    this.llTanksSelection = llTanksSelection;
    this.llTanksSelectionList = llTanksSelectionList;
    this.menu = menu;
    this.parent = parent;
    this.receivedUom = receivedUom;
    this.rlButtons = rlButtons;
    this.rlOptions = rlOptions;
    this.scrollView = scrollView;
    this.spinnerLayout = spinnerLayout;
    this.spinnerSpecies = spinnerSpecies;
    this.tvAvailableCount = tvAvailableCount;
    this.tvBatchType = tvBatchType;
    this.tvReceivedCount = tvReceivedCount;
    this.updateStocking = updateStocking;
  }

  /**
   * Returns the same NestedScrollView that the scrollView field holds.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentStockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. If
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so a break leaves id on the first ID that
    // failed, and later IDs are not searched. For example, if add and add_stocking exist but
    // add_stocking1 does not, the exception names add_stocking1.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_stocking;
      AppCompatButton addStocking = ViewBindings.findChildViewById(rootView, id);
      if (addStocking == null) {
        break missingId;
      }

      id = R.id.add_stocking1;
      AppCompatButton addStocking1 = ViewBindings.findChildViewById(rootView, id);
      if (addStocking1 == null) {
        break missingId;
      }

      id = R.id.available_uom;
      TextView availableUom = ViewBindings.findChildViewById(rootView, id);
      if (availableUom == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to LayoutStockingListBinding.bind, so the nested
      // binding's own lookups run in the middle of this sequence, after edit and before
      // ll_all_counts.
      id = R.id.listView;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      LayoutStockingListBinding binding_listView = LayoutStockingListBinding.bind(listView);

      id = R.id.ll_all_counts;
      LinearLayout llAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (llAllCounts == null) {
        break missingId;
      }

      id = R.id.ll_tanks_selection;
      LinearLayout llTanksSelection = ViewBindings.findChildViewById(rootView, id);
      if (llTanksSelection == null) {
        break missingId;
      }

      id = R.id.ll_tanks_selection_list;
      LinearLayout llTanksSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (llTanksSelectionList == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.received_uom;
      TextView receivedUom = ViewBindings.findChildViewById(rootView, id);
      if (receivedUom == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rl_options;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself, so it is cast rather than searched
      // for. This cast and the one in the constructor call both need the root to be a
      // NestedScrollView, otherwise a ClassCastException is thrown.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_species;
      Spinner spinnerSpecies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecies == null) {
        break missingId;
      }

      id = R.id.tv_available_count;
      TextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_type;
      TextView tvBatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchType == null) {
        break missingId;
      }

      id = R.id.tv_received_count;
      TextView tvReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedCount == null) {
        break missingId;
      }

      id = R.id.update_stocking;
      AppCompatButton updateStocking = ViewBindings.findChildViewById(rootView, id);
      if (updateStocking == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each public field is set; scrollView
      // and the cast root are the same object.
      return new FragmentStockingBinding((NestedScrollView) rootView, add, addStocking,
          addStocking1, availableUom, btnNext, edit, binding_listView, llAllCounts,
          llTanksSelection, llTanksSelectionList, menu, parent, receivedUom, rlButtons, rlOptions,
          scrollView, spinnerLayout, spinnerSpecies, tvAvailableCount, tvBatchType,
          tvReceivedCount, updateStocking);
    }
    // Turns the failed numeric ID into its full resource name, such as
    // com.telvidor.bluhatchapp:id/update_stocking, before throwing. The NullPointerException
    // reports that the layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
