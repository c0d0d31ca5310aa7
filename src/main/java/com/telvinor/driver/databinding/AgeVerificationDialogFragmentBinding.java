/*
 * Binds the age verification dialog's layout: a header, an image, a bullet-list text, confirm and
 * deny buttons and a close image. Either inflate overload creates the layout and passes its root
 * to bind. bind finds all six views by id or throws on the first one that is absent, so a returned
 * binding never has a null field. The instance only holds references and adds no listeners or
 * state of its own.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.R;
import com.telvinor.driver.ui.ScooberButton;

public final class AgeVerificationDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ageVerificationBulletList;

    @NonNull
    public final ScooberButton ageVerificationConfirmButton;

    @NonNull
    public final ScooberButton ageVerificationDenyButton;

    @NonNull
    public final TextView ageVerificationHeader;

    @NonNull
    public final AppCompatImageView ageVerificationImage;

    @NonNull
    public final AppCompatImageView closeButton;

    private AgeVerificationDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageVerificationBulletList, @NonNull ScooberButton ageVerificationConfirmButton, @NonNull ScooberButton ageVerificationDenyButton, @NonNull TextView ageVerificationHeader, @NonNull AppCompatImageView ageVerificationImage, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.ageVerificationBulletList = ageVerificationBulletList;
        this.ageVerificationConfirmButton = ageVerificationConfirmButton;
        this.ageVerificationDenyButton = ageVerificationDenyButton;
        this.ageVerificationHeader = ageVerificationHeader;
        this.ageVerificationImage = ageVerificationImage;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgeVerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an inflation with no parent that is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgeVerificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it still supplies layout params for the root during inflation,
        // even though attaching happens separately below.
        View root = inflater.inflate(R.layout.age_verification_dialog_fragment, parent, false);
        // The root is added to the parent only on request, and a parent must then be given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgeVerificationDialogFragmentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // Six lookups run in a fixed order: bullet list, confirm, deny, header, image, close. If
        // the deny button is missing, id stays at R.id.age_verification_deny_button. The header,
        // image and close views are then never searched, and that name goes into the exception.
        missingId: {
            id = R.id.age_verification_bullet_list;
            TextView ageVerificationBulletList = ViewBindings.findChildViewById(rootView, id);
            if (ageVerificationBulletList == null) {
                break missingId;
            }

            id = R.id.age_verification_confirm_button;
            ScooberButton ageVerificationConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (ageVerificationConfirmButton == null) {
                break missingId;
            }

            id = R.id.age_verification_deny_button;
            ScooberButton ageVerificationDenyButton = ViewBindings.findChildViewById(rootView, id);
            if (ageVerificationDenyButton == null) {
                break missingId;
            }

            id = R.id.age_verification_header;
            TextView ageVerificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (ageVerificationHeader == null) {
                break missingId;
            }

            id = R.id.age_verification_image;
            AppCompatImageView ageVerificationImage = ViewBindings.findChildViewById(rootView, id);
            if (ageVerificationImage == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root must be a ConstraintLayout for
            // this cast to succeed.
            return new AgeVerificationDialogFragmentBinding((ConstraintLayout) rootView,
                    ageVerificationBulletList, ageVerificationConfirmButton,
                    ageVerificationDenyButton, ageVerificationHeader, ageVerificationImage,
                    closeButton);
        }
        // getResourceName maps the stored id back to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
