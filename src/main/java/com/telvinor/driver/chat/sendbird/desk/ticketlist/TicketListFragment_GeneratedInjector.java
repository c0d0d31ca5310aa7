/*
 * Declares the single call that injects members into a TicketListFragment.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
