/*
 * Renders a channel or conversation item as a Compose column, with a title, an optional footer,
 * optional details text with clickable links, and optional action buttons. Each button and link
 * click becomes a FeedAction passed to the caller's onAction; nothing else is acted on here. The
 * shape depends on the item's runtime subtype: only channel items get a title icon, highlighted
 * channel name and description links. Button colors and icons come from the action type through
 * getActionColor and getActionIcon.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import co.renmetor.conversation.domain.model.InitialItemViewItem
import co.renmetor.conversation.usecase.LinkInfo
import co.renmetor.conversation.util.mapper.InitialItemActionType
import com.garbeno.core.domain.model.ChannelPrivacy
import dialtone.colors.DialtoneButtonColor
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.ClickableIndicator
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneLink
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.addDialtoneSpanStyle
import dialtone.icons.Icon as DialtoneIcon
import kotlinx.collections.immutable.persistentMapOf
import dialtone.theme.DialtoneTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InitialItem(
    onAction: (FeedAction) -> Unit,
    item: InitialItemViewItem,
    modifier: Modifier = Modifier
) {
    // Placeholder sizes are text units, so 12dp is converted to sp at the current density; this
    // makes each placeholder match the 12dp Icon drawn inside it.
    val iconSize = with(LocalDensity.current) { 12.dp.toSp() }
    // The keys "hashId" and "lockId" must stay identical to the ids passed to appendInlineContent
    // below, or the icon for that slot is not found.
    val inlineContent = persistentMapOf(
        "hashId" to InlineTextContent(
            placeholder = Placeholder(
                width = iconSize,
                height = iconSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            ),
            children = { Icon(
                painter = painterResource(id = R.drawable.dt_ic_hashtag_14),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            ) }
        ),
        "lockId" to InlineTextContent(
            placeholder = Placeholder(
                width = iconSize,
                height = iconSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            ),
            children = { Icon(
                painter = painterResource(id = R.drawable.dp_ic_lock_14_filled),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            ) }
        )
    )
    val headLine1 = DialtoneTheme.typography.heading.small
    val title1Style = DialtoneTheme.colors.semantic.text.primary
    val title2Link = DialtoneTheme.typography.body.regular
    // Private channels get a lock icon, other channels a hash icon, and conversations the bare
    // title; any other subtype produces an empty title.
    val title = buildAnnotatedString {
        // The privacy test must come first, because the next branch matches every channel item and
        // would otherwise catch private ones too.
        if (item is ChannelInitialItemViewItem && item.privacy == ChannelPrivacy.PRIVATE ) {
            appendInlineContent("lockId")
            append(item.title)
        } else if (item is ChannelInitialItemViewItem) {
            appendInlineContent("hashId")
            append(item.title)
        } else if (item is ConversationInitialItemViewItem) {
            append(item.title)
        }
    }


    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialtoneText(
            annotatedText = title,
            style = headLine1,
            color = title1Style,
            inlineContent = inlineContent
        )
        // When footer is null, neither the spacer nor the text is emitted.
        item.footer?.let { footer ->
            Spacer(modifier = Modifier.height(4.dp))
            DialtoneText(text = footer, style = DialtoneTheme.typography.body.small, color = title1Style)
        }
        item.details?.let { title2 ->
            Spacer(modifier = Modifier.height(16.dp))
            // The builder starts from the details text so that a span can be laid over the channel
            // name before it is handed to the link component.
            val titleBuilder = AnnotatedString.Builder(title2)
            val spanStyle = title2Link.copy(
                fontWeight = FontWeight.Medium
            )
            if (item is ChannelInitialItemViewItem) {
                // indexOf is case-sensitive and finds only the first match; for details "Welcome
                // to design" and title "design" the span covers 11 until 17, and a missing title
                // gives -1, which the check below skips.
                val firstIndex = title2.indexOf(item.title)
                val newStartIndex = firstIndex
                val newEndIndex = firstIndex + item.title.length
                val spanStyleColor = DialtoneTheme.colors.components.spanStyle.highlight.copy(
                    DialtoneTheme.colors.semantic.text.primary
                )
                if (firstIndex >= 0) {
                    titleBuilder.addDialtoneSpanStyle(
                        start = newStartIndex,
                        end = newEndIndex,
                        color = spanStyleColor,
                        textStyle = spanStyle
                    )
                }
            }
            // addLinks gets the indicator scope as this, so every channel description link is
            // registered on this text.
            DialtoneLink(
                text = titleBuilder.toAnnotatedString(),
                style = title2Link,
                color = title1Style,
                indicator = { addLinks(item, onAction, this) }
            )
        }
        // Actions FlowRow
        if (item.isDismissible) {
            // Buttons appear only for dismissible items, and the FlowRow wraps them onto new lines
            // with 8dp gaps both ways.
            Spacer(modifier = Modifier.height(16.dp))

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
            ) {
                // description labels the primary button; ADD_MEMBER sends OnAddMembersClick and
                // any other type sends OnAddContactClick.
                item.description?.let { action ->
                    DialtoneButton(
                        text = action,
                        onClick = {
                            if (item.primaryActionType == InitialItemActionType.ADD_MEMBER) {
                                onAction(FeedAction.ChannelAction.OnAddMembersClick)
                            } else {
                                onAction(FeedAction.ConversationAction.OnAddContactClick)
                            }
                        },
                        color = getActionColor(item.primaryActionType),
                        style = DialtoneItemStyle.Medium,
                        icon = getActionIcon(item.primaryActionType)
                    )
                }
                // actionLabel labels the secondary button; EDIT_DESCRIPTION sends
                // OnEditDetailsClick and any other type sends OnBlockNumberClick.
                item.actionLabel?.let { action ->
                    DialtoneButton(
                        text = action,
                        onClick = {
                            if (item.secondaryActionType == InitialItemActionType.EDIT_DESCRIPTION) {
                                onAction(FeedAction.ChannelAction.OnEditDetailsClick)
                            } else {
                                onAction(FeedAction.ConversationAction.OnBlockNumberClick)
                            }
                        },
                        color = getActionColor(item.secondaryActionType),
                        style = DialtoneItemStyle.Medium,
                        icon = getActionIcon(item.secondaryActionType)
                    )
                }
            }


        }
    }
}

/**
 * Links come only from channel items; a conversation item or a null descriptionLinks registers no
 * links. Each LinkInfo gets its own click handler that uses its start and end unchanged.
 */
private fun addLinks(
    item: InitialItemViewItem,
    onAction: (FeedAction) -> Unit,
    linkScope: ClickableIndicator
) {
    val linksList =
        mutableListOf<LinkInfo>().apply {
            (item as? ChannelInitialItemViewItem)?.descriptionLinks?.let {
                addAll(
                    it
                )
            }
        }
    linksList.forEach { linkInfo ->
        linkScope.setLink(
            startIndex = linkInfo.start,
            endIndex = linkInfo.end,
            onClick = {
                handleLinkClick(linkInfo, onAction)
            }
        )
    }
}
private fun handleLinkClick(
    linkInfo: LinkInfo,
    onAction: (FeedAction) -> Unit
) {
    // The prefix test is case-sensitive; "tel:123" becomes PhoneNumber("123") because substring(4)
    // drops the four prefix characters, while every other URL is passed on whole as an
    // ExternalLink.
    val link = if (linkInfo.url.startsWith("tel:")) {
        FeedAction.LinkAction.Link.PhoneNumber(linkInfo.url.substring(4)) // Remove "tel:" prefix
    } else {
        FeedAction.LinkAction.Link.ExternalLink(linkInfo.url)
    }

    onAction(
        FeedAction.LinkAction.SingleClick(
            data = link
        )
    )
}

/**
 * Only BLOCK_CONTACT uses the danger color. The when has no else, so it compiles only while these
 * four cases cover every InitialItemActionType, and a new type must be added here and in
 * getActionIcon.
 */
@Composable
private fun getActionColor(type: InitialItemActionType): DialtoneButtonColor {
    return when (type) {
        InitialItemActionType.ADD_CONTACT -> DialtoneTheme.colors.components.button.defaultPrimary
        InitialItemActionType.ADD_MEMBER -> DialtoneTheme.colors.components.button.defaultPrimary
        InitialItemActionType.EDIT_DESCRIPTION -> DialtoneTheme.colors.components.button.defaultPrimary
        InitialItemActionType.BLOCK_CONTACT -> DialtoneTheme.colors.components.button.dangerPrimary
    }
}

@Composable
private fun getActionIcon(type: InitialItemActionType): DialtoneIcon {
    // ADD_CONTACT and ADD_MEMBER share the addUser icon.
    return when (type) {
        InitialItemActionType.ADD_CONTACT -> DialtoneTheme.icons.regular.addUser
        InitialItemActionType.ADD_MEMBER -> DialtoneTheme.icons.regular.addUser
        InitialItemActionType.BLOCK_CONTACT -> DialtoneTheme.icons.regular.block
        InitialItemActionType.EDIT_DESCRIPTION -> DialtoneTheme.icons.regular.edit
    }
}
