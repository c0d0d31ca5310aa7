/*
 * Entry point of the Desk SDK: keeps a lazily created singleton that owns the HTTP client and the
 * desk token, and decides which thread runs callbacks. init must succeed first; it needs a
 * non-null F_2.h0(), creates the instance, sets DeskApi's host through setRegion and calls
 * FeedChannelHandler.init. authenticate then calls DeskApi.authenticateUser, stores the returned
 * token for later DeskApi requests and reports the outcome through runOnConfiguredThread. Package
 * code reaches the instance through getInstance, which throws until init has created it.
 */
package com.sendbird.desk.android;

import Ji.x_2;

import android.os.Handler;
import android.os.Looper;

import cj.j_2;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import chat.main.F_2;

import channel.M_2;
import channel.p_2;

import app.sendbird.exception.f_2;

public final class SendBirdDesk {

    /**
     * Static settings read by runOnConfiguredThread; threadType starts as UI_THREAD, and handler
     * is only consulted when threadType is HANDLER.
     */
    public static class ThreadConfig {
        public enum ThreadType {
            UI_THREAD,
            NEW_THREAD,
            HANDLER
        }

        static ThreadType threadType = ThreadType.UI_THREAD;
        static Handler handler;
    }

    enum Environment {
        STAGING,
        RELEASE
    }

    /**
     * Final and RELEASE, so DeskApi's staging branch never runs and updateBaseUrl always sets the
     * host.
     */
    static final Environment environment = Environment.RELEASE;

    /**
     * Posts UI_THREAD callbacks to the main looper.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Desk token from the last successful authenticate; null until then, and DeskApi sends an
     * empty header value while it is null.
     */
    private String token;
    private final x_2 httpClient;
    private static SendBirdDesk instance;

    private SendBirdDesk() {
        httpClient = new x_2();
    }

    public interface ResultCallback {
        void onResult(f_2 e);
    }


    /**
     * Runs under the class lock, so concurrent calls create only one instance; repeated calls keep
     * that instance, with its token and client, but redo setRegion and FeedChannelHandler.init
     * each time. Returns false and creates nothing while F_2.h0() is null.
     */
    public static boolean init() {
        synchronized (SendBirdDesk.class) {
            String appId = F_2.h0();
            if (appId == null) {
                Logger.warning("SendBird SDK needs initialization.");
            } else {
                if (instance == null) {
                    instance = new SendBirdDesk();
                }

                Logger.debug("SendBird Desk is initialized.");

                DeskApi.setRegion(appId);
                FeedChannelHandler.init();
                return true;
            }
            return false;
        }
    }

    /**
     * userId is only checked for being non-empty here; the auth request body takes the user id
     * from getUserId through DeskApi. A null accessToken is sent as an empty string.
     */
    public static void authenticate(String userId, String accessToken, final ResultCallback callback) {
        if (instance == null) {
            if (callback != null) {
                callback.onResult(new f_2("SendBird Desk SDK needs initialization.", 800100));
            }

            return;
        }

        if (userId == null || userId.length() <= 0) {
            if (callback != null) {
                callback.onResult(new f_2("Invalid parameter.", 800110));
            }

            return;
        }

        // Both branches post to the configured thread because enqueueRequest invokes this callback
        // directly on the client's thread.
        DeskApi.authenticateUser(accessToken == null ? "" : accessToken, new DeskApi.ResponseCallback() {
            @Override
            public void onResponse(JsonElement result, final f_2 e) {
                if (e != null) {
                    SendBirdDesk.runOnConfiguredThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResult(e);
                            }
                        }
                    });

                    return;
                }

                JsonObject jsonResult = result.getAsJsonObject();
                // The token is stored before onResult is posted, so requests made from the
                // callback already carry it; a result without a token field stores an empty
                // string.
                SendBirdDesk.getInstance().setToken(jsonResult.has("token") ? jsonResult.M("token").getAsString() : "");

                SendBirdDesk.runOnConfiguredThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
            }
        });
    }



    /**
     * Synchronized static methods lock the class object, the same monitor init's block uses.
     */
    synchronized static SendBirdDesk getInstance() {
        if (instance == null) {
            Logger.warning("SendBirdDesk instance hasn't been initialized. Try SendBirdDesk.init().");
            throw new RuntimeException("SendBirdDesk instance hasn't been initialized.");
        }

        return instance;
    }

    public static String getVersion() {
        return "4.2.1";
    }

    public static boolean isDeskChannel(p_2 channel) {
        return channel instanceof M_2 && ((M_2) channel).w1().equals("SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE");
    }



    /**
     * A null task is ignored. With HANDLER and no handler set, the task is dropped without
     * running. NEW_THREAD starts a new thread per task, so tasks may finish out of order.
     */
    static void runOnConfiguredThread(final Runnable task) {
        if (task == null) {
            return;
        }

        switch (ThreadConfig.threadType) {
            case NEW_THREAD:
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        task.run();
                    }
                };
                thread.start();
                break;
            case HANDLER:
                if (ThreadConfig.handler != null) {
                    ThreadConfig.handler.post(task);
                }
                break;
            case UI_THREAD:
            default:
                if (mainHandler != null) {
                    mainHandler.post(task);
                }
                break;
        }
    }

    private void setToken(String token) {
        this.token = token;
    }

    String getAppId() {
        return F_2.h0();
    }

    String getToken() {
        return token;
    }

    x_2 getHttpClient() {
        return httpClient;
    }

    /**
     * Returns an empty string rather than null when F_2.l0() returns null, while DeskApi's
     * checkPrerequisites tests only for null.
     */
    String getUserId() {
        j_2 sendBird = F_2.l0();
        return sendBird != null ? sendBird.g() : "";
    }

}
