/*
 * Passes each update state to an UpdateStateCollector until the collecting coroutine ends.
 */
package co.renmetor.activity.navigation

internal suspend fun observeUpdateState(activity: NavigationActivity) = activity.navigationViewModel
    .updateState
    .collect(UpdateStateCollector(activity))
