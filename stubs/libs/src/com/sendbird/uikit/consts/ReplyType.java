/*
 * Stand-in for Sendbird UIKit's ReplyType (com.sendbird.uikit.consts).
 */
package com.sendbird.uikit.consts;

public enum ReplyType {
  NONE,
  QUOTE_REPLY
}
