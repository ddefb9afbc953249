package com.privolor.wavesomeai.ui.screens.mygallery

import java.io.Serializable

/**
 * isSelected is changed in place, so the fragment stores copies in the adapter.
 */
data class GalleryImageViewData( var isSelected: Boolean, val imageUrl: String) : Serializable
