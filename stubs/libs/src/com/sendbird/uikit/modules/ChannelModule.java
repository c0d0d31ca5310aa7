/*
 * Stand-in for Sendbird UIKit's ChannelModule (com.sendbird.uikit.modules): the parts of a channel
 * screen, header over message list over input. c, l and f are the names the app calls for
 * getMessageListComponent, setHeaderComponent and setInputComponent.
 */
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;

/**
 * Lays out the header, message list and input in a plain vertical layout; unlike the UIKit
 * ChannelModule, this stub has no status component for the loading, empty or error states.
 */
public class ChannelModule {
  private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
  private final MessageListComponent messageListComponent = new MessageListComponent();
  private MessageInputComponent inputComponent = new MessageInputComponent();
  boolean useHeader = true;

  public MessageListComponent c() {
    return messageListComponent;
  }

  public void l(ChannelHeaderComponent header) {
    headerComponent = header;
  }

  public ChannelHeaderComponent getHeaderComponent() {
    return headerComponent;
  }

  public void f(MessageInputComponent input) {
    inputComponent = input;
  }

  public MessageInputComponent getInputComponent() {
    return inputComponent;
  }

  public void setUseHeader(boolean useHeader) {
    this.useHeader = useHeader;
  }

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    if (useHeader) root.addView(headerComponent.onCreateView(context, inflater, root, args));
    root.addView(messageListComponent.onCreateView(context),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    root.addView(inputComponent.onCreateView(context, inflater, root, args));
    return root;
  }
}
