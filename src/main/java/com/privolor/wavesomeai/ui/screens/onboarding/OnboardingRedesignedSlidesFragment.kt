/*
 * Onboarding slideshow of four fixed slides shown in a ViewPager2 with swiping turned off, so
 * pages move only when the next button is tapped. A page-change callback keeps currentPage in step
 * with the pager and relabels the button. The button handler reads currentPage to advance one
 * slide, and a TabLayoutMediator mirrors the pager position in the tab layout.
 */
package com.privolor.wavesomeai.ui.screens.onboarding

import util.DelayHelper as Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.privolor.wavesome.ai.image.generator.R
import databinding.FragmentOnboardingSlidesBinding
import pager.OnboardingPage as OnboardingSlide
import pager.OnboardingPagerAdapter as OnboardingSlidesAdapter

class OnboardingRedesignedSlidesFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingSlidesBinding

    /**
     * Index of the visible slide, set by onPageScrolled and read by the next button.
     */
    private var currentPage = 0

    private val slides = listOf(
        OnboardingSlide(
            titleStringId = R.string.onboarding_slides_page1_title,
            imageId = R.drawable.img_onb_page1
        ),
        OnboardingSlide(
            titleStringId = R.string.onboarding_slides_page2_title,
            imageId = R.drawable.img_onb_page2
        ),
        OnboardingSlide(
            titleStringId = R.string.onboarding_slides_page3_title,
            imageId = R.drawable.img_onb_page3
        ),
        OnboardingSlide(
            titleStringId = R.string.onboarding_slides_page4_title,
            imageId = R.drawable.img_onb_page4
        ),
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_onboarding_slides, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("OnboardingSlideshowScreen")

        val adapter = OnboardingSlidesAdapter(
            requireContext(), slides
        )

        with(binding.viewPager) {
            // Keeps up to two pages on each side of the current one built, so from either middle
            // slide all four slides stay built.
            offscreenPageLimit = 2
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // position is the leftmost visible page, so while sliding from slide 2 to
                    // slide 3 it stays 2 until the scroll settles on 3.
                    currentPage = position

                    // The last slide turns the button into the premium call to action.
                    if (position == slides.size - 1) {
                        binding.nextButton.text = getString(R.string.gopremium_cta)
                    } else {
                        binding.nextButton.text = getString(R.string.next)
                    }
                }
            })
            isUserInputEnabled = false
        }

        // Attached after the adapter is set, because the mediator needs the adapter to create one
        // tab per slide.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.nextButton.setOnClickListener {
            // With four slides the last index is 3: from 2 a tap moves to 3, and at 3 the tap does
            // nothing.
            if (currentPage < slides.size - 1) {
                binding.viewPager.currentItem = currentPage + 1
            }
        }
    }
}
