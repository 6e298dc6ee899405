/*
 * Drives the dealer's shipment screen and its bottom sheets through DealerSteps, then checks the
 * sheet texts and the records the stub server holds. Each test gets the dealer's home and its
 * ShipmentFragment into the two fields, picks an order, and opens sheets through tab or
 * newShipment, which find them by fragment tag. An order is followed through the statuses asserted
 * here: Tx@BP, Rx@AQF, Tx@AQF and delivered. settle runs after each test so pending work ends
 * before the next one.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.query;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.row;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.stub;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.dealer.DealerSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The dealer records a shipment of an order, edits it, and tracks it to the hatcheries. The dealer records a
 * hatchery's visit data for a received batch (Hatchery tab).
 */
@RunWith(RobolectricTestRunner.class)
public class DealerBsFragmentTest {
    /**
     * Set by each test's helper; tab and newShipment read it.
     */
    private MainActivity home;
    private ShipmentFragment shipments;

    /**
     * Lets the test's requests and answers finish before the next test starts.
     */
    @After
    public void settle() {
        DealerSteps.settle();
    }

    @Test
    public void recordsAShipmentFromTheBroodProviderAndEditsIt() {
        // newShipment waits for the no-shipments view, so the order must have none yet.
        DealerBsFragment sheet = newShipment("ORD-1602");
        View form = sheet.getView();

        // Submitting with no shipment number is refused with this message.
        form.findViewById(R.id.send).performClick();
        assertEquals("Enter shipment no", text(form, R.id.invalid_shipment_number));

        type(form, R.id.et_shipment_number, "SHP-1700");
        type(form, R.id.et_vendor_ref, "OB-90");
        RecyclerView rows = form.findViewById(R.id.rv_hatcheries);
        // Two hatchery rows: males 20 + 15 give the 35 shown, females 18 + 15 give the 33 checked
        // on the server.
        type(row(rows, 0), R.id.et_male, "20");
        type(row(rows, 0), R.id.et_female, "18");
        type(row(rows, 1), R.id.et_male, "15");
        type(row(rows, 1), R.id.et_female, "15");
        assertEquals("35", text(form, R.id.txt_shipped_value_male));
        form.findViewById(R.id.send).performClick();

        waitFor("shipment added", () -> sheet.getString(R.string.shipment_added).equals(text(form, R.id.txt_success_message)));
        // The saved shipment is looked up by its number; its sums must match the rows typed.
        JsonObject shipment = stub().find("bh/shipments", query("shipment_number", "SHP-1700")).get(0);
        assertEquals("Oceanic Broodstock", StubServer.str(shipment.get("sent_from")));
        assertEquals("35", StubServer.str(shipment.get("male_sent")));
        assertEquals("33", StubServer.str(shipment.get("female_sent")));
        assertEquals("2025-02-01", StubServer.str(shipment.get("shipment_date")));
        // One detail record per hatchery row, each with the Tx@BP status the order also gets.
        List<JsonObject> rowsSent = stub().find("bh/shipmentdetails", query("shipment_id", StubServer.str(shipment.get("id"))));
        assertEquals(2, rowsSent.size());
        assertEquals("Tx@BP", StubServer.str(rowsSent.get(0).get("status")));
        waitFor("the order shipped", () -> "Tx@BP".equals(StubServer.str(stub().get("bh/orders", 1602).get("status"))));

        // The first click on the edit card opens editing, the second saves the new number.
        DealerSteps.close(sheet);
        waitFor("the shipment shown", () -> "SHP-1700".equals(text(home.getWindow().getDecorView(), R.id.et_shipment)));
        home.findViewById(R.id.card_shipment_edit).performClick();
        type(home.getWindow().getDecorView(), R.id.et_shipment, "SHP-1700A");
        home.findViewById(R.id.card_shipment_edit).performClick();
        waitFor("the shipment renamed", () -> "SHP-1700A".equals(StubServer.str(stub().get("bh/shipments", shipment.get("id").getAsLong()).get("shipment_number"))));
        waitFor("the orders reloaded", () -> "SHP-1700A".equals(text(home.getWindow().getDecorView(), R.id.txt_shipment_selection)));

        // Receiving at the AQF saves a second shipment record under the renamed number, hence two
        // matches.
        DealerBsFragment atAqf = tab(R.id.item2);                     // the next stage carries the new number
        RecyclerView received = atAqf.getView().findViewById(R.id.rv_hatcheries);
        type(row(received, 0), R.id.et_male, "20");
        type(row(received, 0), R.id.et_female, "18");
        atAqf.getView().findViewById(R.id.send).performClick();
        waitFor("received at the AQF as SHP-1700A", () -> stub().find("bh/shipments", query("shipment_number", "SHP-1700A")).size() == 2);
    }

    /** With two shipments on an order, editing the one picked in the drop-down changes that one. */
    @Test
    public void editsTheShipmentPickedInTheDropDown() {
        // Inserts a second shipment of order 1603 directly into the stub server before log-in and
        // marks business 2 active.
        StubServer stand = TestSupport.server();                      // as dealerHome, with a second shipment of ORD-1603
        stand.setBusinessStatus(2, "active");
        JsonObject second = new JsonObject();
        second.addProperty("order_id", 1603);
        second.addProperty("sent_from", "Pacific Genetics");
        second.addProperty("sent_to", "AQF_Facility");
        second.addProperty("shipment_number", "SHP-1604");
        second.addProperty("shipment_date", "2025-02-13");
        second.addProperty("male_sent", 5);
        second.addProperty("female_sent", 5);
        long id = stand.insert("bh/shipments", second).get("id").getAsLong();
        home = (MainActivity) TestSupport.logIn((LogInActivity) TestSupport.start(), "dealer", "dealer123");
        shipments = DealerSteps.shipments(home);
        DealerSteps.selectOrder(home, "ORD-1603");
        AutoCompleteTextView picked = home.findViewById(R.id.txt_shipment_selection);
        // Waits until the drop-down offers both shipments before picking.
        waitFor("both shipments offered", () -> picked.getAdapter() != null && picked.getAdapter().getCount() == 2);

        View screen = home.getWindow().getDecorView();
        // Picks position 1 again whenever the field does not show SHP-1604 and restarts the timer;
        // done once it has stayed for over 2 s, e.g. a reset at 1.5 s means another full 2 s wait.
        long[] shownSince = {0};                                      // picked again while the order's loads still reset it
        waitFor("SHP-1604 picked and shown", () -> {
            if (!"SHP-1604".equals(text(screen, R.id.et_shipment))) {
                picked.getOnItemClickListener().onItemClick(null, picked, 1, 1);
                shownSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - shownSince[0] > 2000;
        });
        home.findViewById(R.id.card_shipment_edit).performClick();
        type(screen, R.id.et_shipment, "SHP-1604A");
        home.findViewById(R.id.card_shipment_edit).performClick();
        // The inserted record is renamed, and shipment 1605 keeps its number.
        waitFor("the picked shipment renamed", () -> "SHP-1604A".equals(StubServer.str(stand.get("bh/shipments", id).get("shipment_number"))));
        assertEquals("SHP-1603", StubServer.str(stand.get("bh/shipments", 1605).get("shipment_number")));
    }

    @Test
    public void tracksAShipmentFromTheAqfToTheHatcheryWhichGetsItsBroodSource() {
        DealerBsFragment sheet = sendOrder1603ToTheAqf();
        // Both hatchery details move to Rx@AQF along with the order.
        waitFor("received at the AQF", () -> "Rx@AQF".equals(status(1603)) && stub().find("bh/shipmentdetails", query("status", "Rx@AQF")).size() == 2);
        waitFor("shipment saved", () -> sheet.getString(R.string.shipment_added).equals(text(sheet.getView(), R.id.txt_success_message)));
        DealerSteps.close(sheet);
        DealerSteps.tracked(home, 2);

        // The shipped-from-AQF tab lists each hatchery with its own shipment number field.
        DealerBsFragment fromAqf = tab(R.id.item3);
        RecyclerView sent = fromAqf.getView().findViewById(R.id.rv_hatcheries_detail);
        type(row(sent, 0), R.id.et_shipment_number, "AQF-1700");
        type(row(sent, 0), R.id.et_male, "24");
        type(row(sent, 0), R.id.et_female, "24");
        fromAqf.getView().findViewById(R.id.send).performClick();
        // One shipment saved under the AQF number and the order at Tx@AQF.
        waitFor("shipped from the AQF", () -> "Tx@AQF".equals(status(1603)) && stub().find("bh/shipments", query("shipment_number", "AQF-1700")).size() == 1);
        waitFor("shipment saved", () -> fromAqf.getString(R.string.shipment_added).equals(text(fromAqf.getView(), R.id.txt_success_message)));
        DealerSteps.close(fromAqf);
        DealerSteps.tracked(home, 3);

        DealerBsFragment atHatchery = tab(R.id.item4);
        RecyclerView received = atHatchery.getView().findViewById(R.id.rv_hatcheries);
        type(row(received, 0), R.id.et_male, "23");
        type(row(received, 0), R.id.et_female, "24");
        atHatchery.getView().findViewById(R.id.send).performClick();
        // Receiving at the hatchery ends the order as delivered.
        waitFor("delivered", () -> "delivered".equals(status(1603)));

        // Two brood source records of order 1603 carry the arrival counts typed, 23 and 24, and
        // production unit 1602.
        waitFor("the brood source of Coral Bay", () -> stub().find("bh/broodnauplidetails", query("order_id", 1603)).size() == 2);
        List<JsonObject> sources = stub().find("bh/broodnauplidetails", query("order_id", 1603));
        assertEquals("1602", StubServer.str(sources.get(0).get("production_unit_id")));
        assertEquals("23", StubServer.str(sources.get(0).get("arrival_count")));
        assertEquals("24", StubServer.str(sources.get(1).get("arrival_count")));
        waitFor("its batch on the order line", () -> StubServer.str(stub().get("bh/orderdetails", 1604).get("source_batch_number")) != null);
        assertEquals(StubServer.str(sources.get(0).get("source_batch_number")), StubServer.str(stub().get("bh/orderdetails", 1604).get("source_batch_number")));
        // Waits for the fourth tracking stage and its fourth row, then expects the
        // received-at-hatchery text on screen.
        row(DealerSteps.tracked(home, 4), 3);
        assertTrue(TestSupport.visibleTexts(home).contains(home.getString(R.string.received_at_hatchery)));
    }

    @Test
    public void recordsAHatcheryVisitForTheReceivedBatch() {
        // Order ORD-1601 is already at the fourth stage, where the hatchery tab lists visits.
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        DealerSteps.selectOrder(home, "ORD-1601");
        DealerSteps.tracked(home, 4);
        home.findViewById(R.id.item2).performClick();
        RecyclerView visits = home.findViewById(R.id.rv_visits);
        waitFor("Sea Pearl's first visit", () -> visits.getAdapter() != null && visits.getAdapter().getItemCount() == 1);
        assertEquals("Sea Pearl Hatchery", text(home.getWindow().getDecorView(), R.id.txt_hatchery_selection));
        // The visit sheet is found under the AddHatcheryVisitsBsFragment tag.
        home.findViewById(R.id.imv_add_edit).performClick();
        DealerBsFragment sheet = DealerSteps.shown(shipments.getChildFragmentManager(), "AddHatcheryVisitsBsFragment", DealerBsFragment.class);
        View form = sheet.getView();

        form.findViewById(R.id.cv_add_maturation).performClick();
        // The first range picked is refused with a toast; the second one is accepted.
        DealerSteps.pickRange(sheet.getChildFragmentManager(), "2025-01-15", "2025-01-21");
        assertEquals("Please select a valid visit date", DealerSteps.toast());

        form.findViewById(R.id.cv_add_maturation).performClick();
        DealerSteps.pickRange(sheet.getChildFragmentManager(), "2025-01-19", "2025-01-25");
        type(form, R.id.et_mortality_male, "1");
        type(form, R.id.et_mortality_female, "2");
        type(form, R.id.et_avg_mating_spawning, "15");
        type(form, R.id.et_pl_count, "1.2");                   // each count before the one it is divided by
        type(form, R.id.et_nauplii_received, "2.4");
        type(form, R.id.et_egg_received, "3");
        type(form, R.id.et_sampling_count, "58");
        form.findViewById(R.id.send).performClick();

        waitFor("maturation added", () -> sheet.getString(R.string.maturatino_added).equals(text(form, R.id.txt_success_message)));
        // The batch held one summary before; the new visit is the second.
        List<JsonObject> summaries = stub().find("bh/broodbatchsummary", query("source_batch_number", "SBN11JAN20251"));
        assertEquals(2, summaries.size());
        JsonObject visit = summaries.get(1);
        assertEquals("2025-01-19", StubServer.str(visit.get("from_date")));
        // The 2.4 typed as nauplii received is stored as 2400000; 80 % is 2.4 of 3 eggs, and 50 %
        // is 1.2 PL of 2.4 nauplii.
        assertEquals("2400000", StubServer.str(visit.get("nauplii_qty")));
        assertEquals(80.0, visit.get("fertility_percent").getAsDouble(), 0);
        assertEquals(50.0, visit.get("nauplii_to_pl_percent").getAsDouble(), 0);
        assertEquals("1601", StubServer.str(visit.get("order_details_id")));
        DealerSteps.close(sheet);
        // Closing the sheet reloads the visit list with the new entry.
        waitFor("both visits listed", () -> visits.getAdapter().getItemCount() == 2);
    }

    /** The rows of a closed shipped-from-AQF sheet no longer follow the tab switches another sheet sends. */
    @Test
    public void aClosedSheetsShippedRowsLetTheBusGo() {
        DealerBsFragment sheet = sendOrder1603ToTheAqf();
        waitFor("shipment saved", () -> sheet.getString(R.string.shipment_added).equals(text(sheet.getView(), R.id.txt_success_message)));
        DealerSteps.close(sheet);
        DealerSteps.tracked(home, 2);
        DealerBsFragment fromAqf = tab(R.id.item3);
        // Keeps a row view of the shipped-from-AQF sheet so it can be checked after the sheet is
        // closed.
        View male = row(fromAqf.getView().findViewById(R.id.rv_hatcheries_detail), 0).findViewById(R.id.et_male);
        DealerSteps.close(fromAqf);

        // A tab switch sent on the bus after closing must not hide that row's male field.
        com.telvidor.bluhatchapp.events.RxEventBus.send(new com.telvidor.bluhatchapp.events.ToggleMortalityTabs(false));
        assertEquals(View.VISIBLE, male.getVisibility());
    }

    /** On the dealer's home, sends 24 males and 25 females of ORD-1603's first hatchery to the AQF: the sheet sent from. */
    private DealerBsFragment sendOrder1603ToTheAqf() {
        // Ends after the click; callers wait for the AQF receipt themselves.
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        DealerSteps.selectOrder(home, "ORD-1603");
        DealerBsFragment sheet = tab(R.id.item2);
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_hatcheries);
        type(row(rows, 0), R.id.et_male, "24");
        type(row(rows, 0), R.id.et_female, "25");
        sheet.getView().findViewById(R.id.send).performClick();
        return sheet;
    }

    /** Opens the shipment sheet of the selected order (the edit icon) on a tracking tab. */
    private DealerBsFragment tab(int item) {
        // The icon appears only after the order's data has loaded.
        waitFor("the shipment edit icon", () -> home.findViewById(R.id.imv_add_edit).isShown());
        home.findViewById(R.id.imv_add_edit).performClick();
        DealerBsFragment sheet = DealerSteps.shown(shipments.getChildFragmentManager(), "AddShipmentBottomSheet", DealerBsFragment.class);
        View tabView = sheet.getView().findViewById(item);
        // Waits until the tab can be clicked before switching.
        waitFor("the tab open", tabView::isClickable);
        tabView.performClick();
        DealerSteps.idle();
        return sheet;
    }

    /**
     * Reads the order's status from the stub server's record.
     */
    private static String status(long order) {
        return StubServer.str(stub().get("bh/orders", order).get("status"));
    }

    private DealerBsFragment newShipment(String order) {
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        DealerSteps.selectOrder(home, order);
        waitFor("no shipments yet", () -> home.findViewById(R.id.no_shipments_found).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.txt_create_new_shipment).performClick();
        return DealerSteps.shown(shipments.getChildFragmentManager(), "AddShipmentBottomSheet", DealerBsFragment.class);
    }

    /**
     * The view must be a TextView; EditText works as well.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
