/*
 * Holds one gallery image's file path and whether it is currently selected.
 */
package com.privolor.wavesomeai.ui.screens.mygallery

import java.io.Serializable

data class GalleryImageViewData(@JvmField var isSelected: Boolean, @JvmField val imageUrl: String) : Serializable
