/*
 * Renders one channel-invite entry in a conversation feed from a ChannelInviteModel: a rounded
 * vertical bar beside a column holding the first invited user's avatar, a message with every
 * user's name in bold, up to three action buttons and an info line. Each button gets its handler
 * from createActionCallback, which sends one ChannelInviteAction with the users' keys and the feed
 * key to both the optional click listener and onAction. A long press on the row reports to both as
 * well, together with the item's position.
 */
package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.presentation.view.ChannelConversationItemClickListener
import co.renmetor.conversation.richmedia.models.ChannelInviteModel
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.data.store.model.ChannelInviteUser
import com.garbeno.core.domain.model.ChannelPrivacy
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
import app.dialpad.utils.rememberDialtoneAvatarType
/**
 * Requires model.channelInviteUsers to be non-null and non-empty, because the list is
 * force-unwrapped and its first element is read. Long presses also need a non-null feedKey.
 */
@Composable
fun ChannelInvite(
    onAction: (FeedAction) -> Unit,
    listener: ChannelConversationItemClickListener?,
    position: Int,
    model: ChannelInviteModel,
    modifier: Modifier = Modifier
) {
    val users = model.channelInviteUsers
    val count = users!!.size
    // The minimum intrinsic height lets the divider's fillMaxHeight stretch to the height of the
    // column beside it. Without it, the bar would have no bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .dialtoneCombinedClickable(
                remember { MutableInteractionSource() },
                rememberDialtoneRipple(true),
                onLongClick = {
                    listener?.onFeedLongClick(model.feedKey!!, position)
                    onAction(FeedAction.BaseAction.OnItemLongClick(model.feedKey!!, position))
                },
                onClick = {}
            )
    ) {
        DialtoneDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = DialtoneTheme.colors.components.divider.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // Only the first user gets an avatar, whatever the count. An empty list throws
                // here.
                val user = users.first()
                DialtoneAvatar(
                    rememberDialtoneAvatarType(user.userKey, user.displayName, user.imageUrl),
                    null,
                    styleInfo = AvatarStyle.Small
                )
                Spacer(modifier = Modifier.width(4.dp))

                // The names joined with commas are passed as the plural's format argument, and the
                // list size chooses the plural form.
                val membersList = users.joinToString(", ") { it.displayName }
                val message = pluralStringResource(R.plurals.m, count, membersList)
                // Bolding depends on finding the joined names verbatim in the formatted message.
                // For example, if membersList is "Ann, Bo" (7 chars) and starts at index 10, the
                // bold span covers 10 until 17.
                val start = message.indexOf(membersList)
                // The member names are shown in bold inside the localized message
                DialtoneText(
                    annotatedText = buildAnnotatedString {
                        append(message)
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, membersList.length + start)
                    },
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The send-invite button is shown only for public channels. For other privacy values,
            // only the add and do-nothing buttons appear.
            if (model.channelPrivacy == ChannelPrivacy.PUBLIC && users.isNotEmpty()) {
                // count is both the plural quantity and the number formatted into the label.
                DialtoneTextButton(
                    text = pluralStringResource(R.plurals.c, count, count),
                    onClick = {
                        createActionCallback(ChannelInviteAction.SEND_INVITE, listener, onAction, model)
                            ?.invoke()
                    },
                    color = DialtoneTheme.colors.components.button.defaultOutlined,
                    size = DialtoneItemStyle.Medium,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            DialtoneTextButton(
                text = stringResource(R.string.j),
                onClick = {
                    createActionCallback(ChannelInviteAction.ADD_TO_CHANNEL, listener, onAction, model)
                        ?.invoke()
                },
                color = DialtoneTheme.colors.components.button.defaultOutlined,
                size = DialtoneItemStyle.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            DialtoneTextButton(
                text = stringResource(R.string.C0),
                onClick = {
                    createActionCallback(ChannelInviteAction.DO_NOTHING, listener, onAction, model)
                        ?.invoke()
                },
                color = DialtoneTheme.colors.components.button.defaultOutlined,
                size = DialtoneItemStyle.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row {
                DialtoneIcon(
                    DialtoneTheme.icons.regular.info,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = DialtoneTheme.colors.semantic.icon.tertiary,
                    size = DialtoneTheme.icons.normal.icon.small
                )
                Spacer(modifier = Modifier.width(4.dp))
                DialtoneText(
                    text = stringResource(R.string.k3),
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.tertiary,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

}

/**
 * Returns null when the model has no user list or no feed key. The buttons call the result through
 * ?.invoke(), so a tap then does nothing at all.
 */
private fun createActionCallback(
    action: ChannelInviteAction,
    clickListener: ChannelConversationItemClickListener?,
    feedAction: (FeedAction) -> Unit,
    model: ChannelInviteModel
): (() -> Unit)? {
    // The user keys are copied into a new list when the callback is built, so the lambda sends the
    // users the model held during that composition.
    val userKeys = model.channelInviteUsers?.map { it.userKey } ?: return null
    val feedKey = model.feedKey ?: return null

    // The listener is optional and is skipped when null. The onAction event is always sent, and it
    // carries the same action, keys and feed key as the listener call.
    return {
        clickListener?.onInviteAction(action, userKeys, feedKey)
        feedAction(FeedAction.ChannelAction.OnChannelInviteActionClick(action, userKeys, feedKey))
    }
}
