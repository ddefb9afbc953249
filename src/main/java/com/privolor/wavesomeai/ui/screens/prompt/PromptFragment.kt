/*
 * Runs the prompt screen, where the user enters a prompt, picks a suggestion label, a style, an
 * aspect ratio and a retouch option, and then sends these on to generation. initViews builds the
 * adapters, the toast and the button's opening state. setupObservers then connects navigation
 * results, the view model's style list and user input. Most input changes end in
 * updateGenerateButton, which styles the button as enabled only when the trimmed prompt is
 * non-empty and a style is selected. canScroll is shared with PromptLayoutManager so that vertical
 * scrolling of the style list can be switched on and off.
 */
package com.privolor.wavesomeai.ui.screens.prompt

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.animation.addListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import aspectratio.AspectRatioAdapter
import aspectratio.AspectRatioListener

import com.jakewharton.rxbinding3.view.clicks
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Config
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.data.entities.image.AspectRatio

import databinding.PromptBinding

import generation.PromptGenerator

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import logging.Logger

import preferences.Credits
import preferences.UserPreferences

import promptscreen.BaseBindingFragment
import promptscreen.ErrorDirections
import promptscreen.GenerateDirections
import promptscreen.LabelsAdapter
import promptscreen.StyleAdapter

import utils.RawResources

/**
 * Receives submitPrompt through PromptGenerator.Listener and aspect ratio taps through
 * AspectRatioListener.
 */
class PromptFragment :
    BaseBindingFragment<PromptBinding, PromptViewModel>(), PromptGenerator.Listener, AspectRatioListener {
    override fun getLayoutId(): Int = R.layout.fragment_prompt
    private var labelAdapter: LabelsAdapter? = null
    private var styleAdapter: StyleAdapter? = null
    private var aspectRatioAdapter: AspectRatioAdapter? = null
    /**
     * Set to the "1:1" entry at the end of initViews; while it is null, submitPrompt falls back to
     * 512x512 and "1:1".
     */
    private var selectedAspectRatio: AspectRatio? = null
    /**
     * Read once in initViews. It decides whether non-square ratios can be chosen and whether the
     * credits text is hidden.
     */
    private var isPremium: Boolean = false
    private var config: Config? = null
    private var disposable: Disposable? = null
    private var layoutManager: PromptLayoutManager? = null
    /**
     * Read by PromptLayoutManager.canScrollVertically. It is set by the style adapter's callback
     * and set back to true when the prompt field is tapped or gains focus.
     */
    var canScroll: Boolean = true
    private var toast: Toast? = null
    private var styleItems: List<StyleItem>? = null
    /**
     * Replaced in initViews by the config list, or by the bundled raw list when the config list is
     * null or empty.
     */
    var profanityWords: List<String> = ArrayList()
    var logger: Logger = Logger(2)

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * LabelsAdapter calls this with the tapped suggestion, which replaces the whole prompt text
     * before the button state is recomputed.
     */
    val itemListener = { label: String ->
        binding.promptInput.setText(label)
        updateGenerateButton(binding.promptInput.text.toString())
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        logger.logScreen("PromptScreen")
        config = viewModel.userRepository.config
        val model = viewModel
        val profaneWords = model.userRepository.config.profanityWordsList
        val resources = model.context.resources
        val profanityList = RawResources.read(
            resources,
            R.raw.profanity_words_list,
            ArrayList<String>().javaClass
        )
        // A non-empty config list takes precedence, so the bundled list is only a fallback.
        profanityWords = if (profaneWords.isNullOrEmpty()) profanityList else profaneWords
        isPremium = UserPreferences.isPremium()
        // For returning users the button cannot be clicked while the pulse plays. That lasts 300
        // ms × (1 run + 4 repeats) = 1500 ms.
        if (UserPreferences.isReturningUser) {
            binding.generateButton.isClickable = false
            binding.pulseView.clearAnimation()
            binding.pulseView.visibility = View.VISIBLE
            val alphaPropertyFrom: PropertyValuesHolder =
                PropertyValuesHolder.ofFloat("alpha", 1f)
            val alphaPropertyTo: PropertyValuesHolder =
                PropertyValuesHolder.ofFloat("alpha", 0f)
            val scaleXPropertyTo: PropertyValuesHolder =
                PropertyValuesHolder.ofFloat("scaleX", 1f)
            val scaleYPropertyTo: PropertyValuesHolder =
                PropertyValuesHolder.ofFloat("scaleY", 1f)
            val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.pulseView, alphaPropertyFrom, alphaPropertyTo, scaleXPropertyTo, scaleYPropertyTo
            )
            pulseAnimator.apply {
                duration = 300L
                repeatCount = 4
                repeatMode = ValueAnimator.REVERSE
                // When the animation ends, the pulse view returns to full opacity and scale, the
                // button becomes clickable again and its look is recomputed from the current
                // prompt.
                addListener(onEnd = {
                    binding.pulseView.alpha = 1.0f
                    binding.pulseView.scaleX = 1.0f
                    binding.pulseView.scaleY = 1.0f
                    binding.generateButton.isClickable = true
                    setGenerateButtonState(GenerateButtonState.ENABLED)
                    updateGenerateButton(null)
                })
            }
            pulseAnimator.start()
        } else {
            // New users see the button disabled for 200 ms on the main looper, after which its
            // state is recomputed from the prompt.
            setGenerateButtonState(GenerateButtonState.DISABLED)
            Handler(Looper.getMainLooper()).postDelayed({
                setGenerateButtonState(GenerateButtonState.ENABLED)
                updateGenerateButton(null)
            }, 200)
        }
        // The toast is placed at the top with a 200 px offset and uses a custom layout; showToast
        // later fills that layout's message view.
        toast = Toast(context).also {
            it.setGravity(Gravity.TOP, 0, 200)
        }
        toast?.duration = Toast.LENGTH_SHORT
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_custom_layout, null)
        toast?.view = layout
        val newList = ArrayList<String>()
        // First-time users get aiFirstLabels in config order. Returning users get aiLabels
        // shuffled. Both fall back to a built-in list when the config list is null or empty.
        if (!UserPreferences.isReturningUser) {
            if (config?.aiFirstLabels != null && !config?.aiFirstLabels.isNullOrEmpty()) {
                newList.addAll(config!!.aiFirstLabels!!)
            } else {
                newList.addAll(
                    listOf(
                        "a cute kitten", "tropical beach with palm trees landscape",
                        "sport car racing",
                        "a very cute dog",
                        "a lion made of fire"
                    )
                )
            }
        } else {
            if (config?.aiLabels != null && !config?.aiLabels.isNullOrEmpty()) {
                newList.addAll(config!!.aiLabels!!)
                Collections.shuffle(newList)
            } else {
                newList.addAll(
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
                Collections.shuffle(newList)
            }
        }
        // At most 10 labels are shown. For example, the 14 built-in returning labels are shuffled
        // and only the first 10 are shown, while all 5 first-time labels are shown.
        labelAdapter = LabelsAdapter(
            requireContext(),
            itemListener,
            if (newList.size > 10) newList.subList(0, 10) else newList
        )
        binding.labelsList.adapter = labelAdapter
        layoutManager = PromptLayoutManager(this)
        binding.stylesList.layoutManager = layoutManager
        // An existing adapter is kept, so its selection survives a rebuilt view. A new adapter
        // starts empty until styleLiveEvent fills it, and its callback drives canScroll.
        styleAdapter = styleAdapter ?: StyleAdapter(
            requireContext(), ArrayList()
        ) { scrollable -> canScroll = scrollable }
        binding.stylesList.adapter = styleAdapter
        updateGenerateButton(null)

        // The extra prompt options stay hidden until the expand button is tapped; that button then
        // hides itself.
        binding.options.prompt.visibility = View.GONE
        binding.options.ratioList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            aspectRatioAdapter =
                AspectRatioAdapter(
                    requireContext(),
                    (viewModel.userRepository.config.aspectRatios ?: Config.backupAspectRatios),
                    this@PromptFragment
                )
            adapter = aspectRatioAdapter
        }
        binding.options.expandButton.setOnClickListener {
            binding.options.expandButton.visibility = View.GONE
            binding.options.prompt.visibility = View.VISIBLE
        }
        // Toggling retouch only refreshes the button look; the switch value itself is read in
        // submitPrompt.
        binding.options.retouchSwitch.setOnCheckedChangeListener { _, _ ->
            updateGenerateButton(null)
        }
        // first throws if the list in use has no entry named "1:1".
        selectedAspectRatio = (viewModel.userRepository.config.aspectRatios ?: Config.backupAspectRatios).first { it.name == "1:1" }
    }

    /**
     * For non-premium users, choosing any ratio other than "1:1" opens the premium screen with
     * source "PromptAspectRatio" and leaves the selection unchanged.
     */
    override fun onAspectRatioSelected(ratio: AspectRatio, position: Int) {
        if (ratio.name != "1:1" && !isPremium) {
            val startSubActivity = Bundle().apply {
                putString("source", "PromptAspectRatio")
            }
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_open_getPremiumFragment, startSubActivity, null)
        } else {
            // The old row and the new row are both redrawn. For example, moving from index 0 to 2
            // rebinds rows 0 and 2.
            selectedAspectRatio = ratio
            aspectRatioAdapter?.apply {
                val previousIndex = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousIndex)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        super.setupObservers()
        // Watches results written to this entry's saved state by screens that return here. On
        // "error" it opens the error screen and passes errorText only when that text is non-empty.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("event")
            ?.observe(viewLifecycleOwner) { event ->
                if (event == "error") {
                    val errorMessage = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("errorText")?.value
                    val directions = ErrorDirections()
                    if (!errorMessage.isNullOrEmpty()) {
                        directions.arguments["errorMessage"] = errorMessage
                    }
                    // Consume the result so it is not handled again
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("event")
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("errorText")
                    NavHostFragment.findNavController(this).navigate(directions)
                }
            }
        // A returned prompt replaces the input. The button is refreshed explicitly as well as
        // through the text watcher.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("prompt")
            ?.observe(viewLifecycleOwner) { prompt ->
                binding.promptInput.setText(prompt)
                updateGenerateButton(null)
            }

        // Each delivered list replaces the adapter's contents entirely instead of merging with
        // them.
        viewModel.styleLiveEvent.observe(viewLifecycleOwner) {
            styleAdapter?.apply {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }
            styleItems = it
        }

        binding.clearButton.setOnClickListener {
            binding.promptInput.setText("")
        }
        // throttleFirst lets one tap through and ignores further taps for the next 1000 ms. The
        // condition repeats the enabled rule because a disabled look does not stop clicks.
        binding.generateButton.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.promptInput.text.toString().trim().isNotEmpty() &&
                    !styleAdapter?.selectedStyleUuid().isNullOrEmpty()
                ) submitPrompt()
            }
        binding.promptInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Editing hides any profanity warning. A blank prompt hides the clear button here, and
            // updateGenerateButton shows it again once there is text.
            override fun afterTextChanged(s: Editable) {
                binding.warningText.visibility = View.GONE
                if(s.toString().trim().isEmpty()) {
                    binding.clearButton.visibility = View.GONE
                }
                updateGenerateButton(s.toString())
            }
        })
        binding.promptInput.setOnClickListener {
            canScroll = true
        }

        // Focus change (touch focus)
        binding.promptInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                canScroll = true
            }
        }
        binding.secondaryButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_open_getPremiumFragment)
        }
    }

    /**
     * Nothing is sent when any word matches the profanity list; the warning stays visible until
     * the next edit.
     */
    override fun submitPrompt() {
        viewModel.let { vm ->
            val data = GenerateDirections()
            val promptText = binding.promptInput.text.toString().trim()
            // Kotlin's split keeps empty pieces, so "!big cat!" becomes "", "big", "cat", "". The
            // isNotEmpty check skips those empty pieces before the case-insensitive comparison.
            if (promptText.lowercase().split(Regex("\\W+")).any { word ->
                    word.isNotEmpty() && profanityWords.any { it.equals(word, ignoreCase = true) }
                }) {
                binding.warningText.visibility = View.VISIBLE
                return
            }
            data.arguments["prompt"] = promptText
            data.arguments["styleUUID"] = styleAdapter?.selectedStyleUuid()
            // The size comes from the ratio's "1x" scale, and each side defaults to 512 when the
            // ratio or that scale is missing.
            data.arguments["width"] = selectedAspectRatio?.scales?.get("1x")?.width ?: 512
            data.arguments["height"] = selectedAspectRatio?.scales?.get("1x")?.height ?: 512
            data.arguments["retouch"] = binding.options.retouchSwitch.isChecked
            data.arguments["aspectRatio"] = selectedAspectRatio?.name ?: "1:1"
            data.arguments["source"] = "prompt"
            // Setting navigationEvent hands these directions to the view model, which carries the
            // navigation onward.
            vm.navigationEvent.value = data
        }
    }

    /**
     * Passing null makes the method read the field itself. For example, "   " trims to empty,
     * which hides the clear button and disables the look.
     */
    fun updateGenerateButton(prompt: String?) {
        val text = if (prompt == null) binding.promptInput.text.toString().trim() else prompt.trim()
        if (text.isEmpty()) {
            binding.clearButton.visibility = View.GONE
            setGenerateButtonState(GenerateButtonState.DISABLED)
        } else {
            binding.clearButton.visibility = View.VISIBLE
            val selectedStyle = styleAdapter?.selectedStyleUuid()
            if (selectedStyle.isNullOrEmpty()) {
                setGenerateButtonState(GenerateButtonState.DISABLED)
            } else {
                setGenerateButtonState(GenerateButtonState.ENABLED)
            }
        }
    }

    enum class GenerateButtonState {
        ENABLED,
        DISABLED
    }


    /**
     * Only the look changes here, meaning the background and the credits colour; clickability is
     * left as it is. The credits text is hidden for premium users or when no credits remain, and
     * otherwise shows the remaining count.
     */
    fun setGenerateButtonState(state: GenerateButtonState) {
        when (state) {
            GenerateButtonState.ENABLED -> {
                binding.generateButton.setBackgroundResource(R.drawable.selector_pink_round_button)
                binding.creditsText.setTextColor(resources.getColor(R.color.pink))
            }

            GenerateButtonState.DISABLED -> {
                binding.generateButton.setBackgroundResource(R.drawable.round_full_gray)
                binding.creditsText.setTextColor(resources.getColor(R.color.light_pink))
            }
        }
        if (isPremium) {
            binding.creditsText.visibility = View.GONE
        } else if (Credits.getRemaining() > 0) {
            binding.creditsText.visibility = View.VISIBLE
            binding.creditsText.text = getString(
                R.string.credits_charges,
                Credits.getRemaining()
            )
        } else {
            binding.creditsText.visibility = View.GONE
        }
    }

    /**
     * Takes a string resource id. It writes the text into the custom layout's message view and
     * then shows the shared toast.
     */
    fun showToast(randomMessage: Int) {
        val textView: TextView? = toast?.view?.findViewById(R.id.message)
        textView?.text = resources.getText(randomMessage)
        toast?.show()
    }

    override fun initData() {
    }
}
