/*
 * Holds typed references to the views of a highlighted message holder for other participants:
 * nickname, message and sent-time texts, a profile image, a bottom barrier and the root
 * ConstraintLayout. The abstract class only stores what a subclass constructor passes in, and
 * ViewHighlightMessageOtherHolderBindingImpl finds the views and supplies them.
 */
package com.telvinor.driver.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHighlightMessageOtherHolderBinding extends ViewDataBinding {

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final AppCompatImageView ivProfileView;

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
   * observes no fields. The view arguments follow the same order as the fields, so a subclass must
   * pass them in this order.
   */
  protected ViewHighlightMessageOtherHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brBottom, AppCompatImageView ivProfileView,
      ConstraintLayout root, AppCompatTextView tvMessage, AppCompatTextView tvNickname,
      AppCompatTextView tvSentAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBottom = brBottom;
    this.ivProfileView = ivProfileView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }
}
