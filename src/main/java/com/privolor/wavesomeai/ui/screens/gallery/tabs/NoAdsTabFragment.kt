package com.privolor.wavesomeai.ui.screens.gallery.tabs

/** Marks a gallery tab whose list shows no native ads. */
interface NoAdsTabFragment
