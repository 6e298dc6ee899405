/*
 * Robolectric tests that drive the dealer's hatchery screen through its views and then check what
 * the stub server stored. openHatcheries runs before each test: it logs in as dealer through
 * DealerSteps, opens the shipments screen, taps the hatcheries entry and waits until both seeded
 * hatcheries are listed. settle runs after each test. Each test types into fields and clicks send,
 * then waits for a toast and reads the stub's collections to confirm the writes. The helpers fill,
 * name, text and error all read views of the captured activity.
 */
package com.telvidor.bluhatchapp.ui.dealer.hatchery;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.query;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.row;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.stub;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.dealer.DealerSteps;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The dealer lists, searches, adds and edits partner hatcheries (drawer → Hatcheries). */
@RunWith(RobolectricTestRunner.class)
public class HatcheriesActivityTest {
    private HatcheriesActivity hatcheries;
    private RecyclerView list;

    @After
    public void settle() {
        DealerSteps.settle();
    }

    @Before
    public void openHatcheries() {
        MainActivity home = DealerSteps.dealerHome();
        DealerSteps.shipments(home);
        home.findViewById(R.id.ll_hatcheries).performClick();
        // TestSupport.next returns the activity started by the click, which is cast to the
        // hatcheries screen.
        hatcheries = (HatcheriesActivity) TestSupport.next(home);
        list = hatcheries.findViewById(R.id.rv_hatcheries);
        // The adapter is filled asynchronously. Waiting for exactly two rows makes sure name(0)
        // and name(1) read loaded data.
        waitFor("the partner hatcheries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void listsSearchesAndAddsAHatchery() {
        assertEquals("Coral Bay Hatchery", name(0));
        assertEquals("Sea Pearl Hatchery", name(1));
        // The lowercase query "pearl" still matches "Sea Pearl Hatchery", so the filter leaves
        // exactly one row.
        type(hatcheries.findViewById(R.id.search_edit_text), "pearl");
        waitFor("one found", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Sea Pearl Hatchery", name(0));
        // The search is cleared so the full list comes back; the final check later expects all
        // three hatcheries.
        type(hatcheries.findViewById(R.id.search_edit_text), "");

        hatcheries.findViewById(R.id.txt_new_order).performClick();
        fill("Blue Fin Hatchery", "Nellore", "Ramesh", "9816000009");
        type(hatcheries.findViewById(R.id.et_caa_id), "CAA-BF-1609");
        type(hatcheries.findViewById(R.id.et_email), "bluefin@example.com");
        hatcheries.findViewById(R.id.send).performClick();

        waitFor("the hatchery added", () -> hatcheries.getString(R.string.hatchery_added_successfully).equals(DealerSteps.toast()));
        // The new business entity is found by its typed name, and its first providerID entry must
        // point at business 2.
        JsonObject business = stub().find("tradingcommunity/businessentity", query("businessName", "Blue Fin Hatchery")).get(0);
        assertEquals("2", StubServer.str(business.getAsJsonArray("providerID").get(0).getAsJsonObject().get("businessID")));
        // The entity id links the other records in a chain: the contact person, then the farm
        // site, then that site's production unit.
        String id = StubServer.str(business.get("id"));
        assertEquals("Ramesh", StubServer.str(stub().find("tradingcommunity/persons", query("businessID", id)).get(0).get("firstName")));
        JsonObject site = stub().find("tradingcommunity/farmsite", query("businessID", id)).get(0);
        JsonObject unit = stub().find("bh/productionunit", query("farm_site_id", StubServer.str(site.get("id")))).get(0);
        // unit_name holds "Nellore" because fill ticked the box that copies the location into the
        // production unit.
        assertEquals("Nellore", StubServer.str(unit.get("unit_name")));
        assertEquals("true", StubServer.str(unit.get("isDealer")));
        // After saving, the list reloads to three rows with the newest hatchery at the top.
        waitFor("three listed, the new one first", () -> list.getAdapter().getItemCount() == 3 && "Blue Fin Hatchery".equals(name(0)));
    }

    @Test
    public void editsAHatcherysContact() {
        type(hatcheries.findViewById(R.id.search_edit_text), "pearl");   // the found one, first in the list, is tapped
        waitFor("one found", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // The details load after the tap, so the test waits for the contact name before reading
        // the other fields.
        waitFor("the hatchery's details", () -> "Mohan".equals(text(R.id.et_contact_person_name)));
        assertEquals("Sea Pearl Hatchery", text(R.id.et_hatchery_name));
        assertEquals("Kakinada", text(R.id.et_location_name));
        type(hatcheries.findViewById(R.id.et_mobile_number), "9816000011");
        hatcheries.findViewById(R.id.send).performClick();

        waitFor("the hatchery updated", () -> hatcheries.getString(R.string.hatchery_updated_successfully).equals(DealerSteps.toast()));
        // Record 1601 is the Sea Pearl entry. The new mobile number must be written to both the
        // person and the business entity.
        assertEquals("9816000011", StubServer.str(stub().get("tradingcommunity/persons", 1601).get("mobileNumber")));
        assertEquals("9816000011", StubServer.str(stub().get("tradingcommunity/businessentity", 1601).get("mobileNumber")));
    }

    @Test
    public void aHatcheryNeedsANameAndATenDigitMobile() {
        // The count is taken before anything is clicked, so it can show later that neither
        // rejected attempt saved a business.
        int businesses = stub().all("tradingcommunity/businessentity").size();
        hatcheries.findViewById(R.id.txt_new_order).performClick();
        // An empty form is checked for the name first, so only the name error is asserted here.
        hatcheries.findViewById(R.id.send).performClick();
        assertEquals(hatcheries.getString(R.string.hatchery_name_is_required), error(R.id.til_hatchery_name));

        // "98160" has five digits and fails the ten-digit mobile check, even though every other
        // field is valid.
        fill("Blue Fin Hatchery", "Nellore", "Ramesh", "98160");
        hatcheries.findViewById(R.id.send).performClick();
        assertEquals(hatcheries.getString(R.string.enter_valid_mobile_number), error(R.id.til_mobile_number));
        // Pending work is drained before the counts are compared, so a late save would still be
        // caught.
        DealerSteps.idle();
        assertEquals(businesses, stub().all("tradingcommunity/businessentity").size());
    }

    /**
     * The location must be typed before the checkbox is clicked, because the click copies the
     * current location into the production unit field; the assertion then confirms the copy.
     */
    private void fill(String name, String location, String contact, String mobile) {
        type(hatcheries.findViewById(R.id.et_hatchery_name), name);
        type(hatcheries.findViewById(R.id.et_location_name), location);
        hatcheries.findViewById(R.id.checkbox_same_as_location).performClick();
        assertTrue(text(R.id.et_production_unit).equals(location));
        type(hatcheries.findViewById(R.id.et_contact_person_name), contact);
        type(hatcheries.findViewById(R.id.et_mobile_number), mobile);
    }

    /**
     * DealerSteps.row returns the view of row i, and the hatchery name is read from inside it.
     */
    private String name(int i) {
        return ((TextView) row(list, i).findViewById(R.id.txt_hatchery_name)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) hatcheries.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the layout shows no error, so a missing message makes the assertEquals
     * fail.
     */
    private String error(int id) {
        CharSequence e = ((TextInputLayout) hatcheries.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }
}
