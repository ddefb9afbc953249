package com.privolor.wavesomeai.ui.main

import android.os.Bundle
import app.nav.InjectableActivity
import app.ui.binding.MainBinding
import np.dcc.protect.EntryPoint

class MainActivity : InjectableActivity<MainBinding, MainViewModel>() {
	
	var lastBackPressedTime = 0L
	var exitPending = false
	
	/**
	 * These overrides are external, so their bodies are native; the companion init runs before any
	 * instance exists.
	 */
	external override fun getLayoutId(): Int
	
	external override fun initViews()
	
	external override fun initData()
	
	external override fun setupObservers()
	
	external override fun onBackPressed()
	
	external override fun onCreate(savedInstanceState: Bundle?)
	
	companion object {
		
		const val DEFAULT_MODE = 0

		init {
			EntryPoint.stub(20)
		}
	}
}
