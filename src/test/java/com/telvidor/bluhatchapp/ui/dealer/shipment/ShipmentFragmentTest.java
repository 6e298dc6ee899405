package com.telvidor.bluhatchapp.ui.dealer.shipment;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.choose;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.query;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.row;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.stub;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.dealer.DealerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** J48: the dealer creates an order linking partner hatcheries, with counts per hatchery. */
@RunWith(RobolectricTestRunner.class)
public class ShipmentFragmentTest {
    private MainActivity home;
    private ShipmentFragment shipments;

    @Test
    public void createsAnOrderLinkingHatcheries() {
        DealerBsFragment sheet = newOrder();
        View form = sheet.getView();
        type(form, R.id.et_order, "ORD-1700");
        choose(form.findViewById(R.id.et_brood_provider), "Oceanic Broodstock");
        choose(form.findViewById(R.id.et_broodline), "Line B");
        link(sheet, "Sea Pearl Hatchery", "Coral Bay Hatchery");
        RecyclerView rows = form.findViewById(R.id.rv_hatcheries);
        for (int i = 0; i < 2; i++) {
            type(row(rows, i), R.id.et_male, "20");
            type(row(rows, i), R.id.et_female, "25");
        }
        assertEquals("40", ((TextView) form.findViewById(R.id.txt_total_male)).getText().toString());

        form.findViewById(R.id.send).performClick();

        waitFor("order added", () -> sheet.getString(R.string.order_added).contentEquals(((TextView) form.findViewById(R.id.txt_success_message)).getText()));
        JsonObject order = stub().find("bh/orders", query("order_number", "ORD-1700")).get(0);
        assertEquals("40", StubServer.str(order.get("male_qty")));
        assertEquals("2", StubServer.str(order.get("breed_line_id")));
        List<JsonObject> lines = stub().find("bh/orderdetails", query("order_id", order.get("id").getAsString()));
        assertEquals(2, lines.size());
        waitFor("the new order selected", () -> "ORD-1700".equals(((TextView) home.findViewById(R.id.txt_order_selection)).getText().toString()));
    }

    private DealerBsFragment newOrder() {
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        waitFor("orders", () -> "ORD-1601".equals(((AutoCompleteTextView) home.findViewById(R.id.txt_order_selection)).getText().toString()));
        home.findViewById(R.id.txt_new_order).performClick();
        return DealerSteps.shown(shipments.getChildFragmentManager(), "AddOrderBottomSheet", DealerBsFragment.class);
    }

    private void link(DealerBsFragment sheet, String... names) {
        sheet.getView().findViewById(R.id.imv_link).performClick();
        SelectHatcheryDialogFragment dialog = DealerSteps.shown(sheet.getChildFragmentManager(), "DealerBsFragment", SelectHatcheryDialogFragment.class);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_hatcheries);
        waitFor("hatcheries offered", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            CheckBox box = row(list, i).findViewById(R.id.chk_hatchery);
            if (java.util.Arrays.asList(names).contains(box.getText().toString())) box.performClick();
        }
        dialog.getView().findViewById(R.id.ok).performClick();
        waitFor("hatcheries linked", () -> ((RecyclerView) sheet.getView().findViewById(R.id.rv_hatcheries)).getAdapter() != null);
    }
}
