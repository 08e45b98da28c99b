/*
 * Builds the row of reaction chips for one conversation item, plus an add-reaction button when
 * reacting is allowed. Each reaction becomes a styled text chip reading "label count", ordered by
 * dateAdded. Tapping a chip first updates that chip optimistically to the toggled count, then asks
 * the listener to handle the reaction. The listener's completion callback redraws the chip from
 * the Reaction and puts it back if the optimistic step removed it. Removal and re-insertion
 * callbacks close over the container and the shared chip list, and they also toggle the
 * container's visibility.
 */
package co.renmetor.conversation.reactions.viewcase

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import com.garbeno.common.animateBounce
import com.garbeno.core.domain.model.Reaction

class ReactionsViewCaseImpl : ReactionsViewCase {
    override fun render(
        canReact: Boolean,
        container: ViewGroup,
        itemKey: String,
        itemLayoutParams: ViewGroup.LayoutParams,
        clickListener: BaseConversationItemClickListener,
        reactions: Map<String, Reaction>
    ) {
        // Clears earlier chips so that calling render again on the same container does not
        // duplicate them.
        container.removeAllViews()
        // Holds every chip in sorted order, including detached ones, so a removed chip can later
        // return to its original relative position.
        val reactionViews = mutableListOf<View>()
        // Entries are sorted oldest first by dateAdded; each key is then looked up again in the
        // map.
        reactions.entries.sortedBy { it.value.dateAdded }.map { it.key }.forEach {
            val reaction = reactions[it]
            if (reaction != null) {
                // This chip's position among the chips at the moment it is created.
                val indexToAdd = container.childCount
                // After a removal, the container is hidden when exactly one child remains.
                val removeViewCallback = { view: TextView ->
                    container.removeView(view)
                    if (container.childCount == 1) container.setVisibility(View.GONE)
                }
                // Re-insertion index = number of earlier chips that are still attached. Example:
                // chips A, B, C; B is removed and then re-added with indexToAdd 1. take(1) is [A],
                // A is attached, so B goes back at index 1. The indexOfChild check skips chips
                // that were never removed.
                val addViewCallback = { view: TextView ->
                    if (container.indexOfChild(view) == -1) {
                        container.addView(
                            view,
                            reactionViews.take(indexToAdd).count { container.indexOfChild(it) != -1 }
                        )
                    }
                    container.setVisibility(View.VISIBLE)
                }
                container.addView(
                    buildReactionView(
                        canReact, clickListener, removeViewCallback, container.context, itemKey,
                        it, reaction, addViewCallback
                    ).also { reactionViews.add(it) },
                    itemLayoutParams
                )
            }
        }

        // The add button is appended after all chips, so it is always last.
        if (canReact) container.addView(
            createAddReactionButton(
                clickListener,
                container.context,
                itemKey
            ), itemLayoutParams
        )

        container.setVisibility(View.VISIBLE)
    }

    private fun buildReactionView(
        canReact: Boolean,
        listener: BaseConversationItemClickListener,
        onEmptyAction: (TextView) -> Unit,
        context: Context,
        messageId: String,
        label: String,
        reaction: Reaction,
        resetAction: (TextView) -> Unit
    ): View {
        val style = if (reaction.hasReacted) {
            R.style.ReactionViewItem_Reacted
        } else {
            R.style.ReactionViewItem
        }
        // Null when reacting is not allowed; no click listener is attached then, but long-click
        // still works.
        val clickCallback: ((TextView) -> Unit)? = if (canReact) {
            { view: TextView ->
                listener.onReactionClicked(messageId, reaction, label) {
                    // Runs when the listener calls back. It redraws the chip from the Reaction's
                    // hasReacted and num, then calls resetAction to re-attach the chip if it had
                    // been removed.
                    val drawable = if (reaction.hasReacted) {
                        R.drawable.reactions_rounded_corners_reacted
                    } else {
                        R.drawable.reactions_rounded_corners_default
                    }
                    val text = formatReactionText(label, reaction.num)
                    val style =
                        if (reaction.hasReacted) R.style.ReactionViewItem_Reacted else R.style.ReactionViewItem
                    setReactionContent(drawable, text, style, view)
                    resetAction(view)
                }
            }
        } else null
        // Optimistic toggle. Example: hasReacted with num 1 gives 0, so the chip is removed. Not
        // reacted with num 3 gives 4, shown with the reacted background and style.
        val postClickAction = { view: TextView ->
            val nextReactionCount = if (reaction.hasReacted) {
                reaction.num - 1
            } else {
                reaction.num + 1
            }
            if (nextReactionCount == 0L) {
                onEmptyAction(view)
            } else {
                val reactionBg = if (reaction.hasReacted) {
                    R.drawable.reactions_rounded_corners_default
                } else {
                    R.drawable.reactions_rounded_corners_reacted
                }
                setReactionContent(
                    reactionBg,
                    formatReactionText(label, nextReactionCount),
                    if (reaction.hasReacted) R.style.ReactionViewItem else R.style.ReactionViewItem_Reacted,
                    view
                )
            }
        }
        return createReactionTextView(
            clickCallback,
            { listener.onReactionLongClicked(messageId, label) },
            context,
            style,
            formatReactionText(label, reaction.num),
            postClickAction
        )
    }

    private fun createReactionTextView(
        clickCallback: ((TextView) -> Unit)?,
        longClickCallback: () -> Unit,
        context: Context,
        style: Int,
        text: String,
        postClickAction: (TextView) -> Unit
    ): AppCompatTextView {
        // Wrapping the context in the style theme makes that style's attributes apply to the new
        // view.
        val addReactionThemedContext: Context =
            ContextThemeWrapper(context, style)
        val addReactionView = AppCompatTextView(addReactionThemedContext, null, 0)
        addReactionView.text = text
        addReactionView.includeFontPadding = false
        if (clickCallback != null) {
            addReactionView.setOnClickListener {
                // Inside the action passed to animateBounce, the optimistic update runs before the
                // listener call, so the new state shows before the listener responds.
                animateBounce(addReactionView, 250L, {
                    postClickAction(addReactionView)
                    clickCallback(addReactionView)
                }, 0.9f, 1.1f, 1.0f)
            }
        }
        // Always registered, even without canReact. Returning true consumes the long press so it
        // does not also count as a click.
        addReactionView.setOnLongClickListener {
            longClickCallback()
            true
        }
        return addReactionView
    }

    private fun createAddReactionButton(
        listener: BaseConversationItemClickListener,
        context: Context,
        itemKey: String
    ): ImageView {
        val addReactionView = ImageView(context, null, 0, R.style.AddReaction)
        addReactionView.setImageResource(R.drawable.ic_reaction)
        addReactionView.setOnClickListener { notifyItemClicked(listener, itemKey, it) }
        return addReactionView
    }

    companion object {
        private fun notifyItemClicked(
            clickListener: BaseConversationItemClickListener,
            itemKey: String,
            view: View
        ) {
            clickListener.onAddReactionClicked(itemKey)
        }
    }

    private fun setReactionContent(
        backgroundRes: Int,
        text: String,
        textStyle: Int,
        view: TextView
    ) {
        view.text = text
        // setTextAppearance applies only text attributes, so the background is set separately.
        TextViewCompat.setTextAppearance(view, textStyle)
        view.setBackgroundResource(backgroundRes)
    }

    /**
     * For example, label "x" with count 3 becomes "x 3".
     */
    private fun formatReactionText(text: String, count: Long) = "$text $count"
}
