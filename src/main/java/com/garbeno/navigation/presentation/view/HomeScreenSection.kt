/*
 * Builds one collapsible section of a home-screen list: a header that reports clicks for
 * collapsing, then rows for contacts, channels, groups and coaching teams, then a closing spacer.
 * homeScreenSection opens a tracing span, registers the section with its collapsed flag and hands
 * every argument to buildSection, which emits the header and the rows. The caller's click
 * callbacks go to the rows unchanged, except for group and coaching-team rows, which get closures
 * bound to the item's own fields. headerKey is the prefix for item keys and test tags, and it is
 * also the spacer's key.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.tracing.trace
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.navigation.domain.model.ChannelViewItem
import com.garbeno.navigation.domain.model.CoachingTeamViewItem
import com.garbeno.navigation.domain.model.ContactModelViewItem
import com.garbeno.navigation.domain.model.ContactViewItem
import com.garbeno.navigation.domain.model.GroupViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.domain.model.SpacerItem
import dialtone.dialpad.layouts.SectionContentScope
import dialtone.dialpad.layouts.SectionScope
import dialtone.dialpad.layouts.items

/**
 * The click handlers default to no-ops, so callers pass only the ones they need. The default
 * titleMaxLines of Int.MAX_VALUE puts no limit on how many lines the title can wrap to.
 */
internal fun SectionScope.homeScreenSection(
  items: List<ContactModelViewItem>,
  headerCustomActionAtTheEnd: (@Composable () -> Unit)? = null,
  headerKey: String,
  isCollapsed: Boolean,
  title: String,
  onCollapsed: () -> Unit,
  onCallClicked: (String, String, Boolean) -> Unit = { _, _, _ -> },
  onChannelClicked: (String) -> Unit = {},
  onContactClicked: (String, String) -> Unit = { _, _ -> },
  onGroupClicked: (GroupStyle?, String, String, String?) -> Unit = { _, _, _, _ -> },
  onCoachingTeamClicked: (CoachingTeamViewItem) -> Unit = { _ -> },
  isItemCollapsable: (SectionViewItem) -> Boolean,
  titleMaxLines: Int = Int.MAX_VALUE,
  modifier: Modifier = Modifier,
) {
  // The span is named by headerKey, so each section's build shows up as its own entry in a trace.
  trace(headerKey) {
    // isCollapsed is passed both to addSection and on to the header, so both read the same flag.
    addSection(isCollapsed) {
      buildSection(
        headerKey = headerKey,
        items = items,
        isItemCollapsable = isItemCollapsable,
        modifier = modifier,
        title = title,
        isCollapsed = isCollapsed,
        onCollapsed = onCollapsed,
        titleMaxLines = titleMaxLines,
        headerCustomActionAtTheEnd = headerCustomActionAtTheEnd,
        onCallClicked = onCallClicked,
        onContactClicked = onContactClicked,
        onChannelClicked = onChannelClicked,
        onGroupClicked = onGroupClicked,
        onCoachingTeamClicked = onCoachingTeamClicked,
      )
    }
  }
}

/**
 * Takes the arguments exactly as homeScreenSection received them and maps the view items to row
 * composables.
 */
private fun SectionContentScope.buildSection(
  headerKey: String,
  items: List<ContactModelViewItem>,
  isItemCollapsable: (SectionViewItem) -> Boolean,
  modifier: Modifier,
  title: String,
  isCollapsed: Boolean,
  onCollapsed: () -> Unit,
  titleMaxLines: Int,
  headerCustomActionAtTheEnd: (@Composable () -> Unit)?,
  onCallClicked: (String, String, Boolean) -> Unit,
  onContactClicked: (String, String) -> Unit,
  onChannelClicked: (String) -> Unit,
  onGroupClicked: (GroupStyle?, String, String, String?) -> Unit,
  onCoachingTeamClicked: (CoachingTeamViewItem) -> Unit,
) {
  // The header shows only the passed isCollapsed and a click only calls onCollapsed, so the caller
  // must change the flag and rebuild for the header to change. The caller's modifier gets a 12dp
  // top padding and is applied to the header only.
  this.header(
    key = headerKey,
    content = {
      CollapsableHeader(
        title = title,
        collapsed = isCollapsed,
        onClick = { onCollapsed() },
        modifier = modifier.padding(top = 12.dp),
        content = { headerCustomActionAtTheEnd?.invoke() },
        maxLines = titleMaxLines,
      )
    }
  )

  // The appended SpacerItem adds a 12dp gap at the end of the section, even when items is empty.
  // Keys take the headerKey as a prefix, so headerKey "favorites" and item key "42" give
  // "favorites-42". Equal item keys in different sections therefore don't clash, but keys must
  // still be unique within one section. isItemCollapsable is also called for the spacer.
  items(
    items = items + SpacerItem(headerKey),
    key = { "$headerKey-${it.key}" },
    isCollapsable = isItemCollapsable,
  ) { item: SectionViewItem ->
    val itemModifier = when (item) {
      is ContactModelViewItem -> Modifier.testTag("$headerKey-${item.title}")
      else -> Modifier
    }
    // Only ContactModelViewItem rows get a test tag, such as "favorites-Alice". Coaching teams
    // reuse GroupRow with a fixed state of not unread, active and no badge, and their clicks pass
    // the whole item.
    when (item) {
      is ContactViewItem -> ContactRow(
        itemKey = item.itemKey,
        avatar = item.avatar,
        canCall = item.canCall,
        contactKey = item.contactKey,
        isUnread = item.hasUnread,
        isDnd = item.isDnd,
        isGroupContact = item.isGroupContact,
        isMuted = item.isMuted,
        targetKey = item.targetKey,
        title = item.title,
        subTitle = item.subTitle,
        presence = item.presence,
        unreadBadgeCounter = item.unreadBadgeCounter,
        onCallClicked = onCallClicked,
        onContactClicked = onContactClicked,
        modifier = itemModifier,
      )

      is ChannelViewItem -> ChannelRow(
        targetKey = item.targetKey,
        isUnread = item.hasUnread,
        isMuted = item.isMuted,
        isPrivate = item.isPrivate,
        title = item.title,
        unreadInfo = item.unreadInfo,
        onChannelClicked = onChannelClicked,
        modifier = itemModifier,
      )

      is GroupViewItem -> GroupRow(
        groupStyle = item.groupStyle,
        isUnread = item.hasUnread,
        isActive = item.isActive,
        title = item.title,
        unreadBadgeCounter = item.unreadBadgeCounter,
        onGroupClicked = { onGroupClicked(item.groupStyle, item.groupKey, item.displayName, item.phoneNumber) },
        modifier = itemModifier,
      )

      is CoachingTeamViewItem -> GroupRow(
        groupStyle = item.groupStyle,
        isUnread = false,
        isActive = true,
        title = item.title,
        unreadBadgeCounter = null,
        onGroupClicked = { onCoachingTeamClicked(item) },
        modifier = itemModifier,
      )

      is SpacerItem -> Spacer(Modifier.height(12.dp))
    }
  }
}
