/*
 * Shows avatar style categories and a grid of styles, loading further pages as the grid is
 * scrolled to its end. When a style is picked, it builds an image-generator request from the
 * avatar file and the skin tone, hair color and aspect ratio held by the view model. Picking a
 * category resets paging and then either shows allSamples or fetches styles by the category code.
 * The view model's styles LiveData fills the grid, and after a category change the grid scrolls
 * back to the top once. The chosen style is stored both here and in viewModel.selectedSample, and
 * submitResult reads it from the view model.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.styles

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.image.AiSample
import java.io.ByteArrayOutputStream
import com.privolor.wavesomeai.ui.screens.createimage.avatar.BaseAvatarFragment
import navigation.AvatarDirections.ToImageGenerator as StyleSampleRequest
import util.DelayHelper as Analytics
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarFiles as FileUtils
import preferences.AccountPreferences as AppSettings
import events.UiEvent as ViewState
import databinding.FragmentAvatarStylesBinding

class AvatarStylesFragment: BaseAvatarFragment<FragmentAvatarStylesBinding, AvatarStylesViewModel>(), CategoryAdapter.BlockSelectListener, StyleGridAdapter.StyleSelectListener {

    private var styleAdapter: CategoryAdapter? = null
    private var gridAdapter: StyleGridAdapter? = null
    private var selectedBlock: Block? = null
    private var selectedStyle: AiSample? = null
    /**
     * Set by onBlockSelected and cleared by the next styles emission, so the grid jumps to the top
     * once per category change.
     */
    private var scrollToTop = false

    override fun getLayoutId(): Int { return R.layout.fragment_avatar_styles }

    public override fun observeViewModel()
    {
        super.observeViewModel()
        // If the adapters have not been created yet, the emitted list is not shown.
        viewModel.categories.observe(viewLifecycleOwner, Observer<List<Block>> {
            code ->
            styleAdapter?.let {
                it.items = code
                it.notifyDataSetChanged()
            }
        })
        viewModel.styles.observe(viewLifecycleOwner, Observer<List<AiSample>> {
            code ->
            gridAdapter?.let {
                it.items = code
                it.notifyDataSetChanged()
            }
            // The scroll runs after notifyDataSetChanged so that it applies to the new list.
            if (scrollToTop)
            {
                binding.stylesGrid.scrollToPosition(0)
                scrollToTop = false
            }
        })
    }

    override fun setupViews()
    {
        Analytics.logScreen("AvatarStylesScreen")
        selectedStyle = null
        viewModel.restoreState(arguments)
        val columns = 3
        binding.apply {
            categoryList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                styleAdapter = CategoryAdapter(requireContext(), ArrayList(), this@AvatarStylesFragment)
                adapter = styleAdapter
            }

            val lm = GridLayoutManager(stylesGrid.context, columns)
            stylesGrid.apply {
                layoutManager = lm
                gridAdapter = StyleGridAdapter(requireContext(), ArrayList(), this@AvatarStylesFragment)
                adapter = gridAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
                    {
                        // findLastCompletelyVisibleItemPosition returns 0 when only the first item
                        // fits and -1 when no item is fully visible; both cases are skipped.
                        if (lm.findLastCompletelyVisibleItemPosition() != 0)
                        {
                            val lastItem = lm.findLastCompletelyVisibleItemPosition()
                            val itemCount = gridAdapter!!.itemCount
                            // Loads the next page only when the last adapter item is fully
                            // visible; for example, with 12 items a last visible position of 11
                            // raises page and fetches again.
                            if (lastItem == itemCount - 1)
                            {
                                selectedBlock?.let {
                                    viewModel!!.apply {
                                        // The isLoading check stops repeated scroll events from
                                        // starting overlapping fetches, and an empty block, which
                                        // shows allSamples, never pages.
                                        if (!isLoading && !it.isEmpty())
                                        {
                                            page++
                                            fetchAvatarStyles(it.code)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            initCtaButtons(ctaContinue, goPremium, false)
        }
    }

    override fun submitResult()
    {
        viewModel.apply {
            // The avatar file must exist and decode, because its bitmap is compressed at once as a
            // quality-100 PNG and saved as Base64 in AppSettings.
            val bitmap= BitmapFactory.decodeFile(FileUtils.getAvatarFilePath(context), BitmapFactory.Options())
            val bao = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
            val base64 = Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT)
            AppSettings.setAvatarBase64(base64)

            // selectedSample is force-unwrapped here; it is the value onStyleSelected copied into
            // the view model.
            val gender = if (selectedSample!!.gender == context.getString(R.string.avatar_type_feminine)) context.getString(R.string.avatar_type_female_prompt) else context.getString(R.string.avatar_type_male_prompt)
            val request = StyleSampleRequest().apply {
                params["sampleUUID"] = selectedSample!!.uuid
                params["prompt"] =context.getString(R.string.avatar_prompt, gender, selectedHairColor.prompt, selectedSkinTone.prompt)
                params["source"] = "create_avatar"
                // With no aspect ratio, or no "1x" scale, the request uses 512 by 512 and the name
                // "1:1".
                params["width"] = aspectRatio?.scales?.get("1x")?.width ?: 512
                params["height"] = aspectRatio?.scales?.get("1x")?.height ?: 512
                params["aspectRatio"] = aspectRatio?.name ?: "1:1"
                params["isAvatar"] = true
                params["skinTone"] = selectedSkinTone
                params["hairColor"] = selectedHairColor
            }
            navigation.value = request
        }
    }

    /**
     * Only the style is checked here; skin tone, hair color and aspect ratio are read from the
     * view model without a check.
     */
    override fun validate(showError: Boolean): Boolean
    {
        return when
        {
            selectedStyle == null ->
            {
                if (showError) showState(ViewState.ShowToast(R.string.avatar_style_missing_error))
                false
            }
            else ->
            {
                true
            }
        }
    }

    /**
     * page is reset to 0 before any load, so scroll paging starts over for the new category.
     */
    override fun onBlockSelected(block: Block)
    {
        selectedBlock = block
        scrollToTop = true
        viewModel.apply {
            page = 0
            // An empty block shows the cached allSamples without a fetch, which also turns off
            // scroll paging for it.
            if (block.isEmpty())
            {
                styles.value = allSamples
            }
            else
            {
                fetchAvatarStyles(block.code)
            }
        }
    }

    /**
     * The sample is mirrored into the view model because submitResult reads the view model's copy,
     * not selectedStyle.
     */
    override fun onStyleSelected(sample: AiSample)
    {
        selectedStyle = sample
        viewModel.selectedSample = sample
        binding.apply {
            setCtaState(ctaContinue, false)
        }
    }

    override fun onHidden() {}
}
