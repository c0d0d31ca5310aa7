/*
 * Stand-in for the Sendbird Chat SDK's GroupChannelListQueryParams (com.sendbird.android.params): which
 * of the signed-in user's group channels a GroupChannelListQuery lists.
 */
package com.sendbird.android.params;

import java.util.List;

public class GroupChannelListQueryParams {
  private List<String> customTypesFilter;

  /** Custom types to keep; null or empty keeps every channel. */
  public List<String> getCustomTypesFilter() {
    return customTypesFilter;
  }

  public void setCustomTypesFilter(List<String> customTypesFilter) {
    this.customTypesFilter = customTypesFilter;
  }
}
