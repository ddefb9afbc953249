/*
 * Keeps the Context and UserRepository as private fields; aiRepository is only a constructor
 * parameter and is not stored.
 */
package com.privolor.wavesomeai.ui.screens.recreateoptions

import android.content.Context

import repository.AiRepository
import repository.UserRepository

import callbacks.BaseViewModel

class RecreateOptionsViewModel(
    private val context: Context,
    aiRepository: AiRepository,
    private val userRepository: UserRepository
) : BaseViewModel()
{
}
