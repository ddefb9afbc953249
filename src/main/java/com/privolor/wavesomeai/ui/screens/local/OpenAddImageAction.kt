package com.privolor.wavesomeai.ui.screens.local

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privolor.wavesome.ai.image.generator.R

/** The local images screen's action to the add-image step of the avatar creator; no arguments. */
class OpenAddImageAction : NavDirections {
    override val actionId: Int = R.id.action_open_addImage
    override val arguments: Bundle = Bundle()
}
