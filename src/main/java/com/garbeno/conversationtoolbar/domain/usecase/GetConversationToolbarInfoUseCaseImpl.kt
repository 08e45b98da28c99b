/*
 * Assembles the conversation toolbar model for one contact by taking the first group and
 * group-style values from the user repository and combining them with contact fields and string
 * resources. The group lookup decides whether the chat is stand-alone, which picks the subtitle
 * and whether a dark background color is looked up.
 */
package com.garbeno.conversationtoolbar.domain.usecase

import android.content.res.Resources
import com.garbeno.conversationtoolbar.R
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.util.DPViewUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import com.garbeno.coreui.R as CoreUiR

internal class GetConversationToolbarInfoUseCaseImpl(
    private val resources: Resources,
    private val userRepository: UserRepository
) : GetConversationToolbarInfoUseCase {

    override suspend operator fun invoke(
        contact: DisplayContact,
        contactKey: String,
        targetKey: String
    ): ToolbarInfo.ConversationToolbarInfo {
        // firstOrNull gives null when the flow completes without emitting, and that null is what
        // marks a group contact as stand-alone.
        val group = userRepository.observeGroup(targetKey).firstOrNull()
        // A group contact without a matching group conversation is a stand-alone group chat
        val isStandAloneGroupChat = contact.type == ContactType.GROUP && group == null
        val displayText = when {
            isStandAloneGroupChat -> {
                // The phone count is both the plural selector and the format argument, so three
                // phones selects the plural form for 3 and inserts 3.
                resources.getQuantityString(
                    R.plurals.conversationCountPlural,
                    contact.phones.size,
                    contact.phones.size
                )
            }

            contact.isDialbot -> ""
            else -> {
                // Fallback order is group name, then a non-blank status message, then the default
                // subtitle.
                group?.name
                    ?: contact.statusMessage?.takeIf { it.isNotBlank() }
                    ?: resources.getString(R.string.conversationSubtitleString)
            }
        }

        val darkThemeBgColor = if (isStandAloneGroupChat) {
            null
        } else {
            // first() suspends until the styles flow emits and throws if it completes empty; a
            // missing targetKey entry leaves the color null.
            userRepository.observeGroupStyles().first()[targetKey]?.let { style ->
                DPViewUtil.getDarkBackgroundColor(style.toUI())
            }
        }
        return ToolbarInfo.ConversationToolbarInfo(
            subtitle = displayText,
            title = contact.displayName ?: resources.getString(CoreUiR.string.defaultDisplayName),
            avatar = contact.imageUrl ?: "",
            contactKey = contactKey,
            groupColor = darkThemeBgColor,
            isDpGroup = isStandAloneGroupChat,
            presence = contact.presence?.toUIModel(),
            targetKey = targetKey
        )
    }
}
