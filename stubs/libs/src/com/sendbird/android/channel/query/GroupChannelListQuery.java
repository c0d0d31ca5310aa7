/*
 * Stand-in for the Sendbird Chat SDK's GroupChannelListQuery (com.sendbird.android.channel.query): lists
 * the signed-in user's group channels of the in-memory store that match its params, all on the first next().
 */
package com.sendbird.android.channel.query;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK's query, which pages by its limit, this stub has no limit, and every connected
 * next() after the first gets an empty list.
 */
public class GroupChannelListQuery {
  public interface GroupChannelListQueryResultHandler {
    void onResult(List<GroupChannel> channels, SendbirdException e);
  }

  private final GroupChannelListQueryParams params;
  private boolean hasNext = true;

  public GroupChannelListQuery(GroupChannelListQueryParams params) {
    this.params = params;
  }

  public void next(GroupChannelListQueryResultHandler handler) {
    User me = SendbirdChat.getCurrentUser();
    if (me == null) {
      handler.onResult(null, new SendbirdException("Connection is required.", 800101));
      return;
    }
    if (!hasNext) {
      handler.onResult(Collections.emptyList(), null);
      return;
    }
    hasNext = false;
    List<String> types = params.getCustomTypesFilter();
    List<GroupChannel> result = new ArrayList<>();
    for (GroupChannel channel : SendbirdChat.channels()) {
      if (channel.isMember(me) && (types == null || types.isEmpty() || types.contains(channel.getCustomType()))) {
        result.add(channel);
      }
    }
    handler.onResult(result, null);
  }
}
