/*
 * Holds typed references to the views of a highlighted message holder for the sender's own
 * messages: message and sent-time texts, a status image, a bottom barrier and the root
 * ConstraintLayout. The abstract class only stores what a subclass constructor passes in, and
 * ViewHighlightMessageMeHolderBindingImpl finds the views and supplies them.
 */
package com.telvinor.driver.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHighlightMessageMeHolderBinding extends ViewDataBinding {

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because the layout
   * observes no fields.
   */
  protected ViewHighlightMessageMeHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brBottom, AppCompatImageView ivStatus, ConstraintLayout root,
      AppCompatTextView tvMessage, AppCompatTextView tvSentAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBottom = brBottom;
    this.ivStatus = ivStatus;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
  }
}
