/*
 * Stand-in for Sendbird UIKit's MessageInputComponent (com.sendbird.uikit.modules.components): the
 * input panel under a channel's messages: an attach button, the text box, a voice button and a send
 * button. Params.s / w / v / A are the names the app calls for the hint, the left button's tint and
 * icon, and the send button's tint.
 */
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MentionEditText;

public class MessageInputComponent {
  public interface OnSendListener {
    void onSend(String text);
  }

  public static class Params {
    String hint;
    ColorStateList leftButtonTint;
    Drawable leftButtonIcon;
    ColorStateList rightButtonTint;
    boolean useLeftButton = true;
    boolean useVoiceButton = true;

    public void s(String hint) {
      this.hint = hint;
    }

    public void w(ColorStateList tint) {
      leftButtonTint = tint;
    }

    public void v(Drawable icon) {
      leftButtonIcon = icon;
    }

    public void A(ColorStateList tint) {
      rightButtonTint = tint;
    }

    public void setUseLeftButton(boolean use) {
      useLeftButton = use;
    }

    public void setUseVoiceButton(boolean use) {
      useVoiceButton = use;
    }
  }

  private final Params params = new Params();
  private OnSendListener sendListener;
  private View.OnClickListener leftButtonListener;

  public Params getParams() {
    return params;
  }

  public void setOnSendListener(OnSendListener listener) {
    sendListener = listener;
  }

  public void setOnInputLeftButtonClickListener(View.OnClickListener listener) {
    leftButtonListener = listener;
  }

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    LinearLayout panel = new LinearLayout(context);
    panel.setId(R.id.sb_input_panel);
    panel.setOrientation(LinearLayout.HORIZONTAL);

    AppCompatImageButton left = new AppCompatImageButton(context);
    left.setId(R.id.sb_input_left_button);
    left.setImageDrawable(params.leftButtonIcon);
    if (params.leftButtonTint != null) left.setImageTintList(params.leftButtonTint);
    left.setVisibility(params.useLeftButton ? View.VISIBLE : View.GONE);
    left.setOnClickListener(v -> {
      if (leftButtonListener != null) leftButtonListener.onClick(v);
    });

    MentionEditText input = new MentionEditText(context);
    input.setId(R.id.sb_input_text);
    input.setHint(params.hint);

    // The voice button gets no click listener in this stub, so tapping it does nothing; in the
    // real component it opens voice message recording.
    AppCompatImageButton voice = new AppCompatImageButton(context);
    voice.setId(R.id.sb_input_voice_button);
    voice.setVisibility(params.useVoiceButton ? View.VISIBLE : View.GONE);

    AppCompatImageButton send = new AppCompatImageButton(context);
    send.setId(R.id.sb_input_send_button);
    send.setImageResource(android.R.drawable.ic_menu_send);
    if (params.rightButtonTint != null) send.setImageTintList(params.rightButtonTint);
    send.setOnClickListener(v -> {
      String text = input.getText() == null ? "" : input.getText().toString().trim();
      if (!input.isEnabled() || text.isEmpty() || sendListener == null) return;
      input.setText("");
      sendListener.onSend(text);
    });

    panel.addView(left);
    panel.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    panel.addView(voice);
    panel.addView(send);
    return panel;
  }
}
