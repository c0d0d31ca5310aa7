/*
 * Stand-in for Google Cloud Translation (v2 REST, as the google-cloud-translate client calls it)
 * and for the OAuth token endpoint its service-account credentials sign in at. Not Google's
 * service: there is no translation model here. The "translation" is computed from the request's
 * text alone: the text as sent, marked with the target language, e.g. "[en] Third floor".
 *   POST oauth2/token                 hands out a bearer token for a signed service-account grant
 *   GET|POST language/translate/v2    q, target (query or form body) -> {"data":{"translations":[...]}}
 */
package stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Reply;
import stubs.backend.Server.Req;

import static stubs.backend.Server.map;

final class TranslationRoutes {

    private TranslationRoutes() { }

    static void register(Server server) {
        Set<String> issued = new HashSet<>();

        server.route("POST", "oauth2/token", Auth.NONE, req -> {
            Map<String, List<String>> form = form(req.body);
            if (!form.containsKey("assertion")) {
                return new Reply(400, map("error", "invalid_grant", "error_description", "no assertion"));
            }
            String token = "translate." + UUID.randomUUID().toString().replace("-", "");
            issued.add(token);
            return map("access_token", token, "token_type", "Bearer", "expires_in", 3600);
        });

        Server.Handler translate = req -> {
            if (!issued.contains(Server.bearer(req.header("Authorization")))) {
                return new Reply(401, map("error", map("code", 401, "message", "missing or unknown token")));
            }
            Map<String, List<String>> params = form(req.exchange.getRequestURI().getRawQuery());
            form(req.body).forEach((k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            List<String> texts = params.getOrDefault("q", List.of());
            String target = params.containsKey("target") ? params.get("target").get(0) : null;
            if (texts.isEmpty() || target == null) {
                return new Reply(400, map("error", map("code", 400, "message", "q and target are required")));
            }
            List<Map<String, Object>> translations = new ArrayList<>();
            for (String text : texts) {
                translations.add(map("translatedText", "[" + target + "] " + text));
            }
            return map("data", map("translations", translations));
        };
        server.route("GET", "language/translate/v2", Auth.NONE, translate);
        server.route("POST", "language/translate/v2", Auth.NONE, translate);
    }

    /** An application/x-www-form-urlencoded string (or query) as name to values. */
    private static Map<String, List<String>> form(String raw) {
        Map<String, List<String>> values = new java.util.LinkedHashMap<>();
        if (raw == null || raw.isBlank()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
        }
        return values;
    }
}
