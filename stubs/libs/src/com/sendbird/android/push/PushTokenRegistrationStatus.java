/*
 * Stand-in for the Sendbird Chat SDK's PushTokenRegistrationStatus (com.sendbird.android.push).
 */
package com.sendbird.android.push;

public enum PushTokenRegistrationStatus {
  SUCCESS,
  PENDING,
  ERROR
}
