/*
 * Holds a coroutine scope set from outside; reading viewModelScope before setViewModelScope throws
 * UninitializedPropertyAccessException, and calling it again replaces the scope.
 */
package com.telvinor.driver.shiftplanning.v2.controllers

import kotlinx.coroutines.CoroutineScope

open class ViewModelScopeOwner {
    private var scope: CoroutineScope? = null

    protected val viewModelScope: CoroutineScope
        get() {
            return scope ?: throw UninitializedPropertyAccessException("lateinit property viewModelScope has not been initialized")
        }

    fun setViewModelScope(viewModelScope: CoroutineScope) {
        scope = viewModelScope
    }
}
