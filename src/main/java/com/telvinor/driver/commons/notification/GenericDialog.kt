/*
 * Shows a Compose dialog described by an AppDialogContentUiModel passed in the arguments.
 * newInstance stores the model. onCreate reads it back, applies its cancelable flag and may play
 * the notification sound. onCreateView renders the primary text, the optional secondary text and
 * image, and a single dismiss button. An optional listener set through setGenericDialogListener is
 * notified each time the view is built.
 */
package com.telvinor.driver.commons.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import app.theme.JetTheme
import com.telvinor.driver.commons.GenericDialogListener
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.util.uiModel.AppDialogContentUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pie.components.DialogActions
import pie.components.DialogAlignment
import pie.components.pieDialog
import ui.accessibility.Action

@AndroidEntryPoint
class GenericDialog : Hilt_GenericDialog() {

    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    /**
     * This is assigned at the end of onCreate and read inside the Compose content, so onCreateView
     * must run after onCreate.
     */
    private lateinit var requestModel: AppDialogContentUiModel

    /**
     * This field is not kept in the arguments, so a fragment recreated by the system has no
     * listener until it is set again.
     */
    private var genericDialogListener: GenericDialogListener? = null

    fun setGenericDialogListener(genericDialogListener: GenericDialogListener?) {
        this.genericDialogListener = genericDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed model throws IllegalArgumentException at this point instead
        // of failing later while the view is built.
        val model =
            BundleCompat.getParcelable(
                requireArguments(),
                KEY_DELIVERY_DIALOG_CONTENT_MODEL,
                AppDialogContentUiModel::class.java
            ) ?: throw IllegalArgumentException("Required value was null.".toString())
        // Back presses and outside touches dismiss the dialog only when the model allows it.
        isCancelable = model.isCancelable
        if (model.shouldPlayNotificationSound) {
            context?.let {
                val soundUri = it.getNotificationSoundUri(settingsPreferences)
                if (soundUri != null) {
                    mediaPlayerManager.playSound(soundUri)
                }
            }
        }
        requestModel = model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        val view = ComposeView(ctx)
        // The listener is called before the content is composed, every time a view is created.
        genericDialogListener?.onGenericDialogDisplayed()
        view.setContent {
            JetTheme(false) {
                with(requestModel) {
                    val primary = stringResource(primaryTextId)
                    // The secondary text and the image are optional, and a null id leaves that
                    // element out of the dialog.
                    val secondary = secondaryTextId?.let { stringResource(it) }
                    val image = imageSrc?.let { painterResource(it) }
                    val alignment = DialogAlignment.Center
                    val actions = DialogActions(
                        mainAction = Action(
                            label = stringResource(buttonTextId),
                            onClick = { dialog?.dismiss() },
                        ),
                    )
                    pieDialog(actions, primary, alignment = alignment, body = secondary, illustration = image)
                }
            }
        }
        return view
    }

    companion object {
        const val KEY_DELIVERY_DIALOG_CONTENT_MODEL = "KEY_DELIVERY_DIALOG_CONTENT_MODEL"
        fun newInstance(uiModel: AppDialogContentUiModel): GenericDialog {
            val dialog = GenericDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DELIVERY_DIALOG_CONTENT_MODEL, uiModel)
            dialog.arguments = bundle
            return dialog
        }
    }
}
