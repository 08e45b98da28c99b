/*
 * Turns each global search event into a navigation or call action through the injected routers and
 * browser. handleEvent chooses a private helper for each event type, and every conversation,
 * channel and thread route is tagged with the SEARCH_ANALYTICS trigger. Contact, call and
 * transcript events require the context to be a FragmentActivity. Call events reach the search
 * router inside a coroutine on the given lifecycle scope. The current search query is passed on
 * only for conversation feed items and transcripts.
 */
package com.garbeno.searchui.global

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.garbeno.browser.Browser
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.searchV2.SearchV2Router
import kotlinx.coroutines.launch

class GlobalSearchEventHandler(
    private val conversationRouter: ConversationRouter,
    private val searchV2Router: SearchV2Router,
    private val browser: Browser,
) {
    fun handleEvent(
        event: GlobalSearchEvent,
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        searchQuery: String,
    ) {
        // The contact, call and transcript branches cast context to FragmentActivity, and a plain
        // Context there throws ClassCastException. Channel, feed item and recap events accept any
        // Context. A null channel owner key is passed on as an empty string.
        when (event) {
            is GlobalSearchEvent.ContactClicked -> openContact(
                context as FragmentActivity,
                event.contactKey,
                event.targetKey,
            )
            is GlobalSearchEvent.ContactCallClicked -> handleContactCall(
                context as FragmentActivity,
                event.contactKey,
                event.targetKey,
                event.phoneNumber,
                event.showOutboundOptions,
                lifecycleScope,
            )
            is GlobalSearchEvent.ChannelClicked -> openChannel(
                context,
                event.name,
                event.memberCount,
                event.ownerKey.orEmpty(),
                event.isPrivate,
                event.targetKey,
            )
            is GlobalSearchEvent.FeedItemClicked -> handleFeedItemClick(
                context,
                event,
                searchQuery,
            )
            is GlobalSearchEvent.AiRecapClicked -> openUrl(context, event.url)
            is GlobalSearchEvent.TranscriptsClicked -> openTranscript(
                context as FragmentActivity,
                event.contactKey,
                event.feedKey,
                event.targetKey,
                searchQuery,
            )
        }
    }

    private fun openUrl(
        context: Context,
        url: String,
    ) {
        // Recap events skip the routers entirely and hand the URL to the browser.
        browser.launch(context, url)
    }

    private fun openChannel(
        context: Context,
        name: String,
        memberCount: Int,
        ownerKey: String,
        isPrivate: Boolean,
        targetKey: String,
    ) {
        // Forwards unchanged; name becomes the group name and ownerKey becomes createdByKey.
        openGroupConversation(
            context,
            name,
            memberCount,
            ownerKey,
            isPrivate,
            targetKey,
        )
    }

    private fun handleContactCall(
        context: FragmentActivity,
        contactKey: String,
        targetKey: String,
        phoneNumber: PhoneNumber,
        showOutboundOptions: Boolean,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // The flag decides whether the user first sees an outbound options dialog or the call is
        // placed directly. Both paths pass only phoneNumber.dialString to the router.
        if (showOutboundOptions) {
            handleContactIndicatorLongClick(
                context,
                contactKey,
                targetKey,
                phoneNumber,
                lifecycleScope,
            )
        } else {
            handlePlaceCall(
                context,
                contactKey,
                targetKey,
                phoneNumber,
                lifecycleScope,
            )
        }
    }

    private fun openContact(
        context: Context,
        contactKey: String,
        targetKey: String,
    ) {
        // Compared with openTranscript, the feed key and search query positions are null here, so
        // the conversation opens without a specific item or query.
        conversationRouter.routeToConversationWithTrigger(
            context,
            contactKey,
            null,
            null,
            targetKey,
            ConversationRouter.Trigger.SEARCH_ANALYTICS,
        )
    }

    private fun handleContactIndicatorLongClick(
        context: FragmentActivity,
        contactKey: String,
        targetKey: String,
        phoneNumber: PhoneNumber,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // Launching on the lifecycle scope ties the router call to the screen's lifecycle, and
        // this method returns before the dialog is routed.
        lifecycleScope.launch {
            searchV2Router.routeToSearchV2OutboundOptionsDialog(
                context,
                contactKey,
                targetKey,
                phoneNumber.dialString,
            )
        }
    }

    private fun handleFeedItemClick(
        context: Context,
        event: GlobalSearchEvent.FeedItemClicked,
        searchQuery: String,
    ): Unit? {
        // The nullable result only reflects which branch ran, and handleEvent ignores it. A THREAD
        // item with no parent feed key yields null and opens nothing.
        return when (event.conversationType) {
            // The thread opens at the matched item, because startThreadFromTop is false, not at
            // its start.
            ConversationRouter.ConversationType.THREAD -> event.parentFeedKey?.let {
                openThread(
                    context,
                    event.targetKey,
                    it,
                    event.feedKey,
                    false,
                )
            }
            // Channel feed items are deliberately a no-op in this handler.
            ConversationRouter.ConversationType.CHANNEL -> Unit
            // Unlike openContact, this passes the item's feed key and the search query.
            ConversationRouter.ConversationType.CONVERSATION -> conversationRouter.routeToConversationWithTrigger(
                context,
                event.contactKey,
                event.feedKey,
                searchQuery,
                event.targetKey,
                ConversationRouter.Trigger.SEARCH_ANALYTICS,
            )
        }
    }

    private fun handlePlaceCall(
        context: FragmentActivity,
        contactKey: String,
        targetKey: String,
        phoneNumber: PhoneNumber,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // Uses the same lifecycle-scoped launch as the options dialog path, but routes straight to
        // the call.
        lifecycleScope.launch {
            searchV2Router.routeToSearchV2Call(
                context,
                contactKey,
                targetKey,
                phoneNumber.dialString,
            )
        }
    }

    private fun openTranscript(
        context: FragmentActivity,
        contactKey: String,
        feedKey: String,
        targetKey: String,
        searchQuery: String,
    ) {
        // Transcripts take the same route as conversation feed items, opening the contact's
        // conversation at feedKey with the query.
        conversationRouter.routeToConversationWithTrigger(
            context,
            contactKey,
            feedKey,
            searchQuery,
            targetKey,
            ConversationRouter.Trigger.SEARCH_ANALYTICS,
        )
    }

    private fun openGroupConversation(
        context: Context,
        groupName: String,
        memberCount: Int,
        createdByKey: String,
        isPrivate: Boolean,
        targetKey: String,
    ) {
        // Only the group details carried by the search event reach the router, along with the
        // target key and trigger.
        conversationRouter.routeToChannel(
            context,
            targetKey,
            null,
            ConversationRouter.Trigger.SEARCH_ANALYTICS,
            groupName,
            isPrivate,
            memberCount,
            createdByKey,
        )
    }

    private fun openThread(
        from: Context,
        targetKey: String,
        parentFeedKey: String,
        feedKey: String,
        startThreadFromTop: Boolean,
    ) {
        // The only caller shown passes false for startThreadFromTop.
        conversationRouter.routeToThread(
            from,
            targetKey,
            ConversationRouter.Trigger.SEARCH_ANALYTICS,
            parentFeedKey,
            feedKey,
            startThreadFromTop,
        )
    }
}
