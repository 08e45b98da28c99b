/*
 * Builds an item's action sheet as one stateless vertical column from a single FeedItemForActions
 * snapshot. It shows an optional reaction strip, an optional translation block, a run of action
 * rows and an optional timestamp. Each row is gated by one flag or nullable field on that
 * snapshot. Clicks become FeedAction values handed to onAction, so all behaviour lives with the
 * caller. Click lambdas read the same snapshot the sheet was composed with.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.view.TranslationInfo
import com.garbeno.core.domain.model.FeedItemForActions
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

/**
 * Contextual action sheet for a feed item.
 * Shows recent reactions, translation info, the actions allowed for the item
 * and its timestamp.
 *
 * ## Actions
 *
 * - **Direct Reply** → [FeedAction.BaseAction.OnDirectReplyClick]
 * - **Reply in Thread** → [FeedAction.NavigationAction.OnThreadClick]
 * - **Copy Text** → [FeedAction.BaseAction.OnCopyTextClick]
 * - **Mark as Unread** → [FeedAction.BaseAction.OnMarkUnreadClick]
 * - **Star / Unstar** → [FeedAction.ConversationAction.OnStarClick]
 * - **Delete AI Data** → [FeedAction.BaseAction.OnDeleteAiData]
 * - **Delete** → [FeedAction.BaseAction.OnDeleteItem]
 * - **Reactions** → [FeedAction.BaseAction.OnReactionClick]
 *
 * The share message link, edit message and reminder rows, as well as the
 * add-reaction icon, are shown but do nothing when clicked.
 */
@Composable
fun FeedItemActionSheet(
    actions: FeedItemForActions,
    modifier: Modifier = Modifier,
    onAction: (FeedAction) -> Unit
) {
    // Sections stack in the order they appear in this block, so moving a block here moves its row
    // on screen. The column takes the full width whatever the caller's modifier adds.
    Column(modifier = modifier.fillMaxWidth()) {
        val recentReactions = actions.recentReactions
        // A null list hides the whole strip and its divider. An empty list still shows the row
        // with only the add-reaction icon and the divider.
        if (recentReactions != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each emoji is its own click target. It sends OnReactionClick with the item's
                // feedKey, a null targetKey, and the emoji string itself as reactionType. For
                // example, tapping "👍" sends reactionType = "👍".
                recentReactions.forEach { emoji ->
                    DialtoneText(
                        text = emoji,
                        style = DialtoneTheme.shapes.comp.body.medium.dialtoneTextStyle,
                        color = DialtoneTheme.colors.foreground.onNormal,
                        modifier = Modifier.dialtoneClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberDialtoneRipple(bounded = false),
                            onClick = {
                                onAction(
                                    FeedAction.BaseAction.OnReactionClick(
                                        feedKey = actions.feedKey,
                                        targetKey = null,
                                        reactionType = emoji
                                    )
                                )
                            }
                        )
                    )
                }
                // The add-reaction icon sits after the emojis. Its background is applied before
                // the 4dp padding and the clickable after it. So the tinted rounded box covers the
                // padding, but the click area is only the inner icon.
                DialtoneIcon(
                    icon = DialtoneTheme.icons.hollow.smileyPlus,
                    color = DialtoneTheme.colors.icon.neutral,
                    modifier = Modifier
                        .dialtoneBackgroundWithColors(
                            colorId = DialtoneTheme.colors.disabled.neutral,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(4.dp)
                        .dialtoneClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberDialtoneRipple(bounded = false),
                            onClick = { }
                        ),
                    shape = DialtoneTheme.gradients.scaleLinear.big
                )
            }
            // This divider belongs to the reaction strip and is drawn only when the strip is
            // shown.
            DialtoneDivider(
                color = DialtoneTheme.colors.clear.dialtoneColor
            )
        }
        // The translation block depends only on originalLanguage being non-null. It does not check
        // whether text is empty.
        val originalLanguage = actions.originalLanguage
        if (originalLanguage != null) {
            // This receives the same actions.text that the copy row puts into its action, so both
            // show the item's text as stored.
            TranslationInfo(
                originalLanguage = originalLanguage,
                originalText = actions.text,
                modifier = Modifier.padding(horizontal = 4.dp)
            )
            DialtoneDivider(
                color = DialtoneTheme.colors.clear.dialtoneColor
            )
        }

        // The whole snapshot goes into the action rather than just a key, unlike the star, delete
        // and AI-data rows.
        if (actions.canDirectReply) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.smsTextBubble,
                text = R.string.D1,
                onClick = { onAction(FeedAction.BaseAction.OnDirectReplyClick(actions)) },
            )
        }

        // hasThread drives both the label and startNewThread. With hasThread true, the label is B1
        // and startNewThread is false. With hasThread false, the label is F1 and startNewThread is
        // true. fromNotification is always false here, and the trigger string marks this sheet as
        // the origin.
        if (actions.canStartThread) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.threadReply,
                text = if (actions.hasThread) R.string.B1 else R.string.F1,
                onClick = {
                    onAction(
                        FeedAction.NavigationAction.OnThreadClick(
                            fromNotification = false,
                            feedKey = actions.feedKey,
                            targetKey = actions.targetKey,
                            startNewThread = !actions.hasThread,
                            trigger = "reply in thread from action sheet",
                        )
                    )
                },
            )
        }

        // The row is shown whenever the flag is set, but its click lambda is empty.
        if (actions.isShareMessageLinkEnabled) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.triIconTransfer,
                text = R.string.u1,
                onClick = { },
            )
        }

        // The copy action carries the text value itself, not a key, so it holds whatever text the
        // snapshot had when the sheet was composed.
        if (actions.canCopyText) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.history,
                text = R.string.v1,
                onClick = { onAction(FeedAction.BaseAction.OnCopyTextClick(actions.text)) },
            )
        }

        // Edit is gated by canEdit, but its click lambda is empty.
        if (actions.canEdit) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.pencil,
                text = R.string.z1,
                onClick = { },
            )
        }

        // Like direct reply, this passes the full snapshot into the action.
        if (actions.canMarkAsUnread) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.flagPlus,
                text = R.string.A1,
                onClick = { onAction(FeedAction.BaseAction.OnMarkUnreadClick(actions)) },
            )
        }

        // The reminders row is gated by isRemindersEnabled and has an empty click lambda.
        if (actions.isRemindersEnabled) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.calendar,
                text = R.string.C1,
                onClick = { },
            )
        }

        // isFlagged picks the icon and the label together, so they always match. The click sends
        // the same OnStarClick with only the feedKey in both states, and no flag value travels
        // with it.
        if (actions.canStar) {
            ActionSheetRow(
                icon = if (actions.isFlagged) {
                    DialtoneTheme.icons.hollow.starFilled
                } else {
                    DialtoneTheme.icons.hollow.starOutline
                },
                text = if (actions.isFlagged) {
                    R.string.G1
                } else {
                    R.string.E1
                },
                onClick = {
                    onAction(FeedAction.ConversationAction.OnStarClick(actions.feedKey))
                },
            )
        }

        // hasAiData is checked independently of canDelete, so both delete-style rows can appear
        // together.
        if (actions.hasAiData) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.flagMinus,
                text = R.string.x1,
                onClick = {
                    onAction(FeedAction.BaseAction.OnDeleteAiData(actions.feedKey))
                },
            )
        }

        // Only this row overrides the default colours, using the negative icon and foreground
        // colours.
        if (actions.canDelete) {
            ActionSheetRow(
                icon = DialtoneTheme.icons.hollow.flagMinus,
                text = R.string.w1,
                iconColor = DialtoneTheme.colors.icon.negative,
                textColor = DialtoneTheme.colors.foreground.negative,
                onClick = {
                    onAction(FeedAction.BaseAction.OnDeleteItem(actions.feedKey))
                },
            )
        }

        // Timestamp
        val timestamp = actions.timestamp
        // The timestamp is already a string and is shown unchanged as the last element. A null
        // value hides it.
        if (timestamp != null) {
            DialtoneText(
                text = timestamp,
                style = DialtoneTheme.shapes.comp.label.onNormal.dialtoneTextStyle,
                color = DialtoneTheme.colors.foreground.onNormal,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}
