package stubs.backend;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubs.backend.Server.map;

/**
 * The backend's in-memory state, read from the seed file (relative days and clock times are turned
 * into dates around today), plus issued tokens, the per-courier event log and the live event-stream
 * subscribers. Callers hold the store's lock while they read or change it.
 */
final class Store {

    // ---- seeded data (field names are the seed file's keys) ----
    String zone = "Europe/Amsterdam";
    boolean distancesEnabled = true;
    String chatApplicationId = "chat-app";
    List<Courier> couriers = new ArrayList<>();
    Map<String, Region> regions = new LinkedHashMap<>();
    Map<String, CityRules> cityRules = new LinkedHashMap<>();
    List<Job> jobs = new ArrayList<>();
    List<Offer> offers = new ArrayList<>();
    List<Planning> plannings = new ArrayList<>();
    List<Availability> availabilities = new ArrayList<>();
    List<Absence> vacations = new ArrayList<>();
    List<OpenShift> openShifts = new ArrayList<>();
    List<HistoryEntry> history = new ArrayList<>();
    List<Payment> tips = new ArrayList<>();
    List<Payment> bonuses = new ArrayList<>();

    // ---- runtime state ----
    transient Map<String, Token> tokens;
    transient Map<Integer, List<Event>> events;
    transient List<Subscriber> subscribers;
    transient List<Map<String, Object>> reports;
    transient ScheduledExecutorService timer;
    transient ZoneId zoneId;
    transient long lastEventMillis;
    transient int eventSeq;
    transient int nextId;
    transient int streamFailures;

    static final long JWT_TTL = Long.getLong("stub.jwtTtlSeconds", 300) * 1000;
    static final long ACCESS_TTL = Long.getLong("stub.accessTtlSeconds", 2_592_000) * 1000;
    static final long REFRESH_TTL = Long.getLong("stub.refreshTtlSeconds", 2_592_000) * 1000;
    static final int EVENT_LOG_SIZE = 200;
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    static final class Courier {
        int id;
        String email, password, firstName, lastName, phoneNumber, landlinePhoneNumber, salutation;
        String city, countryCode, regionPrefix, referralCode;
        int contractType, accountType, vehicleType, status, jobFilter, datevId, minHoursPerWeek;
        boolean flexCourier, blocked, working;
        String analyticsConsent = "UNKNOWN";
        String agent, appVersion, operatingSystem, language;
        String pushToken;
        Map<String, Object> lastLocation, subscription;
    }

    static final class Place {
        String name, address, zipcode, city, district, phone, maskedPhone, maskedCode;
        String parking, additionalInfo, googlePlaceId;
        double lat, lon;
    }

    static final class Job {
        String trackingId;
        int id;
        Integer courierId;
        String status = "OPEN"; // OPEN, ASSIGNED, PICKED_UP, DELIVERED
        Place pickup, delivery;
        int price, distance, pickupInMinutes = 15, deliveryInMinutes = 35;
        String orderFlow, orderStatus, partnerOrderReference;
        boolean containsAlcoholicItems, seen, kitchenNotified;
        Integer minimumAgeRequired;
        long pickupAt, deliveryAt;
        Long pickedUpAt, deliveredAt;
        Map<String, Object> pickupArrival, deliveryArrival;

        boolean active() {
            return "ASSIGNED".equals(status) || "PICKED_UP".equals(status);
        }
    }

    static final class Offer {
        String offerId, jobTrackingId, currency = "EUR", status = "OPEN";
        int courierId, offerVersion = 1, expiresInSeconds = 60;
        BigDecimal totalAmount;
        long expiresAt;
    }

    static final class Planning {
        String id, type = "normal", subType, absenceType, from, to, fromWithTimeZone, toWithTimeZone;
        int courierId, day;
        boolean bonus, absence;
        Map<String, Object> startingZone;
    }

    static final class Availability {
        String id, date, region;
        int courierId, day, fromHour, fromMinute, toHour, toMinute;
    }

    static final class Absence {
        String id, fromDate, toDate, comments, status = "pending", reason = "vacation";
        int courierId;
        Integer fromDay, toDay;
    }

    static final class OpenShift {
        String id, region, from, to, fromWithTimeZone, toWithTimeZone;
        int day;
    }

    static final class HistoryEntry {
        int courierId, jobId, distance, daysAgo;
        String pickupStreet, deliveryStreet, pickupAt, deliveredAt;
        long pickupTime, deliveryTime;
    }

    static final class Payment {
        int courierId, jobId, daysAgo;
        double amount;
        String currency = "EUR", at = "12:00", date;
    }

    static final class Region {
        String dispositionPhoneNumber;
        List<String> availableTravelModes;
    }

    static final class CityRules {
        Integer minShiftDuration, maxShiftDuration;
        String startingTime, endingTime;
    }

    record Token(String kind, int courierId, long expiresAt) { }

    record Event(int courierId, String id, String type, String data) { }

    static final Event END_OF_STREAM = new Event(0, null, null, null);

    static final class Subscriber {
        final int courierId;
        final BlockingQueue<Event> queue = new LinkedBlockingQueue<>();

        Subscriber(int courierId) {
            this.courierId = courierId;
        }
    }

    // ---- loading ----

    static Store loadSeed(String path) {
        String text;
        if (path != null && !path.isBlank()) {
            text = Server.readFile(path);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json is not on the class path");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Store store = Server.GSON.fromJson(text, Store.class);
        store.init();
        return store;
    }

    private void init() {
        tokens = new LinkedHashMap<>();
        events = new LinkedHashMap<>();
        subscribers = new CopyOnWriteArrayList<>();
        reports = new ArrayList<>();
        zoneId = ZoneId.of(zone);
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-backend-timer");
            t.setDaemon(true);
            return t;
        });
        long now = System.currentTimeMillis();
        for (Job job : jobs) {
            job.pickupAt = now + job.pickupInMinutes * 60_000L;
            job.deliveryAt = now + job.deliveryInMinutes * 60_000L;
        }
        for (Offer offer : offers) {
            offer.expiresAt = now + offer.expiresInSeconds * 1000L;
            scheduleExpiry(offer);
        }
        for (Planning p : plannings) {
            ZonedDateTime start = at(p.day, p.from);
            ZonedDateTime end = at(p.day, p.to);
            if (!end.isAfter(start)) end = end.plusDays(1);
            p.fromWithTimeZone = ISO.format(start);
            p.toWithTimeZone = ISO.format(end);
            if (p.id == null) p.id = newId("planning");
        }
        for (Availability a : availabilities) {
            if (a.date == null) a.date = today().plusDays(a.day).toString();
            if (a.id == null) a.id = newId("shift");
        }
        for (Absence v : vacations) {
            if (v.fromDate == null) v.fromDate = today().plusDays(v.fromDay).toString();
            if (v.toDate == null) v.toDate = today().plusDays(v.toDay).toString();
            if (v.id == null) v.id = newId("vacation");
        }
        for (OpenShift o : openShifts) {
            ZonedDateTime start = at(o.day, o.from);
            ZonedDateTime end = at(o.day, o.to);
            if (!end.isAfter(start)) end = end.plusDays(1);
            o.fromWithTimeZone = ISO.format(start);
            o.toWithTimeZone = ISO.format(end);
            if (o.id == null) o.id = newId("open");
        }
        for (HistoryEntry h : history) {
            h.pickupTime = at(-h.daysAgo, h.pickupAt).toInstant().toEpochMilli();
            h.deliveryTime = at(-h.daysAgo, h.deliveredAt).toInstant().toEpochMilli();
        }
        for (List<Payment> list : List.of(tips, bonuses)) {
            for (Payment p : list) p.date = ISO.format(at(-p.daysAgo, p.at));
        }
    }

    void close() {
        timer.shutdownNow();
    }

    // ---- time helpers ----

    LocalDate today() {
        return LocalDate.now(zoneId);
    }

    ZonedDateTime at(int day, String clock) {
        return today().plusDays(day).atTime(LocalTime.parse(clock)).atZone(zoneId);
    }

    ZonedDateTime zoned(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zoneId);
    }

    static String utc(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    /** Reads yyyy-MM-dd, an ISO instant or an ISO date-time with offset, as a local date. */
    LocalDate date(String text) {
        if (text == null || text.isBlank()) throw new IllegalArgumentException("missing date");
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(text).atZoneSameInstant(zoneId).toLocalDate();
            } catch (DateTimeParseException e2) {
                return ZonedDateTime.parse(text).withZoneSameInstant(zoneId).toLocalDate();
            }
        }
    }

    /** Reads an ISO date-time (or a plain date, as its start of day) as epoch millis. */
    long instant(String text) {
        try {
            return ZonedDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return Instant.parse(text).toEpochMilli();
            } catch (DateTimeParseException e2) {
                return date(text).atStartOfDay(zoneId).toInstant().toEpochMilli();
            }
        }
    }

    String newId(String prefix) {
        return prefix + "-" + (++nextId);
    }

    // ---- lookups ----

    Courier courier(int id) {
        return couriers.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Courier courierByEmail(String email) {
        return couriers.stream().filter(c -> c.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    Job job(String trackingIdOrId) {
        if (trackingIdOrId == null) return null;
        return jobs.stream()
                .filter(j -> j.trackingId.equals(trackingIdOrId) || String.valueOf(j.id).equals(trackingIdOrId))
                .findFirst().orElse(null);
    }

    Job courierJob(Courier courier, String trackingId) {
        Job job = job(trackingId);
        return job != null && job.courierId != null && job.courierId == courier.id ? job : null;
    }

    List<Job> activeJobs(Courier courier) {
        return jobs.stream().filter(j -> j.courierId != null && j.courierId == courier.id && j.active()).toList();
    }

    List<Offer> openOffers(Courier courier) {
        return offers.stream().filter(o -> o.courierId == courier.id && "OPEN".equals(o.status)).toList();
    }

    // ---- tokens ----

    synchronized String issue(String kind, Courier courier) {
        long ttl = switch (kind) {
            case "jwt" -> JWT_TTL;
            case "refresh" -> REFRESH_TTL;
            default -> ACCESS_TTL;
        };
        String token = kind + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(kind, courier.id, System.currentTimeMillis() + ttl));
        return token;
    }

    synchronized Courier courierFor(String kind, String token) {
        Token t = token == null ? null : tokens.get(token.trim());
        if (t == null || !t.kind.equals(kind) || t.expiresAt <= System.currentTimeMillis()) return null;
        return courier(t.courierId);
    }

    Courier courierForAccessToken(String token) {
        return courierFor("access", token);
    }

    Courier courierForJwt(String token) {
        return courierFor("jwt", token);
    }

    synchronized int expireTokens(String kind) {
        int count = 0;
        long past = System.currentTimeMillis() - 1;
        for (Map.Entry<String, Token> e : tokens.entrySet()) {
            Token t = e.getValue();
            if (("all".equals(kind) || t.kind.equals(kind)) && t.expiresAt > past) {
                e.setValue(new Token(t.kind, t.courierId, past));
                count++;
            }
        }
        return count;
    }

    /** Signs the courier out everywhere: tokens stop working and open event streams end. */
    synchronized void revokeTokens(Courier courier) {
        tokens.values().removeIf(t -> t.courierId == courier.id);
        for (Subscriber s : subscribers) {
            if (s.courierId == courier.id) s.queue.add(END_OF_STREAM);
        }
    }

    static String courierIdHash(Courier courier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(("courier:" + courier.id).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- events ----

    /** Records an event carrying the courier's current job list and hands it to live streams. */
    void publish(Courier courier, String type) {
        long now = System.currentTimeMillis();
        if (now <= lastEventMillis) {
            now = lastEventMillis;
            eventSeq++;
        } else {
            lastEventMillis = now;
            eventSeq = 0;
        }
        Event event = new Event(courier.id, courier.id + ":" + now + "-" + eventSeq, type,
                Server.GSON.toJson(JobRoutes.snapshot(this, courier)));
        List<Event> log = events.computeIfAbsent(courier.id, k -> new ArrayList<>());
        log.add(event);
        if (log.size() > EVENT_LOG_SIZE) log.remove(0);
        for (Subscriber s : subscribers) {
            if (s.courierId == courier.id) s.queue.add(event);
        }
    }

    /** Registers a stream and queues the logged events that came after lastEventId. */
    synchronized Subscriber subscribe(Courier courier, String lastEventId) {
        Subscriber subscriber = new Subscriber(courier.id);
        List<Event> log = events.getOrDefault(courier.id, List.of());
        int from = log.size();
        for (int i = 0; i < log.size(); i++) {
            if (log.get(i).id.equals(lastEventId)) from = i + 1;
        }
        subscriber.queue.addAll(log.subList(from, log.size()));
        subscribers.add(subscriber);
        return subscriber;
    }

    void unsubscribe(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    // ---- changes started by the server or a test ----

    void scheduleExpiry(Offer offer) {
        long delay = Math.max(0, offer.expiresAt - System.currentTimeMillis());
        timer.schedule(() -> {
            synchronized (this) {
                if ("OPEN".equals(offer.status)) {
                    offer.status = "EXPIRED";
                    publish(courier(offer.courierId), "OFFER_EXPIRED");
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    synchronized Object makeOffer(Integer courierId, String trackingId, int expiresInSeconds) {
        Courier courier = courierId == null ? couriers.get(0) : courier(courierId);
        if (courier == null) throw new Server.Reply(404, map("message", "unknown courier"));
        Job job = trackingId != null ? job(trackingId) : jobs.stream()
                .filter(j -> "OPEN".equals(j.status) && offers.stream()
                        .noneMatch(o -> o.jobTrackingId.equals(j.trackingId) && "OPEN".equals(o.status)))
                .findFirst().orElse(null);
        if (job == null || !"OPEN".equals(job.status)) throw new Server.Reply(409, map("message", "no open job to offer"));
        Offer offer = new Offer();
        offer.offerId = newId("offer");
        offer.courierId = courier.id;
        offer.jobTrackingId = job.trackingId;
        offer.totalAmount = BigDecimal.valueOf(job.price, 2);
        offer.expiresInSeconds = expiresInSeconds;
        offer.expiresAt = System.currentTimeMillis() + expiresInSeconds * 1000L;
        offers.add(offer);
        scheduleExpiry(offer);
        publish(courier, "OFFER_MADE");
        return map("offerId", offer.offerId, "offerVersion", offer.offerVersion, "jobTrackingId", job.trackingId,
                "offerExpiresAt", offer.expiresAt);
    }

    synchronized Object assign(Integer courierId, String trackingId) {
        Courier courier = courierId == null ? couriers.get(0) : courier(courierId);
        Job job = trackingId != null ? job(trackingId)
                : jobs.stream().filter(j -> "OPEN".equals(j.status)).findFirst().orElse(null);
        if (courier == null || job == null || !"OPEN".equals(job.status)) {
            throw new Server.Reply(409, map("message", "no such courier or open job"));
        }
        assignJob(job, courier);
        publish(courier, activeJobs(courier).size() > 1 ? "JOB_ASSIGNED_POOLED" : "JOB_ASSIGNED");
        return map("jobTrackingId", job.trackingId, "courierId", courier.id);
    }

    void assignJob(Job job, Courier courier) {
        long now = System.currentTimeMillis();
        job.courierId = courier.id;
        job.status = "ASSIGNED";
        job.seen = false;
        job.pickupAt = now + job.pickupInMinutes * 60_000L;
        job.deliveryAt = now + job.deliveryInMinutes * 60_000L;
    }

    void report(String kind, Courier courier, Object data) {
        reports.add(map("kind", kind, "courierId", courier == null ? null : courier.id,
                "receivedAt", utc(System.currentTimeMillis()), "data", data));
    }

    synchronized Object dump() {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("couriers", couriers);
        state.put("jobs", jobs);
        state.put("offers", offers);
        state.put("plannings", plannings);
        state.put("availabilities", availabilities);
        state.put("vacations", vacations);
        state.put("openShifts", openShifts);
        state.put("history", history);
        state.put("tips", tips);
        state.put("bonuses", bonuses);
        state.put("tokens", tokens);
        state.put("events", events);
        state.put("streams", subscribers.size());
        state.put("reports", reports);
        return state;
    }
}
