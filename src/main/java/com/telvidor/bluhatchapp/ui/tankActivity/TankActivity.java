/*
 * Hosts a swipeable screen with four tank activity tabs (feed, treatment, observation and water
 * quality) on top of SwiperBaseActivity. The caller passes a section type in the intent built by
 * createIntent. initUi copies it into the static LocalDataStore.sectionType, and the tab fragments
 * later read that field to pick process ids, labels and filter menus. The boolean overrides switch
 * base-class widgets on or off, and changeFragment maps a swipe handle's index to the fragment
 * shown.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.ui.SwiperBaseActivity;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.TankFeedActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.observation.TankObservationActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.treatment.TankTreatmentActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.TankWaterQualityActivityFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class TankActivity extends SwiperBaseActivity {

    /**
     * Builds the launch intent with the int under the "section_type" key, which initUi reads back,
     * so the two keys must match.
     */
    public static Intent createIntent(Context context, int selectedSectionType) {
        Intent intent = new Intent(context, TankActivity.class);
        intent.putExtra("section_type", selectedSectionType);
        return intent;
    }

    @Override
    protected String screenTitle() {
        return getString(R.string.activity);
    }

    @Override
    protected void initUi() {
        // Falls back to 1 when the extra is absent. The static field is set before super.initUi
        // runs, so the base setup already sees this screen's value rather than one left from an
        // earlier launch.
        LocalDataStore.sectionType = getIntent().getIntExtra("section_type", 1);
        super.initUi();
    }

    @Override
    protected boolean canShowProductionUnit() {
        return true;
    }

    @Override
    protected boolean canChangeFarmSite() {
        return false;
    }

    @Override
    protected boolean canShowLocation() {
        return false;
    }

    @Override
    protected boolean canShowSaleOptions() {
        return false;
    }

    @Override
    protected boolean canShowSection() {
        return false;
    }

    @Override
    protected boolean scrollToPL() {
        return false;
    }

    @Override
    protected boolean canShowSourceBatch() {
        return true;
    }

    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        // The order of the handles fixes the indexes that changeFragment matches: feed 0,
        // treatment 1, observation 2, water quality 3. All four share one icon and one color.
        List<SwipeHandle> handles = new ArrayList<>();
        handles.add(new SwipeHandle(getString(R.string.feed), R.drawable.ic_tank_white, ContextCompat.getColor(this, R.color.violet)));
        handles.add(new SwipeHandle(getString(R.string.treatment), R.drawable.ic_tank_white, ContextCompat.getColor(this, R.color.violet)));
        handles.add(new SwipeHandle(getString(R.string.observation), R.drawable.ic_tank_white, ContextCompat.getColor(this, R.color.violet)));
        handles.add(new SwipeHandle(getString(R.string.water_quality), R.drawable.ic_tank_white, ContextCompat.getColor(this, R.color.violet)));
        return handles;
    }

    @Override
    protected void changeFragment(int index) {
        // Each branch creates a new fragment through getInstance and tags it with its simple class
        // name. An index outside 0 to 3 leaves the current fragment in place.
        if (index == 0) {
            replaceFragment(TankFeedActivityFragment.getInstance(), TankFeedActivityFragment.class.getSimpleName());
        } else if (index == 1) {
            replaceFragment(TankTreatmentActivityFragment.getInstance(), TankTreatmentActivityFragment.class.getSimpleName());
        } else if (index == 2) {
            replaceFragment(TankObservationActivityFragment.getInstance(), TankObservationActivityFragment.class.getSimpleName());
        } else if (index == 3) {
            replaceFragment(TankWaterQualityActivityFragment.getInstance(), TankWaterQualityActivityFragment.class.getSimpleName());
        }
    }
}
