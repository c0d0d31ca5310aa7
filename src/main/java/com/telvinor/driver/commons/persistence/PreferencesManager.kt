/*
 * Stores the driver profile, session values, permission-prompt flags, last location and shift-time
 * settings in one SharedPreferences instance, under keys from the companion object. The
 * constructor rebuilds a Driver from the stored profile keys and publishes it. saveDriver later
 * rewrites those keys, replaces the cached driver and publishes again through driverLiveData.
 * Every write goes through apply(), so this instance sees the new value at once while the disk
 * write finishes in the background. isLoggedIn is true only while a non-empty access token is
 * stored. clearDriverData wipes all keys except the navigation-introduction flag.
 */
package com.telvinor.driver.commons.persistence

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.model.CountryCode
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.util.TimeUtil
import org.threeten.bp.LocalTime

/**
 * Implements UserPlugin through getEncryptedUserId. Apart from the cached driver, all state lives
 * in the SharedPreferences passed to the constructor.
 */
open class PreferencesManager(open val sharedPreferences: SharedPreferences) : UserPlugin {
    /**
     * Set in init and replaced only by saveDriver, so it is never null after construction, even
     * when nothing is stored; its fields are then null or default, with id -1. clearDriverData
     * does not reset it.
     */
    var driver: Driver? = null
        private set
    /**
     * Values arrive through postValue, so observers receive them on the main thread later, not
     * during the posting call.
     */
    val driverLiveData = MutableLiveData<Driver?>()

    init {
        // A missing id reads as VALUE_USER_ID_DEFAULT (-1). The Int? fields below are read through
        // getIntegerValue and stay null when their keys are missing.
        val id: Int = sharedPreferences.getInt(KEY_USER_ID, VALUE_USER_ID_DEFAULT)
        val status = getIntegerValue(KEY_STATUS)
        val countryCode = sharedPreferences.getString(KEY_COUNTRY_CODE, null)
        val city = sharedPreferences.getString(KEY_CITY, null)
        val email = sharedPreferences.getString(KEY_EMAIL, null)
        val jobFilter = getIntegerValue(
            KEY_JOB_FILTER_INDEX
        )
        val firstname = sharedPreferences.getString(KEY_FIRST_NAME, null)
        val lastname = sharedPreferences.getString(KEY_LAST_NAME, null)
        val vehicleType = getIntegerValue(
            KEY_VEHICLE_TYPE
        )
        val datevId = getIntegerValue(KEY_DATEV_ID)
        val mobilePhoneNumber = sharedPreferences.getString(KEY_MOBILE_PHONE_NUMBER, null)
        val landlinePhoneNumber = sharedPreferences.getString(KEY_LANDLINE_PHONE_NUMBER, null)
        val salutation = sharedPreferences.getString(KEY_SALUTATION, null)
        val agent = sharedPreferences.getString(KEY_AGENT, null)
        val isFlexCourier = sharedPreferences.getBoolean(KEY_IS_FLEX_COURIER, false)
        // The arguments are positional, so their order must match the Driver constructor.
        // saveDriver writes back the same keys read here.
        driver = Driver(
            id, status, countryCode, city, email, jobFilter,
            firstname, lastname, vehicleType, datevId, mobilePhoneNumber,
            landlinePhoneNumber, salutation, agent, isFlexCourier
        )
        driverLiveData.postValue(driver)
    }

    /**
     * Separates a missing key from a stored 0: a fresh install gives a null status, not 0. The 0
     * default to getInt is not reached, because contains() is checked first.
     */
    private fun getIntegerValue(key: String): Int? {
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getInt(key, 0)
        } else {
            null
        }
    }

    /**
     * A null value writes nothing, so any older value under the key stays in storage instead of
     * being removed. For example, saving a driver whose vehicleType is null keeps the previous
     * vehicle type.
     */
    private fun putIntegerValue(key: String, value: Int?, editor: Editor) {
        value?.let { editor.putInt(key, it) }
    }

    /**
     * Returns the access token.
     *
     * @return the access token
     */
    open val accessToken: String?
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, "")

    /**
     * Returns the country code.
     *
     * @return the country code
     */
    val countryCode: String?
        get() = sharedPreferences.getString(KEY_COUNTRY_CODE, "")

    /**
     * Returns the disposition phone number.
     *
     * @return the disposition phone number
     */
    /**
     * Sets the disposition phone number.
     *
     */
    open var dispositionPhoneNumber: String?
        get() = sharedPreferences.getString(KEY_DISPOSITION_PHONE_NUMBER, "")
        set(dispositionPhoneNumber) {
            // putString with null acts as remove, so setting null makes the getter fall back to an
            // empty string.
            val editor: Editor = sharedPreferences.edit()
            editor.putString(KEY_DISPOSITION_PHONE_NUMBER, dispositionPhoneNumber)
            editor.apply()
        }

    /**
     * Returns the encrypted user id.
     *
     * @return the encrypted user id
     */

    override fun getEncryptedUserId(): String {
        // The elvis covers the platform's nullable return. A missing id and a cleared one both
        // read as an empty string.
        return sharedPreferences.getString(KEY_ENCRYPTED_USER_ID, "") ?: ""
    }

    /**
     * Stores an empty string instead of removing the key, and through setEncryptedUserId also
     * passes that empty id to TrackingManager.
     */
    fun clearEncryptedUserId() {
        setEncryptedUserId("")
    }

    /**
     * Returns the latest SSE event id.
     *
     * @return the latest SSE event id
     */
    var latestSSEEventId: String?
        get() = sharedPreferences.getString(KEY_SSE_LAST_EVENT_ID, "")
        /**
         * Sets the latest SSE event id.
         *
         * @param eventId the SSE event id
         */
        set(eventId) {
            // A null id removes the key, after which the getter returns an empty string.
            sharedPreferences.edit().putString(KEY_SSE_LAST_EVENT_ID, eventId).apply()
        }

    /**
     * Returns the account type.
     *
     * @return the account type
     */
    val accountType: Int
        get() = sharedPreferences.getInt(KEY_ACCOUNT_TYPE, VALUE_ACCOUNT_TYPE_DEFAULT)

    /**
     * Written only by setWorkingState. It reads false when never set or after clearDriverData.
     */
    open val isWorking: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_WORKING, false)

    /**
     * This flag survives clearDriverData, which reads it before clearing and writes it back
     * afterwards.
     */
    var isNavigationIntroductionShown: Boolean
        get() {
            val navigationIntroductionShown = sharedPreferences.getBoolean(KEY_NAVIGATION_INTRO_SHOWN, false)
            return navigationIntroductionShown
        }
        set(navigationIntroductionShown) {
            sharedPreferences.edit().putBoolean(KEY_NAVIGATION_INTRO_SHOWN, navigationIntroductionShown).apply()
        }

    /**
     * Returns a flag indicate if the driver is logged in or not.
     *
     * @return `true` if logged in, else `false`
     */
    val isLoggedIn: Boolean
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, "")!!.isNotEmpty()

    /**
     * A null driver, or one whose id is null, is ignored entirely: nothing is cached, stored or
     * posted. The id is converted with toInt() and stored under KEY_USER_ID.
     */
    open fun saveDriver(driver: Driver?) {
        if (driver == null) {
            return
        }
        val userId = driver.id?.toInt() ?: return
        // The cache is replaced before the edit is applied, so readers of driver see the new
        // profile immediately.
        this.driver = driver
        val editor: Editor = sharedPreferences.edit()
        editor.putInt(KEY_USER_ID, userId)
        // A null string field removes its key, because putString with null acts as remove. The
        // next construction therefore reads that field back as null.
        editor.putString(KEY_FIRST_NAME, driver.firstname)
        editor.putString(KEY_LAST_NAME, driver.lastname)
        editor.putString(KEY_CITY, driver.city)
        editor.putString(KEY_COUNTRY_CODE, driver.countryCode)
        editor.putString(KEY_MOBILE_PHONE_NUMBER, driver.mobilePhoneNumber)
        editor.putString(KEY_LANDLINE_PHONE_NUMBER, driver.landlinePhoneNumber)
        editor.putString(KEY_EMAIL, driver.email)
        editor.putString(KEY_SALUTATION, driver.salutation)
        editor.putString(KEY_AGENT, driver.agent)
        // Unlike the strings above, the nullable Int fields go through putIntegerValue, which
        // keeps the old stored value when a field is null.
        putIntegerValue(KEY_VEHICLE_TYPE, driver.vehicleType, editor)
        putIntegerValue(KEY_JOB_FILTER_INDEX, driver.jobFilter, editor)
        putIntegerValue(KEY_STATUS, driver.status, editor)
        putIntegerValue(KEY_DATEV_ID, driver.datevId, editor)
        editor.putBoolean(KEY_IS_FLEX_COURIER, driver.isFlexCourier)
        editor.apply()
        // Reports the stored encrypted id, not the numeric id just saved. If none is stored, this
        // passes an empty string.
        TrackingManager.setUserId(getEncryptedUserId())

        // Posted after the edit is applied, so observers receive the same instance now held in
        // driver.
        driverLiveData.postValue(this.driver)
    }

    open fun setWorkingState(isWorking: Boolean) {
        val editor: Editor = sharedPreferences.edit()
        editor.putBoolean(KEY_IS_WORKING, isWorking)
        editor.apply()
    }

    fun setEncryptedUserId(encryptedUserId: String) {
        sharedPreferences.edit().putString(KEY_ENCRYPTED_USER_ID, encryptedUserId).apply()
        // The id is written before TrackingManager is told. getEncryptedUserId therefore already
        // returns the new id at that point.
        TrackingManager.setUserId(encryptedUserId)
    }

    /**
     * Removes every key, including tokens, permission flags, shift settings and the per-job
     * age-restriction keys; only the navigation-introduction flag is restored. isFirstLaunch reads
     * true again afterwards. The cached driver and driverLiveData are left unchanged.
     */
    open fun clearDriverData() {
        val navigationIntroductionShown = isNavigationIntroductionShown
        sharedPreferences.edit().clear().apply()
        // This second edit is applied after the clear, so the restored flag is not wiped by it.
        isNavigationIntroductionShown = navigationIntroductionShown
    }

    open fun setJobAgeRestriction(jobTrackingId: String) {
        val editor = sharedPreferences.edit()
        // Each job has its own key: the prefix plus the tracking id, so tracking id "42" gives
        // "age_restriction_for_job_id_42". Only true is ever stored. Clearing removes the key
        // instead of writing false.
        editor.putBoolean(KEY_AGE_RESTRICTION_FOR_JOB_ID + jobTrackingId, true)
        editor.apply()
    }

    /**
     * False for any job that was never marked, was cleared, or was wiped by clearDriverData.
     */
    open fun isJobAgeRestricted(jobTrackingId: String): Boolean {
        return sharedPreferences.getBoolean(KEY_AGE_RESTRICTION_FOR_JOB_ID + jobTrackingId, false)
    }

    open fun clearJobAgeRestriction(jobTrackingId: String) {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_AGE_RESTRICTION_FOR_JOB_ID + jobTrackingId)
        editor.apply()
    }

    open val regionPrefix: String?
        get() = sharedPreferences.getString(KEY_REGION_PREFIX, "")

    /**
     * Reads the raw key, so it is -1 before the first saveDriver and after clearDriverData, even
     * while the cached driver still holds an id.
     */
    open val userId: Int
        get() = sharedPreferences.getInt(KEY_USER_ID, VALUE_USER_ID_DEFAULT)

    /**
     * SharedPreferences keeps only a weak reference to registered listeners. The caller must hold
     * the listener strongly, or it can stop receiving changes.
     */
    fun registerListener(listener: OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterListener(listener: OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Returns an empty string until storeRemoteVersionName has been called.
     */
    fun getRemoteVersionName(): String? = sharedPreferences.getString(KEY_VERSION_NAME, "")

    fun storeRemoteVersionName(versionName: String) {
        sharedPreferences.edit()
            .putString(KEY_VERSION_NAME, versionName)
            .apply()
    }

    /**
     * SharedPreferences has no double type, so coordinates are kept as their raw IEEE 754 bits in
     * a Long. The default 0 decodes to 0.0, so a missing location reads as 0.0 instead of null.
     */
    open val currentLatitude: Double
        get() = Double.fromBits(sharedPreferences.getLong(KEY_CURRENT_LAT, 0))

    open val currentLongitude: Double
        get() = Double.fromBits(sharedPreferences.getLong(KEY_CURRENT_LON, 0))

    fun storeCurrentLocation(location: Location) {
        val editor: Editor = sharedPreferences.edit()
        // doubleToLongBits is the exact inverse of Double.fromBits in the getters, so a latitude
        // such as 52.5 round-trips without rounding.
        editor.putLong(KEY_CURRENT_LAT, java.lang.Double.doubleToLongBits(location.latitude))
        editor.putLong(KEY_CURRENT_LON, java.lang.Double.doubleToLongBits(location.longitude))
        editor.apply()
    }

    fun storeLanguage(language: String) {
        sharedPreferences.edit()
            .putString(KEY_LANGUAGE, language)
            .apply()
    }

    /**
     * Unlike most string getters in this class, a missing value gives null, not an empty string.
     */
    fun getLanguage(): String? = sharedPreferences.getString(KEY_LANGUAGE, null)

    /**
     * Setting null removes the key, after which the getter returns an empty string.
     */
    open var lastTriggeredGeofenceId : String?
        get() = sharedPreferences.getString(KEY_LAST_TRIGGERED_GEOFENCE_ID, "")

        set(value) {
            val editor: Editor = sharedPreferences.edit()
            editor.putString(KEY_LAST_TRIGGERED_GEOFENCE_ID, value)
            editor.apply()
        }

    /**
     * Defaults to true. It stays true until setFirstLaunch(false) is called, and becomes true
     * again after clearDriverData.
     */
    val isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)

    fun setFirstLaunch(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()
    }

    /**
     * Each permission-prompt flag defaults to false. It changes only through its own setter or
     * when clearDriverData wipes it.
     */
    val isFineLocationPermissionAsked: Boolean
        get() = sharedPreferences.getBoolean(KEY_FINE_LOCATION_ASKED, false)

    fun setFineLocationPermissionAsked(asked: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_FINE_LOCATION_ASKED, asked)
            .apply()
    }

    val isNotificationsPermissionAsked: Boolean
        get() =  sharedPreferences.getBoolean(KEY_NOTIFICATIONS_ASKED, false)

    fun setNotificationsPermissionAsked(asked: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_NOTIFICATIONS_ASKED, asked)
            .apply()
    }

    val isPhonePermissionAsked: Boolean
        get() = sharedPreferences.getBoolean(KEY_PHONE_ASKED, false)

    fun setPhonePermissionAsked(asked: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_PHONE_ASKED, asked)
            .apply()
    }

    /**
     * The Sendbird values default to null, not an empty string. Passing null to their setters
     * removes the key.
     */
    val sendbirdAccessToken: String?
        get() = sharedPreferences.getString(KEY_SENDBIRD_ACCESS_TOKEN, null)

    fun setSendbirdAccessToken(accessToken: String?) {
        val editor: Editor = sharedPreferences.edit()
        editor.putString(KEY_SENDBIRD_ACCESS_TOKEN, accessToken)
        editor.apply()
    }

    val sendbirdAppId: String?
        get() = sharedPreferences.getString(KEY_SENDBIRD_APP_ID, null)

    fun setSendbirdAppId(appId: String?) {
        val editor: Editor = sharedPreferences.edit()
        editor.putString(KEY_SENDBIRD_APP_ID, appId)
        editor.apply()
    }

    /**
     * Kept exactly as the string given; nothing here parses or checks it.
     */
    val sendbirdTokenExpirationDate: String?
        get() = sharedPreferences.getString(KEY_SENDBIRD_TOKEN_EXPIRATION_DATE, null)

    fun setSendbirdTokenExpirationDate(sendbirdTokenExpirationDate: String?) {
        val editor: Editor = sharedPreferences.edit()
        editor.putString(KEY_SENDBIRD_TOKEN_EXPIRATION_DATE, sendbirdTokenExpirationDate)
        editor.apply()
    }

    /**
     * Compares with the stored country code, ignoring case. With no code stored, countryCode
     * yields an empty string, so this is false.
     */
    val isMilesDistance: Boolean
        get() = CountryCode.UK.value.equals(countryCode, ignoreCase = true)

    /**
     * Falls back to DEFAULT_MAX_SHIFT_DURATION when unset. The setter stores any Int without
     * comparing it to minShiftDuration.
     */
    open var maxShiftDuration: Int
        get() = sharedPreferences.getInt(KEY_MAX_SHIFT_DURATION, DEFAULT_MAX_SHIFT_DURATION)
        set(maxDuration) {
            sharedPreferences.edit()
                .putInt(KEY_MAX_SHIFT_DURATION, maxDuration)
                .apply()
        }

    /**
     * An alias of minShiftDuration, and minAvailabilitySlotBetween aliases this one, so all three
     * read the same key.
     */
    val minAvailabilitySlot: Int
        get() = minShiftDuration

    val minAvailabilitySlotBetween: Int
        get() = minAvailabilitySlot

    open var minShiftDuration: Int
        get() = sharedPreferences.getInt(KEY_MIN_SHIFT_DURATION, DEFAULT_MIN_SHIFT_DURATION)
        set(minDuration) {
            sharedPreferences.edit()
                .putInt(KEY_MIN_SHIFT_DURATION, minDuration)
                .apply()
        }

    /**
     * The start and end times are stored as four separate hour and minute keys, each with its own
     * default. A time that is only partly set therefore mixes a stored part with a default part.
     */
    open var startingTimeHours: Int
        get() = sharedPreferences.getInt(KEY_STARTING_TIME_HOURS, DEFAULT_STARTING_TIME_HOURS)
        set(startingTimeHoursValue) {
            sharedPreferences.edit()
                .putInt(KEY_STARTING_TIME_HOURS, startingTimeHoursValue)
                .apply()
        }

    open var startingTimeMinutes: Int
        get() = sharedPreferences.getInt(KEY_STARTING_TIME_MINUTES, DEFAULT_STARTING_TIME_MINUTES)
        set(startingTimeMinutesValue) {
            sharedPreferences.edit()
                .putInt(KEY_STARTING_TIME_MINUTES, startingTimeMinutesValue)
                .apply()
        }

    open var endingTimeHours: Int
        get() = sharedPreferences.getInt(KEY_ENDING_TIME_HOURS, DEFAULT_ENDING_TIME_HOURS)
        set(endingTimeHoursValue) {
            sharedPreferences.edit()
                .putInt(KEY_ENDING_TIME_HOURS, endingTimeHoursValue)
                .apply()
        }

    open var endingTimeMinutes: Int
        get() = sharedPreferences.getInt(KEY_ENDING_TIME_MINUTES, DEFAULT_ENDING_TIME_MINUTES)
        set(endingTimeMinutesValue) {
            sharedPreferences.edit()
                .putInt(KEY_ENDING_TIME_MINUTES, endingTimeMinutesValue)
                .apply()
        }

    /**
     * Built from startingTimeHours and startingTimeMinutes, which default to 11 and 0.
     */
    val startingTimeCityRules: LocalTime
        get() = TimeUtil.getLocalTime(startingTimeHours, startingTimeMinutes)

    /**
     * False when unset, and stored independently of the ending-time keys.
     */
    open var areMidnightShiftsAllowed: Boolean
        get() = sharedPreferences.getBoolean(KEY_MIDNIGHT_SHIFT_ALLOWED, false)
        set(allowed) {
            sharedPreferences.edit()
                .putBoolean(KEY_MIDNIGHT_SHIFT_ALLOWED, allowed)
                .apply()
        }

    val endingTimeCityRules: LocalTime
        get() = TimeUtil.getLocalTime(endingTimeHours, endingTimeMinutes)

    /**
     * Start time in minutes from 00:00: with the defaults, 11 * 60 + 0 = 660. Nothing here keeps
     * it below timeRangeSeekbarMaxMinutes.
     */
    val timeRangeSeekbarMinMinutes: Int
        get() = startingTimeHours * MINUTES_IN_HOUR + startingTimeMinutes

    /**
     * The same conversion for the end time: with the defaults, 23 * 60 + 30 = 1410.
     */
    val timeRangeSeekbarMaxMinutes: Int
        get() = endingTimeHours * MINUTES_IN_HOUR + endingTimeMinutes

    val notificationSoundModificationCount: Int
        get() = sharedPreferences.getInt(KEY_NOTIFICATION_SOUND_MODIFICATION_COUNT, 0)

    /**
     * Reads, adds one and writes back. A missing count reads as 0, so the first call stores 1.
     */
    fun incrementNotificationSoundModificationCount() {
        val updatedCount: Int = notificationSoundModificationCount + 1
        sharedPreferences.edit()
            .putInt(KEY_NOTIFICATION_SOUND_MODIFICATION_COUNT, updatedCount)
            .apply()
    }

    /**
     * Uses a literal key that is not in the companion object, so this getter and
     * setTrackingAnalytics must keep the same string. It reads false when unset.
     */
    val isAnalyticsTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean("pref_key_analytics_tracking", false)

    fun setTrackingAnalytics(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean("pref_key_analytics_tracking", value)
            .apply()
    }

    /**
     * Keys shared by the getters and setters. Changing a string here leaves values already stored
     * under the old key unread.
     */
    companion object {
        /**
         * PreferencesManager constants.
         */
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REGION_PREFIX = "region_prefix"

        private const val KEY_LAST_TRIGGERED_GEOFENCE_ID = "last_triggered_geofence_id"
        const val KEY_USER_ID = "user_id"
        const val KEY_ENCRYPTED_USER_ID = "encrypted_user_id"
        /**
         * Only a prefix; the full key appends a job tracking id.
         */
        private const val KEY_AGE_RESTRICTION_FOR_JOB_ID = "age_restriction_for_job_id_"
        const val KEY_ACCOUNT_TYPE = "account_type"
        private const val KEY_JOB_FILTER_INDEX = "job_filter_index"
        const val KEY_CONTRACT_TYPE = "contract_type"
        private const val KEY_STATUS = "status"
        private const val KEY_SSE_LAST_EVENT_ID = "last_event_id"
        private const val KEY_VEHICLE_TYPE = "vehicle_type"
        const val KEY_COUNTRY_CODE = "country_code"
        const val KEY_CITY = "city"
        const val KEY_FIRST_NAME = "first_name"
        const val KEY_LAST_NAME = "last_name"
        const val KEY_IS_WORKING = "is_working"
        private const val KEY_FIRST_LAUNCH = "first_launch"
        private const val KEY_FINE_LOCATION_ASKED = "fine_location_asked"
        private const val KEY_NAVIGATION_INTRO_SHOWN = "navigation_intro_shown"
        private const val KEY_NOTIFICATIONS_ASKED = "notifications_asked"

        private const val KEY_PHONE_ASKED = "phone_asked"
        const val KEY_EMAIL = "email"
        private const val KEY_DATEV_ID = "datev_id"
        private const val KEY_MOBILE_PHONE_NUMBER = "mobile_phone_number"
        private const val KEY_LANDLINE_PHONE_NUMBER = "landline_phone_number"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_SALUTATION = "salutation"
        private const val KEY_AGENT = "agent"
        private const val KEY_IS_FLEX_COURIER = "is_flex_courier"
        private const val KEY_CURRENT_LAT = "current_lat"
        private const val KEY_CURRENT_LON = "current_lon"
        private const val KEY_VERSION_NAME = "version_name"
        private const val KEY_MAX_SHIFT_DURATION = "max_shift_duration"
        private const val KEY_MIN_SHIFT_DURATION = "min_shift_duration"
        private const val KEY_STARTING_TIME_HOURS = "starting_time_hours"
        private const val KEY_STARTING_TIME_MINUTES = "starting_time_minutes"
        private const val KEY_ENDING_TIME_HOURS = "ending_time_hours"
        private const val KEY_ENDING_TIME_MINUTES = "ending_time_minutes"
        private const val KEY_DISPOSITION_PHONE_NUMBER = "disposition_phone_number"
        private const val KEY_MIDNIGHT_SHIFT_ALLOWED = "midnight_shift_allowed"
        private const val KEY_NOTIFICATION_SOUND_MODIFICATION_COUNT = "notification_sound_modification_count"

        const val MIDNIGHT_TIME_FORMAT = "00:00"
        const val MIDNIGHT_SHIFT_ENDING_TIME_FORMAT = "24:00"

        const val HOURS_PER_DAY = 24
        const val MINUTES_IN_HOUR = 60
        /**
         * Uses DEFAULT_ENDING_TIME_MINUTES_MIDNIGHT_SHIFT (59) instead of
         * DEFAULT_ENDING_TIME_MINUTES (30). Both inputs are const vals, inlined at compile time,
         * so referring to them before their declarations is valid.
         */
        internal val DEFAULT_PAST_MIDNIGHT_FULL_DAY_END_TIME: LocalTime = TimeUtil.getLocalTime(
            DEFAULT_ENDING_TIME_HOURS,
            DEFAULT_ENDING_TIME_MINUTES_MIDNIGHT_SHIFT
        )
        const val KEY_SENDBIRD_ACCESS_TOKEN = "sendbird_access_token"
        const val KEY_SENDBIRD_APP_ID = "sendbird_app_id"
        const val KEY_SENDBIRD_TOKEN_EXPIRATION_DATE = "sendbird_expires_at"
        const val DEFAULT_BREAK_DURATION = 0
        /**
         * Defaults the shift getters return when their keys are missing, including after
         * clearDriverData.
         */
        const val DEFAULT_MAX_SHIFT_DURATION = 750
        const val DEFAULT_MIN_SHIFT_DURATION = 90
        const val DEFAULT_STARTING_TIME_HOURS = 11
        const val DEFAULT_STARTING_TIME_MINUTES = 0

        const val DEFAULT_ENDING_TIME_HOURS = 23
        const val DEFAULT_ENDING_TIME_MINUTES = 30
        const val DEFAULT_ENDING_TIME_MINUTES_MIDNIGHT_SHIFT = 59

        /**
         * -1 marks a missing account type or user id, because getInt needs a non-null default.
         */
        const val VALUE_ACCOUNT_TYPE_DEFAULT = -1
        const val VALUE_USER_ID_DEFAULT = -1
        const val PREF_KEY_SUPPORTED_TRANSPORTATION_MODE = "pref_key_supported_transportation_mode"
        const val PREF_KEY_TRANSPORTATION_MODE = "pref_key_transportation_mode"
    }
}
