/*
 * Wraps an inflated job card view tree so callers can reach its widgets and nested sections
 * through typed fields instead of repeated id lookups. The static bind walks the given root, finds
 * each widget by id in a fixed order, and hands the four nested sections to their own bind methods
 * (LayoutJobInfoBinding, LayoutJobErrorBinding, JobSendOrderLayoutBinding,
 * LayoutCardHeaderBinding), plus JobCardBodyBinding when present. The resulting object is
 * immutable; every field is final and set once by the private constructor. JobListItemBinding
 * calls bind on its card_layout child, so this binding is usually built as part of a list item.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.telvinor.driver.R;
import com.telvinor.driver.joblist.ageverification.VerificationStatusView;
import com.telvinor.driver.ui.ScooberButton;

/**
 * Instances come only from bind, so a non-null instance means every required view was found when
 * it was built; the widgets themselves stay live and can change state afterwards.
 */
public final class JobCardLayoutBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed to LinearLayout; getRoot returns it, so a root of any
   * other type fails with a ClassCastException in bind.
   */
  private final LinearLayout rootView;

  public final VerificationStatusView ageVerificationView;

  public final View ageVerificationViewDivider;

  public final RelativeLayout callActionLayout;

  public final ImageButton callBtn;

  public final TextView callRestaurantTitleTextView;

  public final TextView cardHeaderJobId;

  public final ImageButton copyBtn;

  public final ScooberButton doneBtn;

  /**
   * Nested binding for the expandable section; its own bind has already checked that section's six
   * children.
   */
  public final LayoutJobInfoBinding expandableLayout;

  public final View expandableLayoutBottomDivider;

  public final Space expandableLayoutBottomSpacer;

  public final TextView inlineTranslationButton;

  /**
   * The one field that can be null: bind stores null when no job_card_body view is found instead
   * of failing, so callers must check it before use.
   */
  public final JobCardBodyBinding jobCardBody;

  public final LayoutJobErrorBinding jobCardErrorLayout;

  public final RelativeLayout jobCardHeaderLayout;

  /**
   * Found by searching the root's children, so it is a descendant view and not the same object as
   * rootView.
   */
  public final LinearLayout jobCardLayoutRoot;

  public final RelativeLayout jobIdLayout;

  public final TextView jobIdTextView;

  public final JobSendOrderLayoutBinding jobSendOrderLayout;

  public final View marker;

  public final TextView restaurantPhoneNumberTextView;

  public final LayoutCardHeaderBinding timesHeader;

  /**
   * Private so that bind, which checks each view first, is the only way to create an instance.
   */
  private JobCardLayoutBinding(LinearLayout rootView,
      VerificationStatusView ageVerificationView, View ageVerificationViewDivider,
      RelativeLayout callActionLayout, ImageButton callBtn, TextView callRestaurantTitleTextView,
      TextView cardHeaderJobId, ImageButton copyBtn, ScooberButton doneBtn,
      LayoutJobInfoBinding expandableLayout, View expandableLayoutBottomDivider,
      Space expandableLayoutBottomSpacer, TextView inlineTranslationButton,
      JobCardBodyBinding jobCardBody, LayoutJobErrorBinding jobCardErrorLayout,
      RelativeLayout jobCardHeaderLayout, LinearLayout jobCardLayoutRoot, RelativeLayout jobIdLayout,
      TextView jobIdTextView, JobSendOrderLayoutBinding jobSendOrderLayout, View marker,
      TextView restaurantPhoneNumberTextView, LayoutCardHeaderBinding timesHeader) {
    this.rootView = rootView;
    this.ageVerificationView = ageVerificationView;
    this.ageVerificationViewDivider = ageVerificationViewDivider;
    this.callActionLayout = callActionLayout;
    this.callBtn = callBtn;
    this.callRestaurantTitleTextView = callRestaurantTitleTextView;
    this.cardHeaderJobId = cardHeaderJobId;
    this.copyBtn = copyBtn;
    this.doneBtn = doneBtn;
    this.expandableLayout = expandableLayout;
    this.expandableLayoutBottomDivider = expandableLayoutBottomDivider;
    this.expandableLayoutBottomSpacer = expandableLayoutBottomSpacer;
    this.inlineTranslationButton = inlineTranslationButton;
    this.jobCardBody = jobCardBody;
    this.jobCardErrorLayout = jobCardErrorLayout;
    this.jobCardHeaderLayout = jobCardHeaderLayout;
    this.jobCardLayoutRoot = jobCardLayoutRoot;
    this.jobIdLayout = jobIdLayout;
    this.jobIdTextView = jobIdTextView;
    this.jobSendOrderLayout = jobSendOrderLayout;
    this.marker = marker;
    this.restaurantPhoneNumberTextView = restaurantPhoneNumberTextView;
    this.timesHeader = timesHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first required view that is absent, so the error
   * names only that first missing id. A nested section that is found but incomplete fails inside
   * its own bind instead, naming the nested id. Example: with call_btn absent, the block is left
   * after four lookups and id still holds R.id.call_btn for the message.
   */
  public static JobCardLayoutBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // throw below with id set to the last id tried.
    missingId: {
      id = R.id.age_verification_view;
      VerificationStatusView ageVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationView == null) {
        break missingId;
      }

      id = R.id.age_verification_view_divider;
      View ageVerificationViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationViewDivider == null) {
        break missingId;
      }

      id = R.id.call_action_layout;
      RelativeLayout callActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (callActionLayout == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.call_restaurant_title_text_view;
      TextView callRestaurantTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (callRestaurantTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_header_job_id;
      TextView cardHeaderJobId = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderJobId == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      ScooberButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // A found section is bound right away, so a fault inside it is thrown before any of the
      // later lookups run.
      id = R.id.expandable_layout;
      View expandableLayout = ViewBindings.findChildViewById(rootView, id);
      LayoutJobInfoBinding binding_expandableLayout;
      if (expandableLayout != null) {
        binding_expandableLayout = LayoutJobInfoBinding.bind(expandableLayout);
      }
      else {
        break missingId;
      }

      id = R.id.expandable_layout_bottom_divider;
      View expandableLayoutBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutBottomDivider == null) {
        break missingId;
      }

      id = R.id.expandable_layout_bottom_spacer;
      Space expandableLayoutBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutBottomSpacer == null) {
        break missingId;
      }

      id = R.id.inline_translation_button;
      TextView inlineTranslationButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineTranslationButton == null) {
        break missingId;
      }

      // Unlike the other nested sections, absence here is tolerated and recorded as null.
      id = R.id.job_card_body;
      View jobCardBody = ViewBindings.findChildViewById(rootView, id);
      JobCardBodyBinding binding_jobCardBody;
      if (jobCardBody != null) {
        binding_jobCardBody = JobCardBodyBinding.bind(jobCardBody);
      }
      else {
        binding_jobCardBody = null;
      }

      id = R.id.job_card_error_layout;
      View jobCardErrorLayout = ViewBindings.findChildViewById(rootView, id);
      LayoutJobErrorBinding binding_jobCardErrorLayout;
      if (jobCardErrorLayout != null) {
        binding_jobCardErrorLayout = LayoutJobErrorBinding.bind(jobCardErrorLayout);
      }
      else {
        break missingId;
      }

      id = R.id.job_card_header_layout;
      RelativeLayout jobCardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCardHeaderLayout == null) {
        break missingId;
      }

      id = R.id.job_card_layout_root;
      LinearLayout jobCardLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (jobCardLayoutRoot == null) {
        break missingId;
      }

      id = R.id.job_id_layout;
      RelativeLayout jobIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobIdLayout == null) {
        break missingId;
      }

      id = R.id.job_id_text_view;
      TextView jobIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobIdTextView == null) {
        break missingId;
      }

      id = R.id.job_send_order_layout;
      View jobSendOrderLayout = ViewBindings.findChildViewById(rootView, id);
      JobSendOrderLayoutBinding binding_jobSendOrderLayout;
      if (jobSendOrderLayout != null) {
        binding_jobSendOrderLayout = JobSendOrderLayoutBinding.bind(jobSendOrderLayout);
      }
      else {
        break missingId;
      }

      id = R.id.marker;
      View marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.restaurant_phone_number_text_view;
      TextView restaurantPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.times_header;
      View timesHeader = ViewBindings.findChildViewById(rootView, id);
      LayoutCardHeaderBinding binding_timesHeader;
      if (timesHeader != null) {
        binding_timesHeader = LayoutCardHeaderBinding.bind(timesHeader);
      }
      else {
        break missingId;
      }

      // The cast is done only here, after all lookups pass.
      return new JobCardLayoutBinding((LinearLayout) rootView, ageVerificationView,
          ageVerificationViewDivider, callActionLayout, callBtn, callRestaurantTitleTextView,
          cardHeaderJobId, copyBtn, doneBtn, binding_expandableLayout, expandableLayoutBottomDivider,
          expandableLayoutBottomSpacer, inlineTranslationButton, binding_jobCardBody,
          binding_jobCardErrorLayout, jobCardHeaderLayout, jobCardLayoutRoot, jobIdLayout,
          jobIdTextView, binding_jobSendOrderLayout, marker, restaurantPhoneNumberTextView,
          binding_timesHeader);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with something
    // like id/call_btn and stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
