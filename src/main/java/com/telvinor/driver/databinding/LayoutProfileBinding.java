/*
 * Declares the view fields and the two view-model variables used in data binding for the profile
 * layout. A subclass passes in the views from the inflated tree and implements the two abstract
 * setters, which hold the code that stores the models and refreshes the views. Callers read the
 * views through the public final fields, which are assigned once in the constructor.
 */
package com.telvinor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.history.bonus.BonusViewModel;
import com.telvinor.driver.profile.ProfileViewModel;

public abstract class LayoutProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barcodeProfile;

    @NonNull
    public final RelativeLayout bonusProfile;

    @NonNull
    public final TextView bonusProfileAmount;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RelativeLayout contactFormProfile;

    @NonNull
    public final RelativeLayout emailProfile;

    @NonNull
    public final TextView emailProfileValue;

    @NonNull
    public final RelativeLayout jobHistoryProfile;

    @NonNull
    public final ImageView logoutArrow;

    @NonNull
    public final ImageView logoutIcon;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final RelativeLayout nameProfile;

    @NonNull
    public final TextView nameProfileValue;

    @NonNull
    public final RelativeLayout phoneProfile;

    @NonNull
    public final TextView phoneProfileValue;

    @NonNull
    public final RelativeLayout referAFriendProfile;

    @NonNull
    public final RelativeLayout settingsProfile;

    @NonNull
    public final RelativeLayout switchUserProfile;

    @NonNull
    public final RelativeLayout vehicleProfile;

    @NonNull
    public final TextView vehicleProfileValue;

    /**
     * Protected so the implementing subclass can read it while binding; it is null until assigned.
     */
    protected BonusViewModel mBonusViewModel;

    /**
     * Like mBonusViewModel, visible to the subclass and null until assigned.
     */
    protected ProfileViewModel mProfileViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. Each view
     * argument is stored as given in the matching final field.
     */
    protected LayoutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barcodeProfile, RelativeLayout bonusProfile, TextView bonusProfileAmount,
            ComposeView composeView, RelativeLayout contactFormProfile,
            RelativeLayout emailProfile, TextView emailProfileValue,
            RelativeLayout jobHistoryProfile, ImageView logoutArrow, ImageView logoutIcon,
            TextView logoutText, RelativeLayout nameProfile, TextView nameProfileValue,
            RelativeLayout phoneProfile, TextView phoneProfileValue,
            RelativeLayout referAFriendProfile, RelativeLayout settingsProfile,
            RelativeLayout switchUserProfile, RelativeLayout vehicleProfile,
            TextView vehicleProfileValue) {
        // Java requires the base constructor to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeProfile = barcodeProfile;
        this.bonusProfile = bonusProfile;
        this.bonusProfileAmount = bonusProfileAmount;
        this.composeView = composeView;
        this.contactFormProfile = contactFormProfile;
        this.emailProfile = emailProfile;
        this.emailProfileValue = emailProfileValue;
        this.jobHistoryProfile = jobHistoryProfile;
        this.logoutArrow = logoutArrow;
        this.logoutIcon = logoutIcon;
        this.logoutText = logoutText;
        this.nameProfile = nameProfile;
        this.nameProfileValue = nameProfileValue;
        this.phoneProfile = phoneProfile;
        this.phoneProfileValue = phoneProfileValue;
        this.referAFriendProfile = referAFriendProfile;
        this.settingsProfile = settingsProfile;
        this.switchUserProfile = switchUserProfile;
        this.vehicleProfile = vehicleProfile;
        this.vehicleProfileValue = vehicleProfileValue;
    }

    /**
     * Accepts null, so callers may clear the bonus model.
     */
    public abstract void setBonusViewModel(@Nullable BonusViewModel bonusViewModel);

    /**
     * Accepts null, so callers may clear the profile model.
     */
    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);
}
