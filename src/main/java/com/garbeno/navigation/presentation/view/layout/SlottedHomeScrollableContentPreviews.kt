/*
 * Defines the themed icon lambda for the sectional layout slot, plus Compose previews of the
 * slotted home scrollable content, each wrapped in DialtonePreview theming. One preview calls
 * SlottedHomeScrollableContent directly with a loading state and empty inputs. Every other preview
 * goes through updateSlottedHomeScrollableContentPreview and sets only a few named arguments, such
 * as one section's items, unread info, coaching state or expand flags. This way each render shows
 * the effect of those inputs. The two largest previews build the same fixtures and differ only in
 * the additional home screen items.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.core.domain.model.SectionType
import com.garbeno.core.domain.usecase.ThreadMemberUnreadState
import com.garbeno.core.util.emptySet
import com.garbeno.navigation.domain.model.CoachingState
import com.garbeno.navigation.domain.model.GroupViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtonePreview
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import layout.SectionalLayoutScope

/**
 * Icon content placed in the sectional layout slot.
 */
internal val sectionalLayoutContent: @Composable SectionalLayoutScope.() -> Unit = {
    DialtoneIcon(
        icon = DialtoneTheme.icons.general.sectionIcon,
        color = DialtoneTheme.colors.theme.icon.tint,
        gradient = DialtoneTheme.gradients.palette.section.primary
    )
}

@Composable
@CombinedPreviews
private fun previewSlottedContent() {
    DialtonePreview {
        Box(modifier = Modifier.fillMaxSize()) {
            // Arguments are positional, so their order must match the function's parameters: an
            // empty section list, the IsLoading UI state, an empty expand map, a lambda returning
            // true for any input, the fake host actions, a freshly remembered list state, false,
            // and a two-argument no-op callback.
            SlottedHomeScrollableContent(
                emptyList<SectionViewItem>().toImmutableList(),
                HomeViewModel.HomeUiState.IsLoading,
                emptyMap<SectionType, Boolean>().toImmutableMap(),
                { _ -> true },
                FakeHostActionsForPreview,
                rememberLazyListState(),
                false,
                { _, _ -> }
            )
        }
    }
}

@Composable
@CombinedPreviews
private fun previewWithContacts() {
    DialtonePreview {
        // Only recents gets contact fixtures; Kotlin requires every omitted named argument to have
        // a default, so the rest come from the helper's defaults.
        updateSlottedHomeScrollableContentPreview(recents = buildPreviewContacts())
    }
}

@Composable
@CombinedPreviews
private fun previewSecondGroup() {
    DialtonePreview {
        // Same group fixture as previewThirdGroup but sent to favorites, so the two renders differ
        // only in which section holds it.
        updateSlottedHomeScrollableContentPreview(favorites = buildPreviewGroups())
    }
}

@Composable
@CombinedPreviews
private fun previewThirdGroup() {
    DialtonePreview {
        updateSlottedHomeScrollableContentPreview(teams = buildPreviewGroups())
    }
}

@Composable
@CombinedPreviews
private fun previewAlternateSection() {
    DialtonePreview {
        // Channels fixtures with the flag left at its default; previewAlternateSectionFlagged
        // repeats this with the flag set.
        updateSlottedHomeScrollableContentPreview(channels = buildPreviewChannels())
    }
}

@Composable
@CombinedPreviews
private fun previewAlternateSectionFlagged() {
    DialtonePreview {
        // The only difference from previewAlternateSection is alternateSectionFlagged = true.
        updateSlottedHomeScrollableContentPreview(
            channels = buildPreviewChannels(),
            alternateSectionFlagged = true
        )
    }
}

@Composable
@CombinedPreviews
private fun previewContactsOnly() {
    DialtonePreview {
        // Contact fixtures, not group fixtures, fill the callCenters slot here.
        updateSlottedHomeScrollableContentPreview(callCenters = buildPreviewContacts())
    }
}

@Composable
@CombinedPreviews
private fun previewUnreadInfo() {
    DialtonePreview {
        // Unread info with 2 messages and a mention is set while every section list stays at the
        // helper's default.
        updateSlottedHomeScrollableContentPreview(
            unreadInfo = ThreadMemberUnreadState.ThreadMemberUnreadInfo(
                unreadMessageCount = 2, hasUnreadMention = true
            )
        )
    }
}

@Composable
@CombinedPreviews
private fun previewCoachingGroup() {
    DialtonePreview {
        // CoachingGroup and CoachingTeamsBasic take no arguments, while CoachingTeams below
        // carries fixtures from buildPreviewCoachingTeams.
        updateSlottedHomeScrollableContentPreview(coachingState = CoachingState.CoachingGroup)
    }
}

@Composable
@CombinedPreviews
private fun previewCoachingTeamsBasic() {
    DialtonePreview {
        updateSlottedHomeScrollableContentPreview(coachingState = CoachingState.CoachingTeamsBasic)
    }
}

@Composable
@CombinedPreviews
private fun previewCoachingTeams() {
    DialtonePreview {
        updateSlottedHomeScrollableContentPreview(
            coachingState = CoachingState.CoachingTeams(
                buildPreviewCoachingTeams()
            )
        )
    }
}

@Composable
@CombinedPreviews
private fun previewFullSections() {
    DialtonePreview {
        val recents = buildPreviewContacts()
        val favorites = buildPreviewGroups()
        // Calls buildPreviewGroups a second time instead of reusing the favorites value.
        val teams = buildPreviewGroups()
        // Channels receives emptySet<GroupViewItem>() rather than buildPreviewChannels().
        val channels = emptySet<GroupViewItem>()
        val callCenters = buildPreviewContacts()
        val unreadInfo = ThreadMemberUnreadState.ThreadMemberUnreadInfo(
            unreadMessageCount = 2, hasUnreadMention = true
        )
        val coachingState = CoachingState.CoachingGroup
        // associateWith makes each listed type a key with value true, giving a six-entry map from
        // RECENTS=true through DEPARTMENTS=true; a repeated type would collapse into one entry.
        val expandState = listOf(
            SectionType.RECENTS,
            SectionType.FAVORITES,
            SectionType.TEAMS,
            SectionType.CHANNELS,
            SectionType.CALL_CENTERS,
            SectionType.DEPARTMENTS
        ).associateWith { true }
        // No departments argument is passed even though DEPARTMENTS is marked expanded, so that
        // section uses the helper's default.
        updateSlottedHomeScrollableContentPreview(
            recents = recents,
            favorites = favorites,
            teams = teams,
            channels = channels,
            callCenters = callCenters,
            unreadInfo = unreadInfo,
            coachingState = coachingState,
            sectionExpandState = expandState.toImmutableMap()
        )
    }
}

@Composable
@CombinedPreviews
private fun previewAllSections() {
    DialtonePreview {
        val recents = buildPreviewContacts()
        val favorites = buildPreviewGroups()
        val teams = buildPreviewGroups()
        val channels = emptySet<GroupViewItem>()
        val callCenters = buildPreviewContacts()
        val unreadInfo = ThreadMemberUnreadState.ThreadMemberUnreadInfo(
            unreadMessageCount = 2, hasUnreadMention = true
        )
        val coachingState = CoachingState.CoachingGroup
        // Same six-entry all-true expand map as in previewFullSections.
        val expandState = listOf(
            SectionType.RECENTS,
            SectionType.FAVORITES,
            SectionType.TEAMS,
            SectionType.CHANNELS,
            SectionType.CALL_CENTERS,
            SectionType.DEPARTMENTS
        ).associateWith { true }
        // This value and showAdditionalItems = true are the only differences from
        // previewFullSections.
        val additional = additionalHomeScreenItems()
        updateSlottedHomeScrollableContentPreview(
            recents = recents,
            favorites = favorites,
            teams = teams,
            channels = channels,
            callCenters = callCenters,
            unreadInfo = unreadInfo,
            coachingState = coachingState,
            sectionExpandState = expandState.toImmutableMap(),
            additionalItems = additional,
            showAdditionalItems = true,
        )
    }
}
