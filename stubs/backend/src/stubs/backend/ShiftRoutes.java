package stubs.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Reply;
import stubs.backend.Server.Req;
import stubs.backend.Store.Absence;
import stubs.backend.Store.Availability;
import stubs.backend.Store.Courier;
import stubs.backend.Store.OpenShift;
import stubs.backend.Store.Planning;

import static stubs.backend.Server.map;

/** Working status (clock on/off), shift planning, vacations, city rules and the shift overview. */
final class ShiftRoutes {

    private ShiftRoutes() { }

    static void register(Server server) {
        Store store = server.store;

        // DispatcherApi working status (api host)
        server.route("GET", "v2/driver/is-working", Auth.LEGACY,
                req -> JobRoutes.dispatcher(map("isWorking", req.courier.working)));
        server.route("POST", "v2/driver/is-working", Auth.LEGACY, req -> {
            String value = req.q("isWorking");
            if (!"true".equals(value) && !"false".equals(value)) return JobRoutes.failure(JobRoutes.CONFLICT);
            return setWorking(store, req.courier, Boolean.parseBoolean(value))
                    ? JobRoutes.dispatcher(null) : JobRoutes.failure(JobRoutes.ACTIVE_JOBS);
        });

        // CourierStatusApi (courier-api host): the legacy token travels too, in the AccessToken header
        server.route("PATCH", "shift-overview/v1/courier/status", Auth.JWT, req -> {
            Courier byAccess = store.courierForAccessToken(req.header("AccessToken"));
            if (byAccess == null || byAccess.id != req.courier.id) {
                return new Reply(401, map("message", "AccessToken header missing or not this courier's", "code", "UNAUTHORIZED"));
            }
            String status = req.json(JsonObject.class).get("status").getAsString();
            if (!status.equals("on-shift") && !status.equals("off-shift")) {
                return new Reply(400, map("message", "unknown status " + status, "code", "BAD_REQUEST"));
            }
            return setWorking(store, req.courier, status.equals("on-shift")) ? null
                    : new Reply(409, map("message", "courier still has active jobs", "code", JobRoutes.ACTIVE_JOBS));
        });

        // UpcomingShiftApi (courier-api host)
        server.route("GET", "shift-overview/v1/overview", Auth.JWT, req -> overview(store, req));

        // ShiftPlanningApi / ShiftPlanningApiV2 (shiftplanning host)
        server.route("GET", "api/users/plannings", Auth.LEGACY, req -> {
            LocalDate from = store.date(req.q("fromDate")), to = store.date(req.q("toDate"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Planning p : plannings(store, req.courier)) {
                LocalDate day = store.date(p.fromWithTimeZone);
                if (!day.isBefore(from) && !day.isAfter(to)) out.add(planning(p));
            }
            return out;
        });
        server.route("GET", "api/shifts", Auth.LEGACY, req -> {
            LocalDate from = store.date(req.q("fromDate")), to = store.date(req.q("toDate"));
            return store.availabilities.stream()
                    .filter(a -> a.courierId == req.courier.id)
                    .filter(a -> !LocalDate.parse(a.date).isBefore(from) && !LocalDate.parse(a.date).isAfter(to))
                    .sorted(Comparator.comparing((Availability a) -> a.date).thenComparingInt(a -> a.fromHour * 60 + a.fromMinute))
                    .map(a -> availability(store, a, false)).toList();
        });
        server.route("POST", "api/shifts", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            Availability a = new Availability();
            a.id = store.newId("shift");
            a.courierId = req.courier.id;
            a.region = req.courier.regionPrefix;
            fill(store, req.courier, a, body);
            store.availabilities.add(a);
            return availability(store, a, true);
        });
        server.route("PUT", "api/shifts", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            Availability a = ownAvailability(store, req.courier, body.has("_id") ? body.get("_id").getAsString() : null);
            fill(store, req.courier, a, body);
            if (body.has("region") && !body.get("region").isJsonNull()) a.region = body.get("region").getAsString();
            return availability(store, a, true);
        });
        server.route("DELETE", "api/shifts/{id}", Auth.LEGACY, req -> {
            store.availabilities.remove(ownAvailability(store, req.courier, req.var("id")));
            return null;
        });
        server.route("GET", "api/vacations", Auth.LEGACY, req -> store.vacations.stream()
                .filter(v -> v.courierId == req.courier.id)
                .sorted(Comparator.comparing((Absence v) -> v.fromDate))
                .map(v -> absence(store, v)).toList());
        server.route("POST", "api/vacations", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            Absence v = new Absence();
            v.id = store.newId("vacation");
            v.courierId = req.courier.id;
            v.fromDate = store.date(text(body, "fromDate", text(body, "fromWithTimeZone", null))).toString();
            v.toDate = store.date(text(body, "toDate", text(body, "toWithTimeZone", null))).toString();
            if (LocalDate.parse(v.toDate).isBefore(LocalDate.parse(v.fromDate))) {
                return new Reply(400, map("message", "toDate is before fromDate", "code", "BAD_REQUEST"));
            }
            v.comments = text(body, "comments", null);
            v.reason = text(body, "reason", "vacation");
            store.vacations.add(v);
            return absence(store, v);
        });
        server.route("DELETE", "api/vacations/{id}", Auth.LEGACY, req -> {
            boolean removed = store.vacations.removeIf(v -> v.id.equals(req.var("id")) && v.courierId == req.courier.id);
            return removed ? null : new Reply(404, map("message", "unknown vacation", "code", "NOT_FOUND"));
        });
        server.route("GET", "api/openshift", Auth.LEGACY, req -> {
            LocalDate from = store.date(req.q("fromDate")), to = store.date(req.q("toDate"));
            return store.openShifts.stream()
                    .filter(o -> o.region == null || o.region.equals(req.courier.regionPrefix))
                    .filter(o -> !store.date(o.fromWithTimeZone).isBefore(from) && !store.date(o.fromWithTimeZone).isAfter(to))
                    .map(ShiftRoutes::openShift).toList();
        });
        server.route("PATCH", "api/openshift", Auth.LEGACY, req -> {
            long from = store.instant(req.q("from")), to = store.instant(req.q("to"));
            OpenShift open = store.openShifts.stream()
                    .filter(o -> store.instant(o.fromWithTimeZone) == from && store.instant(o.toWithTimeZone) == to)
                    .findFirst().orElseThrow(() -> new Reply(404, map("message", "no open shift at that time", "code", "NOT_FOUND")));
            store.openShifts.remove(open);
            Planning p = new Planning();
            p.id = store.newId("planning");
            p.courierId = req.courier.id;
            p.fromWithTimeZone = open.fromWithTimeZone;
            p.toWithTimeZone = open.toWithTimeZone;
            store.plannings.add(p);
            return planning(p);
        });
        server.route("GET", "api/users/me/city-rules", Auth.LEGACY, req -> cityRules(store, req.courier));
        server.route("GET", "api/users/me/weekly-working-hours", Auth.LEGACY, req -> {
            int year = Integer.parseInt(req.q("year")), week = Integer.parseInt(req.q("week"));
            LocalDate monday = LocalDate.of(year, 6, 1)
                    .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week).with(DayOfWeek.MONDAY);
            LocalDate sunday = monday.plusDays(6);
            long paid = 0, entered = 0;
            for (Planning p : plannings(store, req.courier)) {
                LocalDate day = store.date(p.fromWithTimeZone);
                if (!p.absence && !day.isBefore(monday) && !day.isAfter(sunday)) {
                    paid += (store.instant(p.toWithTimeZone) - store.instant(p.fromWithTimeZone)) / 60_000;
                }
            }
            for (Availability a : store.availabilities) {
                LocalDate day = LocalDate.parse(a.date);
                if (a.courierId == req.courier.id && !day.isBefore(monday) && !day.isAfter(sunday)) {
                    entered += minutes(a);
                }
            }
            return map("paidMinutes", paid, "minHoursPerWeek", req.courier.minHoursPerWeek,
                    "enteredAvailabilitiesMinutes", entered);
        });
    }

    /** Clocks on or off; clocking off is refused while jobs are still active. */
    static boolean setWorking(Store store, Courier courier, boolean working) {
        if (!working && !store.activeJobs(courier).isEmpty()) return false;
        if (courier.working && !working) {
            courier.working = false;
            store.publish(courier, "SHIFT_CLOCKED_OFF");
        }
        courier.working = working;
        return true;
    }

    private static List<Planning> plannings(Store store, Courier courier) {
        return store.plannings.stream().filter(p -> p.courierId == courier.id)
                .sorted(Comparator.comparingLong(p -> store.instant(p.fromWithTimeZone))).toList();
    }

    private static Map<String, Object> planning(Planning p) {
        return map("type", p.type, "absence", p.absence, "subType", p.subType, "bonus", p.bonus,
                "absenceType", p.absenceType, "fromWithTimeZone", p.fromWithTimeZone, "toWithTimeZone", p.toWithTimeZone);
    }

    private static Map<String, Object> cityRules(Store store, Courier courier) {
        Store.CityRules rules = store.cityRules.get(courier.regionPrefix);
        return rules == null ? map() : map("minShiftDuration", rules.minShiftDuration,
                "maxShiftDuration", rules.maxShiftDuration, "startingTime", rules.startingTime, "endingTime", rules.endingTime);
    }

    private static long minutes(Availability a) {
        long m = (a.toHour * 60L + a.toMinute) - (a.fromHour * 60L + a.fromMinute);
        return m <= 0 ? m + 24 * 60 : m;
    }

    private static Availability ownAvailability(Store store, Courier courier, String id) {
        return store.availabilities.stream().filter(a -> a.id.equals(id) && a.courierId == courier.id)
                .findFirst().orElseThrow(() -> new Reply(404, map("message", "unknown availability", "code", "NOT_FOUND")));
    }

    /** Copies date and times from a request body, checking them against the city's rules. */
    private static void fill(Store store, Courier courier, Availability a, JsonObject body) {
        Availability next = new Availability();
        next.date = store.date(text(body, "date", null)).toString();
        next.fromHour = body.get("fromHour").getAsInt();
        next.fromMinute = body.get("fromMinute").getAsInt();
        next.toHour = body.get("toHour").getAsInt();
        next.toMinute = body.get("toMinute").getAsInt();
        Store.CityRules rules = store.cityRules.get(courier.regionPrefix);
        long length = minutes(next);
        if (rules != null && rules.minShiftDuration != null && length < rules.minShiftDuration) {
            throw new Reply(400, map("message", "availability shorter than " + rules.minShiftDuration + " minutes", "code", "TOO_SHORT", "status", 400));
        }
        if (rules != null && rules.maxShiftDuration != null && length > rules.maxShiftDuration) {
            throw new Reply(400, map("message", "availability longer than " + rules.maxShiftDuration + " minutes", "code", "TOO_LONG", "status", 400));
        }
        long start = startOf(store, next), end = start + length * 60_000;
        for (Availability other : store.availabilities) {
            if (other == a || other.courierId != courier.id) continue;
            long otherStart = startOf(store, other);
            if (start < otherStart + minutes(other) * 60_000 && otherStart < end) {
                throw new Reply(409, map("message", "overlaps availability " + other.id, "code", "collision", "status", 409));
            }
        }
        a.date = next.date;
        a.fromHour = next.fromHour;
        a.fromMinute = next.fromMinute;
        a.toHour = next.toHour;
        a.toMinute = next.toMinute;
    }

    private static long startOf(Store store, Availability a) {
        return LocalDate.parse(a.date).atTime(a.fromHour, a.fromMinute).atZone(store.zoneId).toInstant().toEpochMilli();
    }

    private static Map<String, Object> availability(Store store, Availability a, boolean withWeek) {
        long start = startOf(store, a);
        String from = Store.ISO.format(store.zoned(start));
        String to = Store.ISO.format(store.zoned(start + minutes(a) * 60_000));
        Map<String, Object> out = map("_id", a.id, "date", a.date, "fromHour", a.fromHour, "fromMinute", a.fromMinute,
                "toHour", a.toHour, "toMinute", a.toMinute, "from", from, "to", to);
        if (withWeek) {
            out.put("week", LocalDate.parse(a.date).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        } else {
            out.put("fromWithTimeZone", from);
            out.put("toWithTimeZone", to);
            out.put("region", a.region);
        }
        return out;
    }

    private static Map<String, Object> absence(Store store, Absence v) {
        return map("_id", v.id, "fromDate", v.fromDate, "toDate", v.toDate,
                "fromWithTimeZone", Store.ISO.format(LocalDate.parse(v.fromDate).atStartOfDay(store.zoneId)),
                "toWithTimeZone", Store.ISO.format(LocalDate.parse(v.toDate).atTime(LocalTime.MAX).atZone(store.zoneId).withNano(0)),
                "comments", v.comments, "status", v.status, "reason", v.reason);
    }

    private static Map<String, Object> openShift(OpenShift o) {
        ZonedDateTime from = ZonedDateTime.parse(o.fromWithTimeZone), to = ZonedDateTime.parse(o.toWithTimeZone);
        return map("fromHour", from.getHour(), "fromMinute", from.getMinute(), "toHour", to.getHour(),
                "toMinute", to.getMinute(), "fromWithTimeZone", o.fromWithTimeZone, "toWithTimeZone", o.toWithTimeZone,
                "from", o.fromWithTimeZone, "to", o.toWithTimeZone);
    }

    /** The coming shift (today's or the next one), in the time format the app asks for. */
    private static Object overview(Store store, Req req) {
        long now = System.currentTimeMillis();
        Planning next = plannings(store, req.courier).stream()
                .filter(p -> !p.absence && store.instant(p.toWithTimeZone) > now).findFirst().orElse(null);
        if (next == null) return List.of();
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("12h".equals(req.header("Accept-Time-Format")) ? "h:mm a" : "HH:mm", Locale.ENGLISH);
        ZonedDateTime start = ZonedDateTime.parse(next.fromWithTimeZone).withZoneSameInstant(store.zoneId);
        ZonedDateTime end = ZonedDateTime.parse(next.toWithTimeZone).withZoneSameInstant(store.zoneId);
        String times = clock.format(start) + " - " + clock.format(end);
        long startMillis = start.toInstant().toEpochMilli();
        String progress = now < startMillis - 15 * 60_000 ? "not_started"
                : now < startMillis ? "ready"
                : req.courier.working ? "started" : "late";
        LocalDate day = start.toLocalDate();
        String title = day.equals(store.today()) ? "Today"
                : day.equals(store.today().plusDays(1)) ? "Tomorrow"
                : DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH).format(day);
        Map<String, Object> section = map("text", times, "progress_status", progress, "tags", List.of(),
                "starting_zone", next.startingZone);
        return List.of(map(
                "header", map("title_left", title, "title_right", times, "text", next.type, "icon", "clock"),
                "shift_groups", List.of(map("shift_sections", List.of(section))),
                "cta_button", map("text", "Clock on", "state", req.courier.working ? "disabled" : "enabled", "action", "clock-on"),
                "state", "PRE_SHIFT",
                "date", day.toString()));
    }

    private static String text(JsonObject body, String name, String fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : fallback;
    }
}
