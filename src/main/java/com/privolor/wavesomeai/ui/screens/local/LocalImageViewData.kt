/*
 * Serializable view data for one local image, selectable, with an optional sketch.
 */
package com.privolor.wavesomeai.ui.screens.local

import java.io.Serializable

data class LocalImageViewData(var isSelected: Boolean, val imageUrl: String, val sketchUrl: String?) : Serializable
