/*
 * Hosts the sale screen as two swipe tabs on the swiper base: nauplii at position 0 and PL at
 * position 1, each showing its fragment in the reports container. onCreate reads the launching
 * intent's flags and sale data. When either PL flag is set, it posts OnSwipeToPosition(1) on the
 * event bus to move to the PL tab. changeFragment records which tab is shown in showSections. The
 * canShow overrides read that flag, so the base shows the source batch filter on the nauplii tab
 * and the section filter on the PL tab.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSaleFromHatchAction;
import com.telvidor.bluhatchapp.events.OnSwipeToPosition;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.SwiperBaseActivity;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.ArrayList;
import java.util.List;

public class SaleActivity extends SwiperBaseActivity {

    /**
     * True only while the PL tab is shown; it starts false to match the nauplii tab at position 0.
     */
    private boolean showSections = false;
    private String saleData = "";
    private String saleDataNp = "";
    private Boolean isFromPL=false;
    private Boolean isFromNP=false;
    private Boolean isGoToPl=false;

    public static Intent createIntent(Context context) {
        return new Intent(context, SaleActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromPL = getIntent().getBooleanExtra("isFromPL", false);
        isGoToPl = getIntent().getBooleanExtra("isGoToPl", false);
        isFromNP = getIntent().getBooleanExtra("isFromNP", false);
        // Both payloads come from the same "saleData" extra, and the flag decides whether it goes
        // to the PL tab or the nauplii tab; both are filled if both flags are set. Each stays an
        // empty string when its flag is false, but becomes null if its flag is set without the
        // extra.
        if(isFromPL) {
            saleData = getIntent().getStringExtra("saleData");
        }
        if(isFromNP) {
            saleDataNp = getIntent().getStringExtra("saleData");
        }

        LogArsenal.debugLog("====HatchData===>" + saleData);
        LogArsenal.debugLog("====isFromPL===>" + isFromPL);
        LogArsenal.debugLog("====isFromNP===>" + isFromNP);
        if (isFromPL) {
            RxEventBus.send(new OnSwipeToPosition(1));
        }
        if (isGoToPl) {
            RxEventBus.send(new OnSwipeToPosition(1));
        }

        // Sets light mode as the app-wide default night mode, not only for this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is written after super, so it is stored as the activity finishes through back.
        PreferenceUtils.putBoolean("sale_back", true);
    }
    @Override
    protected String screenTitle() {
        return getString(R.string.sale);
    }

    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        List<SwipeHandle> list = new ArrayList<>();
        list.add(new SwipeHandle(getString(R.string.nauplii), R.drawable.ic_nauplii, ContextCompat.getColor(this, R.color.blue)));
        list.add(new SwipeHandle(getString(R.string.pl), R.drawable.ic_post_larvel, ContextCompat.getColor(this, R.color.blue)));
        return list;
    }

    @Override
    protected void changeFragment(int position) {
        if (position == 0) {
            showSections = false;
            UtilArsenal.replaceFragmentSafely(this,
                    NaupliiSaleFragment.getInstance(this,saleDataNp), R.id.fl_reports_container, "NaupliiSaleFragment", false, false);

            // Each time tab 0 is shown, the nauplii payload is also sent as OnSaleFromHatchAction,
            // but only when it is non-empty; TextUtils.isEmpty treats null as empty too. The PL
            // branch passes saleData to its fragment only and sends no event.
            if (!android.text.TextUtils.isEmpty(saleDataNp)) {
                RxEventBus.send(new OnSaleFromHatchAction(saleDataNp));
            }

        } else if (position == 1) {
            showSections = true;
            UtilArsenal.replaceFragmentSafely(this,
                    PLSaleFragment.getInstance(this,saleData), R.id.fl_reports_container, "PLSaleFragment", false, false);
        }
    }

    @Override
    protected boolean canShowSourceBatch() {
        return !showSections;
    }

    @Override
    protected boolean canShowSection() {
        return showSections;
    }

    @Override
    protected boolean canShowLocation() {
        return false;
    }

    @Override
    protected boolean canShowProductionUnit() {
        return true;
    }

    @Override
    protected boolean isReportsWithDrawer() {
        return false;
    }

    @Override
    protected boolean canShowSaleOptions() {
        return true;
    }
}
