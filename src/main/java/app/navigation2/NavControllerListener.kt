package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import d7.h8_2
import java.lang.ref.WeakReference

/**
 * The weak reference keeps this listener from holding the bar view alive.
 */
class NavControllerListener(
    @JvmField val menuRef: WeakReference<NavigationBarView>,
    @JvmField val navController: NavController,
) : NavController.a_2 {

    override fun a(controller: NavController, destination: NavDestination) {
        val menuView = menuRef.get()
        if (menuView == null) {
            // The view is gone, so this listener unregisters itself
            navController.p.remove(this)
            return
        }
        val menu = menuView.getMenu()
        val size = menu.size()
        var i = 0
        while (i < size) {
            val item = menu.getItem(i)
            // Only sets checked; items that do not match are left as they are.
            if (h8_2.b(destination, item.itemId)) {
                item.isChecked = true
            }
            i++
        }
    }
}
