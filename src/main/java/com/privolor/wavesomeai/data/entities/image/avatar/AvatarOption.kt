package com.privolor.wavesomeai.data.entities.image.avatar

import java.io.Serializable

/** One avatar choice (skin tone or hair colour): the label shown and the words it adds to the prompt. */
data class AvatarOption(val label: String, val prompt: String) : Serializable
