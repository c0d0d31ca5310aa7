/*
 * Keeps a profile screen's views in step with two view models. It shows a full name, email, phone,
 * vehicle label and monthly bonus amount, and shows or hides the bonus, contact-form and
 * refer-a-friend rows from Boolean LiveData. Setters and LiveData callbacks only set bits in the
 * shared mDirtyFlags word under a lock and ask for a rebind. executeBindings later takes and
 * clears that word, reads only the values whose bits are set, and writes them to the views. Four
 * text views also feed back: when their text changes, an inverse listener copies it into the
 * matching LiveData, which marks that field dirty again.
 */
package com.telvinor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.BR;
import com.telvinor.driver.R;

/**
 * Each view model reaches the views through one of nine observed LiveData slots (local ids 0–8).
 * Each slot owns one dirty bit, and the view models themselves own bits 9 and 10. The flag-mapping
 * block at the end of the class names every bit, and the hex masks below are unions of those bits.
 */
public class LayoutProfileBindingImpl extends LayoutProfileBinding  {

    /**
     * Stays null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9–20 of the bindings array. mapBindings fills slots 0–8 from
        // views it finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcode_profile, 9);
        sViewsWithIds.put(R.id.name_profile, 10);
        sViewsWithIds.put(R.id.email_profile, 11);
        sViewsWithIds.put(R.id.phone_profile, 12);
        sViewsWithIds.put(R.id.vehicle_profile, 13);
        sViewsWithIds.put(R.id.job_history_profile, 14);
        sViewsWithIds.put(R.id.settings_profile, 15);
        sViewsWithIds.put(R.id.switch_user_profile, 16);
        sViewsWithIds.put(R.id.logout_icon, 17);
        sViewsWithIds.put(R.id.logout_text, 18);
        sViewsWithIds.put(R.id.logout_arrow, 19);
        sViewsWithIds.put(R.id.compose_view, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener bonusProfileAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the bonus amount: reads the view's current text and stores it in
        // bonusMonthlyData. If either the view model or its LiveData is null, the edit is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of bonusViewModel.bonusMonthlyData.getValue()
            //         is bonusViewModel.bonusMonthlyData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bonusProfileAmount);
            // localize variables for thread safety
            // bonusViewModel
            com.telvinor.driver.history.bonus.BonusViewModel bonusViewModel = mBonusViewModel;
            // bonusViewModel.bonusMonthlyData
            androidx.lifecycle.MutableLiveData<java.lang.String> bonusViewModelBonusMonthlyData = null;
            // bonusViewModel != null
            boolean bonusViewModelJavaLangObjectNull = false;
            // bonusViewModel.bonusMonthlyData != null
            boolean bonusViewModelBonusMonthlyDataJavaLangObjectNull = false;



            bonusViewModelJavaLangObjectNull = (bonusViewModel) != (null);
            if (bonusViewModelJavaLangObjectNull) {


                bonusViewModelBonusMonthlyData = bonusViewModel.getBonusMonthlyData();
                bonusViewModelBonusMonthlyDataJavaLangObjectNull = (bonusViewModelBonusMonthlyData) != (null);
                if (bonusViewModelBonusMonthlyDataJavaLangObjectNull) {

                    // setValue notifies the observer registered on slot 5, which sets bit 0x20 and
                    // schedules a pass. That pass writes the same text back, and the setText
                    // adapter leaves the view alone when the text is unchanged, so the round trip
                    // ends there.
                    bonusViewModelBonusMonthlyData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the email view. A stored value lands in slot 8 and sets bit 0x100,
     * and the edit is dropped when there is no profile view model or email LiveData.
     */
    private androidx.databinding.InverseBindingListener emailProfileValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.email.getValue()
            //         is profileViewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailProfileValue);
            // localize variables for thread safety
            // profileViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelEmail = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            com.telvinor.driver.profile.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.email != null
            boolean profileViewModelEmailJavaLangObjectNull = false;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelEmail = profileViewModel.getEmail();
                profileViewModelEmailJavaLangObjectNull = (profileViewModelEmail) != (null);
                if (profileViewModelEmailJavaLangObjectNull) {

                    profileViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the phone view. A stored value lands in slot 3 and sets bit 0x8,
     * and the edit is dropped when the view model or its phone LiveData is null.
     */
    private androidx.databinding.InverseBindingListener phoneProfileValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.phone.getValue()
            //         is profileViewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneProfileValue);
            // localize variables for thread safety
            // profileViewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelPhone = null;
            // profileViewModel.phone != null
            boolean profileViewModelPhoneJavaLangObjectNull = false;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            com.telvinor.driver.profile.ProfileViewModel profileViewModel = mProfileViewModel;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelPhone = profileViewModel.getPhone();
                profileViewModelPhoneJavaLangObjectNull = (profileViewModelPhone) != (null);
                if (profileViewModelPhoneJavaLangObjectNull) {

                    profileViewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the vehicle label view. A stored value lands in slot 6 and sets bit
     * 0x40, and the edit is dropped when the view model or its vehicleLabel LiveData is null.
     */
    private androidx.databinding.InverseBindingListener vehicleProfileValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.vehicleLabel.getValue()
            //         is profileViewModel.vehicleLabel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleProfileValue);
            // localize variables for thread safety
            // profileViewModel.vehicleLabel != null
            boolean profileViewModelVehicleLabelJavaLangObjectNull = false;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.vehicleLabel
            androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelVehicleLabel = null;
            // profileViewModel
            com.telvinor.driver.profile.ProfileViewModel profileViewModel = mProfileViewModel;



            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {


                profileViewModelVehicleLabel = profileViewModel.getVehicleLabel();
                profileViewModelVehicleLabelJavaLangObjectNull = (profileViewModelVehicleLabel) != (null);
                if (profileViewModelVehicleLabelJavaLangObjectNull) {

                    profileViewModelVehicleLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the size of the bindings array, covering slots 0 through 20. Slots 9–20 come
        // from sViewsWithIds and slots 0–8 from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass field expects. A layout whose view at a slot has
     * another type fails here with ClassCastException.
     */
    private LayoutProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData fields. It must match local ids 0–8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0–8 carried binding tags that served only to find them. Those tags are cleared
        // once the views are held.
        this.bonusProfile.setTag(null);
        this.bonusProfileAmount.setTag(null);
        this.contactFormProfile.setTag(null);
        this.emailProfileValue.setTag(null);
        // Slot 0 is the layout's outer FrameLayout. It has no field in the superclass, so it is
        // kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameProfileValue.setTag(null);
        this.phoneProfileValue.setTag(null);
        this.referAFriendProfile.setTag(null);
        this.vehicleProfileValue.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800 and schedules the first
        // pass. That pass binds every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 (0x800) is part of every mask tested in executeBindings, so this single
                // bit makes every block run. It is also the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids. Any other id leaves state untouched
        // and returns false. A known id given an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bonusViewModel == variableId) {
            setBonusViewModel((com.telvinor.driver.history.bonus.BonusViewModel) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((com.telvinor.driver.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusViewModel(@Nullable com.telvinor.driver.history.bonus.BonusViewModel BonusViewModel) {
        this.mBonusViewModel = BonusViewModel;
        synchronized(this) {
            // Bit 0x400 appears only in mask 0xc20. The next pass therefore re-reads
            // bonusMonthlyData from the new model, moves the slot 5 observation to it and rewrites
            // the amount text, while profile views are left untouched.
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's own properties that the bonusViewModel variable
        // changed.
        notifyPropertyChanged(BR.bonusViewModel);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable com.telvinor.driver.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every profile mask (0xa11, 0xa02, 0xa04, 0xa08, 0xa40, 0xa80,
            // 0xb00), so a new model rebinds all profile views and re-registers each LiveData.
            // Passing null unregisters them, writes null text and hides the three rows, because a
            // null Boolean unboxes to false, which maps to GONE.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Each case sets the bit 1 <<
     * id; for example, slot 5 gives 0x20. A true result makes the base class schedule a rebind,
     * and any id outside 0–8 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelIsContactFormEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelIsReferFriendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProfileViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProfileViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBonusViewModelBonusMonthlyData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProfileViewModelVehicleLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeProfileViewModelIsBonusEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeProfileViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelFirstName, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id sets no bit and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsContactFormEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsContactFormEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xa02, so only the contact-form row's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsReferFriendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsReferFriendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0xa04, so only the refer-a-friend row's visibility
                    // is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 shares mask 0xa11 with firstName, so a last-name change rebuilds
                    // the whole full-name string.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusViewModelBonusMonthlyData(androidx.lifecycle.MutableLiveData<java.lang.String> BonusViewModelBonusMonthlyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelVehicleLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelVehicleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsBonusEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsBonusEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is only in mask 0xa80, so only the bonus row's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the view model or its LiveData is null, a group's
        // text stays null and its visibility resolves to GONE.
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelFirstName = null;
        java.lang.String profileViewModelFirstNameGetValue = null;
        boolean profileViewModelFirstNameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelLastName = null;
        java.lang.String profileViewModelLastNameGetValue = null;
        boolean profileViewModelLastNameGetValueJavaLangObjectNull = false;
        java.lang.String profileViewModelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsContactFormEnabled = null;
        java.lang.Boolean profileViewModelIsContactFormEnabledGetValue = null;
        boolean profileViewModelIsContactFormEnabledGetValueBoolean = false;
        int profileViewModelIsContactFormEnabledGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsReferFriendEnabled = null;
        java.lang.Boolean profileViewModelIsReferFriendEnabledGetValue = null;
        boolean profileViewModelIsReferFriendEnabledGetValueBoolean = false;
        int profileViewModelIsReferFriendEnabledGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelPhone = null;
        java.lang.String profileViewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelVehicleLabel = null;
        java.lang.String profileViewModelVehicleLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsBonusEnabled = null;
        java.lang.Boolean profileViewModelIsBonusEnabledGetValue = null;
        boolean profileViewModelIsBonusEnabledGetValueBoolean = false;
        int profileViewModelIsBonusEnabledGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelEmail = null;
        java.lang.String profileViewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> bonusViewModelBonusMonthlyData = null;
        java.lang.String bonusViewModelBonusMonthlyDataGetValue = null;
        // Both view models are read once, so a setter running on another thread cannot mix two
        // models within one pass.
        com.telvinor.driver.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        com.telvinor.driver.history.bonus.BonusViewModel bonusViewModel = mBonusViewModel;

        // 0xbdf is the union of all profile masks, covering flags 0–4, 6–9 and 11. It is skipped
        // when only bonus bits (0x20, 0x400) are dirty.
        if ((dirtyFlags & 0xbdfL) != 0) {


            // 0xa11 combines firstName 0x1, lastName 0x10, profile model 0x200 and the all-bit
            // 0x800. Both names are read together because the full name needs both.
            if ((dirtyFlags & 0xa11L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.firstName
                        profileViewModelFirstName = profileViewModel.getFirstName();
                        // read profileViewModel.lastName
                        profileViewModelLastName = profileViewModel.getLastName();
                    }
                    // Registration runs on every pass of the group, even with a null LiveData. A
                    // null drops the observation for that slot, and a new LiveData replaces the
                    // old one in the same slot.
                    updateLiveDataRegistration(0, profileViewModelFirstName);
                    updateLiveDataRegistration(4, profileViewModelLastName);


                    if (profileViewModelFirstName != null) {
                        // read profileViewModel.firstName.getValue()
                        profileViewModelFirstNameGetValue = profileViewModelFirstName.getValue();
                    }
                    if (profileViewModelLastName != null) {
                        // read profileViewModel.lastName.getValue()
                        profileViewModelLastNameGetValue = profileViewModelLastName.getValue();
                    }


                    // read profileViewModel.firstName.getValue() == null
                    profileViewModelFirstNameGetValueJavaLangObjectNull = (profileViewModelFirstNameGetValue) == (null);
                    // read profileViewModel.lastName.getValue() == null
                    profileViewModelLastNameGetValueJavaLangObjectNull = (profileViewModelLastNameGetValue) == (null);
                if((dirtyFlags & 0xa11L) != 0) {
                    if(profileViewModelFirstNameGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xa11L) != 0) {
                    if(profileViewModelLastNameGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }


            // Mask 0xa02 covers the contact-form flag, the profile model and the all-bit. A null
            // Boolean value unboxes to false, which maps to GONE.
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (profileViewModel != null) {
                        // read profileViewModel.isContactFormEnabled
                        profileViewModelIsContactFormEnabled = profileViewModel.isContactFormEnabled();
                    }
                    updateLiveDataRegistration(1, profileViewModelIsContactFormEnabled);


                    if (profileViewModelIsContactFormEnabled != null) {
                        // read profileViewModel.isContactFormEnabled.getValue()
                        profileViewModelIsContactFormEnabledGetValue = profileViewModelIsContactFormEnabled.getValue();
                    }


                    // read safeUnbox(profileViewModel.isContactFormEnabled.getValue())
                    profileViewModelIsContactFormEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsContactFormEnabledGetValue);
                if((dirtyFlags & 0xa02L) != 0) {
                    if(profileViewModelIsContactFormEnabledGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(profileViewModel.isContactFormEnabled.getValue()) ? View.VISIBLE : View.GONE
                    profileViewModelIsContactFormEnabledGetValueViewVISIBLEViewGONE = ((profileViewModelIsContactFormEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0xa04 covers the refer-a-friend flag, the profile model and the all-bit. It
            // follows the same unbox-then-visibility steps as the contact-form group.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.isReferFriendEnabled
                        profileViewModelIsReferFriendEnabled = profileViewModel.isReferFriendEnabled();
                    }
                    updateLiveDataRegistration(2, profileViewModelIsReferFriendEnabled);


                    if (profileViewModelIsReferFriendEnabled != null) {
                        // read profileViewModel.isReferFriendEnabled.getValue()
                        profileViewModelIsReferFriendEnabledGetValue = profileViewModelIsReferFriendEnabled.getValue();
                    }


                    // read safeUnbox(profileViewModel.isReferFriendEnabled.getValue())
                    profileViewModelIsReferFriendEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsReferFriendEnabledGetValue);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(profileViewModelIsReferFriendEnabledGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(profileViewModel.isReferFriendEnabled.getValue()) ? View.VISIBLE : View.GONE
                    profileViewModelIsReferFriendEnabledGetValueViewVISIBLEViewGONE = ((profileViewModelIsReferFriendEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0xa08 covers the phone flag, the profile model and the all-bit. The value goes
            // to setText with no conversion, so null reaches the view as null.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.phone
                        profileViewModelPhone = profileViewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, profileViewModelPhone);


                    if (profileViewModelPhone != null) {
                        // read profileViewModel.phone.getValue()
                        profileViewModelPhoneGetValue = profileViewModelPhone.getValue();
                    }
            }


            // Mask 0xa40 covers the vehicleLabel flag, the profile model and the all-bit. It is
            // read the same way as phone.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.vehicleLabel
                        profileViewModelVehicleLabel = profileViewModel.getVehicleLabel();
                    }
                    updateLiveDataRegistration(6, profileViewModelVehicleLabel);


                    if (profileViewModelVehicleLabel != null) {
                        // read profileViewModel.vehicleLabel.getValue()
                        profileViewModelVehicleLabelGetValue = profileViewModelVehicleLabel.getValue();
                    }
            }


            // Mask 0xa80 covers the isBonusEnabled flag, the profile model and the all-bit. A true
            // value shows the bonus row, while false or null hides it with GONE.
            if ((dirtyFlags & 0xa80L) != 0) {


                    if (profileViewModel != null) {
                        // read profileViewModel.isBonusEnabled
                        profileViewModelIsBonusEnabled = profileViewModel.isBonusEnabled();
                    }
                    updateLiveDataRegistration(7, profileViewModelIsBonusEnabled);


                    if (profileViewModelIsBonusEnabled != null) {
                        // read profileViewModel.isBonusEnabled.getValue()
                        profileViewModelIsBonusEnabledGetValue = profileViewModelIsBonusEnabled.getValue();
                    }


                    // read safeUnbox(profileViewModel.isBonusEnabled.getValue())
                    profileViewModelIsBonusEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsBonusEnabledGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(profileViewModelIsBonusEnabledGetValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(profileViewModel.isBonusEnabled.getValue()) ? View.VISIBLE : View.GONE
                    profileViewModelIsBonusEnabledGetValueViewVISIBLEViewGONE = ((profileViewModelIsBonusEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0xb00 covers the email flag 0x100, the profile model 0x200 and the all-bit
            // 0x800.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.email
                        profileViewModelEmail = profileViewModel.getEmail();
                    }
                    updateLiveDataRegistration(8, profileViewModelEmail);


                    if (profileViewModelEmail != null) {
                        // read profileViewModel.email.getValue()
                        profileViewModelEmailGetValue = profileViewModelEmail.getValue();
                    }
            }
        }
        // Sits outside the profile block because the bonus model is bound on its own. 0xc20
        // combines bonusMonthlyData 0x20, bonusViewModel 0x400 and the all-bit.
        if ((dirtyFlags & 0xc20L) != 0) {

                    if (bonusViewModel != null) {
                        // read bonusViewModel.bonusMonthlyData
                        bonusViewModelBonusMonthlyData = bonusViewModel.getBonusMonthlyData();
                    }
                    updateLiveDataRegistration(5, bonusViewModelBonusMonthlyData);


                    if (bonusViewModelBonusMonthlyData != null) {
                        // read bonusViewModel.bonusMonthlyData.getValue()
                        bonusViewModelBonusMonthlyDataGetValue = bonusViewModelBonusMonthlyData.getValue();
                    }
        }
        // Builds the name with a single space between the parts and never yields null. For
        // example, firstName "Ana" and lastName null give "Ana ", and both null give " ".
        if ((dirtyFlags & 0xa11L) != 0) {

                    // read (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)
                    profileViewModelFullName = (((profileViewModelFirstNameGetValueJavaLangObjectNull) ? ("") : (profileViewModelFirstNameGetValue)) + (" ")) + ((profileViewModelLastNameGetValueJavaLangObjectNull) ? ("") : (profileViewModelLastNameGetValue));
        }
        // All reads above finish before any view is written. Each write uses the same mask that
        // computed its value.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.bonusProfile.setVisibility(profileViewModelIsBonusEnabledGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The adapter skips the write when the text already matches. This keeps the cursor in
            // place and stops the inverse listener from firing again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusProfileAmount, bonusViewModelBonusMonthlyDataGetValue);
        }
        // Runs only on the all-bit, that is after construction or invalidateAll. The adapter
        // replaces any watcher it attached earlier, so repeated invalidations do not stack
        // watchers.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the final after-change hook is supplied, so the inverse listener runs once per
            // edit after the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bonusProfileAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bonusProfileAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailProfileValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailProfileValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneProfileValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneProfileValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleProfileValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleProfileValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.contactFormProfile.setVisibility(profileViewModelIsContactFormEnabledGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailProfileValue, profileViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xa11L) != 0) {

            // The full name is written only when firstName, lastName, the profile model or the
            // all-bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameProfileValue, profileViewModelFullName);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneProfileValue, profileViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.referAFriendProfile.setVisibility(profileViewModelIsReferFriendEnabledGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleProfileValue, profileViewModelVehicleLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.firstName
        flag 1 (0x2L): profileViewModel.isContactFormEnabled
        flag 2 (0x4L): profileViewModel.isReferFriendEnabled
        flag 3 (0x8L): profileViewModel.phone
        flag 4 (0x10L): profileViewModel.lastName
        flag 5 (0x20L): bonusViewModel.bonusMonthlyData
        flag 6 (0x40L): profileViewModel.vehicleLabel
        flag 7 (0x80L): profileViewModel.isBonusEnabled
        flag 8 (0x100L): profileViewModel.email
        flag 9 (0x200L): profileViewModel
        flag 10 (0x400L): bonusViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): profileViewModel.lastName.getValue() == null ? false
        flag 13 (0x2000L): profileViewModel.lastName.getValue() == null ? true
        flag 14 (0x4000L): safeUnbox(profileViewModel.isContactFormEnabled.getValue()) ? false
        flag 15 (0x8000L): safeUnbox(profileViewModel.isContactFormEnabled.getValue()) ? true
        flag 16 (0x10000L): safeUnbox(profileViewModel.isReferFriendEnabled.getValue()) ? false
        flag 17 (0x20000L): safeUnbox(profileViewModel.isReferFriendEnabled.getValue()) ? true
        flag 18 (0x40000L): profileViewModel.firstName.getValue() == null ? false
        flag 19 (0x80000L): profileViewModel.firstName.getValue() == null ? true
        flag 20 (0x100000L): safeUnbox(profileViewModel.isBonusEnabled.getValue()) ? false
        flag 21 (0x200000L): safeUnbox(profileViewModel.isBonusEnabled.getValue()) ? true
    flag mapping end*/
}
