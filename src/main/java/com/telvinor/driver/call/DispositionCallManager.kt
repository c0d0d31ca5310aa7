/*
 * Places a call to the disposition phone number for the driver's region. callDispo needs a stored
 * region prefix. It then dials the number stored in preferences if there is one. Otherwise it
 * fetches the region from RegionProvider on a coroutine and dials the number that region carries.
 * A failed fetch or a failed dial is shown to the user as a short Toast.
 */
package com.telvinor.driver.call

import javax.inject.Inject

import javax.inject.Provider

import android.content.Context
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.annotation.StringRes

import com.telvinor.driver.R
import com.telvinor.driver.commons.api.region.Region
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.CallUtil
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.region.RegionProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope is injected as a Provider, so a scope is obtained from it each time a region fetch is
 * launched.
 */
class DispositionCallManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val regionProvider: RegionProvider,
    private val coroutineScope: Provider<CoroutineScope>
) {

  private companion object {
    private const val ACTION = "DispositionCall"
  }

  /**
   * Returns false only when no region prefix is stored. True means a call was attempted or a fetch
   * was started, not that the call went through. For example, with a prefix set and no stored
   * number, it returns true at once while the fetch continues in the background.
   */
  fun callDispo(context: Context): Boolean {
    val regionPrefix = preferencesManager.regionPrefix

    if (regionPrefix.isNullOrEmpty()) {
      ScooberLog.w("Call", "Error", ACTION, "callDispo > no region prefix!")
      return false
    }

    val storedDispoNumber = preferencesManager.dispositionPhoneNumber
    if (storedDispoNumber.isNullOrEmpty()) {
      ScooberLog.w("Call", "Error", ACTION, "callDispo > no persisted dispo number! getting from region endpoint...")
      fetchAndCallDispoNumber(context)
    } else {
      ScooberLog.d("Call", "User", ACTION, "callDispo > calling stored dispo number")
      callDispoAndLog(context, storedDispoNumber)
    }

    return true
  }

  private fun fetchAndCallDispoNumber(context: Context) {
    coroutineScope.get().launch {
      // A successful result's data is cast to Region to read its disposition number. An error
      // result is turned into a network error message instead.
      when (val result = regionProvider.getRegion()) {
        is Result.Success -> callDispoAndLog(context, (result.data as Region).dispositionPhoneNumber)
        is Result.Error -> showError(context, NetworkUtil.getNetworkErrorMessage(result.error))
      }
    }
  }

  private fun callDispoAndLog(context: Context, phoneNumber: String?) {
    // When CallUtil.call reports that the call could not be placed, the generic call_problem
    // message is shown.
    if (!CallUtil.call(context, phoneNumber)) {
      showError(context, R.string.call_problem)
    }
  }

  private fun showError(context: Context, @StringRes messageResId: Int) {
    Toast.makeText(context, messageResId, LENGTH_SHORT).show()
  }
}
