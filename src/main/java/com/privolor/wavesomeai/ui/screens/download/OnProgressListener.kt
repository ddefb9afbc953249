package com.privolor.wavesomeai.ui.screens.download

/** Told the progress of a download, in percent. */
fun interface OnProgressListener {
    fun onProgress(progress: Int)
}
