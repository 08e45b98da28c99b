package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import co.renmetor.conversation.usecase.LinkInfo
import co.renmetor.conversation.util.mapper.InitialItemActionType
import com.garbeno.core.domain.model.ChannelPrivacy
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsInitialItemKt {
    /**
     * Both icon lambdas ignore their String argument and draw a large icon in the secondary color.
     * They differ only in glyph: title versus item.
     */
    private val titleTextLambda: @Composable (String) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().title(),
            color = DialtoneTheme.colors.palette().icon().secondary(),
            size = DialtoneTheme.shapes.sizes().icon().large()
        )
    }
    private val itemTextLambda: @Composable (String) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().item(),
            color = DialtoneTheme.colors.palette().icon().secondary(),
            size = DialtoneTheme.shapes.sizes().icon().large()
        )
    }
    /**
     * Conversation sample with every field filled: a subtitle, verificationText set to true, and
     * the add-contact and block-contact actions.
     */
    private val conversationPreviewLambda: @Composable ColumnScope.() -> Unit = {
        InitialItem(
            data = ConversationInitialItemViewItem(
                title = "The conversation's title",
                subtitle = "A subtitle",
                description = "Some long description about this conversation. The description will be dependant on the contact type.",
                verificationText = true,
                firstActionText = "Add contact",
                firstActionType = InitialItemActionType.ADD_CONTACT,
                secondActionText = "Block contact",
                secondActionType = InitialItemActionType.BLOCK_CONTACT,
            ),
            onItemAction = {},
        )
    }
    /**
     * Same title and description as the previous sample, but with a null subtitle and longer
     * action texts.
     */
    private val longTitlePreviewLambda: @Composable ColumnScope.() -> Unit = {
        InitialItem(
            data = ConversationInitialItemViewItem(
                title = "The conversation's title",
                subtitle = null,
                description = "Some long description about this conversation. The description will be dependant on the contact type.",
                verificationText = true,
                firstActionText = "A very long action title",
                firstActionType = InitialItemActionType.ADD_CONTACT,
                secondActionText = "A second very long action title",
                secondActionType = InitialItemActionType.BLOCK_CONTACT,
            ),
            onItemAction = {},
        )
    }
    /**
     * Public, favorite channel with one link. Characters 125 up to 130 of the description spell
     * "links", the word before the final period, since 125 characters precede it. The offsets fit
     * that word when the end index is exclusive.
     */
    private val publicChannelPreviewLambda: @Composable ColumnScope.() -> Unit = {
        InitialItem(
            data = ChannelInitialItemViewItem(
                channelName = "channel_name",
                subtitle = "Public channel",
                description = "Some long description about this channel_name provided by the channel admin. This description can contain different types of links.",
                favorite = true,
                firstActionText = "Add members",
                firstActionType = InitialItemActionType.ADD_MEMBER,
                secondActionText = "Edit Description",
                secondActionType = InitialItemActionType.EDIT_DESCRIPTION,
                channelPrivacy = ChannelPrivacy.PUBLIC,
                linkInfoList = listOf(
                    LinkInfo(
                        nativeStart = 125,
                        nativeEnd = 130,
                        url = "links",
                    ),
                ),
            ),
            onItemAction = {},
        )
    }
    /**
     * Private, non-favorite channel with a shorter description and linkInfoList set to null, so no
     * link ranges are supplied.
     */
    private val privateChannelPreviewLambda: @Composable ColumnScope.() -> Unit = {
        InitialItem(
            data = ChannelInitialItemViewItem(
                channelName = "channel_name",
                subtitle = "Private channel",
                description = "Some long description about this channel_name provided by the channel admin.",
                favorite = false,
                firstActionText = "Add members",
                firstActionType = InitialItemActionType.ADD_MEMBER,
                secondActionText = "Edit Description",
                secondActionType = InitialItemActionType.EDIT_DESCRIPTION,
                channelPrivacy = ChannelPrivacy.PRIVATE,
                linkInfoList = null,
            ),
            onItemAction = {},
        )
    }

    /**
     * Returns the single stored instance on each call rather than building a new lambda.
     */
    internal fun getTitleTextLambda() = titleTextLambda

    internal fun getItemTextLambda() = itemTextLambda
}
