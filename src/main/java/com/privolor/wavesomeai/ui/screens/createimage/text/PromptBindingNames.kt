package com.privolor.wavesomeai.ui.screens.createimage.text

import android.widget.TextView
import app.ui.binding.GeneratorOptionsBinding
import app.ui.binding.PromptBaseBinding
import com.privolor.wavesome.ai.image.generator.R

// The names the prompt screen uses for the views of its binding.

/** The included generator options. */
internal val PromptBaseBinding.options: GeneratorOptionsBinding
    get() = includedOptions

/** The label above the search field. */
internal val PromptBaseBinding.lastLabelTv: TextView
    get() = root.findViewById(R.id.searchDescriptionTv)

internal val GeneratorOptionsBinding.aspectRatios
    get() = aspectRatioList

internal val GeneratorOptionsBinding.prompt
    get() = promptInput

internal val GeneratorOptionsBinding.retouch
    get() = retouchCheckbox
