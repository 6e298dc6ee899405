package com.telvidor.bluhatchapp.ui.processes;

import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ProcScratchTest {
    @Test
    public void j19() throws Exception {
        Activity main = ownerDashboard();
        chooseBatch(main, false, "Lagoon-N1");
        ProcessesActivity p = openFromDashboard(main, R.id.include_dashboard_performance_lr, R.id.txt_rearing_stock);
        StockingFragment f = content(p, StockingFragment.class);
        View v = f.getView();
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        com.telvidor.bluhatchapp.TestSupport.waitFor("tanks", () -> row(tanks, R.id.tv_tank_name, "RA-4") != null);
        System.err.println("DBG avail=" + text(v, R.id.tv_available_count) + " batch=" + text(v, R.id.tv_batch_type));
        View row = row(tanks, R.id.tv_tank_name, "RA-3");
        row.findViewById(R.id.checkbox_tank).performClick();
        type(row, R.id.et_count, "1.5");
        type(row, R.id.et_score, "8");
        System.err.println("DBG count focus=" + row.findViewById(R.id.et_count).hasFocus() + " text=" + text(row, R.id.et_count));
        v.findViewById(R.id.add_stocking).performClick();
        for (int i = 0; i < 300; i++) { Thread.sleep(10); idle(); }
        System.err.println("DBG success=" + text(v, R.id.tv_success_messaage) + " same=" + (content(p, StockingFragment.class) == f)
                + " stockings=" + stub().all("bh/stockingdetails").size() + " avail=" + text(v, R.id.tv_available_count));
        TextView tv = v.findViewById(R.id.tv_success_messaage);
        System.err.println("DBG tv parent=" + tv.getParent() + " vis=" + tv.isShown());
    }
}
