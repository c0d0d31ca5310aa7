/*
 * Runs the onboarding tutorial as a swipeable pager of four pages with skip, next and back
 * buttons. Next moves forward one page and finishes the activity on the last page. Back moves one
 * page backward, and the page change listener hides it on the first page. Opening the screen marks
 * the navigation introduction as shown, before the user takes any action.
 */
package com.telvinor.driver.tutorial

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.databinding.ActivityTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {
    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTutorialBinding.inflate(layoutInflater)


        binding.tutorialIndicator.setupWithViewPager(binding.tutorialViewpager)

        val pagerAdapter = TutorialPagerAdapter(supportFragmentManager)
        binding.tutorialViewpager.adapter = pagerAdapter

        // The binding views are already wired to the indicator and adapter before the root is set
        // as the content view.
        setContentView(binding.root)

        binding.tutorialSkipButton.setOnClickListener {
            ScooberLog.d("Tutorial", "User", ACTION, "Skip onboarding button clicked")
            finish()
        }

        binding.onboardingNextButton.setOnClickListener {
            // Page index 3 is the last of the four pages that TutorialPagerAdapter provides. If
            // the page count changes, this literal must change with it, or Next will finish early
            // or never finish.
            if (binding.tutorialViewpager.currentItem != 3) {
                binding.tutorialViewpager.currentItem = binding.tutorialViewpager.currentItem + 1
            } else {
                ScooberLog.d("Tutorial", "User", ACTION, "Next onboarding button clicked")
                finish()
            }
        }

        binding.onboardingBackButton.setOnClickListener {
            // On page 0 this asks for -1. The ViewPager clamps out-of-range indexes, and the back
            // button is meant to be hidden on that page anyway.
            binding.tutorialViewpager.currentItem = binding.tutorialViewpager.currentItem - 1
        }

        binding.tutorialViewpager.addOnPageChangeListener(onPageChangeListener)

        // even if the user exits the tutorial view before reaching the last page, the
        // navigation introduction is marked as shown
        preferencesManager.isNavigationIntroductionShown = true
    }

    /**
     * Only onPageSelected does any work here. The scroll callbacks are empty, but the interface
     * requires them.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}

        override fun onPageSelected(position: Int) {
            // Example: selecting position 0 hides Back; positions 1 to 3 show it.
            ViewUtil.setVisibility(binding.onboardingBackButton, position != 0)
        }

    }

    private companion object {
        private const val ACTION = "TutorialActivity"
    }
}
