/*
 * Stand-in for Sendbird UIKit's ReadyStatus (com.sendbird.uikit.model): whether a channel screen
 * found its channel.
 */
package com.sendbird.uikit.model;

public enum ReadyStatus {
  READY,
  ERROR
}
