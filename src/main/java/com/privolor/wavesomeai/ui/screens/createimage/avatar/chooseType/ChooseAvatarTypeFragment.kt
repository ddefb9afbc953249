/*
 * Lets the user choose between a female and a male avatar style and then add a photo for it. It
 * observes the view model's selectedStyle to show the matching highlight group and to change the
 * button background. Each openAddImage emission opens a fresh AddImageBottomSheetFragment with
 * this fragment as its callback. When that sheet closes, the "avatarStyle" argument of this
 * fragment is passed to selectSample.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.chooseType

import android.os.Build
import android.os.Bundle
import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.ui.base.BaseFragment
import com.privolor.wavesomeai.ui.screens.createimage.avatar.addImage.AddImageBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChooseAvatarTypeBinding
import navigation.AvatarCreatorNavigator
import util.DelayHelper as Analytics

@AndroidEntryPoint
class ChooseAvatarTypeFragment : BaseFragment<ChooseAvatarTypeBinding, ChooseAvatarTypeViewModel>(), AvatarCreatorNavigator {

    override fun setupObservers() {
        super.setupObservers()
        // A style that matches neither option hides both groups and makes the button gray.
        viewModel.selectedStyle.observe(viewLifecycleOwner) { style->
            binding.groupFemSelected.visibility = if (style == binding.viewModel!!.femaleStyle) View.VISIBLE  else View.GONE
            binding.groupMascSelected.visibility =  if (style == binding.viewModel!!.maleStyle) View.VISIBLE else View.GONE
            binding.button.setBackgroundResource(
                if (binding.viewModel!!.let { style == it.femaleStyle || style == it.maleStyle }) {
                    R.drawable.selector_pink_round_button
                } else {
                    R.drawable.round_full_gray
                }
            )
        }
        // Each emission builds a new sheet with an empty argument bundle, and onAddImageClosed
        // returns to this fragment.
        viewModel.openAddImage.observe(viewLifecycleOwner) {
            var fragment = AddImageBottomSheetFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.callbackListener = this
            fragment.show(childFragmentManager, "AddImageBSFragment")
        }
    }

    override fun onScreenShown() {
        Analytics.logScreen("ChooseAvatarTypeScreen")
    }

    override fun setupViews() {}

    override fun initListeners() {

    }

    override fun onAddImageClosed() {
        // On API 33+, the typed getSerializable overload is used; older versions cast with as?, so
        // a missing bundle, a missing key or a wrong type all pass null.
        viewModel.selectSample(arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "avatarStyle",
                    AiSample::class.java
                )
            } else {
                args.getSerializable("avatarStyle") as? AiSample
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_choose_avatar_type

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
