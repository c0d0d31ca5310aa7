/*
 * Holds typed references to the views of a message bubble layout, namely the nickname, message and
 * sent-time texts, a bottom barrier and the root ConstraintLayout, so callers can reach them
 * without looking views up. The abstract class only stores what a subclass constructor passes in,
 * and ConversationOtherMessageBubbleLayoutBindingImpl finds the views and supplies them.
 */
package com.telvinor.driver.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationOtherMessageBubbleLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because the layout
   * observes no fields.
   */
  protected ConversationOtherMessageBubbleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brBottom, ConstraintLayout root, AppCompatTextView tvMessage,
      AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBottom = brBottom;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }
}
