package com.telvinor.driver.commons.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Navigates to the settings dialog.
 */
fun Activity.goToSettings() {
    Intent().also { intent ->
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI opens this app's own details page rather than the general settings list.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}

/**
 * Replaces a fragment into the container viewId given and optionally adds to the backstack.
 * Performs a [FragmentTransaction.commit] after having added the fragment.
 *
 * @param containerViewId the id of the view(most likely a container) in the current view hierarchy
 * @param fragment fragment to replace into the container with containerViewId as its id
 * @param addToBackStack if present, the replace action will be added to the back stack using this as its name
 */
fun FragmentActivity.replaceFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    addToBackStack: String? = null
) {
    // commit() schedules the transaction instead of running it at once, and throws if called after
    // the activity has saved its state.
    supportFragmentManager.beginTransaction().replace(containerViewId, fragment).apply {
        // Without a stack name the replace is not put on the back stack, so Back will not undo it.
        addToBackStack?.let { stackName ->
            addToBackStack(stackName)
        }
    }.commit()
}
