/*
 * Fragment version of the reports tab switcher. A horizontal RecyclerView of swipe handles snaps
 * one handle at a time. Each snapped position is turned into a fragment replacement in
 * R.id.fl_reports_container through the host activity.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.OnSnapPositionChangeListener;
import com.telvidor.bluhatchapp.custom.SnapOnScrollListener;
import com.telvidor.bluhatchapp.databinding.FragmentReportsBinding;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.PaymentTransactionFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis.HatcherySpendAnalysisFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand.ViewOnHandFragment;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class ReportsFragment extends BaseFragment {
    /**
     * Set in currentViewBinding. setupSwipeHandleViews reads it, so it must be inflated before
     * setupUi runs.
     */
    private FragmentReportsBinding binding;

    public static ReportsFragment getInstance() {
        return new ReportsFragment();
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        binding = FragmentReportsBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        setupSwipeHandleViews();
    }

    private void setupSwipeHandleViews() {
        // The no-argument constructor sets the adapter's static isSale and isSeed flags to false.
        // As a result these handles hide the open-list badge unless a title matches petty cash.
        SwipeHandleAdapter swipeHandleAdapter = new SwipeHandleAdapter();
        binding.rvSwipeTabs.setAdapter(swipeHandleAdapter);
        // PagerSnapHelper snaps the strip to a single handle, and SnapOnScrollListener passes
        // snapped position changes on to changeFragment.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvSwipeTabs);
        binding.rvSwipeTabs.addOnScrollListener(new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChange(int snapPos) {
                LogArsenal.debugLog("Change the Fragment :" + snapPos);
                changeFragment(snapPos);
            }
        }));
        List<SwipeHandle> swipeHandles = new ArrayList<>();
        // An image id of 0 leaves each handle without an icon when the adapter calls
        // setImageResource.
        swipeHandles.add(new SwipeHandle(getString(R.string.view_on_hand), 0, ContextCompat.getColor(getContext(), R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.payment_transactions), 0, ContextCompat.getColor(getContext(), R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.spend_analysis), 0, ContextCompat.getColor(getContext(), R.color.pink)));
        // The list order gives the snap positions 0 to 2 that changeFragment maps to report
        // fragments, so the two must change together.
        swipeHandleAdapter.submitList(swipeHandles);
    }

    private void changeFragment(int pos) {
        // getActivity() is null once the fragment is detached, and then a snap event does nothing.
        if (getActivity() != null) {
            if (pos == 0) {
                UtilArsenal.replaceFragmentSafely(getActivity(), ViewOnHandFragment.getInstance(), R.id.fl_reports_container, "ViewOnHandFragment", false, false);
            } else if (pos == 1) {
                UtilArsenal.replaceFragmentSafely(getActivity(), PaymentTransactionFragment.getInstance(), R.id.fl_reports_container, "PaymentTransactionFragment", false, false);

            } else if (pos == 2) {
                UtilArsenal.replaceFragmentSafely(getActivity(), HatcherySpendAnalysisFragment.getInstance(), R.id.fl_reports_container, "PaymentTransactionFragment", false, false);
            }
        }
    }
}
