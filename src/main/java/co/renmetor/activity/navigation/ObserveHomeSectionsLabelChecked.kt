/*
 * Forwards each homeSectionsLabelChecked value to the bottom navigation, skipping it when
 * bottomNavigation or the result of d is null.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.R

suspend fun observeHomeSectionsLabelChecked(activity: NavigationActivity) {
    val navigationViewModel = navigationViewModel(activity)
    navigationViewModel.homeSectionsLabelChecked.collect { checked ->
        val layout = getLayout(activity)
        layout.bottomNavigation?.d(R.id.homeSectionsLabel)?.O(checked)
    }
}
