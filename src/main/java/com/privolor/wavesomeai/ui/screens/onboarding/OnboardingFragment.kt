/*
 * Builds the pager adapter in onCreateView and gives it its pages in onViewCreated, so
 * onCreateView must run first. Swiping is turned off, so the continue button is the only way
 * between pages. Each tap either moves one page ahead or, on the final page, saves the seen flag
 * and then navigates to the main screen. Because the flag is saved before navigating, later
 * launches can tell that onboarding is done.
 */
package com.privolor.wavesomeai.ui.screens.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.PagerBaseBinding
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import pager.OnboardingPage
import pager.OnboardingPagerAdapter
import preferences.AccountPreferences

/**
 * Onboarding with three pages. Continue moves to the next page; on the last page it records that
 * onboarding was shown and opens the main screen.
 */
class OnboardingFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated and the click listener.
     */
    lateinit var binding: PagerBaseBinding
    private lateinit var pagerAdapter: OnboardingPagerAdapter

    var pageIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_onboarding, container, false)

        pagerAdapter = OnboardingPagerAdapter(
            context = requireContext(),
            picasso = Picasso.get()
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.apply {
            // A limit of 2 keeps every page within two steps of the current one loaded, so all
            // three pages stay in memory.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            // This turns off swipe gestures, so pages move only from code.
            isUserInputEnabled = false
        }

        pagerAdapter.apply {
            items = listOf(
                OnboardingPage(
                    titleStringId = R.string.onboarding_page1_title,
                    imageId = R.drawable.img_imgfromtext
                ),
                OnboardingPage(
                    titleStringId = R.string.onboarding_page2_title,
                    imageId = R.drawable.img_recreate
                ),
                OnboardingPage(
                    titleStringId = R.string.onboarding_page3_title,
                    imageId = R.drawable.img_sketch
                )
            )
            refresh()
        }

        binding.continueTv.setOnClickListener {
            // With three items the last index is 2. From page 0 or 1 the pager moves ahead by one.
            // On page 2 the code falls through to finishing onboarding.
            if (binding.pager.currentItem < pagerAdapter.items.size - 1) {
                binding.pager.currentItem = binding.pager.currentItem + 1
                return@setOnClickListener
            }
            // The flag is saved before navigating, so it is stored even though this fragment
            // leaves the screen.
            AccountPreferences.hasSeenOnboarding = true
            findNavController().navigate(R.id.action_onboardingFragment_to_mainFragment)
        }
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500)
    }
}
