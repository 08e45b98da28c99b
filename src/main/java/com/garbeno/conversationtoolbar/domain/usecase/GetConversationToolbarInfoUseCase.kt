package com.garbeno.conversationtoolbar.domain.usecase

import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.DisplayContact

internal interface GetConversationToolbarInfoUseCase {
    /**
     * Builds toolbar info; contactKey seeds the avatar, and targetKey keys the group and
     * style lookups.
     */
    suspend operator fun invoke(
        contact: DisplayContact,
        contactKey: String,
        targetKey: String
    ): ToolbarInfo.ConversationToolbarInfo
}
