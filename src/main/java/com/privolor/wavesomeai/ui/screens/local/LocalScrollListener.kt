package com.privolor.wavesomeai.ui.screens.local

import android.view.View
import app.ui.binding.LocalFragmentBinding

/** Hides the bottom gradient while the images scroll down and shows it again otherwise (as my gallery). */
class LocalScrollListener(private val binding: LocalFragmentBinding) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.bottomGradientView.visibility = if (scrollY > oldScrollY) View.GONE else View.VISIBLE
    }
}
