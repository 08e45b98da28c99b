/*
 * Supplies a ReactionsDecorator that ignores the item key, layout params, click listener and
 * reaction map. It only passes the container to NoReactionsViewCase, so bubbles decorated through
 * it get no reaction views.
 */
package co.renmetor.conversation.reactions

import android.view.ViewGroup

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.reactions.viewcase.NoReactionsViewCase
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.Reaction

import javax.inject.Inject

/**
 * implementation that doesn't add reactions to bubble
 */
@AppScope
internal class EmptyReactionsDecorator @Inject constructor(
    private val noReactionsViewCase: NoReactionsViewCase
) : ReactionsDecorator {
    override fun decorate(
        container: ViewGroup,
        itemKey: String,
        itemLayoutParams: ViewGroup.LayoutParams,
        clickListener: BaseConversationItemClickListener,
        reactions: MutableMap<String, Reaction>
    ) {
        // The reactions map is never read, so a bubble that has reactions still gets this same
        // call.
        noReactionsViewCase.decorate(container = container)
    }
}
