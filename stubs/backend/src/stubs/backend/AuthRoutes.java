package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Reply;
import stubs.backend.Store.Courier;

import static stubs.backend.Server.map;

/** Sign-in, password reset, the JWT exchange and refresh, and logout. */
final class AuthRoutes {

    static final String BAD_CREDENTIALS = "2003";
    static final String BLOCKED = "2004";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private AuthRoutes() { }

    static void register(Server server) {
        Store store = server.store;

        // LoginApi (api host)
        server.route("POST", "v2/login", Auth.NONE, req -> {
            JsonObject body = req.json(JsonObject.class);
            String userName = body.has("userName") ? body.get("userName").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : "";
            Courier c = store.courierByEmail(userName);
            if (c == null || !c.password.equals(password)) return JobRoutes.failure(BAD_CREDENTIALS);
            if (c.blocked) return JobRoutes.failure(BLOCKED);
            return JobRoutes.dispatcher(map("userId", c.id, "firstName", c.firstName, "lastName", c.lastName,
                    "userName", c.email, "phoneNumber", c.phoneNumber, "accessToken", store.issue("access", c),
                    "contractType", c.contractType, "accountType", c.accountType, "city", c.city,
                    "countryCode", c.countryCode, "regionPrefix", c.regionPrefix, "email", c.email));
        });
        server.route("GET", "v2/user/password/link", Auth.NONE, req -> {
            String email = req.q("email") == null ? "" : req.q("email").trim();
            if (!EMAIL.matcher(email).matches() || store.courierByEmail(email) == null) {
                return map("status", "fail", "error",
                        map("errorMessage", "no courier with this email", "errorCode", "PASSWORD_RESET_WRONG_EMAIL"));
            }
            store.report("password-reset-link", store.courierByEmail(email), map("email", email));
            return map("status", "ok");
        });

        // JwtAuthenticationService (courier-api host)
        server.route("POST", "v1/jwtmigration/validateToken", Auth.NONE, req -> {
            Courier c = store.courierForAccessToken(legacyToken(req.json(JsonObject.class)));
            if (c == null) return unauthorized();
            return map("jwtToken", store.issue("jwt", c), "refreshToken", store.issue("refresh", c),
                    "courierIdHash", Store.courierIdHash(c));
        });
        server.route("POST", "v1/jwtmigration/refreshToken", Auth.NONE, req -> {
            Courier c = store.courierFor("refresh", Server.bearer(req.header("Authorization")));
            return c == null ? unauthorized() : map("jwtToken", store.issue("jwt", c));
        });

        // LogoutApi (courier-api host): every token of the courier stops working
        server.route("POST", "v1/iam/logout", Auth.JWT, req -> {
            JsonObject body = req.json(JsonObject.class);
            store.report("logout", req.courier, body);
            String pushToken = body.has("notificationToken") ? body.get("notificationToken").getAsString() : null;
            if (pushToken != null && pushToken.equals(req.courier.pushToken)) req.courier.pushToken = null;
            if (req.courier.subscription != null && pushToken != null
                    && pushToken.equals(req.courier.subscription.get("deviceToken"))) {
                req.courier.subscription = null;
            }
            store.revokeTokens(req.courier);
            return "logged out";
        });
    }

    /** The legacy access token from the validate body: its accessToken field, else its one string value. */
    private static String legacyToken(JsonObject body) {
        if (body.has("accessToken")) return body.get("accessToken").getAsString();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    private static Reply unauthorized() {
        return new Reply(401, map("message", "missing, unknown or expired token", "code", "UNAUTHORIZED"));
    }
}
