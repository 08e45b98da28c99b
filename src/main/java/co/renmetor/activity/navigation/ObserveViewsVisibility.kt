/*
 * Hands every viewsVisible value to a ViewsVisibleCollector bound to the activity.
 */
package co.renmetor.activity.navigation

suspend fun observeViewsVisibility(activity: NavigationActivity) {
    val navigationViewModel = navigationViewModel(activity)
    navigationViewModel.viewsVisible.collect(ViewsVisibleCollector(activity))
}
