/*
 * Activity that hosts three report tabs: view on hand, payment transactions and spend analysis.
 * SwiperBaseActivity draws the handles from currentSwipeHandles and calls changeFragment with the
 * selected position. Each position puts a new fragment instance into R.id.fl_reports_container.
 * The drawer and the production-unit display are both turned off here.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.SwiperBaseActivity;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.PaymentTransactionFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis.HatcherySpendAnalysisFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand.ViewOnHandFragment;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class ReportsActivity extends SwiperBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ReportsActivity.class);
    }

    @Override
    protected String screenTitle() {
        return getString(R.string.reports);
    }

    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        // The order of these handles sets the positions that changeFragment reads: 0 is view on
        // hand, 1 is payment transactions and 2 is spend analysis. Adding or reordering a handle
        // means changing both methods.
        List<SwipeHandle> swipeHandles = new ArrayList<>();
        swipeHandles.add(new SwipeHandle(getString(R.string.view_on_hand), R.drawable.ic_onhand_white, ContextCompat.getColor(this, R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.payment_transactions), R.drawable.ic_paymenttransaction_white, ContextCompat.getColor(this, R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.spend_analysis), R.drawable.ic_spendanalizer_white, ContextCompat.getColor(this, R.color.pink)));
        return swipeHandles;
    }

    @Override
    protected boolean isReportsWithDrawer() {
        return false;
    }

    @Override
    protected boolean canShowProductionUnit() {
        return false;
    }

    @Override
    protected void changeFragment(int pos) {
        // A position outside 0 to 2 leaves the container unchanged. Every call builds a new
        // fragment through getInstance, so switching back to a tab does not bring back the earlier
        // instance.
        if (pos == 0) {
            UtilArsenal.replaceFragmentSafely(this, ViewOnHandFragment.getInstance(), R.id.fl_reports_container, "ViewOnHandFragment", false, false);
        } else if (pos == 1) {
            UtilArsenal.replaceFragmentSafely(this, PaymentTransactionFragment.getInstance(), R.id.fl_reports_container, "PaymentTransactionFragment", false, false);

        } else if (pos == 2) {
            UtilArsenal.replaceFragmentSafely(this, HatcherySpendAnalysisFragment.getInstance(), R.id.fl_reports_container, "PaymentTransactionFragment", false, false);
        }
    }
}
