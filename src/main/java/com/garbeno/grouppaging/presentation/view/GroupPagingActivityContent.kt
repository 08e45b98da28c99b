package com.garbeno.grouppaging.presentation.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garbeno.grouppaging.presentation.view.composable.GroupPagingScreen
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel
import com.garbeno.grouppaging.presentation.viewmodel.PagingGroup
import kotlinx.collections.immutable.ImmutableList

/**
 * The group paging screen of [GroupPagingActivity]. The view model is the one the activity
 * already created in its own store, so the live and record buttons open the sheets through it;
 * back leaves the activity, and a long press shows the whole group name, which the grid button
 * may cut short.
 */
@Composable
fun GroupPagingActivityContent(
    activity: GroupPagingActivity,
    groups: ImmutableList<PagingGroup>,
    onGroupSelected: (PagingGroup) -> Unit,
) {
    val viewModel: GroupPagingViewModel = viewModel(viewModelStoreOwner = activity)
    GroupPagingScreen(
        groups = groups,
        onNavigateUpClick = { activity.finish() },
        onGroupSelected = onGroupSelected,
        onGroupLongClick = { group -> activity.showToast(group.name) },
        onLiveClick = { viewModel.showLiveSheet(activity) },
        onRecordClick = { viewModel.showRecordSheet(activity) },
    )
}
