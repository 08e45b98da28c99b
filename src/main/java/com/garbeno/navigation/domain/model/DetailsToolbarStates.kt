/*
 * Models toolbar states as a closed set of immutable values: one with no toolbar, and titled
 * variants for common, channel, conversation, thread and group cases. Each variant fixes isVisible
 * as a constant rather than taking it as a constructor argument, so the chosen type alone decides
 * visibility. Because the hierarchy is sealed, a when over it can be exhaustive, and the nested
 * interfaces let code match every titled state or every group state at once.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.coreui.domain.model.GroupStyle

sealed interface DetailsToolbarStates {

    /**
     * Fixed per variant: false for NoToolbar and both contact-center states, true for every other
     * one.
     */
    val isVisible: Boolean

    object NoToolbar : DetailsToolbarStates {
        override val isVisible: Boolean = false
    }

    /**
     * Lets callers read the title from any titled variant without matching each one.
     */
    sealed interface TitledToolbarState : DetailsToolbarStates {
        val title: String
    }

    data class CommonToolbarsState(
        override val title: String,
        val subtitle: String? = null,
        val actions: List<Action>? = null,
        val canNavigateBack: Boolean,
    ) : TitledToolbarState {
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy.
         */
        override val isVisible: Boolean = true
    }

    data class ChannelToolbarsState(
        override val title: String,
        val subtitle: String?,
        val canNavigateBack: Boolean,
        val isDmAvailable: Boolean,
        val isPrivate: Boolean,
        val targetKey: String,
    ) : TitledToolbarState {
        override val isVisible: Boolean = true
    }

    data class ConversationToolbarsState(
        override val title: String,
        val canNavigateBack: Boolean,
        val isDmAvailable: Boolean,
        val translationIcon: TranslationIcon?,
        val toolbarInfo: ToolbarInfo.ConversationToolbarInfo,
    ) : TitledToolbarState {
        override val isVisible: Boolean = true
    }

    data class ThreadToolbarsState(
        override val title: String,
        val canNavigateBack: Boolean,
        val isPrivate: Boolean,
        val subtitle: String?,
    ) : TitledToolbarState {
        override val isVisible: Boolean = true
    }

    /**
     * Adds the nullable group style shared by the three group variants.
     */
    sealed interface BaseGroupToolbarState : TitledToolbarState {
        val groupStyle: GroupStyle?
    }

    data class GroupToolbarsState(
        override val title: String,
        val subtitle: String?,
        override val groupStyle: GroupStyle?,
    ) : BaseGroupToolbarState {
        override val isVisible: Boolean = true
    }

    data class ContactCenterToolbarsState(
        override val title: String,
        override val groupStyle: GroupStyle?,
        val availability: GroupAvailabilityUiState,
        val isEnabledForChanging: Boolean,
        val key: String,
        val agentDutyStatus: AgentDutyStatus,
    ) : BaseGroupToolbarState {
        /**
         * False even though a title and group style are present, so this variant still reports the
         * toolbar as hidden.
         */
        override val isVisible: Boolean = false
    }

    data class ContactCenterAgentToolbarsState(
        override val title: String,
        override val groupStyle: GroupStyle?,
    ) : BaseGroupToolbarState {
        override val isVisible: Boolean = false
    }

    enum class TranslationIcon {
        NEW,
        ACTIVE,
        INACTIVE,
    }
}
