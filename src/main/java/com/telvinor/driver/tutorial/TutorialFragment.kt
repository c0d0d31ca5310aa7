/*
 * Shows one tutorial page made of an image, an optional title and a message. All three are
 * resource ids that newInstance stores in the argument bundle. The ids are read back in
 * onViewCreated, so the page can be rebuilt from its arguments after the fragment is recreated.
 */
package com.telvinor.driver.tutorial

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {
    /**
     * The binding is created from the view that the layout in getLayoutResId inflates, so it is
     * only usable between view creation and destruction.
     */
    private val binding by viewBinding(FragmentTutorialBinding::bind)

    companion object {
        private const val KEY_TUTORIAL_IMAGE = "KEY_TUTORIAL_IMAGE"
        private const val KEY_TUTORIAL_TEXT = "KEY_TUTORIAL_TEXT"
        private const val KEY_TUTORIAL_TITLE = "KEY_TUTORIAL_TITLE"

        // Fragments must be built here and not with the bare constructor. requireArguments throws
        // if there is no argument bundle.
        fun newInstance(@DrawableRes imageRes: Int,
                        @StringRes titleRes: Int,
                        @StringRes textRes: Int): TutorialFragment {
            val tutorialFragmentInstance = TutorialFragment()

            val args = Bundle()
            args.putInt(KEY_TUTORIAL_IMAGE, imageRes)
            args.putInt(KEY_TUTORIAL_TITLE, titleRes)
            args.putInt(KEY_TUTORIAL_TEXT, textRes)
            tutorialFragmentInstance.arguments = args

            return tutorialFragmentInstance
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tutorial

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialImage.setImageResource(requireArguments().getInt(KEY_TUTORIAL_IMAGE))

        val titleId = requireArguments().getInt(KEY_TUTORIAL_TITLE)

        // A title id of -1 hides the title view and clears the message's gravity so it lays out
        // without the title. Any other value is set as a string resource.
        if (titleId != -1) {
            binding.tutorialTitle.setText(titleId)
        } else {
            ViewUtil.setVisibility(binding.tutorialTitle, false, true)
            binding.tutorialText.gravity = Gravity.NO_GRAVITY
        }
        binding.tutorialText.setText(requireArguments().getInt(KEY_TUTORIAL_TEXT))
    }

}
