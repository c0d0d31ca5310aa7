/*
 * Stand-in for the Sendbird Chat SDK's User (com.sendbird.android.user). d() and f() are the names
 * the app calls for getNickname and getProfileUrl.
 */
package com.sendbird.android.user;

public class User {
  private final String userId;
  private final String nickname;
  private final String profileUrl;

  public User(String userId, String nickname, String profileUrl) {
    this.userId = userId;
    this.nickname = nickname;
    this.profileUrl = profileUrl;
  }

  public String getUserId() {
    return userId;
  }

  public String getNickname() {
    return nickname;
  }

  public String d() {
    return getNickname();
  }

  public String getProfileUrl() {
    return profileUrl;
  }

  public String f() {
    return getProfileUrl();
  }
}
