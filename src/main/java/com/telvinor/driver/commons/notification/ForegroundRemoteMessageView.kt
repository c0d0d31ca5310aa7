/*
 * Shows a push message as a dialog while the app is in the foreground. newInstance packs an
 * InputModel into the arguments, and onCreate reads it back. onCreate can also play the configured
 * notification sound and record a tracking screen for job-removed or job-assigned messages.
 * onCreateView fills the title and wires an OK button that dismisses the dialog. On dismissal, a
 * fragment result is posted under KEY_REMOTE_MESSAGE_VIEW, so a listener on the parent
 * FragmentManager learns that the dialog closed.
 */
package com.telvinor.driver.commons.notification

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ForegroundRemoteMessageView : Hilt_ForegroundRemoteMessageView() {
    /**
     * This stays null until onCreate reads the arguments, so onCreateView relies on running after
     * onCreate. A null model leaves the title without text.
     */
    private var model: InputModel? = null

    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var preferencesManager: PreferencesManager

    companion object {
        const val TAG = "ForegroundRemoteMessageView"
        const val KEY_REMOTE_MESSAGE_VIEW = "KEY_REMOTE_MESSAGE_VIEW"
        const val KEY_IS_REMOTE_MESSAGE_VIEW_CLOSED = "KEY_IS_REMOTE_MESSAGE_VIEW_CLOSED"

        fun newInstance(model: InputModel): ForegroundRemoteMessageView {
            val arguments = Bundle().apply {
                putParcelable(KEY_REMOTE_MESSAGE_VIEW, model)
            }

            return ForegroundRemoteMessageView().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance has no arguments, and requireArguments throws here.
        model = requireArguments().getParcelable(KEY_REMOTE_MESSAGE_VIEW)
        // Sound plays only when the model asks for it, the fragment has a context and the settings
        // give a non-null URI. It plays again whenever onCreate runs again, for example when the
        // fragment is recreated.
        if (model?.playSound == true) {
            context?.let {
                val soundUri = it.getNotificationSoundUri(settingsPreferences)
                if (soundUri != null) {
                    mediaPlayerManager.playSound(soundUri)
                }
            }
        }

        model?.jobNotification?.let {
            // Removal is checked first, so a notification that passes both checks is tracked as
            // the reassigned dialog. Any other kind of notification tracks no screen.
            if (it.isJobRemovedNotification()) {
                TrackingManager.screen(JobFlowScreen.JOB_REASSIGNED_DIALOG)
            } else if (it.isJobAssignedNotification()) {
                TrackingManager.screen(JobFlowScreen.JOB_LIST_NEW_JOB_DIALOG)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_push_notification_dialog, container, false)
        val titleTextView = v.findViewById<TextView>(R.id.title)
        val okButton = v.findViewById<Button>(R.id.ok_btn)
        titleTextView.text = model?.contentText
        okButton.setOnClickListener {
            // Dismissing with state loss allows the button to work even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        return v
    }

    /**
     * The fragment is added in one plain transaction. commit throws if the manager has already
     * saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is sent before the superclass handles the dismissal. It always carries true,
        // so listeners learn only that the dialog closed, not how.
        setFragmentResult(
            KEY_REMOTE_MESSAGE_VIEW,
            bundleOf(KEY_IS_REMOTE_MESSAGE_VIEW_CLOSED to true)
        )
        super.onDismiss(dialog)
    }

    @Parcelize
    data class InputModel(
        val contentText: String,
        val playSound: Boolean,
        val jobNotification: JobNotification? = null,
    ) : Parcelable
}
