/*
 * Supplies a constant true through a single static provide method.
 */
package com.telvinor.driver.chat.sendbird.desk;

public final class DeskViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
