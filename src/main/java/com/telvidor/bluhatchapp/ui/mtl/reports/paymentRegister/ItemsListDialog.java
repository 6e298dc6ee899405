/*
 * Shows a dialog that lists one transaction's items under a header text. A caller builds it with
 * the item list and header string. onCreate picks a titleless light dialog theme, and
 * onCreateDialog clears the window background and sets cancel behaviour. onCreateView inflates the
 * layout, and onViewCreated binds the header and hands the list to an ItemsAdapter in a
 * height-capped RecyclerView.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutItemsListDialogBinding;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.Item;

import java.util.ArrayList;
import java.util.List;

public class ItemsListDialog extends DialogFragment {
  /**
   * Starts empty so that an instance built with the no-argument constructor submits an empty list
   * rather than null.
   */
  private List<Item> items = new ArrayList<>();
  private LayoutItemsListDialogBinding binding;
  private String vendorDetail;

  public ItemsListDialog() {
    super();
  }

  public ItemsListDialog(List<Item> itemsList, String txnDetail){
    super();
    items = itemsList;
    vendorDetail = txnDetail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // With a transparent window background, only what the inflated layout draws is visible, not
    // the theme's default dialog background.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCancelable(true);
    // Back presses are consumed by the key listener below, so a touch outside the window is the
    // cancel path set up here.
    dialog.setCanceledOnTouchOutside(true);
    // Back key presses are consumed here
    dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    LayoutItemsListDialogBinding binding = LayoutItemsListDialogBinding.inflate(inflater);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view,
                            @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is bound again here to keep a field reference, because the binding made in
    // onCreateView is only a local.
    binding = LayoutItemsListDialogBinding.bind(view);
    binding.txtPurchaseDetail.setText(vendorDetail);
    ItemsAdapter adapter = new ItemsAdapter();
    binding.itemsRv.setLayoutManager(new LinearLayoutManager(binding.itemsRv.getContext()));
    // Caps the list's height at the _380sdp dimension resource. getDimension returns a float in
    // pixels, and the cast truncates it to whole pixels.
    binding.itemsRv.setMaxHeight(
        (int) binding.itemsRv.getContext().getResources().getDimension(R.dimen._380sdp));
    binding.itemsRv.setAdapter(adapter);
    // Submitting after setAdapter lets the adapter diff against its empty start and insert every
    // item.
    adapter.submitList(items);
  }
}
