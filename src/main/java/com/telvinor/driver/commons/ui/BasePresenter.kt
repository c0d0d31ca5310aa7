/*
 * Base presenter holding a typed view and a CompositeDisposable that lives from subscribe to
 * unsubscribe. Calling unsubscribe before subscribe throws because the lateinit container is
 * unset. Error and progress helpers act only when the view also implements ErrorView or
 * ProgressView.
 */
package com.telvinor.driver.commons.ui

import com.telvinor.driver.commons.api.ErrorUtil
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.UiThreadUtil
import com.telvinor.driver.localization.R
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<T : IBaseView> protected constructor(protected val view: T) {

    protected lateinit var compositeDisposable: CompositeDisposable

    open fun subscribe() {
        // A fresh container is made each time because a disposed CompositeDisposable immediately
        // disposes anything added later.
        compositeDisposable = CompositeDisposable()
    }

    open fun unsubscribe() {
        compositeDisposable.dispose()
    }

    protected fun isNetworkError(e: Throwable): Boolean {
        return ErrorUtil.isNetworkError(e)
    }

    fun checkForNetworkError(throwable: Throwable, messageId: Int = R.string.general_error) {
        ScooberLog.e("Commons", "Error", "Presenter", "CheckForNetworkError error", throwable)
        if (view is ErrorView) {
            // For example, a network failure shows no_internet_message even when a custom
            // messageId is passed; any other error shows messageId.
            val res = if (isNetworkError(throwable)) R.string.no_internet_message else messageId
            view.showError(res)
        }
    }


    protected fun hideProgressOnUiThread() {
        if (view is ProgressView) {
            // Posted to the UI thread so this can be called from background Rx callbacks.
            UiThreadUtil.runOnUiThread {
                view.hideProgress()
            }
        }
    }
}
