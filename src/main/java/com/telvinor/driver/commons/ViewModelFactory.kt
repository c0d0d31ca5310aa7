package com.telvinor.driver.commons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import javax.inject.Inject

/**
 * Factory for generating ViewModel instances within the app. Given a map of ViewModel classes to their respective
 * instance providers, objects are created on demand with all of their dependencies satisfied via Dagger.
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * The lookup uses the exact class as key, so a subclass or an unregistered class finds no
     * provider.
     */
    @Suppress("UNCHECKED_CAST") // The cast is safe because we fetch the same class as the provider
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModels[modelClass]?.get() as VM
}
