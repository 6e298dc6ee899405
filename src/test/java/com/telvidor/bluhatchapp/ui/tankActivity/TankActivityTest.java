package com.telvidor.bluhatchapp.ui.tankActivity;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.tankActivity.TankSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.TankFeedActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.create.AddFeedLogBsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs J23-J26: the daily feed, treatment, observation and water-quality logs of the tanks of a batch. */
@RunWith(RobolectricTestRunner.class)
public class TankActivityTest {

    @Test
    public void feedLogIsAddedToATank() {
        FragmentActivity a = (FragmentActivity) open(ownerDashboard(), 0, R.id.txt_maturation_activity);
        assertTrue(a instanceof TankActivity);
        TankFeedActivityFragment f = shown(a.getSupportFragmentManager(), TankFeedActivityFragment.class);
        pickBatch(a, "Lagoon-B1");
        RecyclerView tanks = f.getView().findViewById(R.id.rv_feed_tanks);
        waitFor("MA-2 listed", () -> row(tanks, R.id.txt_tank_name, "MA-2") != null);
        row(tanks, R.id.txt_tank_name, "MA-2").performClick();
        View s = sheet(f.getChildFragmentManager(), AddFeedLogBsFragment.class);
        RecyclerView rows = s.findViewById(R.id.rv_feed_logs);
        layout(rows);
        View r0 = rows.getChildAt(0);
        type(r0, R.id.et_feed_qty, "1.5");
        AutoCompleteTextView uom = r0.findViewById(R.id.et_feed_uom);
        uom.getOnItemClickListener().onItemClick(null, null, 0, 0);
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();
        waitFor("the feed log stored", () -> stub().all("bh/feedlog").size() == 2);
        JsonObject log = stub().all("bh/feedlog").get(1);
        System.out.println("LOG " + log);
        waitFor("MA-2 shows its feed", () -> "1.5".equals(text(row(tanks, R.id.txt_tank_name, "MA-2"), R.id.txt_cumulative_value)));
        System.out.println("TX " + stub().all("mms/transactions"));
    }
}
