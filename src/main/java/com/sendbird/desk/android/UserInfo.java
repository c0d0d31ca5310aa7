/*
 * Builds a user record from a Desk API JSON object, copying sendbirdId, displayName and
 * photoThumbnailUrl into userId, displayName and profileUrl.
 */
package com.sendbird.desk.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public class UserInfo {
    private String userId;
    private String displayName;
    private String profileUrl;

    UserInfo(JsonElement json) {
        JsonObject user = json.getAsJsonObject();

        // Each field becomes an empty string when its key is missing or the value's z() is true;
        // json must be an object, or getAsJsonObject throws.
        this.userId = user.has("sendbirdId") && !user.M("sendbirdId").z() ? user.M("sendbirdId").getAsString() : "";
        this.displayName = user.has("displayName") && !user.M("displayName").z() ? user.M("displayName").getAsString() : "";
        this.profileUrl = user.has("photoThumbnailUrl") && !user.M("photoThumbnailUrl").z() ? user.M("photoThumbnailUrl").getAsString() : "";
    }
}
