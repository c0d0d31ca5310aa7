/*
 * Sends the Desk SDK's HTTP calls to the Desk API and hands back parsed JSON through
 * ResponseCallback. authenticateUser, getRequest and postRequest each first run
 * checkPrerequisites, build the URL from baseUrl plus a path, attach version, platform and app id
 * headers, and pass the request to enqueueRequest. enqueueRequest hands each response to
 * parseResponse and reports either the parsed JsonElement or an f_2 to the callback; exceptions
 * while building a request are reported through the same callback. baseUrl is static state shared
 * by every call, and in release builds only setRegion sets it, so setRegion must run before any
 * request; SendBirdDesk.init does this.
 */
package com.sendbird.desk.android;

import Ji.A_2;
import Ji.B_2;
import Ji.e_2;
import Ji.w_2;
import Ji.x_2;
import Ji.z_2;

import android.os.Build;

import com.sendbird.android.shadow.com.google.gson.Gson;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonNull;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.sendbird.exception.f_2;

class DeskApi {
    /**
     * Shared by every request method; in release builds it stays null until setRegion runs,
     * because the staging branch below is the only other place that assigns it.
     */
    private static String baseUrl;

    /**
     * One Gson instance turns every JSON request payload into the string sent as the body.
     */
    private static final Gson gson;
    /**
     * Built once from the JSON content-type string and passed to A_2.c together with each
     * serialized body.
     */
    private static final w_2 jsonMediaType;

    static {
        // environment is a final field initialized to RELEASE, so with the shown value this branch
        // does not run and baseUrl is left for setRegion.
        if (SendBirdDesk.environment == SendBirdDesk.Environment.STAGING) {
            baseUrl = "https://desk-api-staging.sendbird.com/sapi";
            Logger.stagingPort = 98765;
        }
        gson = new Gson();

        jsonMediaType = w_2.f("application/json; charset=utf-8");
    }

    /**
     * Returns false and schedules the failure on the configured thread when the app id or the
     * session user id is null; callers must return right away on false, since the callback is
     * already posted. getAppId goes through SendBirdDesk.getInstance, which throws when init has
     * not created the instance, so that case surfaces as an exception rather than a callback.
     */
    private static boolean checkPrerequisites(final ResponseCallback callback) {
        if (getAppId() == null) {
            SendBirdDesk.runOnConfiguredThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResponse(null, new f_2("APP ID is not valid.", 400404));
                    }
                }
            });
            return false;
        } else if (getSessionUserId() == null) {
            SendBirdDesk.runOnConfiguredThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResponse(null, new f_2("Connection is required.", 800101));
                    }
                }
            });
            return false;
        }
        return true;
    }

    private static class UrlUtils {

        /**
         * Uses form-style UTF-8 encoding, so a space becomes '+' and ':' becomes %3A; null passes
         * through as null. Java guarantees UTF-8 support, so the catch is not reached in practice.
         */
        static String encode(String str) {
            if (str == null) {
                return null;
            }

            try {
                return URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException(e);
            }
        }

        /**
         * Writes one key=value pair per entry, with keys going through encode; a String[] value
         * repeats its key once per element, so {tag: [a, b]} gives tag=a&tag=b. Pair order follows
         * the map's iteration order, which for the HashMap used by getRequest is unspecified.
         */
        static String toQueryString(Map<?, ?> parameters) {
            StringBuilder query = new StringBuilder();

            for (Map.Entry<?, ?> entry : parameters.entrySet()) {
                // The separator goes before every pair except the first one written.
                if (query.length() > 0) {
                    query.append("&");
                }

                if (entry.getValue() instanceof String) {
                    query.append(
                            String.format("%s=%s",
                                    encode(entry.getKey().toString()), entry.getValue().toString()));
                } else if (entry.getValue() instanceof String[]) {
                    String[] values = ((String[]) entry.getValue());
                    for (int i = 0; i < values.length; ++i) {
                        if (i > 0) {
                            query.append("&");
                        }

                        query.append(
                                String.format("%s=%s",
                                        encode(entry.getKey().toString()), values[i]));
                    }
                }
            }

            return query.toString();
        }
    }

    /**
     * Implementations receive either a result with a null error or a null result with an error;
     * every call in this class keeps to that pairing, though a successful call may carry JsonNull
     * as its result.
     */
    interface ResponseCallback {
        void onResponse(JsonElement result, final f_2 e);
    }

    private static String getAppId() {
        return SendBirdDesk.getInstance().getAppId();
    }

    private static String getUserToken() {
        return SendBirdDesk.getInstance().getToken();
    }

    /**
     * Joins entries as key:value with commas, encoding each value, then encodes the whole string
     * once more, so values end up encoded twice and keys once. Example: {a: "x y"} first becomes
     * a:x+y, and the outer encode turns it into a%3Ax%2By.
     */
    static String encodeMap(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(String.format("%s:%s", entry.getKey(), UrlUtils.encode(entry.getValue())));
            }
        }
        return UrlUtils.encode(stringBuilder.toString());
    }

    private static x_2 getHttpClient() {
        return SendBirdDesk.getInstance().getHttpClient();
    }

    private static String getSdkInt() {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    private static String getVersion() {
        return SendBirdDesk.getVersion();
    }

    private static String getSessionUserId() {
        return SendBirdDesk.getInstance().getUserId();
    }

    /**
     * Public entry for setting the request host; see updateBaseUrl for how the id is used.
     */
    static void setRegion(String appId) {
        updateBaseUrl(appId);
    }

    /**
     * The shown a() override parses the response and forwards either the JSON or the error; b()
     * wraps an IOException's message in an f_2 with code 800220. Neither goes through
     * runOnConfiguredThread, so callers that need the configured thread must post themselves, as
     * SendBirdDesk.authenticate does.
     */
    private static void enqueueRequest(z_2 request, final ResponseCallback callback) {
        getHttpClient().E(request).X0(new Ji.f_2() {
            @Override
            public void a(e_2 call, final B_2 response) throws IOException {
                try {
                    final JsonElement json = parseResponse(response);
                    if (callback != null) {
                        callback.onResponse(json, null);
                    }
                } catch (f_2 e) {
                    Logger.error(e);
                    if (callback != null) {
                        callback.onResponse(null, e);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                    if (callback != null) {
                        callback.onResponse(null, new f_2(e.getMessage(), 800220));
                    }
                }

            }

            @Override
            public void b(e_2 call, final IOException e) {
                if (callback != null) {
                    callback.onResponse(null, new f_2(e.getMessage(), 800220));
                }
            }
        });
    }

    /**
     * Reads the body as a string, returns JsonNull when it is empty, parses it, and only then
     * checks the status; because the empty check comes first, an empty body yields JsonNull even
     * for a failed status.
     */
    private static JsonElement parseResponse(B_2 response) throws f_2 {
        final String json;
        try {
            json = response.j().v();
            // The body may carry the session token, so only its size is logged.
            Logger.debug("API response: " + json.length() + " chars");
        } catch (IOException e) {
            // Both a failed body read and a failed parse are reported with code 800130.
            throw new f_2(e.getMessage(), 800130);
        }

        if (json.length() <= 0) {
            return JsonNull.INSTANCE;
        }

        final JsonElement res;
        try {
            res = new JsonParser().parse(json);
        } catch (Exception e) {
            throw new f_2(e.getMessage(), 800130);
        }

        if (!response.isSuccessful()) {
            // The error message is built as "[code] " followed by the detail value, each part
            // added only when its field is present; without either field the message is empty.
            StringBuilder error = new StringBuilder();
            String code = null;

            if (res.A()) {
                if (res.getAsJsonObject().has("code")) {
                    code = res.getAsJsonObject().M("code").getAsString();
                    error.append("[").append(code).append("]").append(" ");
                }

                if (res.getAsJsonObject().has("detail")) {
                    error.append(res.getAsJsonObject().M("detail"));
                }
            }

            // Every failed status is reported as 800220 except the server code desk401100, which
            // is mapped to 400108; a missing code keeps 800220.
            int errorCode = 800220;
            if (code != null) {
                if (code.equals("desk401100")) {
                    errorCode = 400108;
                }
            }

            throw new f_2(error.toString(), errorCode);
        }

        return res;
    }

    /**
     * Sends the app id and session user id in the body and the caller's accessToken in the
     * sendbirdAccessToken header; no sendbirdDeskToken is attached, since the desk token is what
     * SendBirdDesk.authenticate reads from this call's result.
     */
    static void authenticateUser(String accessToken, final ResponseCallback callback) {
        if (!checkPrerequisites(callback)) {
            return;
        }

        String path = "/customers/auth/";
        String url = baseUrl + path;

        Logger.debug("POST: " + url);

        JsonObject payload = new JsonObject();
        payload.addProperty("sendbirdAppId", getAppId());
        payload.addProperty("sendbirdId", getSessionUserId());
        // Exceptions while serializing or building the request do not propagate; they reach
        // callback with code 800220.
        try {
            String p = gson.toJson(payload);
            Logger.debug("API request: " + p);

            A_2 body = A_2.c(jsonMediaType, p);
            z_2 request = new z_2.a_2()
                    .d("Accept", "application/json")
                    .d("User-Agent", "Dand/" + getVersion())
                    .d("SendBirdDesk", "Android," + getSdkInt() + "," + getVersion() + "," + getAppId())
                    .d("sendbirdAccessToken", accessToken)
                    .k(url)
                    .g(body)
                    .a();
            enqueueRequest(request, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onResponse(null, new f_2(e.getMessage(), 800220));
            }
        }
    }

    /**
     * Always adds sendbirdAppId to the map, so a map passed in by the caller is modified in place;
     * a null map is replaced by a new one. While no desk token is stored, the token header is sent
     * with an empty value.
     */
    static void getRequest(String path, HashMap<String, Object> paramMap, final ResponseCallback callback) {
        if (!checkPrerequisites(callback)) {
            return;
        }

        if (paramMap == null) {
            paramMap = new HashMap<>();
        }
        paramMap.put("sendbirdAppId", getAppId());

        String queryString = UrlUtils.toQueryString(paramMap);
        // Example: path /tickets with {limit: "10"} gives baseUrl + "/tickets?" + limit=10 and
        // sendbirdAppId=<app id> joined by '&', in map order.
        String url = baseUrl + path + "?" + queryString;
        Logger.debug("GET: " + url);
        try {
            z_2 request = new z_2.a_2()
                    .d("Accept", "application/json")
                    .d("User-Agent", "Dand/" + getVersion())
                    .d("SendBirdDesk", "Android," + getSdkInt() + "," + getVersion() + "," + getAppId())
                    .d("sendbirdDeskToken", getUserToken() == null ? "" : getUserToken())
                    .k(url)
                    .a();
            enqueueRequest(request, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onResponse(null, new f_2(e.getMessage(), 800220));
            }
        }
    }

    /**
     * payload must be a JSON object or null: sendbirdAppId is added through getAsJsonObject before
     * the try block, so an array or primitive payload throws to the caller instead of reaching
     * callback. A passed object is modified in place.
     */
    static void postRequest(String path, JsonElement payload, final ResponseCallback callback) {
        if (!checkPrerequisites(callback)) {
            return;
        }

        String url = baseUrl + path;
        Logger.debug("POST: " + url);
        if (payload == null) {
            payload = new JsonObject();
        }
        payload.getAsJsonObject().addProperty("sendbirdAppId", getAppId());

        try {
            String p = gson.toJson(payload);
            Logger.debug("API request: " + p);

            A_2 body = A_2.c(jsonMediaType, p);
            z_2 request = new z_2.a_2()
                    .d("Accept", "application/json")
                    .d("User-Agent", "Dand/" + getVersion())
                    .d("SendBirdDesk", "Android," + getSdkInt() + "," + getVersion() + "," + getAppId())
                    .d("sendbirdDeskToken", getUserToken() == null ? "" : getUserToken())
                    .k(url)
                    .g(body)
                    .a();
            enqueueRequest(request, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onResponse(null, new f_2(e.getMessage(), 800220));
            }
        }
    }

    // Release builds address the Desk API host that belongs to the given app.
    private static void updateBaseUrl(String userId) {
        if (SendBirdDesk.environment == SendBirdDesk.Environment.RELEASE) {
            // The userId parameter receives the appId given to setRegion, and that value becomes
            // part of the host name between the desk-api- prefix and the domain.
            baseUrl = "https://desk-api-" + userId + ".sendbird.com/sapi";
        }
    }
}
