/*
 * Supplies the transact screen to the shared swipe-tab base: a title, three tab handles
 * (materials, payment dues, petty cash) in one pink color, and a switch that swaps the matching
 * fragment into the report container for a selected position. Each switch first broadcasts an
 * OnSwipe event naming the target fragment, then replaces the container's content using that same
 * name as the tag. Whether the production unit shows comes from a stored preference.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSwipe;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.SwiperBaseActivity;
import com.telvidor.bluhatchapp.ui.mtl.transact.materials.AddMaterialsFragment;
import com.telvidor.bluhatchapp.ui.mtl.transact.payDue.PaymentDuesFragment;
import com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash.PettyCashFragment;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class TransactActivity extends SwiperBaseActivity {

    /**
     * Set by changeFragment: true only after switching to petty cash (position 2), false after
     * materials or payment dues.
     */
    private static boolean canShowProductinUnit;

    /**
     * Builds an explicit intent for starting this activity; no extras are added.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,TransactActivity.class);
    }

    @Override
    protected String screenTitle() {
        return getString(R.string.transact);
    }

    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        // The order here matters: indexes 0, 1 and 2 must line up with the positions handled in
        // changeFragment.
        List<SwipeHandle> swipeHandles = new ArrayList<>();
        swipeHandles.add(new SwipeHandle(getString(R.string.materials),R.drawable.ic_material, ContextCompat.getColor(this,R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.payment_dues),R.drawable.ic_paymentdues_white, ContextCompat.getColor(this,R.color.pink)));
        swipeHandles.add(new SwipeHandle(getString(R.string.petty_cash),R.drawable.ic_petty_cash, ContextCompat.getColor(this,R.color.pink)));
        return  swipeHandles;
    }

    @Override
    protected void changeFragment(int position) {
        // Positions other than 0, 1 and 2 fall through every branch, so the shown fragment and the
        // flag stay as they were.
        if(position==0)
        {
            RxEventBus.send(new OnSwipe("AddMaterialsFragment"));
            UtilArsenal.replaceFragmentSafely(this, AddMaterialsFragment.getInstance(),R.id.fl_reports_container,"AddMaterialsFragment",false,false);
            canShowProductinUnit=false;
        }
        else if(position==1)
        {
            RxEventBus.send(new OnSwipe("PaymentDuesFragment"));
            UtilArsenal.replaceFragmentSafely(this, PaymentDuesFragment.getInstance(),R.id.fl_reports_container,"PaymentDuesFragment",false,false);
            canShowProductinUnit=false;
        }
        else if(position==2)
        {
            RxEventBus.send(new OnSwipe("PettyCashFragment"));
            UtilArsenal.replaceFragmentSafely(this, PettyCashFragment.getInstance(this),R.id.fl_reports_container,"PettyCashFragment",false,false);
            canShowProductinUnit=true;
        }
    }

    @Override
    protected boolean canShowProductionUnit() {
        // Reads the stored flag, defaulting to false when the key was never written.
        return PreferenceUtils.getBoolean("show_production_unit_in_mtl",false);
    }
}
