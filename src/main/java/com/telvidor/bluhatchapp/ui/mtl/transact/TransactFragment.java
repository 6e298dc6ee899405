/*
 * Builds a two-tab swipe header inside a fragment and swaps the content area as the user pages
 * between tabs. The header is a RecyclerView whose PagerSnapHelper snaps one handle into place at
 * a time. A SnapOnScrollListener reports each new snap position, and changeFragment maps it to a
 * fragment placed into the activity's report container. The inflated binding is kept in a field,
 * so currentViewBinding must run before setupUi reads it.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact;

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
import com.telvidor.bluhatchapp.ui.mtl.reports.SwipeHandleAdapter;
import com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand.ViewOnHandFragment;
import com.telvidor.bluhatchapp.ui.mtl.transact.payDue.PaymentDuesFragment;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class TransactFragment extends BaseFragment{

    public static TransactFragment getInstance(){
        return new TransactFragment();
    }

    /**
     * Null until currentViewBinding inflates the layout.
     */
    private FragmentReportsBinding binding;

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
        SwipeHandleAdapter swipeHandleAdapter = new SwipeHandleAdapter();
        binding.rvSwipeTabs.setAdapter(swipeHandleAdapter);
        // The pager snap helper makes each fling stop with a single handle centred, so the tab
        // strip behaves like pages.
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvSwipeTabs);
        // Each reported position goes straight to changeFragment, so the order of the swipes list
        // below decides which fragment each position opens.
        binding.rvSwipeTabs.addOnScrollListener(new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                new OnSnapPositionChangeListener() {
                    @Override
                    public void onSnapPositionChange(int position) {
                        LogArsenal.debugLog("Change the Fragment :"+position);
                        changeFragment(position);
                    }
                }));
        List<SwipeHandle> swipes = new ArrayList<>();
        // Icon resource 0 is passed for both handles. Only two entries exist, so changeFragment's
        // positions 0 and 1 cover every tab.
        swipes.add(new SwipeHandle(getString(R.string.materials),0, ContextCompat.getColor(getContext(),R.color.pink)));
        swipes.add(new SwipeHandle(getString(R.string.payment_dues),0, ContextCompat.getColor(getContext(),R.color.pink)));
        swipeHandleAdapter.submitList(swipes);
    }

    /**
     * <p>A method used to switch between the Fragments/Tabs</p>
     * @param position Position
     */
    private void changeFragment(int position) {
        // getActivity() returns null once the fragment is detached; the check skips the
        // replacement then instead of passing null to replaceFragmentSafely.
        if(getActivity()!=null)
        {
            if(position==0)
            {
                // Position 0, labelled materials in the handles, opens ViewOnHandFragment in the
                // activity's container rather than in a view of this fragment.
                UtilArsenal.replaceFragmentSafely(getActivity(), ViewOnHandFragment.getInstance(),R.id.fl_reports_container,"ViewOnHandFragment",false,false);
            }
            else if(position==1)
            {
                UtilArsenal.replaceFragmentSafely(getActivity(), PaymentDuesFragment.getInstance(),R.id.fl_reports_container,"PaymentDuesFragment",false,false);
            }
        }
    }
}
