package com.telvinor.driver.commons.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the binding lazily from the fragment view and rebuilds it when the view changes.
 */
inline fun <T: ViewBinding> Fragment.viewBinding(
    crossinline factory: (view: View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val binding = binding
            if (binding != null) {
                // If not null, it only happens when we getValue in the same frame that we also set
                // (the fragment view did not destroy in the middle)
                if (binding.root == thisRef.view) {
                    // normal getValue
                    return binding
                }
            }

            // else - binding is null or thisRef.view != binding.root (destroy, set)
            val newBinding = factory(this@viewBinding.requireView())
            // setting the binding: first getValue call after we lose a view
            if(this@viewBinding.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
                // The observer clears the cache when the view lifecycle is destroyed, so the old
                // view is not held.
                this@viewBinding.viewLifecycleOwner.lifecycle.addObserver(this)
                // Not cached once the view lifecycle is DESTROYED; the returned binding is then
                // built again on every call.
                this.binding = newBinding
            }
            return newBinding
        }

        // Clearing here makes the next access rebuild against the new view.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
