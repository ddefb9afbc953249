/*
 * Single-page onboarding screen that logs its screen name through Analytics.logScreen and
 * navigates to the avatar creator when the action button is tapped. binding is set in onCreateView
 * and read in onViewCreated, so that call order is required.
 */
package com.privolor.wavesomeai.ui.screens.onboarding

import util.DelayHelper as Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.privolor.wavesome.ai.image.generator.R
import databinding.FragmentOnboardingSingleBinding
import navigation.AvatarCreatorNavigator
import navigation.AvatarDirections.ToAvatarCreator as AvatarCreatorArgsBuilder

class OnboardingRedesignedSingleFragment : Fragment(), AvatarCreatorNavigator {

    private lateinit var binding: FragmentOnboardingSingleBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_onboarding_single, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("OnboardingSinglePageScreen")

        binding.actionButton.setOnClickListener {
            navigateToAvatarCreator()
        }
    }

    override fun navigateToAvatarCreator() {
        // Sets both the isAppStartup and openAvatarCreator arguments to true before navigating,
        // and the same call fulfils the AvatarCreatorNavigator contract.
        findNavController().navigate(
            AvatarCreatorArgsBuilder()
                .setIsAppStartup(true)
                .setOpenAvatarCreator(true)
        )
    }
}
