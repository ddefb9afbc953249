/*
 * Prompt screen where the user types or picks a text prompt, chooses a style, an aspect ratio and
 * retouch, and then starts image generation. setupViews builds the tag, style and ratio adapters
 * and picks the starting ratio. setupObservers wires the text field, the results other screens
 * leave in this back stack entry's savedStateHandle, and the throttled generate click. Ratios
 * other than 1:1 and retouch are gated: unless AccountPreferences.isAlwaysEnabled(), the choice
 * goes to the get-premium screen with an UnlockListener that applies it after unlock. The button's
 * look follows whether the trimmed prompt is empty, and onReward turns the collected state into a
 * generation request on the view model.
 */
package com.privolor.wavesomeai.ui.screens.createimage.text

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.animation.Disposable
import aspectratio.picker.AspectRatioAdapter
import aspectratio.picker.OnRatioSelectedListener
import com.jakewharton.rxbinding4.view.clicks
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Config
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import app.ui.binding.PromptBaseBinding
import preferences.AccountPreferences
import preferences.CreditsPreferences
import session.login.DispatchingListener
import util.DelayHelper
import java.util.concurrent.TimeUnit
import ui.ErrorDialogArgs
import ui.HiltBaseFragment
import ui.LabelClickListener
import ui.PromptAnimatorListener
import ui.PromptToImageGeneratorArgs
import ui.StyleAdapter
import ui.TagAdapter
import util.readJson

class PromptFragment(
) : HiltBaseFragment<PromptBaseBinding, PromptViewModel>(),
    UnlockFragment.Listener, OnRatioSelectedListener {

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every pick first resets the field background. Only "1:1" is applied directly for accounts
     * that are not always enabled; any other ratio opens the get-premium screen instead.
     */
    override fun onRatioSelected(aspectRatio: AspectRatio, position: Int) {
        binding.searchEt.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.round_full_light_gray6,
            requireContext().theme
        )
        // In the gated case the current selection stays as it is. The anonymous listener captures
        // this ratio and position and applies both only in onUnlocked, and the return skips the
        // direct assignment below.
        if (aspectRatio.name != "1:1" && !AccountPreferences.isAlwaysEnabled()) {
            val bundle = bundleOf(
                "source" to "PromptAspectRatio",
                "listener" to object : UnlockListener {
                    override fun onUnlocked() {
                        selectedAspectRatio = aspectRatio
                        aspectRatioAdapter?.selectedPosition = position
                    }

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }
            )
            findNavController().navigate(
                R.id.action_open_getPremiumFragment,
                bundle
            )
            return

        }
        // Ungated path, for example "1:1" for any account, or any ratio when isAlwaysEnabled() is
        // true: both the field and the adapter highlight are updated at once.
        selectedAspectRatio = aspectRatio
        aspectRatioAdapter?.selectedPosition = position
    }

    /**
     * Builds the generation request from the current field, style, ratio and retouch state, and
     * hands it to the view model. The unlock sheet calls this once it has granted the generation.
     */
    override fun onReward() {
        val args = PromptToImageGeneratorArgs()
        args.setPrompt(binding.searchEt.text.toString().trim())
        args.setStyleUUID(suggestionAdapter?.selectedStyleUuid())
        // Size comes from the ratio's "1x" scale. If there is no selected ratio or no "1x" entry,
        // both dimensions fall back to 512, giving a 512x512 request.
        args.setWidth(
            selectedAspectRatio?.scales?.get("1x")?.width ?: 512
        )
        args.setHeight(
            selectedAspectRatio?.scales?.get("1x")?.height ?: 512
        )
        args.setRetouch(binding.options.retouch.isChecked)
        // The fallback name "1:1" matches the 512x512 default size above.
        args.setAspectRatio(selectedAspectRatio?.name?:"1:1")
        args.setSource("prompt")
        viewModel.generateEvent.value = args
    }

    override fun initListeners() {
    }

    /**
     * The two looks of the generate container, applied by applyButtonState.
     */
    enum class GenerateButtonState {
        ENABLED, DISABLED
    }

    /**
     * Created only once (see the null check in setupViews), so the adapter survives view
     * recreation and only its binding to stylesRv is renewed.
     */
    var suggestionAdapter: StyleAdapter? = null
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    /**
     * Null until setupViews first picks the "1:1" ratio. After that it keeps the user's choice
     * across view recreation.
     */
    var selectedAspectRatio: AspectRatio? = null
    private lateinit var labelAdapter: TagAdapter
    private var config: Config? = null
    var loader: Disposable? = null

    private var suggestionLayoutManager: LinearLayoutManager? = null
    private var toast: Toast? = null
    private var styleItems: List<StyleItem>? = null
    /**
     * The whole label list before it is cut to 10 tags. The randomize button draws from it, so it
     * can set labels that are not shown as tags.
     */
    var shuffledLabels: List<String>? = null
    /**
     * Replaced in setupViews by the config list or, when that is null or empty, by the bundled
     * JSON list.
     */
    var profanityWords: List<String> = mutableListOf()

    var screenTracker = DelayHelper()

    /**
     * Tapping a tag puts its prompt into the field. The text watcher added in setupObservers then
     * recomputes the button state.
     */
    private val labelClickListener = object : LabelClickListener() {
        override fun onTagClick(prompt: String, position: Int, searchBy: String) {
            binding.searchEt.setText(prompt)
        }
    }

    @SuppressLint("CheckResult", "SuspiciousIndentation")
    override fun setupViews() {
        screenTracker.logScreen("PromptScreen")
        config = viewModel.userRepository.config
        val words = viewModel.userRepository.config.profanityWordsList
        val defaultWords = viewModel.context.resources.readJson(
            R.raw.profanity_words_list,
            ArrayList<String>().javaClass
        )
        profanityWords = if (words.isNullOrEmpty()) defaultWords
        else words


        if (AccountPreferences.hasSeenAiGuideline) {


            binding.searchContainer.isClickable = false
            binding.generateBorder.clearAnimation()
            binding.generateBorder.visibility = VISIBLE
            val flash1 = PropertyValuesHolder.ofFloat("alpha", 1.0f)
            val flash0 = PropertyValuesHolder.ofFloat("alpha", 0.0f)
            // The alpha goes from 1 to 0 over 300 ms with 4 reverse repeats, so there are 5 passes
            // (1500 ms) that end at alpha 0. The single-value scale holders keep the border at
            // scale 1.
            val anim = ObjectAnimator.ofPropertyValuesHolder(
                binding.generateBorder, flash1, flash0,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f)
            ).apply {
                duration = 300
                repeatCount = 4
                repeatMode = ObjectAnimator.REVERSE
                addListener(PromptAnimatorListener(this@PromptFragment))
            }

            anim.start()
        } else {
            // First-time users start with the disabled look. The label change is posted 200 ms
            // later on the main looper.
            applyButtonState(GenerateButtonState.DISABLED)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.lastLabelTv.text = resources.getText(R.string.prompt_label)
                binding.lastLabelTv.text = resources.getText(R.string.prompt_label_tap_generate)

            }, 200)

        }


        // One toast instance, placed at the top with a 200 px y-offset and using a custom layout.
        // showToast only swaps its message text.
        toast = Toast(context).apply {

            setGravity(Gravity.TOP, 0, 200)
        }
        toast?.duration = Toast.LENGTH_SHORT
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val toastLayout = inflater.inflate(R.layout.toast_custom_layout, null)
        toast?.setView(toastLayout)

        val labels = mutableListOf<String>()

        // The labels are chosen by guideline state. First-time users get the config's first labels
        // or 5 built-in ones, unshuffled. Returning users get the config's labels or 14 built-in
        // ones, shuffled.
        if (!AccountPreferences.hasSeenAiGuideline) {
            val firstLabels = config?.aiFirstLabels
            if (firstLabels.isNullOrEmpty()) {
                labels.addAll(
                    listOf(
                        "a cute kitten",
                        "tropical beach with palm trees landscape",
                        "sport car racing",
                        "a very cute dog",
                        "a lion made of fire"
                    )
                )
            } else labels.addAll(firstLabels)
        } else {
            val inLabels = config?.aiLabels
            if (inLabels.isNullOrEmpty()) {
                labels.addAll(

                    listOf(
                        "dog in superhero clothes",
                        "rays of light under water",
                        "astronaut in cosmic drift",
                        "winged multicolor unicorn",
                        "kitty with bow tie",
                        "spring time lake",
                        "portrait of a cute princess",
                        "city under moon light",
                        "house on mountainside background",
                        "tribal tattooed warrior face",
                        "house in the woods",
                        "flower garden",
                        "fireflies in a mystical forest",
                        "female hunter",
                    )
                )
            } else labels.addAll(inLabels)
            labels.shuffle()

        }
        shuffledLabels = labels.toList()
        // For example, the 14 built-in labels show only their first 10 (after shuffling) as tags.
        // The 5 first-run labels are all shown.
        val displayedLabels = if (labels.size > 10) labels.subList(0, 10) else labels

        labelAdapter = TagAdapter(requireContext(), labelClickListener, displayedLabels)
        binding.searchTagsRv.adapter = labelAdapter

        suggestionLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.stylesRv.layoutManager = suggestionLayoutManager
        if (suggestionAdapter == null) {
            // The style-pick callback hides the keyboard and resets the field background. It then
            // either tears down an active loader (hiding the hint and gradient) or, when there is
            // no loader, refreshes the button state.
            suggestionAdapter = StyleAdapter(requireContext(), ArrayList()) {

                val activity = requireActivity()
                // Any failure while hiding the keyboard is printed and ignored, so the rest of the
                // style pick still runs.
                try {
                    val inputManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.searchEt.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.round_full_light_gray6,
                    requireContext().theme
                )
                if (loader != null) {


                    binding.hint2Container.visibility = GONE
                    binding.bottomGradient.visibility = GONE
                    loader?.dispose()
                    loader = null
                } else {
                    updateGenerateButton(null)
                }
            }

        }
        binding.stylesRv.adapter = suggestionAdapter
        // Passing null makes updateGenerateButton read the field itself, so a restored prompt
        // enables the button at once.
        updateGenerateButton(null)

        binding.options.prompt.visibility = GONE

        binding.options.aspectRatios.layoutManager =
            LinearLayoutManager(binding.options.aspectRatios.context, LinearLayoutManager.HORIZONTAL, false)
        // Passing this as the listener routes every ratio tap through onRatioSelected and its
        // premium gate.
        aspectRatioAdapter =
            AspectRatioAdapter(requireContext(), viewModel.userRepository.aspectRatios(), this)
        binding.options.aspectRatios.adapter = aspectRatioAdapter
        binding.randomizeContainer.setOnClickListener {
            shuffledLabels?.randomOrNull()?.let { binding.searchEt.setText(it) }
        }
        // The check is reverted before navigating, so retouch only becomes checked through
        // CheckUnlockListener after an unlock, or directly for always-enabled accounts.
        binding.options.retouch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Retouch is a premium option: undo the check and ask to unlock it
            if (isChecked && !AccountPreferences.isAlwaysEnabled()) {
                buttonView.isChecked = false
                val bundle = bundleOf(
                    "source" to "PromptRetouch",
                    "listener" to CheckUnlockListener(buttonView)
                )
                findNavController().navigate(R.id.action_open_getPremiumFragment, bundle)
            }
        }

        // The default ratio is 1:1. first throws NoSuchElementException if the repository has no
        // ratio named "1:1". A ratio chosen earlier is kept and reselected in the new adapter.
        val previousRatio = selectedAspectRatio
        selectedAspectRatio = previousRatio ?: viewModel.userRepository.aspectRatios().first { it.name == "1:1" }
        if (previousRatio != null) {
            val index = viewModel.userRepository.aspectRatios().indexOfFirst { it.name == previousRatio.name }
            // If the repository no longer has that name, indexOfFirst returns -1. The adapter then
            // keeps its own default highlight while selectedAspectRatio still holds the old ratio.
            if (index >= 0) aspectRatioAdapter?.selectedPosition = index
        }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        super.setupObservers()
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("event")
            ?.observe(viewLifecycleOwner,
                {
                    // Only "error" is handled. An empty or missing errorText leaves
                    // ErrorDialogArgs with its own default message.
                    when (it) {
                        "error" -> {

                            val errorText = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("errorText")?.value
                            val args = ErrorDialogArgs().apply {
                                if (!errorText.isNullOrEmpty()) {

                                    setErrorMessage(errorText)
                                }
                            }
                            // Consume the result so it is not handled again
                            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("event")
                            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("errorText")

                            findNavController().navigate(
                                args
                            )
                        }
                    }
                }
            )
        // A returned prompt replaces the field text, and the button state is then refreshed from
        // the field.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("prompt")
        ?.observe(viewLifecycleOwner){  prompt ->
            binding.searchEt.setText(prompt)
            updateGenerateButton(null)
        }
        // Each styles emission refills the style adapter and keeps a copy in styleItems.
        viewModel.styles.observe(viewLifecycleOwner) { list ->
            suggestionAdapter?.updateStyles(list)
            styleItems = list
        }
        binding.clearTextIcon.setOnClickListener {

            binding.searchEt.text?.clear()
        }

        binding.randomizeContainer.setOnClickListener {
            shuffledLabels?.randomOrNull()?.let { binding.searchEt.setText(it) }

        }
        // Only the first click in each 1000 ms window passes. For example, taps at 0, 400 and 1200
        // ms let through the ones at 0 and 1200. The passed clicks go to a DispatchingListener
        // built with this fragment.
        binding.searchContainer.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(DispatchingListener(2, this)::accept)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit hides the generate label and disposes any running loader. It then
            // recomputes the clear icon and button look from the new text.
            override fun afterTextChanged(s: Editable) {

                binding.generateBtnTv.visibility = GONE

                if (s.toString().trim().isEmpty()) {
                    binding.clearTextIcon.visibility = GONE
                }


                // The loader is disposed but not set to null here, so a later style pick still
                // takes its loader branch.
                loader?.let {
                    it.dispose()
                    Handler(Looper.getMainLooper()).postDelayed({ }, 600)
                }
                updateGenerateButton(s.toString())
            }

        })
        binding.searchEt.setOnClickListener {
            // The field turns pink while it is being edited. Style and ratio picks reset it to the
            // gray drawable.
            binding.searchEt.background =
                ResourcesCompat.getDrawable(resources, R.drawable.round_light_pink, requireContext().theme)
        }

        binding.searchEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchEt.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.round_light_pink, requireContext().theme)
            }
        }


        // Sending the tap through searchContainer puts it through the same one-second throttle and
        // dispatcher.
        binding.generateContainer.setOnClickListener {
            binding.searchContainer.performClick()
        }
    }

    /**
     * With null, the field text is read instead. For example, "  " trims to empty, which hides the
     * clear icon and disables the button, while " cat " enables it.
     */
    fun updateGenerateButton(text: String?) {
        val isTextEmpty = text?.trim()?.isEmpty() ?: binding.searchEt.text.toString().trim().isEmpty()

        if (isTextEmpty) {

            binding.clearTextIcon.visibility = GONE
            applyButtonState(GenerateButtonState.DISABLED)
        } else {

            binding.clearTextIcon.visibility = VISIBLE

            applyButtonState(GenerateButtonState.ENABLED)
        }

    }

    /**
     * Besides the colours, the credit label is hidden for always-enabled accounts. Otherwise it is
     * shown only when credits are above 0: 3 credits shows credits_charges formatted with 3, and 0
     * hides it.
     */
    fun applyButtonState(state: GenerateButtonState) {
        val res = resources
        when (state) {
            GenerateButtonState.ENABLED -> {
                binding.searchContainer.setBackgroundResource(R.drawable.selector_pink_round_button)
                binding.optionsTv.setTextColor(res.getColor(R.color.pink))
            }

            GenerateButtonState.DISABLED -> {
                binding.searchContainer.setBackgroundResource(R.drawable.round_full_gray)
                binding.optionsTv.setTextColor(res.getColor(R.color.light_pink))
            }
        }
        if (AccountPreferences.isAlwaysEnabled()) {
            binding.optionsTv.visibility = GONE
        } else {
            if (CreditsPreferences.userCredits > 0) {
                binding.optionsTv.visibility = VISIBLE
                binding.optionsTv.text =
                    getString(R.string.credits_charges, CreditsPreferences.userCredits)
            } else {
                binding.optionsTv.visibility = GONE
            }
        }
    }

    companion object {
        const val NO_POSITION = 0
        const val defaultFlag = 0
    }

    /**
     * The existing toast's message view gets the text. If the toast has no such view, the toast is
     * still shown with its previous text.
     */
    fun showToast(@StringRes textId: Int)
    {
        toast?.view.apply {
            val textView = this?.findViewById<TextView>(R.id.message)
            textView?.text = resources.getText(textId)
        }
        toast?.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_prompt

    override fun onPause()
    {
        super.onPause()
        // Pauses any running loader while the fragment is not in the foreground.
        loader?.pause()
    }
}
