/*
 * Picks one view for the members tab from the loading, error and connectivity flags, checked in a
 * fixed order. It builds lazy rows for either the loaded members or placeholder skeletons.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.Member
import com.garbeno.groupinboxtabs.ui.row.MemberRow
import com.garbeno.groupinboxtabs.ui.row.MemberRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MembersTab(members: ImmutableList<Member>,
               isLoading: Boolean,
               isError: Boolean,
               hasInternet: Boolean,
               onRetryFromError: () -> Unit,
               modifier: Modifier = Modifier) {

    // The branches are checked from top to bottom and there is no else. When the tab is not
    // loading, is online, has no members and no error, nothing is drawn.
    when {
        // Skeletons show only while there is no error. Loading together with an error falls
        // through to the checks below.
        isLoading && !isError -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) { addSkeletonItems(times = 15, lazyListScope = this) }
        }

        // Connectivity is checked before members, so members that are already loaded are hidden
        // while offline.
        !hasInternet -> NoInternetTab()

        members.isNotEmpty() -> {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
            ) {
                addMemberItems(members = members, lazyListScope = this)
            }
        }

        isError -> {
            ErrorTab(
                onRetry = onRetryFromError,
                messageRes = R.string.members_error,
            )
        }
    }
}

/**
 * Compose needs each Member::key to be unique within the list. Every row shares a null content
 * type, and each row is followed by a divider.
 */
private fun addMemberItems(members: List<Member>, lazyListScope: LazyListScope) {
    lazyListScope.items(
        items = members,
        key = Member::key,
        contentType = { null }
    ) { member ->
        MemberRow(member = member)
        RowDivider()
    }
}

// Placeholder rows shown while the members are loading.
private fun addSkeletonItems(times: Int, lazyListScope: LazyListScope) {
    lazyListScope.items(
        count = times,
        key = { "skeleton-$it" },
    ) {
        MemberRowSkeleton()
    }
}
