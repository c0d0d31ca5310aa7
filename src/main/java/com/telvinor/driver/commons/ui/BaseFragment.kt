/*
 * Base fragment that inflates its layout from getLayoutResId() in onCreateView. It logs lifecycle
 * steps, tagged with the concrete subclass's name. It routes attachment into the single
 * onAttachToContext hook and offers error-snackbar, sticky-snackbar and toast helpers. Only one
 * sticky snackbar is tracked: showing a new one first dismisses the previous one if it is still
 * visible.
 */
package com.telvinor.driver.commons.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.showSnackBar

abstract class BaseFragment : Fragment {

    private var stickySnackBar: Snackbar? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    protected abstract fun getLayoutResId(): Int

    /**
     * Uses the runtime class, so a subclass logs under its own simple name rather than
     * BaseFragment.
     */
    protected fun getClassTagAction(): String {
        return this::class.java.simpleName
    }

    /**
     * Dismisses only a snackbar that is currently shown; the reference is kept either way.
     */
    protected fun hideStickySnackBar() {
        stickySnackBar?.takeIf {
            it.isShown
        }?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Limits this path to API levels below 23; from 23 on, onAttachToContext is reached
        // through the Context overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    protected open fun onAttachToContext(context: Context) {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onAttachToContext")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroyView() {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onDetach")
        super.onDetach()
    }

    override fun onPause() {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onPause")
        super.onPause()
    }

    override fun onResume() {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onResume")
        super.onResume()
    }

    /**
     * Called by BaseActivity.onTrimMemory for top-level fragments; subclasses override it to
     * release memory.
     */
    open fun onTrimMemory(level: Int) {
        ScooberLog.d("Commons", "User", getClassTagAction(), "onTrimMemory > level: $level")
    }

    protected fun showErrorMessage(messageId: Int) {
        val message = getString(messageId)
        showErrorMessage(message)
    }

    protected fun showErrorMessage(message: String) {
        // Before onCreateView or after onDestroyView there is no view, and the message is silently
        // dropped.
        view?.let {
            showErrorMessage(it, message)
        }
    }

    protected fun showErrorMessage(view: View, message: String) {
        // Skips the snackbar when the fragment is no longer attached to its host.
        if (isAdded) {
            view.showSnackBar(message, true)
        }
    }

    protected fun showStickySnackBar(parentView: View, messageId: Int) {
        hideStickySnackBar()
        // Text is left empty because the custom view supplies it; LENGTH_INDEFINITE keeps the bar
        // until hideStickySnackBar or another call dismisses it.
        val snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
        val customSnackView = layoutInflater.inflate(R.layout.snackbar_layout, null)
        customSnackView.findViewById<TextView>(R.id.no_internet_text_view).setText(messageId)
        // Inserted at index 0, ahead of the default content; if the cast fails, the bar still
        // shows but with empty text.
        snackbarLayout?.addView(customSnackView, 0)
        snackbar.show()
        // Stored so the next showStickySnackBar or hideStickySnackBar can dismiss it.
        stickySnackBar = snackbar
    }

    protected fun showToast(messageId: Int) {
        Toast.makeText(requireContext(), messageId, Toast.LENGTH_LONG).show()
    }
}
