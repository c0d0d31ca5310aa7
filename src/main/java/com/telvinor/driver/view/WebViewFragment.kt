/*
 * Shows a URL inside a WebView with JavaScript, DOM storage and file access enabled, configured
 * from arguments set by newInstance. onViewCreated sets up the action bar and hides the drawer
 * indicator, which onDestroy shows again; it then installs a client that can send other-host links
 * to an external browser, plus a chrome client that opens a system file picker for HTML file
 * inputs. The picker's callback is kept in filePathCallback between onShowFileChooser and
 * onActivityResult. The host activity is expected to call onBackPressed so that back steps through
 * the WebView history first.
 */
package com.telvinor.driver.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.telvinor.driver.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentWebviewBinding

class WebViewFragment : Hilt_WebViewFragment() {

    private val binding by viewBinding(FragmentWebviewBinding::bind)

    /**
     * Non-null only while a picker launched by the WebView is open, and it is cleared once it has
     * been answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var title: String? = null

    override fun getLayoutResId() = R.layout.fragment_webview

    companion object {
        const val ACTION = "WebViewFragment"

        /** Request code for file chooser, used when selecting file to be uploaded in the Web View.*/
        private const val REQUEST_SELECT_FILE = 100

        private const val KEY_URL = "KEY_URL"
        private const val KEY_ALLOW_REDIRECT = "KEY_ALLOW_REDIRECT"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * These arguments are read back in onViewCreated, and title may be null.
         */
        fun newInstance(url: String, allowRedirect: Boolean, title: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_URL, url)
                putBoolean(KEY_ALLOW_REDIRECT, allowRedirect)
                putString(KEY_TITLE, title)
            }
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result that arrives with no pending callback is ignored.
            if (filePathCallback == null) {
                return
            }

            val fileUris = getFileUris(resultCode, data)
            filePathCallback?.onReceiveValue(fileUris)
            // Cleared so the same callback is never answered twice.
            filePathCallback = null
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getFileUris(resultCode: Int, intent: Intent?): Array<Uri>? {
        // With multiple selection the picker returns its URIs in clipData, and every item is
        // copied. Otherwise parseResult reads the single data URI and returns null on cancel.
        if (intent?.clipData != null) {
            val list = mutableListOf<Uri>()
            for (index in 0 until intent.clipData!!.itemCount) {
                list.add(intent.clipData!!.getItemAt(index).uri)
            }
            return list.toTypedArray()
        }

        return WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getMimeTypes(mimeArrays: Array<String>): Array<String> {
        val mimeTypes = HashSet<String>()

        for (i in mimeArrays.indices) {
            if (!MimeTypeMap.getSingleton().hasMimeType(mimeArrays[i])) {
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(mimeArrays[i].replace(".", ""))
                if (mimeType != null) {
                    mimeTypes.add(mimeType)
                }
            } else {
                mimeTypes.add(mimeArrays[i])
            }
        }
        return mimeTypes.toTypedArray()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no arguments are set, nothing is configured and no page loads.
        arguments?.let {
            val url = it.getString(KEY_URL)
            // This defaults to false when the key is absent, which means off-host links leave the
            // WebView.
            val allowRedirect = it.getBoolean(KEY_ALLOW_REDIRECT)
            title = it.getString(KEY_TITLE)

            // Enable the options menu so the Home arrow is handled here.
            setHasOptionsMenu(true)

            val activity: AppCompatActivity? = this.activity as? AppCompatActivity

            activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val fragmentTitle = title
            // A null or empty title leaves the activity's current title in place.
            if (!fragmentTitle.isNullOrEmpty()) {
                activity?.supportActionBar?.setTitle(fragmentTitle)
            }

            // Hide the drawer indicator.
            getDrawerListener()?.enableDrawerIndicator(false)

            with(binding) {
                webview.settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    allowFileAccess = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    allowContentAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true
                }

                webview.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                // These force-unwraps throw if the fragment is not hosted by an AppCompatActivity
                // or if no URL was passed.
                webview.webViewClient = MyWebViewClient(activity!!, url!!, allowRedirect)
                webview.webChromeClient = object : WebChromeClient() {
                    // Console output from the page is logged as a warning, with the source ID
                    // joined directly onto the message.
                    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                        ScooberLog.w(
                            "WebView", "Error", "WebViewFragment",
                            sourceID + message
                        )
                    }

                    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                    override fun onShowFileChooser(
                        mWebView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams,
                    ): Boolean {
                        // A chooser request still pending is answered with null first, so the
                        // WebView is not left waiting on it.
                        this@WebViewFragment.filePathCallback?.onReceiveValue(null)
                        this@WebViewFragment.filePathCallback = filePathCallback
                        val intent = fileChooserParams.createIntent()

                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"

                        if (fileChooserParams.acceptTypes.isNotEmpty()) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, getMimeTypes(fileChooserParams.acceptTypes))
                        }

                        // Multiple selection is requested only for MODE_OPEN_MULTIPLE, and
                        // getFileUris then reads the extra items from clipData.
                        intent.putExtra(
                            Intent.EXTRA_ALLOW_MULTIPLE,
                            fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                        )

                        try {
                            startActivityForResult(intent, REQUEST_SELECT_FILE)
                        } catch (e: ActivityNotFoundException) {
                            // When no picker app exists, the callback is dropped and false is
                            // returned, so the WebView treats the chooser as not shown.
                            this@WebViewFragment.filePathCallback = null

                            Toast.makeText(
                                activity.applicationContext,
                                R.string.error_view_incompatible_device,
                                Toast.LENGTH_SHORT
                            ).show()

                            ScooberLog.e(
                                "WebView", "Error", "WebViewFragment",
                                "onShowFileChooser, activity not found", e
                            )
                            return false
                        }
                        // Returning true promises that the callback will be answered later from
                        // onActivityResult.
                        return true
                    }
                }

                // The clients are installed before loading, so they handle this page and any
                // navigation it triggers.
                webview.loadUrl(url)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Empty this menu so no other menu items are shown here.
        menu.clear()

        // Clearing before calling super leaves only the Home arrow handled by
        // onOptionsItemSelected.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {

            // Home (go back) up button.
            android.R.id.home -> {
                // Use Activity back navigation
                requireActivity().onBackPressed()

                // Consumes the Home press after delegating it to the activity's back handling.
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        // Undoes the indicator hiding done in onViewCreated.
        super.onDestroy()

        // Restore the drawer indicator.
        getDrawerListener()?.enableDrawerIndicator(true)
    }

    /**
     * Returns true only when the focused WebView stepped back in its own history. Otherwise it
     * pops the fragment back stack and returns false.
     */
    fun onBackPressed(): Boolean {
        // WebView has focus and could go back.
        if (binding.webview.isFocused && binding.webview.canGoBack()) {
            binding.webview.goBack()

            return true
        } else {
            activity?.supportFragmentManager?.popBackStack()
            return false
        }
    }

    /**
     * A {@link WebViewClient} that intercepts url loading of particular url hosts.
     */
    private class MyWebViewClient(
        private val context: Context,
        private val initialUrl: String,
        private val allowRedirect: Boolean,
    ) : WebViewClient() {

        /**
         * The request-based overload feeds the same URL check, and a null request loads normally.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request != null && shouldOverrideUrlLoading(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return shouldOverrideUrlLoading(url)
        }

        /**
         * When a navigation is overridden, the WebView does not load it and the URI is opened
         * externally instead.
         */
        private fun shouldOverrideUrlLoading(url: String?): Boolean {
            val uri = Uri.parse(url)
            val override = shouldOverrideUrlLoading(uri)

            if (override) {
                openInWebBrowser(uri)
            }
            return override
        }

        /**
         * With allowRedirect set, every navigation stays in the WebView. Otherwise only matching
         * hosts stay. For example, with an initial URL on a.example, a link to a.example/help
         * stays in the view, while b.example/x returns true and goes to the browser.
         */
        private fun shouldOverrideUrlLoading(uri: Uri): Boolean {
            ScooberLog.d("WebView", "User", "WebViewFragment", "HandleUri: $uri")

            if (allowRedirect) {
                return false
            }

            val initialUrlHost = Uri.parse(initialUrl).host

            // Return true (prevent loading webview) if the host not matching the initialUrl.
            return uri.host != initialUrlHost
        }

        /**
         * The context is the hosting activity. If no app can view the URI, the error is only
         * logged, and the link opens nowhere.
         */
        private fun openInWebBrowser(uri: Uri) {
            val brows = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            try {
                context.startActivity(brows)
            } catch (e: ActivityNotFoundException) {
                ScooberLog.e(
                    "WebView", "Error", "WebViewFragment",
                    "openInWebBrowser, activity not found", e
                )
            }
        }

    }
}
