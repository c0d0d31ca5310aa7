/*
 * Stand-in for the Sendbird Chat SDK's SendbirdException (com.sendbird.android.exception), which no
 * package registry serves: an error with the numeric code the SDK reports. Only what the app calls.
 */
package com.sendbird.android.exception;

public class SendbirdException extends Exception {
  private final int code;

  public SendbirdException(String message, int code) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public int getErrorCode() {
    return code;
  }
}
