/*
 * Stand-in for Sendbird UIKit's UIKitFragmentFactory (com.sendbird.uikit.fragments): makes the
 * fragment that shows a channel; apps subclass it to hand in their own.
 */
package com.sendbird.uikit.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UIKitFragmentFactory {
  public Fragment newChannelFragment(String channelUrl, Bundle args) {
    return new ChannelFragment.Builder(channelUrl).m(args).a();
  }
}
