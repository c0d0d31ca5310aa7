package com.telvinor.driver.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** Observer that remembers the observer it wraps and the owner it was registered with. */
abstract class LifecycleBoundObserverWrapper<T>(val observer: Observer<T>, val owner: LifecycleOwner) : Observer<T>
