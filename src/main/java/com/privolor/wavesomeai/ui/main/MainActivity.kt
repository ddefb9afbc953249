package com.privolor.wavesomeai.ui.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.nav.EventHandler
import app.nav.InjectableActivity
import app.nav.NavInternetListener
import androidx.navigation.ui.NavigationUI
import app.ui.binding.MainBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.dialogs.exit.ExitAppDialogFragment

class MainActivity : InjectableActivity<MainBinding, MainViewModel>() {
	
	var lastBackPressedTime = 0L
	var exitPending = false
	
	override fun getLayoutId(): Int = R.layout.activity_main
	
	/** The bottom bar follows the nav host, and screens that need the network are guarded. */
	override fun initViews() {
		val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
		NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
		navController.addOnDestinationChangedListener(NavInternetListener(this))
	}
	
	/** Left icon opens the menu, right icon the premium screen (or a toast for premium users). */
	override fun setupObservers() {
		binding.leftIcon.setOnClickListener {
			NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!).navigate(R.id.menuDialogFragment)
		}
		binding.rightIcon.setOnClickListener { EventHandler(0, this).accept(it) }
	}
	
	/** Back on a root screen asks before leaving; a second press within two seconds leaves at once. */
	override fun onBackPressed() {
		val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
		val current = NavHostFragment.findNavController(navHost!!).currentDestination
		if (current?.id == R.id.homeFragment || current?.id == R.id.onboardingFragment) {
			val now = System.currentTimeMillis()
			if (now - lastBackPressedTime < 2000) {
				finish()
			} else {
				lastBackPressedTime = now
				ExitAppDialogFragment().show(supportFragmentManager, "ExitAppDialogFragment")
			}
			return
		}
		BackPressHandler(this).invoke(true)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
	
	companion object {
		
		const val DEFAULT_MODE = 0
	}
}
