// Stand-in for the app's REST back end, for the tests and the start: market connect (seed
// availability posts of a hatchery, stored, listed and updated; customer leads come from the generic
// tradingcommunity/customerLeads list, whose repeated event= is an OR filter).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.done;
import static stubserver.StubServer.str;

/** Seed availability posts (bh/seedavailability): created and updated with a message, listed with their species and breeder. */
public class MarketRoutes implements Routes {
    static final String SEEDS = "bh/seedavailability";

    @Override
    public void register(StubServer s) {
        s.route("POST", "/api/bh/seedavailability", r -> {
            if (r.obj().get("business_id") == null || r.obj().get("business_id").isJsonNull()) return Reply.error(422, "business_id is required");
            JsonObject post = s.insert(SEEDS, r.obj().deepCopy());
            JsonObject o = done("created", s.out(SEEDS, post));
            o.addProperty("message", "Seed availability posted successfully");
            return Reply.ok(o);
        });
        s.route("PUT", "/api/bh/seedavailability/id/{id}", r -> {
            JsonObject post = s.update(SEEDS, r.id("id"), r.obj());
            if (post == null) return Reply.error(404, "Seed availability not found");
            JsonObject o = done("updated", s.out(SEEDS, post));
            o.addProperty("message", "Seed availability updated successfully");
            return Reply.ok(o);
        });
        s.route("GET", "/api/bh/seedavailability", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject post : StubServer.page(s.find(SEEDS, r.query), r)) {
                JsonObject o = s.out(SEEDS, post);
                o.add("SpeciesType", join(s, "aqu/speciestype", post, "species_type_id"));
                o.add("BroodBreeders", join(s, "bh/broodbreeders", post, "breeder_id"));
                a.add(o);
            }
            return Reply.ok(a);
        });
    }

    private static JsonObject join(StubServer s, String coll, JsonObject o, String idField) {
        String id = str(o.get(idField));
        JsonObject row = id != null && id.matches("\\d+") ? s.get(coll, Long.parseLong(id)) : null;
        return row == null ? null : s.out(coll, row);
    }
}
