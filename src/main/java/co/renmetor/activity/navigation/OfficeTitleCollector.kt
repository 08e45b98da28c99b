/*
 * Renames one bottom-navigation item to the emitted office's display name, falling back to the
 * default office name string when the office or its name is null.
 */
package co.renmetor.activity.navigation

import com.garbeno.core.domain.model.Office
import com.garbeno.coreui.R
import com.garbeno.navigation.R as NavigationR
import kotlinx.coroutines.flow.FlowCollector

internal class OfficeTitleCollector(
    private val activity: NavigationActivity
) : FlowCollector<Office?> {

    override suspend fun emit(value: Office?) {
        setOfficeTitle(activity, value)
    }
}

private fun setOfficeTitle(activity: NavigationActivity, office: Office?) {
    val bottomNav =
        activity.layout.bottomNavigation
    // The item is looked up by the navigation module's rootScrollView id; nothing happens if the
    // bottom navigation or that item is absent.
    bottomNav?.menu?.findItem(NavigationR.id.rootScrollView)?.title =
        office?.displayName ?: activity.getString(R.string.default_office_name)
}
