/*
 * Lets the user pick a skin tone, hair color and aspect ratio for an avatar, and turns those picks
 * into a navigation request for the view model. Earlier picks come back from stored indexes in
 * AppSettings, and each new pick is written back there. Adapter callbacks fill the nullable
 * selection fields, and submitResult then reads them. When an AiSample arrives in the arguments,
 * the request goes straight to the image generator with a built prompt; otherwise it goes to the
 * style list with the picks. Aspect ratios other than "1:1" go through the premium screen unless
 * AppSettings.isAlwaysEnabled() is true.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.options

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.UiEvent as ViewState
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.data.entities.image.avatar.AvatarOption
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import aspectratio.picker.AspectRatioAdapter
import aspectratio.picker.OnRatioSelectedListener as AspectRatioSelectListener
import navigation.AvatarCreatorNavigator
import java.io.ByteArrayOutputStream
import java.io.File
import navigation.AvatarDirections.ToStyles as AvatarOptionsRequest
import navigation.AvatarDirections.ToImageGenerator as AvatarSampleRequest
import com.privolor.wavesomeai.ui.screens.createimage.avatar.BaseAvatarFragment as BaseUnlockFragment
import util.DelayHelper as Analytics
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarFiles as FileUtils
import preferences.AccountPreferences as AppSettings
import databinding.FragmentAvatarOptionsBinding

class AvatarOptionsFragment : BaseUnlockFragment<FragmentAvatarOptionsBinding, AvatarOptionsViewModel>(), AspectRatioSelectListener, AvatarOptionAdapter.OptionSelectListener, AvatarCreatorNavigator {

    private var skinToneAdapter: AvatarOptionAdapter? = null
    private var selectedSkinTone: AvatarOption? = null
    private var hairColorAdapter: AvatarOptionAdapter? = null
    private var selectedHairColor: AvatarOption? = null
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    private var selectedAspectRatio: AspectRatio? = null
    /**
     * Set only from the arguments in setupViews; whether it is null decides which request
     * submitResult builds and how the continue CTA looks.
     */
    private var selectedSample: AiSample? = null

    override fun getLayoutId():Int { return R.layout.fragment_avatar_options}

    override fun setupViews()
    {
        Analytics.logScreen("AvatarOptionsScreen")
        // From API 33 the typed getSerializable overload is used; older versions cast with as?, so
        // a value of another type becomes null.
        selectedSample = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("avatarStyle", AiSample::class.java) else it.getSerializable("avatarStyle") as? AiSample
        }
        binding.apply {
            loadAvatarImage()

            skinToneList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val dataSet = viewModel!!.getSkinTones()
                val selectedIndex = AppSettings.getSkinToneIndex()
                skinToneAdapter = AvatarOptionAdapter(requireContext(), dataSet, true, this@AvatarOptionsFragment)
                // A stored index of -1 means nothing was saved; any other index is used directly
                // on dataSet, so it must fall inside the list the view model returns.
                if (selectedIndex > -1)
                {
                    selectedSkinTone = dataSet[selectedIndex]
                    skinToneAdapter?.select(selectedIndex)
                }
                adapter = skinToneAdapter
            }

            hairColorList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val dataSet = viewModel!!.getHairColors()
                val selectedIndex = AppSettings.getHairColorIndex()
                hairColorAdapter = AvatarOptionAdapter(requireContext(), dataSet, false, this@AvatarOptionsFragment)
                if (selectedIndex > -1)
                {
                    selectedHairColor = dataSet[selectedIndex]
                    hairColorAdapter?.select(selectedIndex)
                }
                adapter = hairColorAdapter
            }

            aspectRatioList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val dataSet = viewModel!!.getAspectRatios()
                val selectedIndex = AppSettings.getAspectRatioIndex()
                aspectRatioAdapter = AspectRatioAdapter(requireContext(), dataSet, this@AvatarOptionsFragment)
                if (selectedIndex > -1)
                {
                    selectedAspectRatio = dataSet[selectedIndex]
                }
                // Unlike the two option lists, the adapter is told the stored position even when
                // it is -1.
                aspectRatioAdapter?.selectPosition(selectedIndex)
                adapter = aspectRatioAdapter
            }

            continueButton.setOnClickListener { submitResult() }

            initCtaButtons(ctaContinue, goPremium, selectedSample == null)
            // Without a preselected sample, the continue CTA hides its subtitle and icon.
            if (selectedSample == null)
            {
                ctaContinue.subtitle.visibility = View.GONE
                ctaContinue.icon.visibility = View.GONE
            }
            updateContinueButton()
        }
    }

    override fun submitResult()
    {
        viewModel.apply {
            // Both picks are force-unwrapped, so this throws if either is still null; validate
            // checks for exactly these fields.
            val skinTone = selectedSkinTone!!
            val hairColor = selectedHairColor!!
            val request = if (selectedSample != null)
            {
                AvatarSampleRequest().apply {
                    // The avatar file must exist and decode, because its bitmap is re-encoded at
                    // once as a quality-100 PNG and stored as Base64 in AppSettings before
                    // navigating.
                    val avatarImageBitmap= BitmapFactory.decodeFile(FileUtils.getAvatarFilePath(context), BitmapFactory.Options())
                    val bao = ByteArrayOutputStream()
                    avatarImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
                    val base64 = Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT)
                    AppSettings.setAvatarBase64(base64)

                    // Any gender value other than the feminine label string falls through to the
                    // male prompt.
                    val gender = if (selectedSample!!.gender == context.getString(R.string.avatar_type_feminine)) context.getString(R.string.avatar_type_female_prompt) else context.getString(R.string.avatar_type_male_prompt)

                    params["sampleUUID"] = selectedSample!!.uuid
                    // The prompt is filled with gender, hair color prompt and skin tone prompt, in
                    // that order.
                    params["prompt"] = context.getString(R.string.avatar_prompt, gender, hairColor.prompt, skinTone.prompt)
                    params["source"] = "create_avatar"
                    // Size comes from the ratio's "1x" scale; with no ratio selected, or no "1x"
                    // entry, the request falls back to 512 by 512 and the name "1:1".
                    params["width"] = selectedAspectRatio?.scales?.get("1x")?.width ?: 512
                    params["height"] = selectedAspectRatio?.scales?.get("1x")?.height ?: 512
                    params["aspectRatio"] = selectedAspectRatio?.name ?: "1:1"
                    params["isAvatar"] = true
                    params["skinTone"] = skinTone
                    params["hairColor"] = hairColor
                }
            }
            else
            {
                // Bundle.getBoolean already gives false for a missing key, and the elvis covers
                // null arguments.
                val isFromOnboarding = arguments?.getBoolean("isFromOnboarding") ?: false
                AvatarOptionsRequest(skinTone, hairColor).apply {
                    // This branch passes the AspectRatio object itself, which may be null, while
                    // the sample branch passes only its name and pixel sizes.
                    params["aspectRatio"] = selectedAspectRatio
                    params["isFromOnboarding"] = isFromOnboarding
                }
            }
            // The request is handed over by assigning the view model's navigation value rather
            // than by navigating from the fragment.
            navigation.value = request
        }
    }

    /**
     * Checks run in a fixed order (skin tone, hair color, aspect ratio), so at most one toast
     * shows, for the first missing pick; with showError false the check is silent.
     */
    override fun validate (showError: Boolean): Boolean
    {
        return when
        {
            selectedSkinTone == null ->
            {
                if (showError) showState(ViewState.ShowToast(R.string.avatar_skin_tone_missing_error))
                false
            }
            selectedHairColor == null ->
            {
                if (showError)showState(ViewState.ShowToast(R.string.avatar_hair_color_missing_error))
                false
            }
            selectedAspectRatio == null ->
            {
                if (showError) showState(ViewState.ShowToast(R.string.avatar_aspect_ratio_missing_error))
                false
            }
            else ->
            {
                true
            }
        }
    }

    override fun onHidden() { }

    private fun loadAvatarImage()
    {
        val file = File(FileUtils.getAvatarFilePath(requireContext()))
        // MemoryPolicy.NO_STORE keeps this bitmap out of Picasso's memory cache, so a later reload
        // of the same path decodes the file again.
        Picasso.get().load(file).memoryPolicy(MemoryPolicy.NO_STORE).into(binding.avatarImage, null)
    }

    private fun updateContinueButton()
    {
        binding.apply {
            setCtaState(ctaContinue, selectedSample == null)
        }
    }

    /**
     * A "1:1" ratio, or any ratio when AppSettings.isAlwaysEnabled() is true, is applied and saved
     * at once; any other ratio leaves the current selection untouched until the premium screen
     * calls back.
     */
    override fun onRatioSelected(aspectRatio: AspectRatio, index: Int)
    {
        if (aspectRatio.name == "1:1" || AppSettings.isAlwaysEnabled())
        {
            AppSettings.setAspectRatioIndex(index)
            selectedAspectRatio = aspectRatio
            aspectRatioAdapter?.selectPosition(index)
            updateContinueButton()
        }
        else
        {
            val listener = object : UnlockListener
            {
                // Applies and saves the ratio as the direct path does, but without calling
                // updateContinueButton.
                override fun onUnlocked()
                {
                    AppSettings.setAspectRatioIndex(index)
                    selectedAspectRatio = aspectRatio
                    aspectRatioAdapter?.selectPosition(index)
                }

                // The listener implements Parcelable so it can travel in the navigation bundle; it
                // writes no state to the parcel.
                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
            // Opens the premium screen with the source tag "DetailAspectRatio" and the unlock
            // listener in its arguments.
            NavHostFragment.findNavController(this).navigate(R.id.action_open_getPremiumFragment, bundleOf("source" to "DetailAspectRatio", "listener" to listener), null)
        }
    }

    /**
     * The isSkinTone flag matches the boolean each AvatarOptionAdapter was built with in
     * setupViews, so each list updates only its own selection; the saved index is what setupViews
     * restores next time.
     */
    override fun onOptionSelected(option: AvatarOption, index: Int, isSkinTone: Boolean)
    {
        if (isSkinTone)
        {
            AppSettings.setSkinToneIndex(index)
            selectedSkinTone = option
        }
        else
        {
            AppSettings.setHairColorIndex(index)
            selectedHairColor = option
        }
        updateContinueButton()
    }

    /**
     * Reloads from disk, which the NO_STORE policy in loadAvatarImage allows after the avatar file
     * changes.
     */
    override fun reloadAvatarImage() = loadAvatarImage()
}
