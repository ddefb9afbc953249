/*
 * Routes a back press: when the nav host's first child fragment is the sketch screen, that screen
 * handles it itself; otherwise the nav controller moves up one destination.
 */
package com.privolor.wavesomeai.ui.main

import androidx.navigation.Navigation
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment

class BackPressHandler(private val activity: MainActivity): (Boolean) -> Unit {
	
	override fun invoke(event: Boolean) {
		val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
		val currentFragment = fragment?.childFragmentManager?.fragments?.get(0)
		
		if (currentFragment is SketchFragment) {
			currentFragment.handleBackPress()
		} else {
			Navigation.findNavController(activity, R.id.fragmentContainer).navigateUp()
		}
	}
}
