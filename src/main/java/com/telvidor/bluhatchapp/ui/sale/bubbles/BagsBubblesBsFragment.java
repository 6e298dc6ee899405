/*
 * Shows a bottom sheet where the user enters bubble counts per tank for a sale, and applies them
 * only when they add up to the picked total. The tank list arrives through the constructor and is
 * shown in a SaleTanksAdapter. Apply copies the adapter's current list, sums every bubble entry's
 * total animals count across all tanks, and compares the sum with the picked count given in lakhs.
 * On a match, the list goes to the OnBubblesAddedListener when opened from a list, or otherwise
 * out as a SaveCurrentBubblesDetails bus event, and the sheet closes. Otherwise an error line
 * appears and the sheet stays open.
 */
package com.telvidor.bluhatchapp.ui.sale.bubbles;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutSaleBagsBubblesBinding;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveCurrentBubblesDetails;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.BubblesDetails;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BagsBubblesBsFragment extends BottomSheetDialogFragment {
    private Context context;
    private LayoutSaleBagsBubblesBinding binding;
    private SaleTanksAdapter adapter;
    /**
     * The picked total in lakhs; it is shown as text and converted to an animal count when
     * validating.
     */
    private Double totalPickedCount;
    private List<BubblesDetails> bubblesDetailsList;
    private boolean isFromList = false;
    private boolean isFromEdit = false;
    private OnBubblesAddedListener listener;

    /**
     * With this constructor context stays null, so initTanksInput creates no adapter and Apply
     * does nothing.
     */
    public BagsBubblesBsFragment() {
    }

    public BagsBubblesBsFragment(Context context, List<BubblesDetails> bubblesDetailsList, Double totalPickedCount) {
        this.context = context;
        this.bubblesDetailsList = bubblesDetailsList;
        this.totalPickedCount = totalPickedCount;
    }

    public BagsBubblesBsFragment(Context context) {
        this.context = context;
    }

    /**
     * isFromList makes Apply use the listener instead of the bus, so listener must be given when
     * it is true.
     */
    public BagsBubblesBsFragment(Context context, List<BubblesDetails> bubblesDetailsList, Double totalPickedCount, boolean isFromList, boolean isEdit, OnBubblesAddedListener listener) {
        this.context = context;
        this.bubblesDetailsList = bubblesDetailsList;
        this.totalPickedCount = totalPickedCount;
        this.isFromList = isFromList;
        this.isFromEdit = isEdit;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_sale_bags_bubbles, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is bound before initEvents and initTanksInput, because both use it.
        super.onViewCreated(view, savedInstanceState);
        setUpDialogBackground();
        binding = LayoutSaleBagsBubblesBinding.bind(view);
        initEvents();
        initTanksInput();
    }

    private void setUpDialogBackground() {
        // The dialog's sheet frame is looked up once the dialog shows. Clearing the frame's
        // background lets the inflated layout's own background show.
        getDialog().setOnShowListener(shownDialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) shownDialog;

            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            bottomSheet.setBackground(null);
        });
    }

    private void initEvents() {
        binding.applyButtonFeed.setOnClickListener(view -> {
            saveCurrentBubblesDetails();
        });
        binding.txtTotalPicked.setText(totalPickedCount + "");
    }


    private boolean isCountsValid(ArrayList<BubblesDetails> bubblesDetailsList) {
        long totalAnimalsCount = 0;
        // picked count is entered in lakhs (units of 100000 animals)
        long pickedCount = Math.abs(Math.round(totalPickedCount * 100000));
        // Every bubble entry of every tank is added up. For a picked count of 1.25, pickedCount is
        // 125000, and the entries must total exactly 125000 animals; rounding keeps floating error
        // in the product from breaking the match.
        for (int i = 0; i < bubblesDetailsList.size(); i++) {
            for (Map.Entry<Integer, BubbleCounts> entry : bubblesDetailsList.get(i).getBubblesCountsList().entrySet()) {
                totalAnimalsCount = totalAnimalsCount + entry.getValue().getTotalAnimalsCount();
            }
        }
        LogArsenal.debugLog("isCountsValid--Check===> totalAnimalsCount=" + totalAnimalsCount + ", pickedCount=" + pickedCount);
        return totalAnimalsCount == pickedCount;
    }

    private void saveCurrentBubblesDetails() {
        if (adapter != null) {
            // A new list holding the adapter's current items is what gets validated and handed on.
            ArrayList<BubblesDetails> list = new ArrayList<>(adapter.getCurrentList());
            LogArsenal.debugLog("SaveCurrentData ======> " + new Gson().toJson(list));
            if (isCountsValid(list)) {
                if (isFromList) {
                    listener.onBubblesAdded(list);
                } else {
                    RxEventBus.send(new SaveCurrentBubblesDetails(list));
                }
                binding.txtError.setVisibility(View.GONE);
                dismiss();
            } else {
                binding.txtError.setVisibility(View.VISIBLE);

            }

        }

    }

    public interface OnBubblesAddedListener {
        void onBubblesAdded(ArrayList<BubblesDetails> bubblesList);
    }


    private void initTanksInput() {
        if (context != null) {
            adapter = new SaleTanksAdapter(context);
            // With a null or empty list the adapter has no rows, so the sum is 0 and Apply
            // succeeds only for a picked count of 0.
            if (bubblesDetailsList != null && bubblesDetailsList.size() > 0) {
                adapter.submitList(bubblesDetailsList);
            }
            binding.saleTankList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.saleTankList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Caps the tank list container's height at the _380sdp dimension.
            binding.cllTankList.setMaxHeight((int) getContext().getResources().getDimension(R.dimen._380sdp));
        }
    }

    @Override
    public void onDestroyView() {
        // The tank rows' bus subscriptions end with this sheet's view.
        if (adapter != null) {
            adapter.compositeDisposable.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LogArsenal.debugLog("BsDialog===> Calling : onDismiss");
    }


}
