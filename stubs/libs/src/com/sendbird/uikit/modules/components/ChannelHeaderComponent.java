/*
 * Stand-in for Sendbird UIKit's ChannelHeaderComponent (com.sendbird.uikit.modules.components): the
 * bar above a channel's messages, by default a title line; its left button reports to the listener
 * the screen set.
 */
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ChannelHeaderComponent {
  private View.OnClickListener leftButtonClickListener;
  private CharSequence title = "";

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    TextView view = new TextView(context);
    view.setText(title);
    view.setOnClickListener(this::onLeftButtonClicked);
    return view;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
  }

  public void setOnLeftButtonClickListener(View.OnClickListener listener) {
    leftButtonClickListener = listener;
  }

  public void onLeftButtonClicked(View view) {
    if (leftButtonClickListener != null) leftButtonClickListener.onClick(view);
  }
}
