package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.backend.Server.Auth;

import static stubs.backend.Server.map;

/**
 * Stand-in for the routes API that the live delivery flow's route overview asks
 * (POST directions/v2:computeRoutes, not the real service): the route runs straight from each
 * waypoint to the next (origin, intermediates, destination), one leg each, with the great-circle
 * distance, a duration at a city speed for the travel mode, and the leg as an encoded polyline.
 * Also the test control POST /__stub/fail-streams?count= (event-stream requests answered 503).
 */
final class DeliveryFlowRoutes {

    private DeliveryFlowRoutes() { }

    static void register(Server server) {
        server.route("POST", "directions/v2:computeRoutes", Auth.NONE, req -> computeRoutes(req.json(JsonObject.class)));
        // Test control: the next `count` event-stream requests are answered 503.
        server.route("POST", "__stub/fail-streams", Auth.NONE, req -> {
            server.store.streamFailures = Integer.parseInt(req.q("count"));
            return map("streamFailures", server.store.streamFailures);
        });
    }

    private static Object computeRoutes(JsonObject body) {
        List<double[]> points = new ArrayList<>();
        points.add(point(body.getAsJsonObject("origin")));
        if (body.has("intermediates") && body.get("intermediates").isJsonArray()) {
            JsonArray intermediates = body.getAsJsonArray("intermediates");
            intermediates.forEach(w -> points.add(point(w.getAsJsonObject())));
        }
        points.add(point(body.getAsJsonObject("destination")));
        String mode = body.has("travelMode") ? body.get("travelMode").getAsString() : "DRIVE";
        double metersPerSecond = switch (mode) {
            case "BICYCLE" -> 4.2;
            case "TWO_WHEELER" -> 7.0;
            default -> 8.3;
        };
        List<Map<String, Object>> legs = new ArrayList<>();
        int totalMeters = 0;
        long totalSeconds = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1), to = points.get(i);
            int meters = (int) Math.round(distanceMeters(from, to));
            long seconds = Math.round(meters / metersPerSecond);
            totalMeters += meters;
            totalSeconds += seconds;
            legs.add(map("distanceMeters", meters, "duration", seconds + "s", "staticDuration", seconds + "s",
                    "polyline", map("encodedPolyline", encode(List.of(from, to))),
                    "startLocation", location(from), "endLocation", location(to)));
        }
        return map("routes", List.of(map("legs", legs, "distanceMeters", totalMeters,
                "duration", totalSeconds + "s", "staticDuration", totalSeconds + "s",
                "polyline", map("encodedPolyline", encode(points)), "routeToken", UUID.randomUUID().toString())));
    }

    private static double[] point(JsonObject waypoint) {
        JsonObject latLng = waypoint.getAsJsonObject("location").getAsJsonObject("latLng");
        return new double[] {latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble()};
    }

    private static Map<String, Object> location(double[] p) {
        return map("latLng", map("latitude", p[0], "longitude", p[1]));
    }

    /** Haversine distance on a sphere of the earth's mean radius. */
    static double distanceMeters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** The encoded polyline format: each coordinate's change, times 1e5, in 5-bit chunks. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
