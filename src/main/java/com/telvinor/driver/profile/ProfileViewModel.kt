/*
 * Backs the driver profile screen by loading the driver from ProfileRepository into editable
 * LiveData fields, validating and saving edits, and running logout. Both fetchDriver and a
 * successful save go through updateFields, which stores the Driver as the baseline that hasChanges
 * compares the fields against. As a result, confirmationEnabled can turn true only after a load
 * and only while some field differs. Load and save progress is published as Status values on
 * LiveData, while logout states go out as ProfileLogoutUIState values on a SharedFlow.
 */
package com.telvinor.driver.profile

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.R
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.LoginStatusManager
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.logout.LogoutResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.toStatus
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier
import com.telvinor.driver.commons.util.EmailUtil
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.logout.LogoutUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(profileViewModelArgs: ProfileViewModelArgs) : ViewModel() {
    private val profileRepository: ProfileRepository = profileViewModelArgs.profileRepository
    private val logOutEventSupplier: LogOutEventSupplier = profileViewModelArgs.logOutEventSupplier
    private val loginStatusManager: LoginStatusManager = profileViewModelArgs.loginStatusManager
    private val config: Config = profileViewModelArgs.config
    private val featureToggleService: FeatureToggleService = profileViewModelArgs.featureToggleService
    private val logoutUseCase: LogoutUseCase = profileViewModelArgs.logoutUseCase
    private val connectivityManager: ConnectivityManager = profileViewModelArgs.connectivityManager

    /**
     * Holds Progress while fetchDriver runs, then the repository result converted with toStatus.
     */
    private val _liveDataGetDriver = MutableLiveData<Status<Driver, Int>>()
    val liveDataGetDriver: LiveData<Status<Driver, Int>>
        get() = _liveDataGetDriver
    private val _liveDataUpdateDriver = ActiveLiveEvent<Status<Boolean, Int>>()
    val liveDataUpdateDriver: LiveData<Status<Boolean, Int>>
        get() = _liveDataUpdateDriver

    /**
     * No replay is configured, so a state emitted while nothing collects profileUIState is not
     * delivered later.
     */
    private val _profileMutableFlow = MutableSharedFlow<ProfileLogoutUIState>()
    val profileUIState: SharedFlow<ProfileLogoutUIState> =
        _profileMutableFlow.asSharedFlow()

    /**
     * Set from outside; when true and no error is pending, handleLogoutClick opens the logout
     * dialog instead of logging out at once.
     */
    var isLogoutV2Enabled: Boolean = false

    /**
     * Editable copies of the driver's fields; any change to the first four re-evaluates
     * confirmationEnabled.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val vehicleLabel = MutableLiveData<String>()
    val isBonusEnabled = MutableLiveData<Boolean>()
    val isContactFormEnabled = MutableLiveData<Boolean>()
    val isReferFriendEnabled = MutableLiveData<Boolean>()

    /** The fields the edit screens change, each validated on its own. */
    enum class InputField { FIRST_NAME, LAST_NAME, EMAIL, PHONE }

    /**
     * Maps each InputField to true when valid; it is written only by postChangesValidate and is
     * never cleared.
     */
    private val _liveDataInputValidation = MutableLiveData<MutableMap<InputField, Boolean>>()
    val liveDataInputValidation: LiveData<MutableMap<InputField, Boolean>>
        get() = _liveDataInputValidation

    /** True while an edited field differs from the driver last loaded. */
    val confirmationEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each of the four fields is a source, so an edit to any of them recomputes hasChanges.
        listOf(firstName, lastName, email, phone).forEach { field -> addSource(field) { value = hasChanges() } }
    }

    /**
     * Baseline from the last successful load or save; it stays unset until then, which hasChanges,
     * postChangesValidate and discardChanges check before touching it.
     */
    private lateinit var driver: Driver

    enum class VehicleType(val vehicleId: Int, @StringRes internal val nameResId: Int) {
        BIKE(0, R.string.profile_vehicle_type_bike),
        CAR(2, R.string.profile_vehicle_type_car),
        EBIKE(4, R.string.profile_vehicle_type_ebike),
        SCOOTER(5, R.string.profile_vehicle_type_scooter);

        companion object {
            /**
             * Returns the label of the first entry whose vehicleId equals id; null or an unlisted
             * id, such as 3, yields the unknown label.
             */
            fun fromVehicleIdToString(id: Int?): String {
                VehicleType.values().forEach {
                    if (id != null && it.vehicleId == id) return ResourceUtil.getString(it.nameResId)
                }
                return ResourceUtil.getString(R.string.profile_vehicle_type_unknown)
            }
        }
    }

    /**
     * Fields are filled before the Status is published, so an observer reacting to success already
     * sees the new values; on failure the fields and baseline stay as they were.
     */
    fun fetchDriver() {
        viewModelScope.launch {
            _liveDataGetDriver.value = Status.Progress()
            val driverResult = profileRepository.getDriver()
            if (driverResult is RequestResult.Success) {
                updateFields(driverResult.data)
            }
            _liveDataGetDriver.value = driverResult.toStatus()
        }
    }

    /**
     * Each response emits a fresh state with only the named flag set; Success also runs
     * postLoggedOut.
     */
    private fun handleLogoutResponse(logoutResponse: LogoutResponse) {
        when (logoutResponse) {
            is LogoutResponse.Loading -> {
                updateProfileUiState(ProfileLogoutUIState(isLoggingOut = true))
            }

            is LogoutResponse.Success -> {
                updateProfileUiState(ProfileLogoutUIState(isShowingLogoutDialog = false))
                postLoggedOut()
            }

            is LogoutResponse.Error -> {
                updateProfileUiState(ProfileLogoutUIState(isShowingSnackbar = true))
            }
        }
    }

    private fun updateProfileUiState(profileUiState: ProfileLogoutUIState) {
        viewModelScope.launch {
            _profileMutableFlow.emit(profileUiState)
        }
    }

    /**
     * Null driver fields become empty strings, matching how hasChanges compares, so right after
     * this call confirmationEnabled is false; any unsaved edits are overwritten.
     */
    private fun updateFields(driver: Driver) {
        this.driver = driver
        this.firstName.value = driver.firstname ?: ""
        this.lastName.value = driver.lastname ?: ""
        this.email.value = driver.email ?: ""
        this.phone.value = driver.mobilePhoneNumber ?: ""
        this.vehicleLabel.value = VehicleType.fromVehicleIdToString(driver.vehicleType)
        this.isBonusEnabled.value = config.isBonusEnabled
        this.isContactFormEnabled.value = config.isContactFormEnabled
        this.isReferFriendEnabled.value = featureToggleService.getToggleValue(RemoteToggle.ReferAFriend)
    }

    /**
     * Offline, it shows the no-internet snackbar and never starts LogoutUseCase; online, it
     * handles each response the use case emits until that flow completes or the scope is
     * cancelled.
     */
    fun logout() {
        if (!connectivityManager.isOnline()) {
            showSnackbar(R.string.logout_error_no_internet)
            return
        }
        viewModelScope.launch {
            logoutUseCase().collect {
                handleLogoutResponse(it)
            }
        }
    }

    /**
     * The log-out event is broadcast before the login state is set to false, both in one
     * coroutine.
     */
    fun postLoggedOut() {
        viewModelScope.launch {
            logOutEventSupplier.broadcastLogOutEvent()
            loginStatusManager.setLoginState(false)
        }
    }

    /**
     * Checks in order: a pending generic error shows a snackbar, then the V2 flag opens the
     * dialog, otherwise the driver is logged out locally without calling LogoutUseCase.
     */
    fun handleLogoutClick(showGenericErrorSnackbar: Boolean) {
        when {
            showGenericErrorSnackbar -> {
                showSnackbar(R.string.logout_error_progress_not_finished)
            }
            isLogoutV2Enabled -> {
                updateProfileUiState(ProfileLogoutUIState(isShowingLogoutDialog = true))
            }
            else -> {
                postLoggedOut()
            }
        }
    }

    fun resetSnackbarState() {
        updateProfileUiState(ProfileLogoutUIState(isShowingSnackbar = false))
    }

    fun closeLogoutModal() {
        updateProfileUiState(ProfileLogoutUIState(isShowingLogoutDialog = false))
    }

    private fun showSnackbar(errorMessage: Int) {
        updateProfileUiState(
            ProfileLogoutUIState(
                isShowingSnackbar = true,
                errorMsgResource = errorMessage
            )
        )
    }

    /**
     * With a stored firstname of null, an empty first name field counts as unchanged while "Ann"
     * counts as changed; returns false before any driver is loaded.
     */
    private fun hasChanges(): Boolean = ::driver.isInitialized && listOf(
        firstName.value to driver.firstname, lastName.value to driver.lastname,
        email.value to driver.email, phone.value to driver.mobilePhoneNumber
    ).any { (edited, stored) -> edited != (stored ?: "") }

    /**
     * Copies the baseline, so fields not edited here, such as vehicleType, are sent as last
     * loaded.
     */
    private fun editedDriver(): Driver = driver.copy(
        firstname = firstName.value, lastname = lastName.value,
        email = email.value, mobilePhoneNumber = phone.value
    )

    /**
     * Validates every edited field and, when all are valid, saves the driver; returns whether it
     * is saved.
     */
    fun postChangesValidate(): Boolean {
        // The PHONE check reaches the !! only for a non-empty value, since || stops at the first
        // true operand.
        val validation = mutableMapOf(
            InputField.FIRST_NAME to !firstName.value.isNullOrBlank(),
            InputField.LAST_NAME to !lastName.value.isNullOrBlank(),
            InputField.EMAIL to EmailUtil.isEmailAddressValid(email.value),
            // A driver may have no phone number, so an empty one is valid.
            InputField.PHONE to (phone.value.isNullOrEmpty() || Patterns.PHONE.matcher(phone.value!!).matches())
        )
        // Published before the early return, so per-field errors show even when nothing is saved.
        _liveDataInputValidation.value = validation
        // No save without a loaded baseline, since editedDriver copies it.
        if (!::driver.isInitialized || validation.containsValue(false)) return false
        viewModelScope.launch {
            _liveDataUpdateDriver.value = Status.Progress()
            val result = profileRepository.updateDriver(editedDriver())
            // A successful save resets the baseline to the returned driver, which turns
            // confirmationEnabled false.
            if (result is RequestResult.Success) updateFields(result.data)
            _liveDataUpdateDriver.value = when (result) {
                is RequestResult.Success -> Status.Success(true)
                is RequestResult.Error -> Status.Error(NetworkUtil.getNetworkErrorMessage(result.error))
            }
        }
        // True only means the save was started; its outcome arrives later on liveDataUpdateDriver.
        return true
    }

    /** Puts the fields back to the driver last loaded. */
    fun discardChanges() {
        if (::driver.isInitialized) updateFields(driver)
    }

    /**
     * Reads the repository's stored driver, not the baseline kept in this view model.
     */
    fun getStoredDriver() : Driver {
        return profileRepository.getStoredDriver()
    }
}
