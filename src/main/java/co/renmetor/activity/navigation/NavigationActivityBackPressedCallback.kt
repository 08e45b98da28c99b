package co.renmetor.activity.navigation

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat

// Closes the navigation drawer on back press when it is open.
class NavigationActivityBackPressedCallback internal constructor(
    private val activity: NavigationActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Only the START-edge drawer is checked. The callback is created enabled, so it receives
        // back presses while registered.
        if (activity.layout.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.layout.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
}
