/*
 * Typed view holder for the history info layout: bind takes a LinearLayout root, finds the bonus,
 * jobs, kms and tips rows by id and binds each as a HistoryItemBinding, so callers reach a label
 * and a value TextView per row. Any missing row aborts with a NullPointerException naming the
 * missing id.
 */
package com.telvinor.driver.history.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.telvinor.driver.history.R;

public final class FragmentHistoryInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HistoryItemBinding bonusView;

  public final LinearLayout content;

  public final HistoryItemBinding jobsView;

  public final HistoryItemBinding kmsView;

  public final HistoryItemBinding tipsView;

  private FragmentHistoryInfoBinding(LinearLayout rootView,
      HistoryItemBinding bonusView, LinearLayout content,
      HistoryItemBinding jobsView, HistoryItemBinding kmsView,
      HistoryItemBinding tipsView) {
    this.rootView = rootView;
    this.bonusView = bonusView;
    this.content = content;
    this.jobsView = jobsView;
    this.kmsView = kmsView;
    this.tipsView = tipsView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryInfoBinding bind(View rootView) {
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id holding the first
    // view not found, which the code after the block reports.
    missingId: {
      id = R.id.bonus_view;
      View bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }
      HistoryItemBinding binding_bonusView = HistoryItemBinding.bind(bonusView);

      // content is the root itself cast to LinearLayout, not a child lookup, so it cannot be
      // missing; a root of another type throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.jobs_view;
      View jobsView = ViewBindings.findChildViewById(rootView, id);
      if (jobsView == null) {
        break missingId;
      }
      HistoryItemBinding binding_jobsView = HistoryItemBinding.bind(jobsView);

      id = R.id.kms_view;
      View kmsView = ViewBindings.findChildViewById(rootView, id);
      if (kmsView == null) {
        break missingId;
      }
      HistoryItemBinding binding_kmsView = HistoryItemBinding.bind(kmsView);

      id = R.id.tips_view;
      View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }
      HistoryItemBinding binding_tipsView = HistoryItemBinding.bind(tipsView);

      return new FragmentHistoryInfoBinding((LinearLayout) rootView, binding_bonusView, content,
          binding_jobsView, binding_kmsView, binding_tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
