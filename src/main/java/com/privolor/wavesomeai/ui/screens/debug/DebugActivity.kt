/*
 * Debug screen built on `InjectableActivity` with `DebugBinding` and `DebugViewModel`. Its
 * behaviour is the two click listeners set in `setupObservers`, plus a `MainViewModel` fetched in
 * `onCreate`.
 */
package com.privolor.wavesomeai.ui.screens.debug

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.main.MainViewModel
import app.ui.binding.DebugBinding
import app.nav.InjectableActivity as BaseActivity
import app.adapter.NoOpClickListener as SplitNumberClickListener

class DebugActivity: BaseActivity<DebugBinding, DebugViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_debug

    override fun initViews() {

    }

    override fun setupObservers() {

        binding.splitNumberLabel.setOnClickListener(SplitNumberClickListener())

        binding.setSplitVersionButton.setOnClickListener(SplitVersionClickListener(2, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `ViewModelProvider(this)` creates or reuses the `MainViewModel` scoped to this activity.
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
}
