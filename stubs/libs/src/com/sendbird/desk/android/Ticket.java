/*
 * Stand-in for the Sendbird Desk SDK's Ticket (com.sendbird.desk.android), which no package registry
 * serves. Tickets live in memory: create makes the user's group channel with the desk custom type in
 * the chat stand-in's store, and the open and closed lists page through the authenticated user's tickets by
 * status, newest first. The short names are the ones the app calls: z = create, I / E = the open /
 * closed list, C = getChannel, L = getTitle, H = getPriority; g_2 is the priority. A ticket lives as
 * long as the chat store keeps its channel. close is the agent's side, which no app calls.
 */
package com.sendbird.desk.android;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public class Ticket {
  public enum g_2 {
    LOW,
    MEDIUM,
    HIGH,
    URGENT
  }

  public interface TicketHandler {
    void onResult(Ticket ticket, SendbirdException e);
  }

  public interface TicketListHandler {
    void onResult(List<Ticket> tickets, boolean hasNext, SendbirdException e);
  }

  public static final String STATUS_INITIALIZED = "INITIALIZED";
  public static final String STATUS_CLOSED = "CLOSED";
  private static final int PAGE_SIZE = 10;
  private static final List<Ticket> tickets = new ArrayList<>();

  private final String title;
  private final String userId;
  private final g_2 priority;
  private final GroupChannel channel;
  private volatile String status = STATUS_INITIALIZED;

  private Ticket(String title, String userId, g_2 priority, GroupChannel channel) {
    this.title = title;
    this.userId = userId;
    this.priority = priority;
    this.channel = channel;
  }

  /** Opens a ticket for the authenticated user, with its own desk channel. */
  public static void z(String title, String userName, g_2 priority, TicketHandler handler) {
    String userId = SendBirdDesk.authenticatedUserId();
    if (userId == null) {
      handler.onResult(null, new SendbirdException("Desk authentication is required.", 400108));
      return;
    }
    Ticket ticket;
    synchronized (tickets) {
      ticket = new Ticket(title, userId, priority,
          GroupChannel.create(SendBirdDesk.DESK_CHANNEL_CUSTOM_TYPE, userId));
      tickets.add(ticket);
    }
    handler.onResult(ticket, null);
  }

  /** Open tickets (any status but closed), from the offset on. */
  public static void I(int offset, TicketListHandler handler) {
    list(offset, false, handler);
  }

  /** Closed tickets, from the offset on. */
  public static void E(int offset, TicketListHandler handler) {
    list(offset, true, handler);
  }

  private static void list(int offset, boolean closed, TicketListHandler handler) {
    String userId = SendBirdDesk.authenticatedUserId();
    if (userId == null) {
      handler.onResult(null, false, new SendbirdException("Desk authentication is required.", 400108));
      return;
    }
    List<Ticket> matching = new ArrayList<>();
    synchronized (tickets) {
      for (int i = tickets.size() - 1; i >= 0; i--) {
        Ticket ticket = tickets.get(i);
        if (ticket.userId.equals(userId) && STATUS_CLOSED.equals(ticket.status) == closed
            && SendbirdChat.channel(ticket.channel.getUrl()) != null) matching.add(ticket);
      }
    }
    int from = Math.min(Math.max(0, offset), matching.size());
    int to = Math.min(from + PAGE_SIZE, matching.size());
    handler.onResult(new ArrayList<>(matching.subList(from, to)), to < matching.size(), null);
  }

  /** The ticket whose channel has this url. */
  public static void getByChannelUrl(String channelUrl, TicketHandler handler) {
    synchronized (tickets) {
      for (Ticket ticket : tickets) {
        if (ticket.channel.getUrl().equals(channelUrl)) {
          handler.onResult(ticket, null);
          return;
        }
      }
    }
    handler.onResult(null, new SendbirdException("Ticket not found.", 400201));
  }

  /** Hands back the ticket as the store holds it now. */
  public void refresh(TicketHandler handler) {
    handler.onResult(this, null);
  }

  /** An agent closes the ticket: the desk posts its closing message into the ticket's channel. */
  public void close() {
    status = STATUS_CLOSED;
    channel.receive(new AdminMessage(channel.getUrl(), "Ticket closed", System.currentTimeMillis(), "",
        "{\"type\":\"SYSTEM_MESSAGE_TICKET_CLOSED_BY_AGENT\"}"));
  }

  public GroupChannel C() {
    return channel;
  }

  public String L() {
    return title;
  }

  public g_2 H() {
    return priority;
  }

  public String getStatus() {
    return status;
  }
}
