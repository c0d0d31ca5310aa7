/*
 * Stand-in for the Sendbird Chat SDK's SendingStatus (com.sendbird.android.message).
 */
package com.sendbird.android.message;

public enum SendingStatus {
  PENDING,
  FAILED,
  SUCCEEDED,
  CANCELED
}
