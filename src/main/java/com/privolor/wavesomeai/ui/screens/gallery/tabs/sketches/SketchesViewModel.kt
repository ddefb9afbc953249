/*
 * A gallery tab whose loadContent does nothing, so it loads no content.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs.sketches

import com.privolor.wavesomeai.ui.screens.gallery.tabs.GalleryTabViewModel

class SketchesViewModel : GalleryTabViewModel() {
    override fun loadContent() {}
}
