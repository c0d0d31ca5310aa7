/*
 * Stand-in for the Google Navigation SDK's NavigationTransactionRecorder
 * (com.google.android.libraries.navigation), which no package registry serves. The real one reports
 * pickups and dropoffs to Google's servers; there is no such server here, so nothing is sent.
 */
package com.google.android.libraries.navigation;

import java.util.List;

public final class NavigationTransactionRecorder {

  NavigationTransactionRecorder() {}

  public void pickup(Waypoint waypoint, List<String> transactionIds) throws TransactionException {}

  public void dropoff(Waypoint waypoint, List<String> transactionIds) throws TransactionException {}

  public static class TransactionException extends Exception {
    public TransactionException(String message) {
      super(message);
    }
  }
}
