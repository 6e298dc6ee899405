/*
 * Hosts two swipe tabs inside SwiperBaseActivity, seed availability at position 0 and leads at
 * position 1, and puts the matching fragment into fl_reports_container when a tab is chosen. On
 * creation it reads the intent extras: isFromLeads asks for the leads tab and turns off the
 * show_list preference. A notification launch sends the culture and lead ids over RxEventBus, asks
 * for the leads tab, and stores the flag and lead id in preferences for LeadsFragment's observer
 * to act on.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnIdentifyCulture;
import com.telvidor.bluhatchapp.events.OnSwipeToPosition;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.SwiperBaseActivity;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class MarketConnectActivity extends SwiperBaseActivity {
    private Boolean isFromLeads = false;


    public static Intent createIntent(Context context) {
        return new Intent(context, MarketConnectActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBooleanExtra falls back to false when the extra is absent.
        isFromLeads = getIntent().getBooleanExtra("isFromLeads", false);

        // The show_list preference is reset to true on every creation, and only a leads launch
        // sets it back to false.
        PreferenceUtils.putBoolean("show_list", true);

        if (isFromLeads) {
            RxEventBus.send(new OnSwipeToPosition(1));
            PreferenceUtils.putBoolean("show_list", false);
        }

        // setDefaultNightMode applies to the whole app process, not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        boolean isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
        String customerLeadId = getIntent().getStringExtra("leadId");
        String cultureId = getIntent().getStringExtra("cultureId");

        if (isFromNotification) {
            RxEventBus.send(new OnIdentifyCulture(cultureId,customerLeadId));
            RxEventBus.send(new OnSwipeToPosition(1));

            // These preferences stay set until LeadsFragment clears the flag on a later toggle
            // change.
            PreferenceUtils.putBoolean("isFromNotification", isFromNotification);
            PreferenceUtils.putString("customerLeadId", customerLeadId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String screenTitle() {
        return getString(R.string.market_connect);
    }

    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        // The order of the handles defines the positions used by changeFragment and by
        // OnSwipeToPosition(1).
        List<SwipeHandle> swiperList = new ArrayList<>();

        swiperList.add(new SwipeHandle(getString(R.string.seed), R.drawable.ic_add_seed, ContextCompat.getColor(this, R.color.blue)));
        swiperList.add(new SwipeHandle(getString(R.string.leads), R.drawable.ic_leads, ContextCompat.getColor(this, R.color.blue)));

        return swiperList;
    }

    @Override
    protected void changeFragment(int position) {
        // A new fragment instance is created on each switch, and this activity is passed as its
        // context.
        if (position == 0) {
            UtilArsenal.replaceFragmentSafely(this, AddSeedAvailabilityFragment.getInstance(this), R.id.fl_reports_container, "AddSeedAvailabilityFragment", false, false);
        } else if (position == 1) {
            UtilArsenal.replaceFragmentSafely(this, LeadsFragment.getInstance(this), R.id.fl_reports_container, "LeadsFragment", false, false);
        }
    }

    @Override
    protected boolean canShowCulture() {
        return true;
    }

    @Override
    protected boolean canShowSection() {
        return false;
    }

    @Override
    protected boolean canShowProductionUnit() {
        return false;
    }

    @Override
    protected boolean canShowSourceBatch() {
        return false;
    }

    @Override
    protected boolean isSeedAvailability() {
        return true;
    }

    @Override
    protected boolean canShowSaleOptions() {
        return false;
    }

    @Override
    protected boolean canShowLocation() {
        return false;
    }
}
