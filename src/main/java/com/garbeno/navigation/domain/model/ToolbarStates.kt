/*
 * Describes the toolbar setup for each kind of screen as a closed set of immutable states, each
 * answering the same visibility flags so a renderer can read any of them through the shared
 * interface. Flags decided at runtime are constructor parameters. Flags fixed for a screen kind
 * are set in the class body and cannot be passed in.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState

/**
 * Being sealed, a when over these states is exhaustive and fails to compile if a new state is left
 * unhandled.
 */
sealed interface ToolbarStates {

    val isToolbarVisible: Boolean

    val isBackVisible: Boolean
    val isNavigationBarVisible: Boolean

    val isTitleVisible: Boolean
    val isSearchVisible: Boolean
    val isAddContactIconVisible: Boolean
    val isNewMessageIconVisible: Boolean
    val isSendFaxVisible: Boolean
    val isGroupPagingVisible: Boolean

    /**
     * Always shows toolbar, avatar, title and search, never back or navigation bar; only the
     * action icons and the defaulted dialer flag vary.
     */
    data class LargeScreenToolbarState(
        val key: String,
        val avatar: String,
        val presence: PresenceState?,
        val title: String,
        val userName: String,
        override val isAddContactIconVisible: Boolean,
        override val isNewMessageIconVisible: Boolean,
        override val isSendFaxVisible: Boolean,
        override val isGroupPagingVisible: Boolean,
        /** Whether the toolbar shows the dialer icon. */
        val isDialerVisible: Boolean = false,
    ) : ToolbarStates {
        override val isToolbarVisible: Boolean = true
        /**
         * Not in the shared interface, so callers need this concrete type to read it.
         */
        val isAvatarVisible: Boolean = true
        override val isNavigationBarVisible: Boolean = false
        override val isTitleVisible: Boolean = true
        override val isSearchVisible: Boolean = true
        override val isBackVisible: Boolean = false
    }

    /**
     * Unlike the large-screen state, the caller chooses toolbar and navigation-bar visibility;
     * title is always shown and back never is.
     */
    data class TopLevelToolbarsState(
        val key: String,
        val avatar: String,
        val presence: PresenceState?,
        val title: String,
        val userName: String,
        override val isAddContactIconVisible: Boolean,
        override val isNavigationBarVisible: Boolean,
        override val isNewMessageIconVisible: Boolean,
        override val isSendFaxVisible: Boolean,
        override val isToolbarVisible: Boolean,
        override val isGroupPagingVisible: Boolean,
    ) : ToolbarStates {
        override val isTitleVisible: Boolean = true

        // Search follows the toolbar's visibility
        override val isSearchVisible: Boolean = isToolbarVisible
        override val isBackVisible: Boolean = false
    }

    /**
     * Lets callers read groupStyle and title without knowing which group state they hold.
     */
    sealed interface BaseGroupToolbarState : ToolbarStates {
        val groupStyle: GroupStyle?
        val title: String
    }

    /**
     * Keeps the title visible, with back and search always shown; the action icons and navigation
     * bar are supplied by the caller.
     */
    data class GroupToolbarsState(
        override val groupStyle: GroupStyle?,
        override val title: String,
        val subtitle: String?,
        override val isAddContactIconVisible: Boolean,
        override val isNavigationBarVisible: Boolean,
        override val isNewMessageIconVisible: Boolean,
        override val isSendFaxVisible: Boolean,
        override val isGroupPagingVisible: Boolean,
    ) : BaseGroupToolbarState {
        override val isToolbarVisible: Boolean = true
        override val isTitleVisible: Boolean = true
        override val isSearchVisible: Boolean = true
        override val isBackVisible: Boolean = true
    }

    /**
     * Hides title, search, navigation bar and every action icon, showing only back; the remaining
     * constructor fields carry data, not visibility flags.
     */
    data class ContactCenterToolbarsState(
        override val groupStyle: GroupStyle?,
        override val title: String,
        val availability: GroupAvailabilityUiState,
        val isEnabledForChanging: Boolean,
        val key: String,
        val agentDutyStatus: AgentDutyStatus,
    ) : BaseGroupToolbarState {
        override val isToolbarVisible: Boolean = true
        override val isAddContactIconVisible: Boolean = false
        override val isNewMessageIconVisible: Boolean = false
        override val isSendFaxVisible: Boolean = false
        override val isGroupPagingVisible: Boolean = false
        override val isNavigationBarVisible: Boolean = false
        override val isTitleVisible: Boolean = false
        override val isSearchVisible: Boolean = false
        override val isBackVisible: Boolean = true
    }

    /**
     * Same fixed flags as ContactCenterToolbarsState but holds only style and title, so data-class
     * equality compares just those two values.
     */
    data class ContactCenterAgentToolbarsState(
        override val groupStyle: GroupStyle?,
        override val title: String,
    ) : BaseGroupToolbarState {
        override val isToolbarVisible: Boolean = true
        override val isAddContactIconVisible: Boolean = false
        override val isNewMessageIconVisible: Boolean = false
        override val isSendFaxVisible: Boolean = false
        override val isGroupPagingVisible: Boolean = false
        override val isNavigationBarVisible: Boolean = false
        override val isTitleVisible: Boolean = false
        override val isSearchVisible: Boolean = false
        override val isBackVisible: Boolean = true
    }

}
