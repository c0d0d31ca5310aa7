/*
 * Stand-in for Sendbird UIKit's MentionEditText (com.sendbird.uikit.widgets): the message input box.
 */
package com.sendbird.uikit.widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class MentionEditText extends AppCompatEditText {
  public MentionEditText(Context context) {
    super(context);
  }
}
