/*
 * Keeps a navigation bar's checked item in step with a NavController. On each destination change
 * it walks the bar's menu and checks the items that match the new destination. The bar is held
 * weakly, so the listener does not keep the view alive.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import androidx.navigation.NavDestination.Companion.hierarchy
import java.lang.ref.WeakReference

class NavControllerListener(
    @JvmField val menuRef: WeakReference<NavigationBarView>,
    @JvmField val navController: NavController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        val menuView = menuRef.get()
        if (menuView == null) {
            // The view is gone, so this listener unregisters itself
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = menuView.getMenu()
        val size = menu.size()
        var i = 0
        while (i < size) {
            val item = menu.getItem(i)
            // hierarchy yields the destination and each parent graph, so an item whose id names an
            // enclosing graph also matches.
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
            i++
        }
    }
}
