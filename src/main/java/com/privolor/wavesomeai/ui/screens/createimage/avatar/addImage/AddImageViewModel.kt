package com.privolor.wavesomeai.ui.screens.createimage.avatar.addImage

import callbacks.BaseViewModel

/** The add-image sheet keeps no state of its own; its base dialog still makes a view model. */
class AddImageViewModel : BaseViewModel()
