/*
 * Keeps a Context and adds no members to BaseViewModel, whose primaryEvent and secondaryEvent the
 * exit dialog observes.
 */
package com.privolor.wavesomeai.ui.screens.dialogs.exit

import android.content.Context
import callbacks.BaseViewModel

class ExitAppViewModel(private val context: Context) : BaseViewModel() {
}
