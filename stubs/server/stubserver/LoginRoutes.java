// Stand-in for the app's REST back end, for the tests and the start: log-in and what the app reads
// right after it (the user's business and person).
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.BUSINESSES;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.str;

public class LoginRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        // Body {username, password, appName}; the user name or mobile number, without regard to case.
        s.openRoute("POST", "/api/session/login", r -> {
            JsonObject b = r.obj();
            String name = str(b.get("username")), password = str(b.get("password"));
            for (JsonObject u : s.all("user")) {
                if (name == null || !(name.equalsIgnoreCase(str(u.get("userName"))) || name.equals(str(u.get("mobileNumber"))))) continue;
                if (password == null || !password.equals(str(u.get("password")))) break;
                JsonObject user = u.deepCopy(), tokens = new JsonObject(), answer = new JsonObject();
                user.remove("password");
                tokens.addProperty("token", s.newSession(u));
                tokens.addProperty("refreshtoken", java.util.UUID.randomUUID().toString());
                answer.add("user", user);
                answer.add("tokens", tokens);
                return Reply.ok(answer);
            }
            return Reply.error(422, "Invalid username or password");
        });
        s.route("GET", "/api/tradingcommunity/businessentity/id/{id}", r -> {
            JsonObject b = s.get(BUSINESSES, r.id("id"));
            return b == null ? Reply.error(404, "Business not found") : Reply.ok(s.out(BUSINESSES, b));
        });
        // The one answer wrapped as {status, data}.
        s.route("GET", "/api/tradingcommunity/persons/id/{id}", r -> {
            JsonObject p = s.get("tradingcommunity/persons", r.id("id")), answer = new JsonObject();
            answer.addProperty("status", p != null);
            answer.add("data", p == null ? null : p.deepCopy());
            return p == null ? Reply.of(404, answer) : Reply.ok(answer);
        });
    }
}
